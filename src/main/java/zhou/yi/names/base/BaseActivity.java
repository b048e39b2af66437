/*
 * Base for screens built on QMUIActivity. onCreate fills the shared context fields, plays an enter
 * animation, sets the layout from getLayoutId, binds views with ButterKnife, then calls initViews
 * and initData in that order. finish plays the back animation, and onDestroy cancels any dialog
 * still held.
 */
package zhou.yi.names.base;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import zhou.yi.names.R;

public abstract class BaseActivity extends QMUIActivity {
    protected Activity activity;
    private QMUITipDialog loadingDialog;
    private QMUITipDialog tipDialog;

    protected Context context;

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }

        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }

    protected void initViews() {

    }

    protected abstract int getLayoutId();

    protected abstract void initData();


    public void showLoading(String tip) {
        // An existing loading dialog is dismissed before a new one is built, so repeated calls
        // leave one on screen. setCancelable(false) keeps the back key from closing it.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord(tip);
        loadingDialog = builder.create();
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    public void dismissLoading() {
        // The dialog is dismissed but the reference is kept; the next showLoading or onDestroy
        // clears it.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        activity = this;
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        setContentView(getLayoutId());
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23, hence the check. The fullscreen
        // layout flag lets content draw under the status bar.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN| View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // Binding must follow setContentView, because ButterKnife looks up the annotated views in
        // the layout just set.
        ButterKnife.bind(this);
        initViews();
        initData();
    }

}
