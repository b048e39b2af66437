/*
 * Fills WebActivity's topBar and webView by id from the root view; findRequiredViewAsType throws,
 * naming the quoted field, if an id is missing or its view is not of the expected type, and unbind
 * clears nothing.
 */
package zhou.yi.names.activty;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import zhou.yi.names.R;
import zhou.yi.names.view.ProgressWebView;

public class WebActivity_ViewBinding implements Unbinder {
    public WebActivity_ViewBinding(WebActivity activity, View source) {
        activity.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        activity.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ProgressWebView.class);
    }

    @Override
    public void unbind() {
    }
}
