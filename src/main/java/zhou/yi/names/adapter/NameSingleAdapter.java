/*
 * Shows one row per NameSingle. The name goes into a text view, and every NameDetailFenxi in the
 * item's ZiJiexi list becomes an inflated label/desc child of the descLayout container, in list
 * order.
 */
package zhou.yi.names.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import zhou.yi.names.R;
import zhou.yi.names.entity.NameDetailFenxi;
import zhou.yi.names.entity.NameSingle;

public class NameSingleAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<NameSingle, BaseViewHolder> {


    public NameSingleAdapter() {
        super(R.layout.item_name);
    }

    @Override
    protected void convert(BaseViewHolder holder, NameSingle item) {
        holder.setText(R.id.name,item.getName());
        LinearLayout layout = holder.getView(R.id.descLayout);
        // Rows are recycled, so the container is emptied first. Without this, children from the
        // previously bound name would stay and pile up above the new ones.
        layout.removeAllViews();
        for (NameDetailFenxi fenxi : item.getZiJiexiList()) {
            //这里把列表项布局文件转InflateView
            View inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_label_desc_ui, null);
            TextView labelTv = inflate.findViewById(R.id.label);
            TextView descTv = inflate.findViewById(R.id.desc);
            labelTv.setText(fenxi.getLabel());
            descTv.setText(fenxi.getDesc());
            layout.addView(inflate);
        }
    }
}
