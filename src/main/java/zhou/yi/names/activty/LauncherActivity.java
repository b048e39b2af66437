/*
 * Launch screen that loads the remote ad configuration, decides whether ads are blocked, and
 * either shows a splash ad or goes straight to MainActivity. Settings from the server are written
 * into static AdConfig fields that later screens read. The config request is retried on error. The
 * splash ad is then requested from the ad SDK, after initialising it if needed. Each outcome of
 * the SDK's callbacks, whether error, timeout, skip or time over, leads to launchMainActivity,
 * which finishes this screen with no exit animation.
 */
package zhou.yi.names.activty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.rxjava.rxlife.RxLife;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.rxjava3.observers.DefaultObserver;

import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

import zhou.yi.names.MainActivity;
import zhou.yi.names.R;
import zhou.yi.names.ads.AdConfig;
import zhou.yi.names.ads.AdSdkInitializer;
import zhou.yi.names.base.BaseActivity;
import zhou.yi.names.entity.AdConfigModel;
import zhou.yi.names.entity.ApiConfig;

/**
 * Startup chain: initData, then fetchAdConfig with retries, then scheduleSplash after 1 s, then
 * initAndLoadAd. Each path ends in the splash ad or launchMainActivity, unless the screen has been
 * left before the 1 s has passed.
 */
public class LauncherActivity extends BaseActivity {
    /**
     * Filled in by LauncherActivity_ViewBinding; it is also null-checked before use in the ad
     * callback and in onDestroy.
     */
    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;

    private TTAdNative adNative;

    /**
     * Finishing after the start removes the launcher from the back stack, so Back from
     * MainActivity does not return here.
     */
    private void launchMainActivity(){
        startActivity(new Intent(context, MainActivity.class));
        finish();
    }

    /**
     * Runs only on the path where ads are not blocked; the channel comes from a string resource.
     */
    private void initUmeng() {
        UMConfigure.init(this, AdConfig.appKey ,getString(R.string.channel), UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * A blocked state, whether from the config or forced by scheduleSplash, skips analytics and
     * the ad SDK entirely. Otherwise an SDK that is already initialised goes straight to loading
     * the splash ad.
     */
    private void initAndLoadAd(){
        if (!AdConfig.adsBlocked) {
            initUmeng();
            Log.i("广告TAG", "开始初始化");
            if (TTAdSdk.isInitSuccess()) {
                Log.i("广告TAG", "初始化成功1");
                loadSplashAd();
            } else {
                AdSdkInitializer.init(new TTAdSdk.InitCallback() {
                    @Override
                    public void fail(int code, String message) {
                        Log.i("广告TAG", "初始化失败");
                        // The flag is a static field, so a failed SDK init also marks ads blocked
                        // for the rest of the process.
                        AdConfig.adsBlocked = true;
                        launchMainActivity();
                    }

                    @Override
                    public void success() {
                        Log.i("广告TAG", "初始化成功");
                        loadSplashAd();
                    }
                });
            }
        }else{
            launchMainActivity();
        }
    }

    /**
     * Requests a splash ad for the configured video slot id at 1080x1920. The final 3000 is the
     * load timeout in milliseconds; when it runs out, onTimeout sends the user on to MainActivity.
     */
    private void loadSplashAd() {
        //创建TTAdNative对象,用于调用广告请求接口
        adNative = AdSdkInitializer.getAdManager().createAdNative(this);
        //创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getVideoSlotId())
                .setImageAcceptedSize(1080, 1920)
                .build();
        //请求广告
        adNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d("广告TAG", String.valueOf(message));
                launchMainActivity();
            }

            @Override
            public void onTimeout() {
                launchMainActivity();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                Log.d("广告TAG", "开屏广告请求成功");
                if (ad == null) {
                    return;
                }
                //获取SplashView
                View view = ad.getSplashView();
                // The splash view is shown only when the container is bound and the activity is
                // not already finishing; otherwise the user goes straight on to MainActivity.
                if (view != null && mSplashContainer != null && !isFinishing()) {
                    mSplashContainer.removeAllViews();
                    //把SplashView 添加到ViewGroup中
                    mSplashContainer.addView(view);
                    mSplashContainer.setVisibility(View.VISIBLE);
                    // If ads became blocked in the meantime, the loaded ad is still displayed, but
                    // both the container and the ad view are disabled so taps do nothing.
                    if (AdConfig.adsBlocked) {
                        // 禁用启动广告容器
                        mSplashContainer.setClickable(false);
                        mSplashContainer.setEnabled(false);
                        view.setClickable(false);
                        view.setEnabled(false);
                    }
                } else {
                    launchMainActivity();
                }
                //设置SplashView的交互监听器
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.d("广告TAG", "onAdClicked");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Log.d("广告TAG", "onAdShow");
                    }

                    @Override
                    public void onAdSkip() {
                        Log.d("广告TAG", "onAdSkip");
                        launchMainActivity();
                    }

                    @Override
                    public void onAdTimeOver() {
                        Log.d("广告TAG", "onAdTimeOver");
                        launchMainActivity();
                    }
                });
                // Only download-type ads get a download listener; its hasShow flag flips to true
                // on the first progress callback and stays true.
                if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    ad.setDownloadListener(new TTAppDownloadListener() {
                        boolean hasShow = false;

                        @Override
                        public void onIdle() {

                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            if (!hasShow) {
                                hasShow = true;
                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {

                        }
                    });
                }
            }
        }, 3000);
    }

    /**
     * Counts attempts, starting at 1. Tracing onError: the first failure makes it 2 and retries,
     * the second makes it 3 and retries, and the third sees 3 > 2 and moves on. That is at most
     * three requests in total.
     */
    private int retryCount = 1;
    private void fetchAdConfig() {
        // A form POST to the config endpoint with a fixed key value; the response is parsed into
        // AdConfigModel.
        RxHttp request = RxHttp.postForm(ApiConfig.baseUrl + ApiConfig.queryConfigByKey);
        request.add("key", "zhou.yi.names");

        request.asClass(AdConfigModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new DefaultObserver<AdConfigModel>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(AdConfigModel model) {
                        // On the success code, each slot id and the app id are read from the
                        // returned map under fixed keys. A missing key yields null, which is
                        // passed straight to the setter.
                        if (model.getCode() == AdConfigModel.SUCCESSCODE) {
                            Map<String, String> adSlotIds = model.getObj();
                            if (adSlotIds != null) {
                                AdConfig.setAppId(adSlotIds.get("appName"));
                                AdConfig.setVideoSlotId(adSlotIds.get("huawei"));
                                AdConfig.setFullScreenSlotId(adSlotIds.get("vivo"));
                                AdConfig.setInterstitialSlotId(adSlotIds.get("xiaomi"));
                                AdConfig.setBannerSlotId(adSlotIds.get("oppo"));

                                String channel = getString(R.string.channel);
                                // Example: on channel "xiaomi" with closeAd 1, the first test
                                // fails because of the channel. The else branch then blocks ads
                                // only if the map value stored under "xiaomi" equals "1.1",
                                // ignoring case. On "huawei" with closeAd 0, ads are unblocked
                                // whatever the map holds.
                                if (model.getCloseAd() != -1 && ("huawei".equals(channel) || "vivo".equals(channel))) {
                                    AdConfig.adsBlocked = model.getCloseAd() == 1;
                                } else {
                                    AdConfig.adsBlocked = "1.1".equalsIgnoreCase(adSlotIds.get(getString(R.string.channel)));
                                }

                                // An empty or missing value keeps the current frequency, and a
                                // non-numeric value is logged and ignored. The same applies to the
                                // interstitial value below.
                                String fullScreenFrequency = adSlotIds.get("meizu");
                                if (!TextUtils.isEmpty(fullScreenFrequency)) {
                                    try {
                                        AdConfig.fullScreenFrequency = Integer.parseInt(fullScreenFrequency);
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }

                                String interstitialFrequency = adSlotIds.get("baidu");
                                if (!TextUtils.isEmpty(interstitialFrequency)) {
                                    try {
                                        AdConfig.interstitialFrequency = Integer.parseInt(interstitialFrequency);
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else {
                                // Without a map, only closeAd decides; the same rule applies when
                                // the response code is not the success code.
                                AdConfig.adsBlocked = model.getCloseAd() == 1;
                            }
                        } else {
                            AdConfig.adsBlocked = model.getCloseAd() == 1;
                        }

                        // Any parsed response, successful or not, moves on to the splash step;
                        // only transport or parse errors go to onError.
                        scheduleSplash();
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (retryCount > 2) {
                            scheduleSplash();
                        } else {
                            retryCount++;
                            fetchAdConfig();
                        }
                    }
                });
    }

    /**
     * An empty video slot id forces the blocked state, so initAndLoadAd goes straight to
     * MainActivity instead of requesting an ad with no slot.
     */
    private void scheduleSplash() {
        if (TextUtils.isEmpty(AdConfig.getVideoSlotId())) {
            AdConfig.adsBlocked = true;
        }

        // Waits one second before the ad step. If the screen has started finishing by then,
        // nothing runs, and the launch chain ends there.
        new Handler().postDelayed(() -> {
            if (!isFinishing()) {
                initAndLoadAd();
            }
        }, 1000);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void initData() {
        // 以FLAG_ACTIVITY_BROUGHT_TO_FRONT启动时直接关闭启动页
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        // The static show counters are reset on each fresh launch, before the new frequencies are
        // fetched.
        AdConfig.fullScreenCount = 0;
        AdConfig.interstitialCount = 0;

        fetchAdConfig();
    }

    @Override
    public void finish() {
        super.finish();
        // Applies to every finish path here, including the one from launchMainActivity, so leaving
        // the launcher never plays a transition.
        overridePendingTransition(0, 0);//去掉跳转时的动画
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //在setContentView之前调用以下两句代码，可以隐藏系统状态栏。
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Detaches the ad view from the container before the activity goes away.
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        super.onDestroy();
    }
}
