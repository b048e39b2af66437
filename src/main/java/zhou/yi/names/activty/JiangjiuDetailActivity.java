/*
 * Downloads one analysis page with Jsoup on a background thread and lists the text of its
 * paragraphs. initData builds the main-thread handler and the adapter before startFetch runs, so
 * the worker thread can hand off its result. The worker fills paragraphs and sends message 101,
 * and the handler passes the list to the adapter and closes the loading dialog. A failed download
 * instead closes the dialog and shows a toast from the UI thread.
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

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import zhou.yi.names.R;
import zhou.yi.names.adapter.ZiJiexiAdapter;
import zhou.yi.names.base.BaseActivity;
import zhou.yi.names.decoration.SpaceItemDecoration;
import zhou.yi.names.entity.ApiConfig;
import zhou.yi.names.util.DensityUtil;

public class JiangjiuDetailActivity extends BaseActivity {

  @BindView(R.id.topbar)
  QMUITopBarLayout topBar;
  @BindView(R.id.list)
  RecyclerView list;

  private ZiJiexiAdapter adapter;
  private Handler handler;
  private String href = "";
  /**
   * Written only by the worker thread and read by the handler after message 101 arrives; this same
   * list instance is given to the adapter.
   */
  private List<String>  paragraphs=new ArrayList<>();


  @Override
  protected int getLayoutId() {
    return R.layout.activity_jiangjiu;
  }

  @Override
  protected void initData() {
    topBar.addLeftBackImageButton().setOnClickListener(v -> onTopBarBack(v));
    topBar.setTitle(getIntent().getStringExtra("title"));
    // This value is concatenated onto the analysis site's base URL. If the extra is missing, the string "null"
    // ends up in the URL.
    href = getIntent().getStringExtra("href");

    // Handler(Callback) binds to the looper of the thread that creates it, here the main thread
    // running initData, so handleMessage can touch the adapter and the dialog.
    handler=new Handler(new Handler.Callback() {
      @Override
      public boolean handleMessage(Message msg) {
        // 101 is sent once the page has been parsed
        if(msg.what==101){
          adapter.setNewData(paragraphs);
          dismissLoading();
        }

        return false;
      }
    });

    adapter = new ZiJiexiAdapter();
    list.setLayoutManager(new GridLayoutManager(context, 1));
    list.addItemDecoration(new SpaceItemDecoration(1, DensityUtil.dp2px(context, 16), DensityUtil.dp2px(context, 10)));
    list.setAdapter(adapter);
    startFetch();
  }



  private void startFetch() {
    showLoading("");
    new Thread(new Runnable() {
      @Override
      public void run() {
        fetchContent();
      }
    }).start();
  }

  private void fetchContent() {
    String url=ApiConfig.analysisUrl+"qiming/"+href;
    try{
      Document document=Jsoup.connect(url).get();
      // Only p elements inside div elements with class atc-main are collected, in document order;
      // a page without that block gives an empty list and the screen shows no rows.
      Elements elements=document.select("div.atc-main");
      Elements paraElements=elements.select("p");
      for(Element e:paraElements){
        paragraphs.add(e.text());
      }

      handler.sendEmptyMessage(101);
      Log.i("JSoup解析","解析结束");
    }catch (IOException e){
      e.printStackTrace();
      // this runs on the worker thread, so the UI is updated on the main thread
      runOnUiThread(() -> {
        dismissLoading();
        Toast.makeText(context,"查询失败，请重试",Toast.LENGTH_SHORT).show();
      });
    }

  }

  private void onTopBarBack(View view) {
    finish();
  }
}
