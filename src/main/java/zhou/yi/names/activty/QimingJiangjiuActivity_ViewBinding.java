/*
 * Binds QimingJiangjiuActivity's topBar, list and bannerView by id from the root view; bannerView
 * is looked up as a plain ViewGroup, so any container type in the layout satisfies it. A missing
 * id or an incompatible type makes findRequiredViewAsType throw with the quoted field name, and
 * unbind releases nothing.
 */
package zhou.yi.names.activty;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import zhou.yi.names.R;

public class QimingJiangjiuActivity_ViewBinding implements Unbinder {
    public QimingJiangjiuActivity_ViewBinding(QimingJiangjiuActivity activity, View source) {
        activity.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        activity.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        activity.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
    }

    @Override
    public void unbind() {
    }
}
