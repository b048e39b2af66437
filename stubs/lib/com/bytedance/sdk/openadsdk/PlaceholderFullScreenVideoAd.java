// Plain stand-in for the ad SDK (com.bytedance.sdk.openadsdk): placeholder ads, no network.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;

/**
 * Shows a full-screen placeholder dialog for 3 s, then closes it as a completed video.
 */
class PlaceholderFullScreenVideoAd implements TTFullScreenVideoAd {
    private static final long PLAY_MILLIS = 3000;

    private FullScreenVideoAdInteractionListener listener;

    @Override
    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void showFullScreenVideoAd(Activity activity) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // Back does not close it, so the close callback always comes.
        dialog.setCancelable(false);
        dialog.setContentView(PlaceholderAdNative.adLabel(activity));
        dialog.show();
        if (listener != null) {
            listener.onAdShow();
        }
        PlaceholderAdNative.MAIN.postDelayed(() -> {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            if (listener != null) {
                listener.onVideoComplete();
                listener.onAdClose();
            }
        }, PLAY_MILLIS);
    }
}
