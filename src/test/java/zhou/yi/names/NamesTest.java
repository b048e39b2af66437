/*
 * Tests the name list, the name analysis and the article screens against the data served by the
 * local server. The list helper blocks until a RecyclerView has both data and laid-out rows. The
 * surname list shows each name with a note for each character, and tapping a row opens the
 * analysis with the chosen NameSingle. Analysis opened by href alone fills the five grid cards and
 * the three sancai rows but no character notes. The three fetches in
 * failedFetchesShowTheFailureToast end in the same failure toast.
 */
package zhou.yi.names;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import zhou.yi.names.activty.JiangjiuDetailActivity;
import zhou.yi.names.activty.NameDetailActivity;
import zhou.yi.names.activty.NameListActivity;
import zhou.yi.names.entity.NameSingle;
import zhou.yi.names.entity.QueryNameReqVo;

public class NamesTest extends AppTest {

    /**
     * Both conditions are needed: the adapter can report items before the RecyclerView has laid
     * out any child, and callers go on to use getChildAt.
     */
    private static RecyclerView list(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        waitFor(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        return list;
    }

    private static Activity names(String surname) {
        // Only the surname and the sex "male" are set; the three remaining fields are empty
        // strings.
        return start(NameListActivity.class, intent(NameListActivity.class)
                .putExtra("name", new QueryNameReqVo(surname, "male", "", "", "")));
    }

    private static Activity analysis(String name) {
        // The href has the same shape that MainTest expects the main entry to send, so this opens
        // the screen just as the app would.
        return start(NameDetailActivity.class, intent(NameDetailActivity.class)
                .putExtra("name", name).putExtra("href", "xmfx?name=" + name));
    }

    @Test
    public void surnameListsNamesWithCharNotesAndTapOpensTheirAnalysis() throws Exception {
        Activity activity = names("张");
        RecyclerView list = list(activity, R.id.list);
        assertEquals(6, list.getAdapter().getItemCount());
        List<String> first = texts(list.getChildAt(0));
        // A row's texts are the full name, then each character followed by its note: pinyin, 五行,
        // 部首 and meaning.
        assertEquals(Arrays.asList("张伟", "张", "zhāng 五行火 部首弓 姓氏。本义为拉开弓弦，引申为展开、扩大。",
                "伟", "wěi 五行土 部首亻 高大，壮美，卓越。"), first);

        list.getChildAt(1).performClick();
        // This opens the intent that the row click started, so the detail receives exactly the
        // extras the list passes.
        Activity detail = next(activity);
        NameSingle single = (NameSingle) detail.getIntent().getSerializableExtra("nameSingle");
        assertEquals("张明", single.getName());
        // Waiting for the wuge list to fill shows that the analysis fetch has completed before the
        // name and the notes are read.
        list(detail, R.id.wugeList);
        assertTrue(texts(detail.findViewById(R.id.name)).contains("张明"));
        assertEquals(Arrays.asList("张", "zhāng 五行火 部首弓 姓氏。本义为拉开弓弦，引申为展开、扩大。",
                "明", "míng 五行水 部首日 光亮，明白，聪明有见识。"), texts(detail.findViewById(R.id.descLayout)));
        assertTrue(texts(detail.findViewById(R.id.wugeList)).contains("人格19"));
    }

    @Test
    public void analysisByHrefShowsWugeCardsAndSancaiComputedForTheName() {
        Activity activity = analysis("张伟");
        RecyclerView wuge = list(activity, R.id.wugeList);
        List<String> labels = texts(wuge);
        // Each label joins a grid name with its number, and all five grids must be present.
        for (String grid : new String[]{"天格12", "人格22", "地格12", "外格2", "总格22"}) {
            assertTrue(labels.toString(), labels.contains(grid));
        }
        RecyclerView geshu = list(activity, R.id.geshuList);
        // Card 1 is 人格, the same order as the wuge labels.
        assertEquals(5, geshu.getAdapter().getItemCount());
        List<String> card = texts(geshu.getChildAt(1));
        assertEquals("人格", card.get(0));
        assertTrue(card.toString(), card.contains("五行属木"));
        ViewGroup sancai = activity.findViewById(R.id.layoutSancai);
        // The sancai layout holds three rows, and the middle one is 人格, matching the 人格22 label
        // above.
        assertEquals(3, sancai.getChildCount());
        assertEquals(Arrays.asList("人格：木", "人格数22，木性仁和，主生发向上。"), texts(sancai.getChildAt(1)));
        // The activity was opened with only name and href, and for this name its character notes
        // stay empty.
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.descLayout)).getChildCount());
    }

    @Test
    public void failedFetchesShowTheFailureToast() {
        // Each of the three requests below is expected to fail against the served data and show
        // the same toast.
        names("");
        waitFor(() -> "查询失败，请重试".equals(toast()));

        // The reset clears the earlier toast, so the next wait can only pass on a toast shown by
        // the new screen.
        ShadowToast.reset();
        analysis("张龘");
        waitFor(() -> "查询失败，请重试".equals(toast()));

        ShadowToast.reset();
        start(JiangjiuDetailActivity.class, intent(JiangjiuDetailActivity.class)
                .putExtra("title", "无").putExtra("href", "none.html"));
        waitFor(() -> "查询失败，请重试".equals(toast()));
    }

    @Test
    public void articleListsItsParagraphs() {
        Activity activity = start(JiangjiuDetailActivity.class, intent(JiangjiuDetailActivity.class)
                .putExtra("title", "名字的音律").putExtra("href", "yinlv.html"));
        RecyclerView list = list(activity, R.id.list);
        // The served article has four paragraphs; rows 0 and 3 are its first and last.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("名字是用来称呼的，读起来是否顺口，是起名首先要考虑的。", texts(list.getChildAt(0)).get(0));
        assertEquals("还要留意谐音，避免名字读出来与不雅的词语相近。", texts(list.getChildAt(3)).get(0));
    }
}
