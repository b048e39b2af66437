/*
 * Opens the "url" extra in a ProgressWebView under a titled top bar. A missing or empty url closes
 * the screen at once, before the top bar is set up.
 */
package zhou.yi.names.activty;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import zhou.yi.names.R;
import zhou.yi.names.base.BaseActivity;
import zhou.yi.names.view.ProgressWebView;

public class WebActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.webView)
    ProgressWebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.web_ui;
    }

    @Override
    protected void initData() {
        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");

        if(TextUtils.isEmpty(url)){
            finish();
            return;
        }

        // An empty or missing title falls back to "详情".
        if(TextUtils.isEmpty(title)){
            title = "详情";
        }

        topBar.setTitle(title);
        // Uses a custom back icon under QMUI's standard left-back item id, and tapping it finishes
        // the screen.
        topBar.addLeftImageButton(R.mipmap.bar_backicon, R.id.qmui_topbar_item_left_back).setOnClickListener(v -> onBackClick(v));

        webView.loadUrl(url);
    }

    private void onBackClick(View v) {
        finish();
    }

}
