/*
 * Lists videos of one type in a three-column grid and opens the detail screen for a tapped item.
 * The type and title arrive as intent extras. Types 5 to 8 are fetched with a single request whose
 * whole list replaces the adapter data. Every other type is fetched page by page, each response
 * appending its items and requesting the next page until the last one. The loading dialog is shown
 * once at the start and dismissed when that chain finishes or fails.
 */
package zhou.yi.names.activty;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.RxLife;

import rxhttp.wrapper.param.RxHttp;

import zhou.yi.names.R;
import zhou.yi.names.adapter.VideoItemAdapter;
import zhou.yi.names.base.BaseActivity;
import zhou.yi.names.decoration.SpaceItemDecoration;
import zhou.yi.names.entity.ApiConfig;
import zhou.yi.names.entity.VideoList2Rsp;
import zhou.yi.names.entity.VideoListRsp;
import zhou.yi.names.util.DensityUtil;

public class FenleiActivity extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list)
    RecyclerView list;
    private VideoItemAdapter adapter;
    /**
     * Sent as the type query parameter; defaults to 2 when the intent has no type extra.
     */
    private int videoType;
    /**
     * Both paging fields are overwritten from each paged response, and currentPage is then
     * advanced before the next request.
     */
    private int currentPage = 1;
    private int lastPage = 1;

    private void onTopBarBack(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fenlei;
    }

    private void onItemClick(BaseQuickAdapter baseAdapter, View v, int position) {
        DetailActivity.start(context,adapter.getItem(position).getId(), adapter.getItem(position).getTitle() );
    }

    /**
     * A code of 0 counts as success. Example: if page 1 reports last_page 3, pages 2 and 3 are
     * requested one after another, and the dialog closes only after page 3 is appended, so items
     * appear in page order.
     */
    private void onVideoListLoaded(VideoListRsp rsp) {
        if (rsp.getCode() == 0) {
            currentPage = rsp.getData().getCurrent_page();
            lastPage = rsp.getData().getLast_page();
            adapter.addData(rsp.getData().getLists());
            // keep requesting until the last page has been appended
            if (currentPage < lastPage) {
                currentPage++;
                loadPage();
            } else {
                dismissLoading();
            }
        } else {
            dismissLoading();
            Toast.makeText(context, rsp.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * This also ends the paged chain: items from earlier pages stay in the list and no further
     * page is requested.
     */
    private void onVideoListFailed(Throwable e) {
        dismissLoading();
        Toast.makeText(context, "数据加载失败，请重试", Toast.LENGTH_SHORT).show();
    }
    private void onVideoList2Loaded(VideoList2Rsp rsp) {
        if (rsp.getCode() == 0) {
            adapter.setNewData(rsp.getData());
            dismissLoading();
        } else {
            dismissLoading();
            Toast.makeText(context, rsp.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void onVideoList2Failed(Throwable e) {
        dismissLoading();
        Toast.makeText(context, "数据加载失败，请重试", Toast.LENGTH_SHORT).show();
    }

    private void loadPage() {
        // RxLife.toMain delivers results on the main thread and ties the subscription to this
        // activity's lifecycle, so the callbacks can update the adapter and show toasts directly.
        RxHttp.get(ApiConfig.videoUrl + "/taiDrama/v1/video/list?type=" + videoType + "&page=" + currentPage)
                .asClass(VideoListRsp.class)
                .to(RxLife.toMain(this)).subscribe(rsp -> onVideoListLoaded(rsp), e -> onVideoListFailed(e));
    }

    private void loadVideoList() {
        showLoading("");
        RxHttp.get(ApiConfig.videoUrl + "/taiDrama/v1/video/list?type=" + videoType)
                .asClass(VideoList2Rsp.class)
                .to(RxLife.toMain(this)).subscribe(rsp -> onVideoList2Loaded(rsp), e -> onVideoList2Failed(e));
    }

    @Override
    protected void initData() {
        topBar.addLeftBackImageButton().setOnClickListener(v -> onTopBarBack(v));
        topBar.setTitle(getIntent().getStringExtra("title"));
        videoType = getIntent().getIntExtra("type", 2);
        if( videoType ==5||videoType ==6||videoType ==7||videoType ==8)  {
            // these types come back as a single unpaged list
            loadVideoList();
        }else{
            showLoading("");
            loadPage();
        }

        // The adapter is created after the first request starts. This works because the callbacks
        // run only when a response is posted to the main thread, after initData has returned.
        adapter = new VideoItemAdapter();
        list.setLayoutManager(new GridLayoutManager(context, 3));
        list.addItemDecoration(new SpaceItemDecoration(3, DensityUtil.dp2px(context, 16), DensityUtil.dp2px(context, 12)));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener((baseAdapter, view, position) -> onItemClick(baseAdapter, view, position));
    }
}
