/*
 * Fills item_geshu rows from Geshu objects. The ge name goes to label, the ge jx text to jixiong,
 * and the three extra labels to label1, label2 and label3; geLabel is not displayed.
 */
package zhou.yi.names.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import zhou.yi.names.R;
import zhou.yi.names.entity.Geshu;

public class GeshuAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<Geshu, BaseViewHolder> {

    public GeshuAdapter() {
        super(R.layout.item_geshu);
    }

    @Override
    protected void convert(BaseViewHolder holder, Geshu item) {
        holder.setText(R.id.label,item.getGeName());
        holder.setText(R.id.jixiong,item.getGeJx());
        holder.setText(R.id.label1,item.getLabel1());
        holder.setText(R.id.label2,item.getLabel2());
        holder.setText(R.id.label3,item.getLabel3());
    }
}
