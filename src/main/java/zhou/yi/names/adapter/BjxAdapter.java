/*
 * Shows a list of BjxEntity records, one row per entity. Each row inflates item_bjx and gets only
 * the entity's xing value in its xing text view.
 */
package zhou.yi.names.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import zhou.yi.names.R;
import zhou.yi.names.entity.BjxEntity;

public class BjxAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<BjxEntity, BaseViewHolder> {

    public BjxAdapter() {
        super(R.layout.item_bjx);
    }

    @Override
    protected void convert(BaseViewHolder holder, BjxEntity item) {
        holder.setText(R.id.xing,item.getXing());
    }
}
