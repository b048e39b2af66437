package zhou.yi.names.activty;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.a.a.a;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.b;
import com.qmuiteam.qmui.widget.dialog.c;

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
    @BindView
    QMUITopBarLayout topBar;
    @BindView
    RecyclerView list;

    private JiemengAdapter adapter;
    /**
     * loadData replaces this list as a whole instead of adding to it.
     */
    List<JiemengEntity> entities = new ArrayList<>();
    /**
     * Comes from the "type" string extra and can be null when the extra is missing. It is passed
     * unchanged to JiangjiuData.getListByType.
     */
    private String type;

    @Override
    protected int getLayoutId() {
        // This layout is shared with JiangjiuDetailActivity, so both rely on the topbar and list
        // ids.
        return R.layout.activity_jiangjiu;
    }

    private void onTopBarBack(View view) {
        finish();
    }

    /**
     * Shows the full content of the tapped entry in a dialog.
     */
    private void onItemClick(a baseAdapter, View v, int position) {
        String content = adapter.w(position).getContent();

        showContentDialog(content);

    }

    private void loadData() {
        entities = JiangjiuData.getListByType(type);
        adapter.I(entities);

    }

    /**
     * The dialog has a single confirm button, and its handler only dismisses the dialog.
     */
    private void showContentDialog(String content) {
        final b.a dialogBuilder = new b.a(context);
        dialogBuilder.t(content);
        dialogBuilder.c("确认", new c.b() {
            @Override
            public void a(b dialog, int index) {
                dialog.dismiss();
            }
        });
        dialogBuilder.u();
    }

    @Override
    protected void initData() {
        topBar.n().setOnClickListener((v) -> onTopBarBack(v));
        topBar.r(getIntent().getStringExtra("title"));


        type = getIntent().getStringExtra("type");

        adapter = new JiemengAdapter();
        // The adapter must exist before loadData, which hands it the list synchronously.
        adapter.M((baseAdapter, view, position) -> onItemClick(baseAdapter, view, position));
        list.setLayoutManager(new GridLayoutManager(context, 1));
        list.addItemDecoration(new SpaceItemDecoration(1, DensityUtil.dp2px(context, 16), DensityUtil.dp2px(context, 10)));
        list.setAdapter(adapter);
        loadData();
    }
}
