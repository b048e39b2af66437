/*
 * Shows the analysis page for one name. The header name and the per-character notes come from the
 * launching intent, while the wuge grid, the score cards and the sancai notes are scraped from a
 * web page on a worker thread. initData reads the extras and builds the main-thread handler and
 * both adapters before it calls startLoad, so the worker always finds handler set when it posts.
 * loadDetail parses the page into one NameDetailRsp and hands it over in a single message with
 * what 101. The handler then fills both adapters, appends the sancai rows and closes the loading
 * dialog; on an IOException the dialog is closed and a toast is shown instead.
 */
package zhou.yi.names.activty;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import zhou.yi.names.R;
import zhou.yi.names.adapter.GeshuAdapter;
import zhou.yi.names.adapter.NameDetailFenxiAdapter;
import zhou.yi.names.base.BaseActivity;
import zhou.yi.names.entity.ApiConfig;
import zhou.yi.names.entity.Geshu;
import zhou.yi.names.entity.NameDetailFenxi;
import zhou.yi.names.entity.NameDetailRsp;
import zhou.yi.names.entity.NameDingyi;
import zhou.yi.names.entity.NameSingle;

public class NameDetailActivity extends BaseActivity {
    /**
     * Relative page path used only when no NameSingle extra arrived; loadDetail appends it to
     * ApiConfig.analysisUrl.
     */
    private String href;
    /**
     * Name passed by start2; when present it supplies the header text, the per-character rows and
     * the page path, and href is ignored.
     */
    private NameSingle nameSingle;

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.wugeList)
    RecyclerView wugeList;
    @BindView(R.id.geshuList)
    RecyclerView geshuList;
    @BindView(R.id.name)
    TextView tvName;

    @BindView(R.id.descLayout)
    LinearLayout descLayout;

    @BindView(R.id.layoutSancai)
    LinearLayout layoutSancai;

    private NameDetailFenxiAdapter wugeAdapter;
    private GeshuAdapter geshuAdapter;

    private Handler handler;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_name_detail;
    }

    @Override
    protected void initData() {
        topBar.setTitle("姓名解析");
        topBar.addLeftBackImageButton().setOnClickListener(v ->  onBackClick(v));

        // When this extra is absent the screen falls back to the plain name and href string
        // extras, so it can be opened with just a page path.
        nameSingle = (NameSingle) getIntent().getSerializableExtra("nameSingle");
        href = getIntent().getStringExtra("href");

        // Without a NameSingle there are no per-character notes, so descLayout stays empty and
        // only the name text is set.
        if(nameSingle == null){
            tvName.setText(getIntent().getStringExtra("name"));
        } else{
            tvName.setText(nameSingle.getName());
            addDescViews();
        }

        // Created on the UI thread in initData, so its callback runs on the main looper; the
        // worker thread reaches the views only through this handler or runOnUiThread.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                // 101 is the code loadDetail puts on its success message; any other code is
                // ignored.
                if(message.what == 101){
                    NameDetailRsp rsp = (NameDetailRsp) message.obj;

                    wugeAdapter.setNewData(rsp.getWugeFxList());
                    geshuAdapter.setNewData(rsp.getGeshuList());
                    addSancaiViews(rsp.getSancaiFxList());
                    dismissLoading();
                }
                // Returning false lets the Handler's own handleMessage run as well, which adds
                // nothing here.
                return false;
            }
        });

        // Both adapters must exist before startLoad, because the success message writes into them.
        wugeAdapter = new NameDetailFenxiAdapter();
        // Two columns, so the wuge entries sit in pairs.
        wugeList.setLayoutManager(new GridLayoutManager(NameDetailActivity.this.context, 2));
        wugeList.setAdapter(wugeAdapter);

        geshuAdapter = new GeshuAdapter();
        geshuList.setLayoutManager(new GridLayoutManager(NameDetailActivity.this.context, 1));
        geshuList.setAdapter(geshuAdapter);
        // Consuming every touch also means the list's own onTouchEvent never runs, so the list
        // does not scroll by itself.
        geshuList.setOnTouchListener((v, event) -> {
            //此处必须返回true，进行事件拦截，不让父控件抢去焦点
            return true;
        });

        startLoad();
    }

    /**
     * Inflates one label-and-description row per sancai entry and appends it to layoutSancai; rows
     * are only added, never replaced, so a second call would show them twice.
     */
    private void addSancaiViews(List<NameDetailFenxi> sancaiFxList) {
       for(NameDetailFenxi sancai : sancaiFxList){
           // Inflated with a null parent, so the row root's layout params are dropped and the
           // LinearLayout applies its defaults on addView.
           View view =  LayoutInflater.from(context).inflate(R.layout.item_label_desc_ui, null);
           TextView label = view.findViewById(R.id.label);
           label.setBackgroundResource(R.drawable.label_green_bg);
           TextView desc = view.findViewById(R.id.desc);

           label.setText(sancai.getLabel());
           // An empty label, from a paragraph with no span, hides the label view; the description
           // then holds the whole paragraph, because substring(0) keeps every character.
           if(sancai.getLabel().isEmpty()){
                label.setVisibility(View.GONE);
           }
           desc.setText(sancai.getDesc());
           layoutSancai.addView(view);
       }
    }

    /**
     * Shows the per-character notes carried in nameSingle, one row each, with the default label
     * background; it is called only when nameSingle is non-null.
     */
    private void addDescViews() {
        List<NameDetailFenxi> beans = nameSingle.getZiJiexiList();
        for (NameDetailFenxi zijiexi : beans){

            View view =  LayoutInflater.from(context).inflate(R.layout.item_label_desc_ui, null);
            TextView label = view.findViewById(R.id.label);
            TextView desc = view.findViewById(R.id.desc);

            label.setText(zijiexi.getLabel());
            desc.setText(zijiexi.getDesc());
            descLayout.addView(view);
        }
    }

    /**
     * Opens the detail screen for a name picked from a list; only the NameSingle extra is set, so
     * href stays null and the page path comes from nameSingle.getUrl().
     */
    public static void start2(Context context, NameSingle nameSingle) {
        Intent intent = new Intent(context, NameDetailActivity.class);
        intent.putExtra("nameSingle", nameSingle);
        context.startActivity(intent);
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Shows the loading dialog on the UI thread, then runs the blocking Jsoup request on a new
     * plain thread, since Android does not allow network calls on the main thread.
     */
    private void startLoad() {
        showLoading("");
        new Thread(new Runnable() {
            @Override
            public void run() {
                loadDetail();
            }
        }).start();
    }

    /**
     * Runs on the worker thread: builds the page URL, downloads and parses it, and fills one
     * NameDetailRsp in four passes over the document.
     */
    private void loadDetail() {
        // No separator is added, so if getUrl() returns "/x/1.html" the request goes to
        // analysisUrl immediately followed by "/x/1.html".
        String url = ApiConfig.analysisUrl;
        if(nameSingle != null){
            url += nameSingle.getUrl();
        } else{
            url += href;
        }

        try {
            Document doc = Jsoup.connect(url).get();
            // Each li in ul.ziyi yields one NameDingyi, with the first span as its info text and
            // the second span as its description.
            ArrayList<Element> dingyi = doc.select("ul.ziyi").select("li");
            NameDetailRsp rspVo = new NameDetailRsp();

            for(Element item : dingyi){
                ArrayList<Element> spans = item.select("span");
                NameDingyi nameDingyi = new NameDingyi();
                nameDingyi.setInfo(spans.get(0).text());
                nameDingyi.setDesc(spans.get(1).text());

                rspVo.getDingyi().add(nameDingyi);
            }

            // One Geshu per div.wg-card; text() on a selection with no match is an empty string,
            // so an absent field becomes "".
            Elements geshuElements = doc.select("div.wg-card");

            for(Element item : geshuElements){
                Geshu geshu = new Geshu();
                geshu.setGeName(item.select("strong.label").text());
                geshu.setGeLabel(item.select("div.box-full").text());
                geshu.setGeJx(item.select("div.jx-r").text());

                geshu.setLabel1(item.select("p.txtd-brown").text());
                geshu.setLabel2(item.select("p.txtd-red").text());

                // The third label is the third paragraph, index 2, inside the card's
                // div.jiexi-box.
                geshu.setLabel3(item.select("div.jiexi-box").select("p").get(2).text());

                rspVo.getGeshuList().add(geshu);
            }

            // Every p inside the sancai boxes becomes one entry, and the span inside that
            // paragraph is its label.
            ArrayList<Element> sancaiJiexis = doc.select("fieldset.col-box").select("div.jiexi-box").select("p");

            for(Element item : sancaiJiexis){
                String desc = item.text();

                NameDetailFenxi sancai = new NameDetailFenxi();
                sancai.setLabel(item.select("span").text());
                // The label is cut off by length from the front of the paragraph text, which
                // relies on the span text leading the paragraph; for example, text "AB rest" with
                // label "AB" gives desc " rest", with the leading space kept.
                sancai.setDesc(desc.substring(sancai.getLabel().length()));
                rspVo.getSancaiFxList().add(sancai);
            }

            // Same prefix stripping as the sancai pass, with span.label as the label of each
            // div.wglin line.
            ArrayList<Element> wugeJiexis = doc.select("fieldset.col-box").select("div.wglin");
            for(Element item : wugeJiexis){
                NameDetailFenxi wuge = new NameDetailFenxi();
                wuge.setLabel(item.select("span.label").text());

                String desc = item.text();
                desc =desc.substring(wuge.getLabel().length());
                wuge.setDesc(desc);

                rspVo.getWugeFxList().add(wuge);
            }

            // obtainMessage takes a pooled Message already aimed at this handler, and sendMessage
            // queues it for the main thread.
            Message msg = handler.obtainMessage();
            msg.what = 101;
            msg.obj = rspVo;
            handler.sendMessage(msg);

            Log.i("JSoup解析", "解析结束" );

        } catch (IOException e) {
            e.printStackTrace();

            // The failure path reaches the UI thread through runOnUiThread and closes the loading
            // dialog that the handler would otherwise close on success.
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
