/*
 * Shows the twenty-four solar terms in a three-column grid, with a top bar, a full-screen ad
 * request and a banner ad. initData wires the views, then fills the adapter from a fixed list.
 * Tapping a cell opens a message dialog with that entry's description. The static helpers
 * getAdapter and showDescription let the click listener reach the adapter and the dialog. Views
 * are looked up once and then reused through a per-activity cache.
 */
package zhou.yi.names.activty;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import zhou.yi.names.R;
import zhou.yi.names.ViewIds;
import zhou.yi.names.adapter.JiemengAdapter;
import zhou.yi.names.ads.AdActivity;
import zhou.yi.names.decoration.SpaceItemDecoration;
import zhou.yi.names.entity.JiemengEntity;
import zhou.yi.names.util.DensityUtil;

/**
 * 页面功能描述： 二十四节气
 */
public final class JieqiActivity extends AdActivity {

    /**
     * Created lazily by _$_findCachedViewById and keyed by view id; it holds this activity's views
     * for its whole lifetime.
     */
    private HashMap _$_findViewCache;

    /**
     * Assigned in initData before any click can arrive; getAdapter throws if it is read while
     * still unset.
     */
    private JiemengAdapter adapter;

    /**
     * Builds all 24 entries in calendar order from the spring term through the winter ones. Each
     * entry holds a name, a time string and a description. The item click reads the description by
     * position, so the list order is the grid order.
     */
    private final void loadJieqiData() {
        List<JiemengEntity> datas = new ArrayList<JiemengEntity>();
        datas.add(new JiemengEntity("立春", "02月03日 22:58:39" , "立是开始的意思，立春就是春季的开始。"));
        datas.add(new JiemengEntity("雨水", "02月18日 18:43:49" , "降雨开始，雨量渐增。"));
        datas.add(new JiemengEntity("惊蛰", "03月05日 16:53:32", "蛰是藏的意思。惊蛰是指春雷乍动，惊醒了蛰伏在土中冬眠的动物。"));
        datas.add(new JiemengEntity("春分", "03月20日 17:37:19", "分是平分的意思。春分表示昼夜平分。"));
        datas.add(new JiemengEntity("清明", "04月04日 21:34:58", "天气晴朗，草木繁茂。"));
        datas.add(new JiemengEntity("谷雨", "04月20日 04:33:14", "雨生百谷。雨量充足而及时，谷类作物能茁壮成长。"));
        datas.add(new JiemengEntity("立夏", "05月05日 14:47:01", "夏季的开始。"));
        datas.add(new JiemengEntity("小满", "05月21日 03:36:58", "麦类等夏熟作物籽粒开始饱满。"));
        datas.add(new JiemengEntity("芒种", "06月05日 18:51:57", "麦类等有芒作物成熟。"));
        datas.add(new JiemengEntity("夏至", "06月21日 11:32:00", "炎热的夏天来临。"));
        datas.add(new JiemengEntity("小暑", "07月07日 05:05:19", "暑是炎热的意思。小暑就是气候开始炎热。"));
        datas.add(new JiemengEntity("大暑", "07月22日 22:26:16", "一年中最热的时候。"));
        datas.add(new JiemengEntity("立秋", "08月07日 14:53:48", "秋季的开始。"));
        datas.add(new JiemengEntity("处暑", "08月23日 05:34:48", "处是终止、躲藏的意思。处暑是表示炎热的暑天结束。"));
        datas.add(new JiemengEntity("白露", "09月07日 17:52:46", "天气转凉，露凝而白"));
        datas.add(new JiemengEntity("秋分", "09月23日 03:20:55", "昼夜平分。"));
        datas.add(new JiemengEntity("寒露", "10月08日 09:38:53", "露水以寒，将要结冰。"));
        datas.add(new JiemengEntity("霜降", "10月23日 12:51:00", "天气渐冷，开始有霜。"));
        datas.add(new JiemengEntity("立冬", "11月07日 12:58:37", "冬季的开始。"));
        datas.add(new JiemengEntity("小雪", "11月22日 10:33:34", "开始下雪。"));
        datas.add(new JiemengEntity("大雪", "12月07日 05:56:55", "降雪量增多，地面可能积雪。"));
        datas.add(new JiemengEntity("冬至", "12月21日 23:59:09", "寒冷的冬天来临。"));
        datas.add(new JiemengEntity("小寒", "01月05日 11:23:17", "气候开始寒冷。"));
        datas.add(new JiemengEntity("大寒", "01月20日 04:39:42", "一年中最冷的时候。"));

        // Replaces the adapter's contents with the new list; this needs the adapter field to be
        // set already, as it is at the end of initData.
        adapter.setNewData(datas);
    }

    /**
     * Builds a one-button dialog; the shared DismissClickListener closes it, so no per-dialog
     * listener object is created.
     */
    private final void showMessageDialog(String message) {
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(context);
        builder.setMessage(message);
        builder.addAction("确认",  DismissClickListener.INSTANCE);
        builder.show();
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain the topBar, bannerContainer and list ids, because initData looks
        // up all three.
        return R.layout.activity_shengxiao;
    }

    @Override
    protected void initData() {
        ((QMUITopBarLayout) _$_findCachedViewById(ViewIds.topBar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                finish();
            }
        });
        ((QMUITopBarLayout) _$_findCachedViewById(ViewIds.topBar)).setTitle("二十四节气");
        requestFullScreenAd();

        showBannerAd((FrameLayout) _$_findCachedViewById(ViewIds.bannerContainer));

        new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if(msg.what == 101) {
                    dismissLoading();
                }
                return false;
            }
        });

        // The field is set right away so that the click listener, which reads it back through
        // getAdapter, finds it set.
        JiemengAdapter adapter = new JiemengAdapter();
        this.adapter = adapter;

        adapter.setOnItemClickListener(new OnItemClickListener() {
            // Looks up the tapped item by its position in the adapter's current data and shows
            // that item's description.
            public final void onItemClick(BaseQuickAdapter<?,?> baseAdapter, View view, int position) {
                Intrinsics.checkNotNullParameter(baseAdapter, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                JieqiActivity.showDescription(JieqiActivity.this, JieqiActivity.getAdapter(JieqiActivity.this).getItem(position).getDesc());
            }
        });

        RecyclerView list = (RecyclerView) _$_findCachedViewById(ViewIds.list);
        Intrinsics.checkNotNullExpressionValue(list, "list");
        // Three columns: the 24 entries fill eight rows.
        list.setLayoutManager(new GridLayoutManager(context, 3));

        // The span count of 3 matches the grid; 10 dp is converted to pixels for both gap values.
        list.addItemDecoration(new SpaceItemDecoration(3, DensityUtil.dp2px(context, 10.0f), DensityUtil.dp2px(context, 10.0f)));

        list.setAdapter(adapter);

        // Loaded last, once the adapter is attached to the list, so the data shows as soon as it
        // is set.
        loadJieqiData();
    }

    /**
     * Never returns null: an unset field goes to Intrinsics.throwUninitializedPropertyAccessException
     * and, if that returns, to a NullPointerException.
     */
    public static final JiemengAdapter getAdapter(JieqiActivity activity) {
        JiemengAdapter adapter = activity.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        return adapter;
    }

    /**
     * Static bridge from the anonymous click listener to the private dialog method.
     */
    public static final void showDescription(JieqiActivity activity, String message) {
        activity.showMessageDialog(message);
    }

    /**
     * Lazily creates the map, then returns the cached view for the id. For example, the first
     * topBar call runs findViewById and stores the result, and the second returns it from the map.
     * A null result is stored too, but it reads back as null, so the lookup is simply repeated
     * next time.
     */
    public View _$_findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<Object, Object>();
        }
        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }

}
