/*
 * Shows one of three HTML pages bundled in the app assets inside a WebView, chosen by the int
 * "type" extra that start puts in. Each time a page finishes loading, two JavaScript functions on
 * that page are called with the companyname and app_name string resources. The back button simply
 * finishes the screen.
 */
package zhou.yi.names.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import zhou.yi.names.R;
import zhou.yi.names.base.BaseActivity;

public class PrivacyActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.webView)
    WebView webView;

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.privacy_ui;
    }

    @Override
    protected void initData() {
        // A missing extra reads as 0, so the privacy policy is the default page.
        int pageType = getIntent().getIntExtra("type", 0);

        // JavaScript must be on for the evaluateJavascript calls below to reach setCompany and
        // textModify.
        webView.getSettings().setJavaScriptEnabled(true);
        // The client is installed before loadUrl, so onPageFinished also fires for the first page.
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The resource text is placed inside a single-quoted JavaScript string literal,
                // and the empty callbacks ignore whatever the call returns.
                webView.evaluateJavascript("setCompany('" + getString(R.string.companyname) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {  }
                });

                webView.evaluateJavascript("textModify('" + getString(R.string.app_name) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {  }
                });
            }
        });

        // Type 0 shows the privacy policy and 2 the purchase notes; any other value, such as 1,
        // shows the user agreement.
        if(pageType == 0){
            topBar.setTitle("隐私政策");
            webView.loadUrl("file:///android_asset/privacy_policy.html");
        } else if (pageType == 2) {//会员资讯
            topBar.setTitle("购买须知");
            webView.loadUrl("file:///android_asset/vip.html");
        } else{
            topBar.setTitle("用户协议");
            webView.loadUrl("file:///android_asset/user_agreement.html");
        }

        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackClick(v));
    }

    private void onBackClick(View v) {
        finish();
    }

}
