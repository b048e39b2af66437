/*
 * Lists JiangjiuEntity records in item_jiangjiu rows. Each row shows only the title, while href
 * and content stay on the entity unused by this binding.
 */
package zhou.yi.names.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import zhou.yi.names.R;
import zhou.yi.names.entity.JiangjiuEntity;

public class JiangjiuAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<JiangjiuEntity, BaseViewHolder> {

    public JiangjiuAdapter() {
        super(R.layout.item_jiangjiu);
    }

    @Override
    protected void convert(BaseViewHolder holder, JiangjiuEntity item) {
        holder.setText(R.id.title, item.getTitle());
    }
}
