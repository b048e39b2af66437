/*
 * Single shared entry point to the ad SDK for full-screen videos, interstitials and banners. Show
 * requests are thinned by counters in AdConfig. Every full-screen or interstitial request that is
 * skipped, fails or ends is reported through EventBus: AdCloseEvent on the full-screen path and
 * AdDialogCloseEvent on the interstitial path, which AdActivity and AdFragment turn into
 * callbacks. After a full-screen video closes, the next one is loaded in the background and kept
 * in fullScreenVideoAd for the next show. The activity given to setActivity is shared state, used
 * by whichever ad shows next.
 */
package zhou.yi.names.ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import zhou.yi.names.App;

/**
 * Lazily created singleton. The SDK must be initialised before getInstance, because construction
 * asks AdSdkInitializer for the ad manager, which throws otherwise.
 */
public class FullScreenAdManager {
    /**
     * 单例
     */
    private static FullScreenAdManager instance;
    /**
     * 用于下载广告的类
     */
    private TTAdNative adNative;
    /**
     * 展示广告的 Activity
     */
    private Activity activity;

    /**
     * Preloaded video waiting to be shown; while it is null, the next show loads a video and plays
     * it as soon as it arrives.
     */
    private TTFullScreenVideoAd fullScreenVideoAd;

    private FullScreenAdManager() {
        adNative = AdSdkInitializer.getAdManager().createAdNative(App.getContext());
    }

    public static FullScreenAdManager getInstance() {
        if (instance == null) {
            instance = new FullScreenAdManager();
        }
        // Makes sure the returned instance has a loader, creating one through the initialised SDK
        // if adNative is null.
        if (instance.adNative == null) {
            instance.adNative = AdSdkInitializer.getAdManager().createAdNative(App.getContext());
        }
        return instance;
    }

    /**
     * 显示缓存或加载广告并显示。显示期间不会请求下一次广告
     */
    private void showCachedFullScreenVideo() {
        // With nothing cached, the video is loaded and shown on arrival, and the close event then
        // comes from that load's listener.
        if (fullScreenVideoAd == null) {
            loadFullScreenVideoAd(true);
        } else {
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdShow() {
                    Log.d("广告TAG", "Callback --> FullVideoAd show");
                }

                @Override
                public void onAdVideoBarClick() {
                    Log.d("广告TAG", "Callback --> FullVideoAd bar click");
                }

                @Override
                public void onAdClose() {
                    Log.d("广告TAG", "Callback --> FullVideoAd close");
                    // Drops the ad that just played so it is never shown twice.
                    fullScreenVideoAd = null;
                    postAdCloseEvent();
                    // Preloads the next video without showing it, so the following show can play
                    // from the cache.
                    loadFullScreenVideoAd(false);
                }

                @Override
                public void onVideoComplete() {
                    Log.d("广告TAG", "Callback --> FullVideoAd complete");
                }

                @Override
                public void onSkippedVideo() {
                    Log.d("广告TAG", "Callback --> FullVideoAd skipped");
                }
            });
            // Shows in the activity set most recently through setActivity.
            fullScreenVideoAd.showFullScreenVideoAd(activity);
        }
    }

    private void postAdCloseEvent() {
        EventBus.getDefault().post(new AdCloseEvent());
    }

    /**
     * Drops the singleton; the next getInstance builds a fresh manager and loader.
     */
    public void release() {
        fullScreenVideoAd = null;
        adNative = null;
        instance = null;
    }

    /**
     * 加载插屏广告
     */
    public void loadInterstitialAd() {
        // Each early exit posts AdDialogCloseEvent, so a waiting AdActivity still gets
        // onAdDialogClosed.
        if (adNative == null) {
            postAdDialogCloseEvent();
            return;
        }
        if (!AdConfig.adsEnabled || AdConfig.adsBlocked) {
            postAdDialogCloseEvent();
            return;
        }
        // With interstitialFrequency 3, successive requests find the count at 0 (shown, count
        // becomes 1), then 1, 2 and 3. The last of these raises it to 4, equal to 3 + 1, which
        // resets it to 0 for the next shown ad.
        int interstitialCount = AdConfig.interstitialCount;
        // 计数为 0 时显示广告，每 interstitialFrequency + 1 次请求显示一次
        if (interstitialCount == 0) {
            AdConfig.interstitialCount ++;
        } else {
            AdConfig.interstitialCount ++;
            if (AdConfig.interstitialCount == AdConfig.interstitialFrequency + 1) {
                AdConfig.interstitialCount = 0;
            }
            // A skipped request reports the dialog as closed right away, so the caller continues.
            postAdDialogCloseEvent();
            return;
        }
        // 包括代码位ID、提供给媒体的支持的广告类型等信息
        AdSlot adSlot = new AdSlot.Builder()
                //广告位id
                .setCodeId(AdConfig.getInterstitialSlotId())
                .setDownloadType(0)
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setOrientation(1)
                .build();
        // Interstitials are requested through the full-screen video API with the interstitial slot
        // id and are shown as soon as they load.
        adNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            //请求错误
            @Override
            public void onError(int code, String message) {
                Log.i("广告TAG", "插屏广告，" + code + " : " + message);
                // A failed load is reported like a closed ad, so the caller is not left waiting.
                postAdDialogCloseEvent();
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdVideoBarClick() {
                    }

                    @Override
                    public void onAdClose() {
                        // The only event posted for a shown interstitial; nothing is cached or
                        // preloaded afterwards.
                        postAdDialogCloseEvent();
                    }

                    @Override
                    public void onVideoComplete() {
                    }

                    @Override
                    public void onSkippedVideo() {
                    }
                });
                // Uses whichever activity is set when the load completes, not the one set when it
                // was requested.
                ad.showFullScreenVideoAd(activity);
            }

            @Override
            public void onFullScreenVideoCached() {

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {

            }
        });
    }

    private void postAdDialogCloseEvent() {
        EventBus.getDefault().post(new AdDialogCloseEvent());
    }

    /**
     * 请求全屏视频广告，showOnLoad 为 true 时加载后立即显示，否则缓存
     */
    public void loadFullScreenVideoAd(boolean showOnLoad) {
        //设置广告参数
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getFullScreenSlotId())
                .setDownloadType(0)
                .build();
        //调用广告API
        adNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            //请求错误
            @Override
            public void onError(int code, String message) {
                Log.i("广告TAG", "全屏视频广告，" + code + " : " + message);
                // Only a load that was meant to show reports the close; a failed background
                // preload posts nothing and leaves fullScreenVideoAd unchanged.
                if (showOnLoad) {
                    postAdCloseEvent();
                }
            }

            //请求成功
            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // A preload only stores the ad; nothing is shown or posted until the next
                // showFullScreenAd.
                if (!showOnLoad) {
                    fullScreenVideoAd = ad;
                } else {
                    ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                        @Override
                        public void onAdShow() {
                            Log.d("广告TAG", "Callback --> FullVideoAd show");
                        }

                        @Override
                        public void onAdVideoBarClick() {
                            Log.d("广告TAG", "Callback --> FullVideoAd bar click");
                        }

                        @Override
                        public void onAdClose() {
                            Log.d("广告TAG", "Callback --> FullVideoAd close");
                            // Posts the close and then preloads the next video into the cache, as
                            // the cached path does.
                            postAdCloseEvent();
                            loadFullScreenVideoAd(false);
                        }

                        @Override
                        public void onVideoComplete() {
                            Log.d("广告TAG", "Callback --> FullVideoAd complete");
                        }

                        @Override
                        public void onSkippedVideo() {
                            Log.d("广告TAG", "Callback --> FullVideoAd skipped");
                        }
                    });
                    ad.showFullScreenVideoAd(activity);
                }
            }

            @Override
            public void onFullScreenVideoCached() {

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {

            }
        });
    }

    /**
     * Stores the activity for all later shows and returns this for chaining; the reference is held
     * until the next call replaces it.
     */
    public FullScreenAdManager setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    /**
     * 展示广告
     *
     * @param container 放置广告的容器
     */
    public void showBannerAd(ViewGroup container) {
        // Banners report no events; when ads are off, the container is left as it is.
        if (!AdConfig.adsEnabled || AdConfig.adsBlocked) {
            return;
        }
        AdSlot adSlot = new AdSlot.Builder()
                //广告位id
                .setCodeId(AdConfig.getBannerSlotId())
                .setSupportDeepLink(true)
                .setDownloadType(0)
                // 广告个数
                .setAdCount(3)
                .setExpressViewAcceptedSize(600, 90)
                .build();
        adNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {

            @Override
            public void onError(int code, String message) {
                Log.d("广告TAG", "showBannerBottom code==" + code + ", message = " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // Only the first returned ad is used, and nothing happens if that entry is null.
                if (list.get(0) == null) {
                    return;
                }
                TTNativeExpressAd ad = list.get(0);
                // 设置轮询时间间隔
                ad.setSlideIntervalTime(15 * 1000);
                // 渲染成功后将广告 view 放入容器
                ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                    }

                    @Override
                    public void onAdShow(View view, int type) {

                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        // The rendered view replaces anything already in the container.
                        if (container != null) {
                            container.removeAllViews();
                            container.addView(view);
                        }
                    }
                });
                // 有可选的过滤词时使用自定义的 dislike dialog
                DislikeInfo dislikeInfo = ad.getDislikeInfo();
                if (dislikeInfo != null) {
                    List<FilterWord> options = dislikeInfo.getFilterWords();
                    if (options != null && !options.isEmpty()) {
                        // Uses the current activity as its context.
                        DislikeDialog dislikeDialog = new DislikeDialog(activity, dislikeInfo);
                        dislikeDialog.setOnFilterWordSelectedListener(new DislikeDialog.OnFilterWordSelectedListener() {
                            @Override
                            public void onFilterWordSelected(FilterWord filterWord) {
                                // Choosing any reason removes the banner from its container.
                                container.removeAllViews();
                            }
                        });
                        dislikeDialog.setCallback(new DislikeDialog.DislikeCallback() {
                        });
                        ad.setDislikeDialog(dislikeDialog);
                    }
                }
                // 渲染广告
                ad.render();
            }
        });
    }

    /**
     * 显示全屏广告
     */
    public void showFullScreenAd() {
        // Each exit that shows no ad posts AdCloseEvent, so an AdFragment waiting on onAdClosed
        // continues.
        if (adNative == null) {
            postAdCloseEvent();
            return;
        }
        if (!AdConfig.adsEnabled || AdConfig.adsBlocked) {
            postAdCloseEvent();
            return;
        }
        int count = AdConfig.fullScreenCount;
        // Same throttling as interstitials, using fullScreenCount and fullScreenFrequency: only a
        // request that finds the count at 0 shows an ad.
        if (count == 0) {
            count ++;
            AdConfig.fullScreenCount = count;
            // The count is raised before showing, so a repeated request made during the ad counts
            // as a skip.
            showCachedFullScreenVideo();
        } else {
            count ++;
            AdConfig.fullScreenCount = count;
            // With a frequency of 2, requests find the count at 0 (shown), then 1 and 2. The third
            // request raises it to 3, equal to 2 + 1, so it resets and every third request shows
            // an ad.
            if (count == AdConfig.fullScreenFrequency + 1) {
                AdConfig.fullScreenCount = 0;
            }
            postAdCloseEvent();
        }
    }
}
