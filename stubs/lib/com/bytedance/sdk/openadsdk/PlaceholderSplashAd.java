// Plain stand-in for the ad SDK (com.bytedance.sdk.openadsdk): placeholder ads, no network.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

/**
 * A placeholder splash that reports its show and, after a 3 s countdown, its time over.
 */
class PlaceholderSplashAd implements TTSplashAd {
    private static final long COUNTDOWN_MILLIS = 3000;

    private final View splashView;
    private TTAppDownloadListener downloadListener;

    PlaceholderSplashAd(Context context) {
        splashView = PlaceholderAdNative.adLabel(context);
    }

    @Override
    public View getSplashView() {
        return splashView;
    }

    @Override
    public int getInteractionType() {
        return TTAdConstant.INTERACTION_TYPE_BROWSER;
    }

    @Override
    public void setDownloadListener(TTAppDownloadListener listener) {
        downloadListener = listener;
    }

    @Override
    public void setSplashInteractionListener(AdInteractionListener listener) {
        PlaceholderAdNative.MAIN.post(() -> listener.onAdShow(splashView, getInteractionType()));
        PlaceholderAdNative.MAIN.postDelayed(listener::onAdTimeOver, COUNTDOWN_MILLIS);
    }
}
