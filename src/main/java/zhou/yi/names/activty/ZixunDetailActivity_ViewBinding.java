package zhou.yi.names.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import zhou.yi.names.R;

/**
 * Binds topBar, title and content by id. Binding fails with the quoted field name when an id is
 * missing.
 */
public class ZixunDetailActivity_ViewBinding implements Unbinder {
    public ZixunDetailActivity_ViewBinding(ZixunDetailActivity activity, View source) {
        activity.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        activity.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        activity.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
