/*
 * Tests screens backed by local assets, bundled data or a plain URL. The privacy pages load an
 * HTML asset and, once the page finishes, run two scripts, which RecordingWebView records. The
 * consent dialog's two link spans open PrivacyActivity with types 0 and 1. The customs, solar term
 * and dream lists are checked against the same JiangjiuData the screens read. WebActivity falls
 * back to a default title and finishes when it has no URL. Feedback thanks the user and closes.
 */
package zhou.yi.names;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import zhou.yi.names.activty.FeedbackActivity;
import zhou.yi.names.activty.JIemengListActivity;
import zhou.yi.names.activty.JieqiActivity;
import zhou.yi.names.activty.PrivacyActivity;
import zhou.yi.names.activty.QimingJiangjiuActivity;
import zhou.yi.names.activty.StartActivity;
import zhou.yi.names.activty.WebActivity;
import zhou.yi.names.entity.JiangjiuEntity;
import zhou.yi.names.entity.JiemengEntity;
import zhou.yi.names.util.JiangjiuData;

public class ScreensTest extends AppTest {

    /** Keeps every script a WebView evaluates (ShadowWebView keeps only the last). */
    @Implements(WebView.class)
    public static class RecordingWebView extends ShadowWebView {
        /**
         * Static, so it is shared by every WebView and every test; the privacy test clears it
         * before each page.
         */
        static final List<String> scripts = new ArrayList<>();

        @Implementation
        @Override
        protected void evaluateJavascript(String script, ValueCallback<String> callback) {
            scripts.add(script);
            // Delegating after recording keeps the normal ShadowWebView behaviour, such as its
            // tracking of the last script.
            super.evaluateJavascript(script, callback);
        }
    }

    private static String title(Activity activity) {
        // The title is read from the QMUI top bar's title view, which is where each screen sets
        // it.
        return ((QMUITopBarLayout) activity.findViewById(R.id.topbar)).getTitleView().getText().toString();
    }

    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, so only
        // low positions visible after setup are used.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    @Config(shadows = RecordingWebView.class)
    public void privacyPagesLoadTheirAssetAndFillInTheNames() throws Exception {
        List<String> shown = new ArrayList<>();
        for (int type = 0; type < 3; type++) {
            // Cleared for each type so that each line lists only the scripts of that page.
            RecordingWebView.scripts.clear();
            Activity page = start(PrivacyActivity.class, intent(PrivacyActivity.class).putExtra("type", type));
            WebView web = page.findViewById(R.id.webView);
            String url = shadowOf(web).getLastLoadedUrl();
            // Robolectric's WebView does not load pages, so onPageFinished is called here by hand
            // to run what the activity does when a page finishes.
            shadowOf(web).getWebViewClient().onPageFinished(web, url);
            try (InputStream in = page.getAssets().open(url.replace("file:///android_asset/", ""))) {
                String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                assertTrue(html.contains("function setCompany(") && html.contains("function textModify("));
            }
            // Each line is the top bar title, the loaded URL and the list of scripts in the order
            // they ran.
            shown.add(title(page) + " " + url + " " + RecordingWebView.scripts);
        }
        assertEquals(Arrays.asList(
                "隐私政策 file:///android_asset/privacy_policy.html [setCompany('示例公司'), textModify('起名示例')]",
                "用户协议 file:///android_asset/user_agreement.html [setCompany('示例公司'), textModify('起名示例')]",
                "购买须知 file:///android_asset/vip.html [setCompany('示例公司'), textModify('起名示例')]"), shown);
    }

    @Test
    public void consentDialogLinksOpenPolicyAndAgreement() {
        Activity start = start(StartActivity.class, intent(StartActivity.class));
        // On first launch StartActivity shows the consent dialog from its creation, so the dialog
        // is already there.
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.privacy_message);
        Spanned text = (Spanned) message.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        List<String> opened = new ArrayList<>();
        for (ClickableSpan link : links) {
            // Each click should start PrivacyActivity; its type extra is read with a default of
            // -1, so a missing extra would show as -1.
            link.onClick(message);
            // The text under the span is kept as well, so the line proves that each link opens the
            // page named by its own text.
            opened.add(text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)) + " "
                    + shadowOf(start).getNextStartedActivity().getIntExtra("type", -1));
        }
        assertEquals(Arrays.asList("《隐私政策》 0", "《用户协议》 1"), opened);
    }

    @Test
    public void namingCustomsOpenTheirDetail() throws Exception {
        // The expectations come from the same data the screen shows, so the test follows any
        // change to that data.
        List<JiangjiuEntity> data = JiangjiuData.getJiangjiuList();
        Activity customs = start(QimingJiangjiuActivity.class, intent(QimingJiangjiuActivity.class));
        RecyclerView list = customs.findViewById(R.id.list);
        assertEquals(data.size(), list.getAdapter().getItemCount());
        assertEquals(data.get(1).getTitle(), texts(row(list, 1)).get(0));
        row(list, 1).performClick();
        // All visible texts of the detail's window, which must include both the title and the
        // content of entry 1.
        List<String> detail = texts(next(customs).getWindow().getDecorView());
        assertTrue(detail.contains(data.get(1).getTitle()));
        assertTrue(detail.contains(data.get(1).getContent()));
    }

    @Test
    public void solarTermsShowTheirDescription() {
        Activity terms = start(JieqiActivity.class, intent(JieqiActivity.class));
        RecyclerView list = terms.findViewById(ViewIds.list);
        // There are 24 solar terms; row 3 is 春分.
        assertEquals(24, list.getAdapter().getItemCount());
        assertEquals("春分", texts(row(list, 3)).get(0));
        row(list, 3).performClick();
        // Tapping a term shows its description in a dialog, not on a new screen.
        assertTrue(dialogTexts().contains("分是平分的意思。春分表示昼夜平分。"));
    }

    @Test
    public void dreamNotesListTheirTypeAndShowTheContent() {
        List<JiemengEntity> data = JiangjiuData.getListByType("1");
        Activity dreams = start(JIemengListActivity.class,
                intent(JIemengListActivity.class).putExtra("title", "梦见人物").putExtra("type", "1"));
        assertEquals("梦见人物", title(dreams));
        RecyclerView list = dreams.findViewById(R.id.list);
        assertEquals(data.size(), list.getAdapter().getItemCount());
        assertEquals(data.get(2).getTitle(), texts(row(list, 2)).get(0));
        row(list, 2).performClick();
        assertTrue(dialogTexts().contains(data.get(2).getContent()));

        Activity unknown = start(JIemengListActivity.class,
                intent(JIemengListActivity.class).putExtra("title", "梦见").putExtra("type", "9"));
        // An unknown type gives an empty list rather than an error.
        assertEquals(0, ((RecyclerView) unknown.findViewById(R.id.list)).getAdapter().getItemCount());
    }

    @Test
    public void webPageLoadsItsUrlAndClosesWithoutOne() {
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/xzy/qiming/yinlv.html";
        Activity titled = start(WebActivity.class, intent(WebActivity.class).putExtra("url", url).putExtra("title", "名字的音律"));
        assertEquals("名字的音律", title(titled));
        assertEquals(url, shadowOf((WebView) titled.findViewById(R.id.webView)).getLastLoadedUrl());
        assertFalse(titled.isFinishing());

        Activity untitled = start(WebActivity.class, intent(WebActivity.class).putExtra("url", url).putExtra("title", ""));
        // Both an empty title and a missing title fall back to 详情.
        assertEquals("详情", title(untitled));
        assertEquals("详情", title(start(WebActivity.class, intent(WebActivity.class).putExtra("url", url))));

        // Without a url extra the activity finishes already during setup.
        assertTrue(start(WebActivity.class, intent(WebActivity.class).putExtra("title", "名字的音律")).isFinishing());
    }

    @Test
    public void feedbackSubmitThanksAndCloses() {
        Activity feedback = start(FeedbackActivity.class, intent(FeedbackActivity.class));
        // Nothing is typed before the click, so an empty form still gets the thanks and closes.
        feedback.findViewById(R.id.submit).performClick();
        assertEquals("谢谢您的反馈", toast());
        assertTrue(feedback.isFinishing());
        // ButterKnife re-enables clicks from the main looper; let it, for the tests that follow
        idleFor(0);
    }
}
