/*
 * Shows a fixed list of naming customs with banner and full-screen ads, and opens an article
 * screen when an entry is tapped. The entries come synchronously from
 * JiangjiuData.getJiangjiuList() at the end of initData, so no worker thread or loading dialog is
 * involved here. Each tap copies the entry's title and content into an intent for
 * ZixunDetailActivity.
 */
package zhou.yi.names.activty;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

import zhou.yi.names.R;
import zhou.yi.names.ads.AdActivity;
import zhou.yi.names.adapter.JiangjiuAdapter;
import zhou.yi.names.decoration.SpaceItemDecoration;
import zhou.yi.names.entity.JiangjiuEntity;
import zhou.yi.names.util.DensityUtil;
import zhou.yi.names.util.JiangjiuData;

public class QimingJiangjiuActivity extends AdActivity {

    private JiangjiuAdapter jiangjiuAdapter;
    List<JiangjiuEntity> jiangjiuList = new ArrayList<>();

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.list)
    RecyclerView list;

    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jiangjiu;
    }

    @Override
    protected void initData() {
        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackClick(v));
        topBar.setTitle("起名讲究");

        // Both ad calls come from AdActivity; the banner is placed inside bannerView.
        requestFullScreenAd();
        showBannerAd(bannerView);

        Handler handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                if(message.what == 101){
                    jiangjiuAdapter.setNewData(jiangjiuList);
                    dismissLoading();
                }
                return false;
            }
        });

        jiangjiuAdapter = new JiangjiuAdapter();
        jiangjiuAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onItemClick(baseQuickAdapter,  view,  position));

        list.setLayoutManager(new GridLayoutManager(QimingJiangjiuActivity.this.context, 1));
        list.addItemDecoration(
                new SpaceItemDecoration(
                        1,
                        DensityUtil.dp2px(context, 16.0F),
                        DensityUtil.dp2px(context, 10.0F)
                )
        );
        list.setAdapter(jiangjiuAdapter);

        // The entries are loaded synchronously here on the UI thread, after the layout manager,
        // decoration and adapter are in place.
        jiangjiuAdapter.setNewData(JiangjiuData.getJiangjiuList());

    }

    /**
     * Title and content travel as plain string extras, so the detail screen needs no lookup back
     * into this list.
     */
    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        JiangjiuEntity adapterBean = jiangjiuAdapter.getItem(position);
        Intent intent = new Intent(activity, ZixunDetailActivity.class);
        intent.putExtra("title",adapterBean.getTitle());
        intent.putExtra("content",adapterBean.getContent());
        startActivity(intent);
    }

    private void onBackClick(View v) {
        finish();
    }

}
