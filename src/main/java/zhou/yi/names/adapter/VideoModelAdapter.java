/*
 * Shows VideoModel items in item_jiangjiu, the layout JiangjiuAdapter also uses. It fills the
 * title and loads the image into the image view with Glide.
 */
package zhou.yi.names.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import zhou.yi.names.R;
import zhou.yi.names.entity.VideoModel;

public class VideoModelAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<VideoModel, BaseViewHolder> {

    public VideoModelAdapter() {
        super(R.layout.item_jiangjiu);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoModel item) {
        holder.setText(R.id.title,item.getTitle());
        // No transformation is applied here, unlike the two item_fenlei_content adapters.
        com.bumptech.glide.Glide.with(getContext()).load(item.getImage())
                .into((ImageView) holder.getView(R.id.image));
    }

}
