/*
 * Shows a one-column list of entries for the type given in the intent extras, and pops up a dialog
 * with the tapped entry's content. The entries come synchronously from JiangjiuData.getListByType,
 * so no network call or loading dialog is involved. The adapter and its click listener are set up
 * before loadData replaces the adapter's data. The layout is shared with JiangjiuDetailActivity.
 */
package zhou.yi.names.activty;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.ArrayList;
import java.util.List;

import zhou.yi.names.R;
import zhou.yi.names.adapter.JiemengAdapter;
import zhou.yi.names.base.BaseActivity;
import zhou.yi.names.decoration.SpaceItemDecoration;
import zhou.yi.names.entity.JiemengEntity;
import zhou.yi.names.util.DensityUtil;
import zhou.yi.names.util.JiangjiuData;

public class JIemengListActivity extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list)
    RecyclerView list;

    private JiemengAdapter adapter;
    /**
     * Holds the list last handed to the adapter; loadData replaces it with the returned list
     * rather than adding to it.
     */
    List<JiemengEntity> entities = new ArrayList<>();
    private String type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jiangjiu;
    }

    private void onTopBarBack(View view) {
        finish();
    }

    /**
     * The position comes from the adapter, so getItem reads from the list that loadData set.
     */
    private void onItemClick(BaseQuickAdapter baseAdapter, View v, int position) {
        String content = adapter.getItem(position).getContent();

        showContentDialog(content);

    }

    private void loadData() {
        entities = JiangjiuData.getListByType(type);
        adapter.setNewData(entities);

    }

    /**
     * Builds a message dialog whose single confirm action only dismisses it; the content string is
     * shown unchanged.
     */
    private void showContentDialog(String content) {
        final QMUIDialog.MessageDialogBuilder dialogBuilder = new QMUIDialog.MessageDialogBuilder(context);
        dialogBuilder.setMessage(content);
        dialogBuilder.addAction("确认", new QMUIDialogAction.ActionListener() {
            @Override
            public void onClick(QMUIDialog dialog, int index) {
                dialog.dismiss();
            }
        });
        dialogBuilder.show();
    }

    @Override
    protected void initData() {
        topBar.addLeftBackImageButton().setOnClickListener((v) -> onTopBarBack(v));
        topBar.setTitle(getIntent().getStringExtra("title"));


        // Read before loadData runs because getListByType receives this value; a missing extra
        // passes null.
        type = getIntent().getStringExtra("type");

        adapter = new JiemengAdapter();
        adapter.setOnItemClickListener((baseAdapter, view, position) -> onItemClick(baseAdapter, view, position));
        list.setLayoutManager(new GridLayoutManager(context, 1));
        list.addItemDecoration(new SpaceItemDecoration(1, DensityUtil.dp2px(context, 16), DensityUtil.dp2px(context, 10)));
        list.setAdapter(adapter);
        loadData();
    }
}
