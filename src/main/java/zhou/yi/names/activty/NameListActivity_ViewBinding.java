/*
 * Fills NameListActivity's topBar and list fields by id from the root view; a missing id or a view
 * of another type makes Utils.findRequiredViewAsType throw, naming the quoted field, and unbind
 * clears nothing.
 */
package zhou.yi.names.activty;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import zhou.yi.names.R;

public class NameListActivity_ViewBinding implements Unbinder {
    public NameListActivity_ViewBinding(NameListActivity activity, View source) {
        activity.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        activity.list   = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
