// Plain stand-in for the ad SDK (com.bytedance.sdk.openadsdk): placeholder ads, no network.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import java.util.Collections;

/**
 * Every load answers on the main looper: onError for an empty code id, otherwise one placeholder ad.
 */
class PlaceholderAdNative implements TTAdNative {
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final int ERROR_EMPTY_CODE_ID = -1;
    private static final String ERROR_EMPTY_CODE_ID_MESSAGE = "代码位ID为空";

    private final Context context;

    PlaceholderAdNative(Context context) {
        this.context = context;
    }

    /**
     * The placeholder content of every ad: the text 广告 in white on a dark solid background.
     */
    static TextView adLabel(Context context) {
        TextView label = new TextView(context);
        label.setText("广告");
        label.setTextColor(Color.WHITE);
        label.setBackgroundColor(Color.DKGRAY);
        label.setGravity(Gravity.CENTER);
        return label;
    }

    /**
     * The timeout is ignored and onTimeout never comes, while the SDK calls it when no splash
     * arrives in time.
     */
    @Override
    public void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeout) {
        MAIN.post(() -> {
            if (TextUtils.isEmpty(adSlot.getCodeId())) {
                listener.onError(ERROR_EMPTY_CODE_ID, ERROR_EMPTY_CODE_ID_MESSAGE);
            } else {
                listener.onSplashAdLoad(new PlaceholderSplashAd(context));
            }
        });
    }

    /**
     * Neither onFullScreenVideoCached overload is ever called here, unlike the SDK, which reports
     * when the video is cached.
     */
    @Override
    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        MAIN.post(() -> {
            if (TextUtils.isEmpty(adSlot.getCodeId())) {
                listener.onError(ERROR_EMPTY_CODE_ID, ERROR_EMPTY_CODE_ID_MESSAGE);
            } else {
                listener.onFullScreenVideoAdLoad(new PlaceholderFullScreenVideoAd());
            }
        });
    }

    @Override
    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        MAIN.post(() -> {
            if (TextUtils.isEmpty(adSlot.getCodeId())) {
                listener.onError(ERROR_EMPTY_CODE_ID, ERROR_EMPTY_CODE_ID_MESSAGE);
            } else {
                listener.onNativeExpressAdLoad(Collections.singletonList(new PlaceholderExpressAd(context, adSlot)));
            }
        });
    }
}
