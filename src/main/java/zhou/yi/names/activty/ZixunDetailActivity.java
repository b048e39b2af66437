/*
 * Shows one naming custom passed in by intent. The top bar has a fixed 起名讲究 title and a back
 * button that finishes the activity. The title and content views take their extras as given, so a
 * missing extra leaves its view empty.
 */
package zhou.yi.names.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import zhou.yi.names.R;
import zhou.yi.names.base.BaseActivity;

/**
 * Shows the "title" and "content" extras of one naming custom.
 */
public class ZixunDetailActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.content)
    TextView content;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zixun_detail;
    }

    @Override
    protected void initData() {
        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackClick(v));
        topBar.setTitle("起名讲究");

        title.setText(getIntent().getStringExtra("title"));
        content.setText(getIntent().getStringExtra("content"));
    }

    private void onBackClick(View v) {
        finish();
    }

}
