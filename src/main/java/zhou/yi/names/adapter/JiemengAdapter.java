/*
 * Shows JiemengEntity items with the item_jieqi layout. The title fills the title view, and the
 * content text goes into the view whose id is time.
 */
package zhou.yi.names.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import zhou.yi.names.R;
import zhou.yi.names.entity.JiemengEntity;

public class JiemengAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<JiemengEntity, BaseViewHolder> {

    public JiemengAdapter() {
        super(R.layout.item_jieqi);
    }

    @Override
    protected void convert(BaseViewHolder holder, JiemengEntity item) {
        holder.setText(R.id.title, item.getTitle());
        holder.setText(R.id.time, item.getContent());
    }
}
