/*
 * Tests the video screens against the local server. Category type 2 loads page after page until
 * six titles are shown, type 5 loads a single list, and types 3 and 7 show a toast. The detail
 * screen shows the video's fields. Its collect toggle is stored per id, so a fresh DetailActivity
 * for the same id shows the same state. A last test plays a URL through ShadowMediaPlayer and
 * checks that back leaves full screen before it closes the player.
 */
package zhou.yi.names;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import zhou.yi.names.activty.DetailActivity;
import zhou.yi.names.activty.FenleiActivity;
import zhou.yi.names.activty.SimplePlayer;
import zhou.yi.names.entity.ApiConfig;
import zhou.yi.names.entity.VideoItem;

public class VideoTest extends AppTest {

    /**
     * The title is fixed; the type goes in as an int extra.
     */
    private static Activity fenlei(int type) {
        return start(FenleiActivity.class, intent(FenleiActivity.class).putExtra("title", "分类").putExtra("type", type));
    }

    @SuppressWarnings("unchecked")
    private static List<String> titles(Activity activity) {
        List<String> titles = new ArrayList<>();
        RecyclerView list = activity.findViewById(R.id.list);
        for (VideoItem item : ((BaseQuickAdapter<VideoItem, ?>) list.getAdapter()).getData()) {
            titles.add(item.getTitle());
        }
        return titles;
    }

    private static Activity detail(int id) {
        Activity activity = start(DetailActivity.class, intent(DetailActivity.class).putExtra("id", id).putExtra("title", "详情"));
        // The collect icon gets its drawable only once the detail has loaded, so a drawable on it
        // marks the end of the load.
        waitFor(() -> ((ImageView) activity.findViewById(R.id.collect)).getDrawable() != null);
        return activity;
    }

    private static int collectImage(Activity activity) {
        // getCreatedFromResId tells which drawable resource the icon was made from, which shows
        // the collected state.
        return shadowOf(((ImageView) activity.findViewById(R.id.collect)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void pagedTypeAppendsEveryPageAndTapOpensTheDetail() throws Exception {
        Activity activity = fenlei(2);
        RecyclerView list = activity.findViewById(R.id.list);
        // All six titles across the pages must arrive, and at least one row must be laid out
        // before a row is clicked.
        waitFor(() -> titles(activity).size() == 6 && list.getChildCount() > 0);
        assertEquals(Arrays.asList("金色庭院", "月光旅馆", "稻田之约", "霓虹之下", "南风知我意", "象岛往事"), titles(activity));
        assertEquals("月光旅馆", texts(list.getChildAt(1)).get(0));

        list.getChildAt(1).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), opened.getComponent().getClassName());
        // Row 1, 月光旅馆, has id 5 in the served data, and both the id and the title travel to the
        // detail.
        assertEquals(5, opened.getIntExtra("id", 0));
        assertEquals("月光旅馆", opened.getStringExtra("title"));
    }

    @Test
    public void singleListTypeLoadsOnceAndTypesWithoutVideosShowTheMessage() {
        Activity single = fenlei(5);
        waitFor(() -> !titles(single).isEmpty());
        assertEquals(Arrays.asList("厨房里的春天", "晴天剧团", "星河邮差"), titles(single));

        fenlei(3);
        // The reset before type 7 means this toast cannot pass the second wait.
        waitFor(() -> "暂无该分类的视频".equals(toast()));
        ShadowToast.reset();
        fenlei(7);
        waitFor(() -> "暂无该分类的视频".equals(toast()));
    }

    @Test
    public void detailShowsAndCollectingIsStoredAcrossScreens() {
        Activity first = detail(5);
        assertEquals("月光旅馆", texts(first.findViewById(R.id.title)).get(0));
        assertEquals("共20集", texts(first.findViewById(R.id.jishu)).get(0));
        assertEquals("主演：许言", texts(first.findViewById(R.id.actor)).get(0));
        assertEquals("用户推荐：7", texts(first.findViewById(R.id.tj1)).get(0));
        assertEquals("山间旅馆只在夜里营业。", texts(first.findViewById(R.id.tv1)).get(0));
        // Id 5 starts uncollected.
        assertEquals(R.drawable.uncollected, collectImage(first));

        first.findViewById(R.id.collect).performClick();
        assertEquals(R.drawable.collected, collectImage(first));
        // Id 4 stays uncollected, so collecting affects only the id it was done on.
        assertEquals(R.drawable.uncollected, collectImage(detail(4)));
        Activity second = detail(5);
        // A new DetailActivity for id 5 shows it collected, so the state outlives the first
        // screen.
        assertEquals(R.drawable.collected, collectImage(second));

        second.findViewById(R.id.collect).performClick();
        assertEquals(R.drawable.uncollected, collectImage(second));
        // Uncollecting is stored the same way.
        assertEquals(R.drawable.uncollected, collectImage(detail(5)));
    }

    @Test
    public void unknownVideoShowsTheMessage() {
        // Id 999 does not appear in the served data.
        DetailActivity activity = start(DetailActivity.class, intent(DetailActivity.class).putExtra("id", 999).putExtra("title", "无"));
        waitFor(() -> "视频不存在".equals(toast()));

        // a second loading dialog replaces the first, so one dismiss closes what is shown
        activity.showLoading("");
        Dialog first = ShadowDialog.getLatestDialog();
        activity.showLoading("");
        activity.dismissLoading();
        assertFalse(first.isShowing());
    }

    @Test
    public void playerStartsTheSourceAndBackLeavesFullScreenFirst() {
        String url = ApiConfig.videoUrl + "taiDrama/v1/video/play?id=1";
        // Registers media info for the URL's data source so ShadowMediaPlayer can prepare it: a
        // duration of 1000 ms and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(url), null),
                new MediaInfo(1000, 0));
        // A plain host activity is needed only to call SimplePlayer.start, which launches the
        // player with its intent.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SimplePlayer.start(host, "雨季来信", url);
        SimplePlayer activity = start(SimplePlayer.class, shadowOf(host).getNextStartedActivity());
        NiceVideoPlayer player = activity.findViewById(R.id.video_player);
        assertEquals(url, player.getUrl());
        // The state is polled because preparing and starting run through the main looper.
        waitFor(() -> player.getState() == NiceVideoPlayer.STATE_PLAYING);
        assertTrue(texts(player).contains("雨季来信"));

        player.enterFullScreen();
        // The first back press only leaves full screen; the second one finishes the activity.
        activity.onBackPressed();
        assertFalse(player.isFullScreen());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
