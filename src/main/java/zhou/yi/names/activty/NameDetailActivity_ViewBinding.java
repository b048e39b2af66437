/*
 * Fills NameDetailActivity's six @BindView fields from the given root view, looking each one up by
 * id and casting it to the field's type. Utils.findRequiredViewAsType throws an
 * IllegalStateException naming the quoted field when the id is absent or its view has another
 * type, so all six ids must be present in the inflated layout.
 */
package zhou.yi.names.activty;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import zhou.yi.names.R;

public class NameDetailActivity_ViewBinding implements Unbinder {
    public NameDetailActivity_ViewBinding(NameDetailActivity activity, View source) {
        activity.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        activity.wugeList = Utils.findRequiredViewAsType(source, R.id.wugeList, "field 'wugeList'", RecyclerView.class);
        activity.geshuList  = Utils.findRequiredViewAsType(source, R.id.geshuList, "field 'geshuList'", RecyclerView.class);
        activity.tvName     = Utils.findRequiredViewAsType(source, R.id.name, "field 'tvName'", TextView.class);
        activity.descLayout = Utils.findRequiredViewAsType(source, R.id.descLayout, "field 'descLayout'", LinearLayout.class);
        activity.layoutSancai = Utils.findRequiredViewAsType(source, R.id.layoutSancai, "field 'layoutSancai'", LinearLayout.class);
    }

    /**
     * Releases nothing; the activity keeps all six view references after unbind.
     */
    @Override
    public void unbind() {
    }
}
