/*
 * Binds NameDetailFenxi label and description pairs into item_wuge rows, one row per entry. Only
 * the label and desc text views are set.
 */
package zhou.yi.names.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import zhou.yi.names.R;
import zhou.yi.names.entity.NameDetailFenxi;

public class NameDetailFenxiAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<NameDetailFenxi, BaseViewHolder> {

    public NameDetailFenxiAdapter() {
        super(R.layout.item_wuge);
    }

    @Override
    protected void convert(BaseViewHolder holder, NameDetailFenxi item) {
        holder.setText(R.id.label,item.getLabel());
        holder.setText(R.id.desc,item.getDesc());
    }
}
