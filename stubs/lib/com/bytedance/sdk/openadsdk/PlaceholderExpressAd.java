// Plain stand-in for the ad SDK (com.bytedance.sdk.openadsdk): placeholder ads, no network.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Arrays;

/**
 * A placeholder banner: the text 广告 and a close control that opens the dislike dialog, if one is set.
 */
class PlaceholderExpressAd implements TTNativeExpressAd {
    private final LinearLayout bannerView;
    private final AdSlot adSlot;
    private final DislikeInfo dislikeInfo;
    private int slideIntervalTime;
    private ExpressAdInteractionListener listener;
    private TTDislikeDialogAbstract dislikeDialog;

    PlaceholderExpressAd(Context context, AdSlot adSlot) {
        this.adSlot = adSlot;
        bannerView = new LinearLayout(context);
        bannerView.setOrientation(LinearLayout.HORIZONTAL);
        bannerView.setBackgroundColor(Color.DKGRAY);
        bannerView.addView(PlaceholderAdNative.adLabel(context),
                new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        TextView close = new TextView(context);
        close.setText("×");
        close.setTextColor(Color.WHITE);
        close.setPadding(24, 8, 24, 8);
        close.setOnClickListener(v -> {
            if (dislikeDialog != null) {
                dislikeDialog.show();
            }
        });
        bannerView.addView(close);

        FilterWord contentIssue = new FilterWord("2", "内容问题");
        contentIssue.addOption(new FilterWord("2.1", "内容重复"));
        contentIssue.addOption(new FilterWord("2.2", "内容不真实"));
        dislikeInfo = new DislikeInfo(Arrays.asList(new FilterWord("1", "不感兴趣"), contentIssue),
                new PersonalizationPrompt());
    }

    /**
     * The interval is stored but never read, so the placeholder banner never rotates as the SDK's
     * carousel does.
     */
    @Override
    public void setSlideIntervalTime(int intervalTime) {
        slideIntervalTime = intervalTime;
    }

    @Override
    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public DislikeInfo getDislikeInfo() {
        return dislikeInfo;
    }

    @Override
    public void setDislikeDialog(TTDislikeDialogAbstract dialog) {
        dislikeDialog = dialog;
    }

    /**
     * Only onRenderSuccess is ever sent, with the requested size; onAdShow and onAdClicked never
     * come, unlike the SDK.
     */
    @Override
    public void render() {
        PlaceholderAdNative.MAIN.post(() -> {
            if (listener != null) {
                listener.onRenderSuccess(bannerView, adSlot.expressViewWidth, adSlot.expressViewHeight);
            }
        });
    }
}
