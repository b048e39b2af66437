/*
 * Gate for the privacy prompt: PrivacyDialog.showIfNeeded reports whether it showed a dialog. If
 * it did, agreeing opens LauncherActivity and refusing only closes this screen; if it did not,
 * LauncherActivity opens at once. Both choices and the no-dialog path finish this screen, and the
 * empty Pair array means no extras are sent.
 */
package zhou.yi.names.activty;

import kotlin.Pair;

import org.jetbrains.anko.internals.AnkoInternals;

import zhou.yi.names.R;
import zhou.yi.names.base.BaseActivity;
import zhou.yi.names.view.PrivacyDialog;

public final class StartActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start;
    }

    @Override
    protected void initData() {
        boolean shown = PrivacyDialog.showIfNeeded(this, new PrivacyDialog.PrivacyDialogListener() {
            @Override
            public void onRefuse() {
                finish();
            }

            @Override
            public void onAgree() {
                AnkoInternals.internalStartActivity(StartActivity.this, LauncherActivity.class, new Pair[0]);
                finish();
            }
        });

        if (!shown) {
            AnkoInternals.internalStartActivity(this, LauncherActivity.class, new Pair[0]);
            finish();
        }
    }
}
