/*
 * Fragment counterpart of the activity ad hooks: requestFullScreenAd records this fragment's class
 * name in the shared AdActivity.currentAdClassName and asks the manager to show a full-screen ad
 * in the host activity. The manager posts AdCloseEvent when the ad closes or the request is
 * skipped, and only the fragment whose class name matches then runs onAdClosed. With ads blocked,
 * onAdClosed runs immediately.
 */
package zhou.yi.names.ads;

import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zhou.yi.names.base.BaseFragment;

public abstract class AdFragment extends BaseFragment {
    private boolean adPending = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    protected void requestFullScreenAd() {
        if (AdConfig.adsBlocked) {
            onAdClosed();
            return;
        }
        // Recorded before the show call, because the close event can be posted during that call.
        AdActivity.currentAdClassName = getClass().getName();
        FullScreenAdManager.getInstance().setActivity(getActivity()).showFullScreenAd();
    }

    protected void onAdClosed() {
    }

    protected void onAdDialogClosed() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(AdCloseEvent event) {
        if (getClass().getName().equals(AdActivity.currentAdClassName)) {
            AdActivity.currentAdClassName = null;
            onAdClosed();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(AdDialogCloseEvent event) {
        if (adPending) {
            adPending = false;
            onAdDialogClosed();
        }
    }
}
