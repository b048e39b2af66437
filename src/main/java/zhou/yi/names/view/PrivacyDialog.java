/*
 * Shows a non-cancelable consent dialog unless the agreed flag is already in the privacy
 * preferences, and reports the user's choice to the listener. Agreeing stores the flag, then
 * dismisses the dialog and calls onAgree. Refusing only dismisses the dialog and calls onRefuse,
 * so the dialog comes back on the next call. The two bracketed titles in the message become links
 * that open PrivacyActivity with type 0 or 1.
 */
package zhou.yi.names.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import zhou.yi.names.R;
import zhou.yi.names.activty.PrivacyActivity;

/**
 * The consent dialog shown on start until the user has agreed once. Only agreeing is kept.
 */
public class PrivacyDialog {

    private static final String PREFS = "privacy";
    private static final String KEY_AGREED = "agreed";

    public interface PrivacyDialogListener {
        void onRefuse();

        void onAgree();
    }

    /**
     * Returns whether the dialog was shown; false once the user has agreed before.
     */
    public static boolean showIfNeeded(Activity activity, PrivacyDialogListener listener) {
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Activity.MODE_PRIVATE);
        if (prefs.getBoolean(KEY_AGREED, false)) {
            return false;
        }

        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_privacy);
        // The back key and taps outside cannot close the dialog, so one of the two buttons must be
        // pressed.
        dialog.setCancelable(false);

        TextView message = dialog.findViewById(R.id.privacy_message);
        String text = "欢迎使用本应用！我们非常重视您的个人信息和隐私保护。请您在使用前仔细阅读《隐私政策》和《用户协议》，点击同意即表示您已阅读并同意上述条款。";
        SpannableString spannable = new SpannableString(text);
        addLink(spannable, text, "《隐私政策》", activity, 0);
        addLink(spannable, text, "《用户协议》", activity, 1);
        message.setText(spannable);
        // LinkMovementMethod is what lets the ClickableSpans receive taps.
        message.setMovementMethod(LinkMovementMethod.getInstance());

        dialog.findViewById(R.id.privacy_agree).setOnClickListener(v -> {
            // apply updates the in-memory preferences at once, so a later showIfNeeded sees the
            // flag even before it reaches disk.
            prefs.edit().putBoolean(KEY_AGREED, true).apply();
            dialog.dismiss();
            listener.onAgree();
        });
        dialog.findViewById(R.id.privacy_refuse).setOnClickListener(v -> {
            dialog.dismiss();
            listener.onRefuse();
        });

        dialog.show();
        return true;
    }

    private static void addLink(SpannableString spannable, String text, String link, Activity activity, int type) {
        // Only the first occurrence of the link text in the message is marked.
        int start = text.indexOf(link);
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PrivacyActivity.start(activity, type);
            }
        }, start, start + link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
