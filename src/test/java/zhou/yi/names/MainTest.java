/*
 * Clicks each row of the main screen's entry list in turn and turns every started intent into one
 * line: the short class name followed by the extras, sorted by key. The whole list of lines is
 * compared at once. A last click on the first entry, with the female button checked, shows that
 * the chosen sex reaches the name query.
 */
package zhou.yi.names;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

import org.junit.Test;

import zhou.yi.names.ads.AdConfig;
import zhou.yi.names.entity.ApiConfig;
import zhou.yi.names.entity.QueryNameReqVo;

public class MainTest extends AppTest {

    /**
     * Builds a line such as "NameListActivity name:张/male". Extras are listed in TreeSet key
     * order, so the line does not depend on Bundle ordering. String values use "=" and all other
     * values use ":". A QueryNameReqVo is shown only as its xing and sex.
     */
    private static String describe(Intent intent) {
        // The greedy ".*\\." removes everything up to the last dot, leaving the simple class name.
        StringBuilder s = new StringBuilder(intent.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        Bundle extras = intent.getExtras();
        // An intent with no extras yields just the class name, as with "QimingJiangjiuActivity".
        for (String key : extras == null ? new TreeSet<String>() : new TreeSet<>(extras.keySet())) {
            Object value = extras.get(key);
            s.append(' ').append(key).append(value instanceof String ? "=" : ":");
            s.append(value instanceof QueryNameReqVo
                    ? ((QueryNameReqVo) value).getXing() + "/" + ((QueryNameReqVo) value).getSex() : value);
        }
        return s.toString();
    }

    @Test
    public void everyEntryOpensItsScreenWithItsExtras() {
        AdConfig.adsBlocked = true;
        Activity main = start(MainActivity.class, intent(MainActivity.class));
        ((EditText) main.findViewById(R.id.name)).setText(" 张 ");
        LinearLayout entries = main.findViewById(R.id.entries);
        // The entry rows are taken to be the last ENTRIES.length children, in order; any children
        // before them are skipped.
        int first = entries.getChildCount() - MainFragment.ENTRIES.length;
        List<String> opened = new ArrayList<>();
        for (int i = 0; i < MainFragment.ENTRIES.length; i++) {
            // The first visible text of each row must equal its ENTRIES label, which proves the
            // index lines up before the click.
            assertEquals(MainFragment.ENTRIES[i], texts(entries.getChildAt(first + i)).get(0));
            entries.getChildAt(first + i).performClick();
            opened.add(describe(shadowOf(main).getNextStartedActivity()));
        }
        ((RadioButton) main.findViewById(R.id.female)).setChecked(true);
        // The first entry is clicked again with female selected, so the final line must differ
        // from the first one only in the sex.
        entries.getChildAt(first).performClick();
        opened.add(describe(shadowOf(main).getNextStartedActivity()));

        // These are read after the setup in AppTest, because the URLs contain the server port
        // chosen for this test.
        String video = ApiConfig.videoUrl, site = ApiConfig.analysisUrl;
        assertEquals(Arrays.asList(
                "NameListActivity name:张/male",
                "NameDetailActivity href=xmfx?name=张 name=张",
                "QimingJiangjiuActivity",
                "JiangjiuDetailActivity href=yinlv.html title=名字的音律",
                "JieqiActivity",
                "JIemengListActivity title=梦见人物 type=1",
                "JIemengListActivity title=梦见动物 type=2",
                "FenleiActivity title=热播剧 type:2",
                "FenleiActivity title=电影 type:5",
                "SimplePlayer rawId=" + video + "taiDrama/v1/video/play?id=1 title=视频",
                "WebActivity title=名字的音律 url=" + site + "qiming/yinlv.html",
                "FeedbackActivity",
                "PrivacyActivity type:0",
                "PrivacyActivity type:1",
                "PrivacyActivity type:2",
                "NameListActivity name:张/female"), opened);
    }
}
