/*
 * Shows the feedback screen: initData titles the top bar and adds a back button that closes the
 * activity, and onClick, which the binding attaches to the submit view, shows a thank-you toast
 * and then closes the screen.
 */
package zhou.yi.names.activty;

import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import zhou.yi.names.R;
import zhou.yi.names.base.BaseActivity;

public class FeedbackActivity extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    private void onTopBarBack(View widget) {
        finish();
    }

    @Override
    protected void initData() {
        topBar.setTitle("问题反馈");
        topBar.addLeftBackImageButton().setOnClickListener((v) -> onTopBarBack(v));
    }

    @OnClick
    public void onClick(View view) {
        Toast.makeText(this, "谢谢您的反馈", Toast.LENGTH_SHORT).show();
        finish();
    }
}
