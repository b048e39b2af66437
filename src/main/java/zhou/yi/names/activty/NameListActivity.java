/*
 * Lists recommended names for the surname and gender carried in the QueryNameReqVo intent extra.
 * initData builds the adapter and a main-thread handler before startLoad, and loadNames scrapes
 * the result page on a worker thread into one QueryNameRspVo. That result is posted with what 101,
 * so the handler can show it and close the loading dialog. Tapping an entry passes its NameSingle,
 * which already holds the per-character notes and the page link, to NameDetailActivity.start2.
 */
package zhou.yi.names.activty;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import zhou.yi.names.R;
import zhou.yi.names.adapter.NameSingleAdapter;
import zhou.yi.names.base.BaseActivity;
import zhou.yi.names.entity.ApiConfig;
import zhou.yi.names.entity.NameDetailFenxi;
import zhou.yi.names.entity.NameSingle;
import zhou.yi.names.entity.QueryNameReqVo;
import zhou.yi.names.entity.QueryNameRspVo;
import zhou.yi.names.entity.ZiSingle;

public class NameListActivity extends BaseActivity {

    private Handler handler;
    private NameSingleAdapter adapter;
    /**
     * Read once in initData from the "name" extra; loadNames reads its surname and gender on the
     * worker thread.
     */
    private QueryNameReqVo queryNameReqVo;

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.list)
    RecyclerView list;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_name_list;
    }

    @Override
    protected void initData() {
        topBar.setTitle("名字推荐");
        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackClick(v));

        queryNameReqVo = (QueryNameReqVo) getIntent().getSerializableExtra("name");
        adapter = new NameSingleAdapter();
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onItemClick(baseQuickAdapter,  view,  position));

        list.setLayoutManager(new GridLayoutManager(NameListActivity.this.context, 1));
        list.setAdapter(adapter);

        // Bound to the main looper because initData runs on the UI thread; 101 is the code
        // loadNames uses for success.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                if(message.what == 101){
                    QueryNameRspVo rsp = (QueryNameRspVo) message.obj;

                    adapter.setNewData(rsp.getNameList());
                    dismissLoading();
                }
                return false;
            }
        });

        startLoad();
    }

    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // getItem returns the tapped NameSingle, and the detail screen takes its title,
        // per-character rows and page path from it.
        NameDetailActivity.start2(context, adapter.getItem(position));
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Shows the loading dialog, then runs the blocking Jsoup fetch on a new thread, since network
     * calls are not allowed on the main thread.
     */
    private void startLoad() {
        showLoading("");
        new Thread(new Runnable() {
            @Override
            public void run() {
                loadNames();
            }
        }).start();
    }

    private void loadNames() {
        QueryNameRspVo rspVo = new QueryNameRspVo();
        // The surname goes into fname and the sex value into gender, while num, ver and type are
        // fixed at 1, 2 and 1.
        String url = ApiConfig.namesUrl + "showname.html?fname=" + queryNameReqVo.getXing() + "&gender=" + queryNameReqVo.getSex() + "&num=1&ver=2&type=1";
        try {
            Document doc = Jsoup.connect(url).get();

            // Matches every div whose id contains "namepane", one per suggested name.
            Elements allElements = doc.select("div[id*=namepane]");

            Log.i("NameList", "nameList = " + allElements.toString());

            // Each block holds the name, the link to its analysis page and one li per character.
            for (Element pane : allElements) {
                NameSingle nameSingle = new NameSingle();
                // Only the first h3 link in a pane is read: its text becomes the name, and its raw
                // href becomes the path that NameDetailActivity later appends to
                // ApiConfig.analysisUrl.
                Element link = pane.select("h3 a").first();
                nameSingle.setName(link.text());
                nameSingle.setUrl(link.attr("href"));
                for (Element li : pane.select("ul.zi li")) {
                    ZiSingle zi = new ZiSingle();
                    zi.setZi(li.select("span.zi").text());
                    zi.setPinyin(li.select("span.pinyin").text());
                    zi.setWuxing(li.select("span.wuxing").text());
                    zi.setBushou(li.select("span.bushou").text());
                    nameSingle.getZiList().add(zi);

                    // Builds the row that NameDetailActivity.addDescViews shows for this
                    // character, with the character as label and a one-line summary; for example,
                    // pinyin "an", wuxing "土", bushou "宀" and meaning "M" give "an 五行土 部首宀 M".
                    NameDetailFenxi fenxi = new NameDetailFenxi();
                    fenxi.setLabel(zi.getZi());
                    fenxi.setDesc(zi.getPinyin() + " 五行" + zi.getWuxing() + " 部首" + zi.getBushou() + " " + li.select("span.yi").text());
                    nameSingle.getZiJiexiList().add(fenxi);
                }
                rspVo.getNameList().add(nameSingle);
            }

            // One message carries the whole list, so the adapter is filled by a single setNewData
            // call on the main thread.
            Message msg = handler.obtainMessage();
            msg.what = 101;
            msg.obj = rspVo;
            handler.sendMessage(msg);

        } catch (IOException e) {
            e.printStackTrace();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissLoading();
                    Toast.makeText(context, "查询失败，请重试", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

}
