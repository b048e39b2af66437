/*
 * Base activity that sends ad requests to the shared FullScreenAdManager and turns its EventBus
 * close events into the onAdClosed and onAdDialogClosed hooks. requestFullScreenAd starts an
 * interstitial load, and the next AdDialogCloseEvent runs onAdDialogClosed once; when ads are
 * blocked the hook runs at once.
 */
package zhou.yi.names.ads;

import android.os.Bundle;
import android.view.ViewGroup;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zhou.yi.names.base.BaseActivity;

public abstract class AdActivity extends BaseActivity {
    /**
     * 广告显示对应的窗口类名
     */
    public static String currentAdClassName;

    protected boolean adPending = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy limit close events to the activity's
        // lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    protected void requestFullScreenAd() {
        if (AdConfig.adsBlocked) {
            onAdDialogClosed();
            return;
        }
        // Set before the load starts, so an AdDialogCloseEvent posted during the call is not
        // ignored.
        adPending = true;
        FullScreenAdManager.getInstance().setActivity(activity).loadInterstitialAd();
    }

    protected void showBannerAd(ViewGroup container) {
        if (AdConfig.adsBlocked) {
            return;
        }
        FullScreenAdManager.getInstance().setActivity(this).showBannerAd(container);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(AdCloseEvent event) {
        // Only the subscriber whose class name was recorded reacts, and clearing the name keeps a
        // later close from being handled again.
        if (getClass().getName().equals(currentAdClassName)) {
            currentAdClassName = null;
            onAdClosed();
        }
    }

    protected void onAdClosed() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(AdDialogCloseEvent event) {
        if (adPending) {
            adPending = false;
            onAdDialogClosed();
        }
    }

    protected void onAdDialogClosed() {

    }
}
