/*
 * Binds BjxDetailItem entries to item_bjx_detail rows. Each bound row reads only the item's label
 * and desc and writes them into two matching text views.
 */
package zhou.yi.names.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import zhou.yi.names.R;
import zhou.yi.names.entity.BjxDetailItem;

public class BjxDetailAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<BjxDetailItem, BaseViewHolder> {

    public BjxDetailAdapter() {
        super(R.layout.item_bjx_detail);
    }

    @Override
    protected void convert(BaseViewHolder holder, BjxDetailItem item) {
        holder.setText(R.id.label, item.getLabel());
        holder.setText(R.id.desc, item.getDesc());
    }
}
