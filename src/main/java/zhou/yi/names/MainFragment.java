/*
 * Puts one button per label of ENTRIES on the main screen and sends each tap through the
 * full-screen ad before the chosen screen opens. A tap only records the index in pendingEntry and
 * asks AdFragment for the ad. onAdClosed then reads the name field and the gender choice and maps
 * the index to an intent or a direct start call. The array order is the index the switch uses, so
 * reordering ENTRIES changes which screen each button opens.
 */
package zhou.yi.names;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import zhou.yi.names.activty.FeedbackActivity;
import zhou.yi.names.activty.FenleiActivity;
import zhou.yi.names.activty.JIemengListActivity;
import zhou.yi.names.activty.JiangjiuDetailActivity;
import zhou.yi.names.activty.JieqiActivity;
import zhou.yi.names.activty.NameDetailActivity;
import zhou.yi.names.activty.NameListActivity;
import zhou.yi.names.activty.PrivacyActivity;
import zhou.yi.names.activty.QimingJiangjiuActivity;
import zhou.yi.names.activty.SimplePlayer;
import zhou.yi.names.activty.WebActivity;
import zhou.yi.names.ads.AdFragment;
import zhou.yi.names.entity.ApiConfig;
import zhou.yi.names.entity.JiangjiuEntity;
import zhou.yi.names.entity.QueryNameReqVo;
import zhou.yi.names.util.JiangjiuData;

/**
 * The entries of the main screen. A tap first asks for the full-screen ad; the screen opens once
 * the ad is closed (at once when ads are blocked or none is shown).
 */
public class MainFragment extends AdFragment {
    /**
     * Labels in display order. The index of each label is its case number in onAdClosed. The array
     * is package-visible so other code can find the buttons by these labels.
     */
    static final String[] ENTRIES = {"推荐名字", "姓名解析", "起名讲究", "起名文章", "二十四节气", "梦见人物", "梦见动物",
            "热播剧", "电影", "视频", "网页", "意见反馈", "隐私政策", "用户协议", "购买须知"};

    private EditText nameInput;
    private RadioGroup gender;
    /**
     * Index into ENTRIES of the last tapped entry. A second tap before the ad closes overwrites
     * it, so the later entry is the one that opens.
     */
    private int pendingEntry;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    protected void initData() {
        View view = getView();
        nameInput = view.findViewById(R.id.name);
        gender = view.findViewById(R.id.gender);
        LinearLayout entries = view.findViewById(R.id.entries);
        for (int i = 0; i < ENTRIES.length; i++) {
            // Copied into a final local so that each listener keeps its own index.
            final int entry = i;
            Button button = new Button(getActivity());
            button.setText(ENTRIES[i]);
            button.setOnClickListener(v -> onEntryClick(entry));
            entries.addView(button);
        }
    }

    private void onEntryClick(int entry) {
        pendingEntry = entry;
        requestFullScreenAd();
    }

    @Override
    protected void onAdClosed() {
        Context context = getActivity();
        // Trimmed, so " 张伟 " is sent as "张伟"; an empty field goes on as an empty string.
        String name = nameInput.getText().toString().trim();
        // Any choice other than the female button, including no choice, counts as male.
        String sex = gender.getCheckedRadioButtonId() == R.id.female ? "female" : "male";
        // Cases 3 and 10 both use this first custom, 名字的音律 with href yinlv.html.
        JiangjiuEntity article = JiangjiuData.getJiangjiuList().get(0);
        Intent intent;
        switch (pendingEntry) {
            case 0:
                intent = new Intent(context, NameListActivity.class);
                intent.putExtra("name", new QueryNameReqVo(name, sex, "", "", ""));
                break;
            case 1:
                intent = new Intent(context, NameDetailActivity.class);
                intent.putExtra("name", name);
                // For the name 张伟 the href is xmfx?name=张伟.
                intent.putExtra("href", "xmfx?name=" + name);
                break;
            case 2:
                intent = new Intent(context, QimingJiangjiuActivity.class);
                break;
            case 3:
                intent = new Intent(context, JiangjiuDetailActivity.class);
                intent.putExtra("title", article.getTitle());
                intent.putExtra("href", article.getHref());
                break;
            case 4:
                intent = new Intent(context, JieqiActivity.class);
                break;
            case 5:
            case 6:
                intent = new Intent(context, JIemengListActivity.class);
                intent.putExtra("title", ENTRIES[pendingEntry]);
                // Entry 5 (梦见人物) gives type "1" and entry 6 (梦见动物) gives "2", the two types
                // JiangjiuData.getListByType returns data for.
                intent.putExtra("type", String.valueOf(pendingEntry - 4));
                break;
            case 7:
            case 8:
                // 热播剧 is a paged type, 电影 one of the single-list types 5 to 8
                intent = new Intent(context, FenleiActivity.class);
                intent.putExtra("title", ENTRIES[pendingEntry]);
                // Sent as an int, unlike the string type of the dream list.
                intent.putExtra("type", pendingEntry == 7 ? 2 : 5);
                break;
            case 9:
                // Returns instead of breaking because SimplePlayer.start opens its own screen; the
                // play path with the fixed id=1 is appended to ApiConfig.videoUrl.
                SimplePlayer.start(context, ENTRIES[pendingEntry], ApiConfig.videoUrl + "taiDrama/v1/video/play?id=1");
                return;
            case 10:
                intent = new Intent(context, WebActivity.class);
                // With the first custom this is ApiConfig.analysisUrl followed by
                // qiming/yinlv.html.
                intent.putExtra("url", ApiConfig.analysisUrl + "qiming/" + article.getHref());
                intent.putExtra("title", article.getTitle());
                break;
            case 11:
                intent = new Intent(context, FeedbackActivity.class);
                break;
            default:
                // Entries 12 to 14 fall here and become types 0, 1 and 2 (隐私政策, 用户协议, 购买须知); types
                // 0 and 1 are also the ones PrivacyDialog's links pass.
                PrivacyActivity.start(context, pendingEntry - 12);
                return;
        }
        // Only cases that built an intent reach this line; case 9 and the default return after
        // starting their own screen.
        startActivity(intent);
    }
}
