/*
 * Displays a plain list of strings. Each string is written unchanged into the jiexi text view of
 * an item_zi_jiexi_layout row.
 */
package zhou.yi.names.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import zhou.yi.names.R;

public class ZiJiexiAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<String, BaseViewHolder> {


    public ZiJiexiAdapter() {
        super(R.layout.item_zi_jiexi_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.jiexi,item);
    }
}
