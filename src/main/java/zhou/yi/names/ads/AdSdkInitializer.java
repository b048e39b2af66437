/*
 * Starts the ad SDK with a fixed configuration and hands out its ad manager. init must run before
 * getAdManager, which throws otherwise, and FullScreenAdManager calls getAdManager when it is
 * built. The flag is set as soon as the SDK init call returns, without waiting for the callback,
 * so later init calls are ignored.
 */
package zhou.yi.names.ads;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import zhou.yi.names.App;

public class AdSdkInitializer {
    private static boolean initialized;

    /**
     * 初始化配置
     */
    private static TTAdConfig buildConfig() {
        return new TTAdConfig.Builder()
                .appId(AdConfig.getAppId())
                //允许直接下载的网络类型
                .directDownloadNetworkType(4, 1)
                .useTextureView(true)
                .allowShowNotify(true)
                .debug(false)
                .supportMultiProcess(false)
                .needClearTaskReset()
                .build();
    }

    /**
     * 初始化SDK，只执行一次
     */
    private static void initSdk(TTAdSdk.InitCallback initCallback) {
        if (!initialized) {
            TTAdSdk.init(App.getContext(), buildConfig(), initCallback);
            // Set after the call, so an init that throws leaves the flag false and can be tried
            // again.
            initialized = true;
        }
    }

    /**
     * 获取AdManager对象，SDK 未初始化时抛出异常
     */
    public static TTAdManager getAdManager() {
        if (!initialized) {
            throw new RuntimeException("TTAdSdk is not init, please check.");
        }
        return TTAdSdk.getAdManager();
    }

    /**
     * 初始化SDK
     */
    public static void init(TTAdSdk.InitCallback initCallback) {
        initSdk(initCallback);
    }
}
