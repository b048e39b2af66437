/*
 * Loads one video's detail by its id extra, fills the text and image views, and lets the user
 * toggle the video in the local collection. initData requests the detail from the video server,
 * and RxLife ties the subscription to this activity and hands the reply to onDetailLoaded or
 * onDetailFailed on the main thread. onDetailLoaded looks for a stored row with the same entityId
 * so the collect icon starts in the right state, and onViewClick then saves or deletes that row
 * and redraws the icon. detailItem stays null until a reply with code 0 arrives, and taps are
 * ignored until then.
 */
package zhou.yi.names.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.RxLife;

import org.litepal.LitePal;

import rxhttp.wrapper.param.RxHttp;

import zhou.yi.names.R;
import zhou.yi.names.base.BaseActivity;
import zhou.yi.names.entity.ApiConfig;
import zhou.yi.names.entity.DetailItem;
import zhou.yi.names.entity.DetailRsp;
import zhou.yi.names.glide.ImageTransformation;

/**
 * Shows one video's detail from the video server. The collect view keeps the video in the local
 * collection (LitePal), keyed by entityId, the video's id.
 */
public class DetailActivity extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.mainview)
    View mainView;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.jishu)
    TextView jishu;
    @BindView(R.id.actor)
    TextView actor;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.ivone)
    ImageView ivone;
    @BindView(R.id.ivtwo)
    ImageView ivtwo;
    @BindView(R.id.ivthree)
    ImageView ivthree;
    @BindView(R.id.collect)
    ImageView collect;
    @BindView(R.id.tj1)
    TextView tj1;
    @BindView(R.id.tj2)
    TextView tj2;

    /**
     * Its collect flag mirrors whether a row with entityId equal to its id is stored.
     */
    private DetailItem detailItem;

    /**
     * Callers pass the video's id and the top bar's title; an intent without an id is later read
     * as 0.
     */
    public static void start(Context context, int id, String title) {
        Intent intent = new Intent(context, DetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail;
    }

    private void onTopBarBack(View view) {
        finish();
    }

    @Override
    protected void initData() {
        topBar.addLeftBackImageButton().setOnClickListener(v -> onTopBarBack(v));
        topBar.setTitle(getIntent().getStringExtra("title"));
        // Cleared on both the success and the failure path.
        showLoading("");
        RxHttp.get(ApiConfig.videoUrl + "/taiDrama/v1/video/details?id=" + getIntent().getIntExtra("id", 0))
                .asClass(DetailRsp.class)
                .to(RxLife.toMain(this)).subscribe(rsp -> onDetailLoaded(rsp), e -> onDetailFailed(e));
    }

    private void onDetailLoaded(DetailRsp rsp) {
        dismissLoading();
        // A nonzero code shows the server's message and leaves the views empty and detailItem
        // unset.
        if (rsp.getCode() != 0) {
            Toast.makeText(context, rsp.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        detailItem = rsp.getData().getDetails();
        // Matches stored rows by entityId as a string; for id 12 any row with entityId 12 marks
        // the video as collected.
        detailItem.setCollect(!LitePal.where("entityId = ?", String.valueOf(detailItem.getId())).find(DetailItem.class).isEmpty());
        title.setText(detailItem.getTitle());
        // Thirty episodes show as 共30集.
        jishu.setText("共" + detailItem.getNumberOfEpisode() + "集");
        actor.setText("主演：" + detailItem.getActor());
        tj1.setText("用户推荐：" + detailItem.getUserRecommendScore());
        tj2.setText("综合推荐：" + detailItem.getOtherRecommendScore());
        tv1.setText(detailItem.getInsertionUeditOne());
        tv2.setText(detailItem.getInsertionUeditTwo());
        tv3.setText(detailItem.getInsertionUeditThree());
        loadImage(iv1, detailItem.getImage());
        loadImage(ivone, detailItem.getInsertionImageOne());
        loadImage(ivtwo, detailItem.getInsertionImageTwo());
        loadImage(ivthree, detailItem.getInsertionImageThree());
        showCollect();
    }

    private void onDetailFailed(Throwable e) {
        dismissLoading();
        Toast.makeText(context, "数据加载失败，请重试", Toast.LENGTH_SHORT).show();
    }

    /**
     * Every image gets its corners rounded by 5 dp through ImageTransformation.
     */
    private void loadImage(ImageView view, String url) {
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions().transform(new ImageTransformation(context, 5)))
                .into(view);
    }

    private void showCollect() {
        collect.setImageResource(detailItem.isCollect() ? R.drawable.collected : R.drawable.uncollected);
    }

    /**
     * Bound to the collect view: adds the video to the collection, or removes it when it is there.
     */
    public void onViewClick(View view) {
        if (detailItem == null) {
            return;
        }
        // The flag is flipped first, so the branch below acts on the new state: true saves and
        // false deletes.
        detailItem.setCollect(!detailItem.isCollect());
        if (detailItem.isCollect()) {
            // The video id is copied into entityId because the lookup and the delete both match on
            // entityId.
            detailItem.setEntityId(detailItem.getId());
            detailItem.save();
        } else {
            // Removes every row with this entityId, so repeated saves are cleared together.
            LitePal.deleteAll(DetailItem.class, "entityId = ?", String.valueOf(detailItem.getId()));
        }
        showCollect();
    }
}
