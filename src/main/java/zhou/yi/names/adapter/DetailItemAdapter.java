/*
 * Renders DetailItem entries as item_fenlei_content rows. Each row shows the title and an image
 * loaded by Glide from the item's image value.
 */
package zhou.yi.names.adapter;

import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import zhou.yi.names.R;
import zhou.yi.names.entity.DetailItem;
import zhou.yi.names.glide.ImageTransformation;

public class DetailItemAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<DetailItem, BaseViewHolder> {

    public DetailItemAdapter() {
        super(R.layout.item_fenlei_content);
    }

    @Override
    protected void convert(BaseViewHolder holder, DetailItem item) {
        holder.setText(R.id.title, item.getTitle());
        // Glide is bound to the adapter's context, so the request follows that context's
        // lifecycle. The image goes through an ImageTransformation built with 5 before it reaches
        // the iv view, and a new load into a recycled view replaces that view's earlier request.
        com.bumptech.glide.Glide.with(getContext())
                .load(item.getImage())
                .apply(new RequestOptions().transform(new ImageTransformation(getContext(),5)))
                .into((ImageView) holder.findView(R.id.iv));
    }
}
