package zhou.yi.names.ads;

/**
 * These are process-wide static settings. Slot ids are read each time an AdSlot is built, so
 * setters apply to the next request.
 */
public class AdConfig {
    public static String appKey = "YOUR_APP_KEY";

    /**
     * 穿山甲的 APP ID
     */
    private static String appId = "YOUR_APP_ID";

    private static String videoSlotId = "YOUR_VIDEO_SLOT_ID";

    /**
     * 全屏视频广告的 slot_id
     */
    private static String fullScreenSlotId = "YOUR_FULL_SCREEN_SLOT_ID";

    /**
     * 插屏广告的 slot_id
     */
    private static String interstitialSlotId = "YOUR_INTERSTITIAL_SLOT_ID";

    /**
     * Banner 广告的 slot_id
     */
    private static String bannerSlotId = "YOUR_BANNER_SLOT_ID";

    /**
     * FullScreenAdManager reads both flags. AdActivity and AdFragment check only adsBlocked, and
     * then call their own handler without posting an event.
     */
    public static boolean adsEnabled = true;
    public static boolean adsBlocked = false;

    /**
     * 全屏视频广告显示频率
     * With a frequency of 3, requests 1 and 5 show an ad and requests 2 to 4 are skipped. Keep
     * both frequencies at 1 or more; with 0 the count passes 1 and never returns to 0.
     */
    public static int fullScreenFrequency = 3;

    /**
     * 全屏视频广告显示计数
     */
    public static int fullScreenCount = 0;

    /**
     * 插屏广告显示频率
     */
    public static int interstitialFrequency = 3;

    /**
     * 插屏广告显示计数
     */
    public static int interstitialCount;

    public static String getAppId() {
        return appId;
    }

    public static String getBannerSlotId() {
        return bannerSlotId;
    }

    public static String getInterstitialSlotId() {
        return interstitialSlotId;
    }

    public static String getVideoSlotId() {
        return videoSlotId;
    }

    public static String getFullScreenSlotId() {
        return fullScreenSlotId;
    }

    /**
     * The app id reaches the SDK only once, at the first AdSdkInitializer.init; later changes are
     * not applied.
     */
    public static void setAppId(String appId) {
        AdConfig.appId = appId;
    }

    public static void setBannerSlotId(String bannerSlotId) {
        AdConfig.bannerSlotId = bannerSlotId;
    }

    public static void setInterstitialSlotId(String interstitialSlotId) {
        AdConfig.interstitialSlotId = interstitialSlotId;
    }

    public static void setVideoSlotId(String videoSlotId) {
        AdConfig.videoSlotId = videoSlotId;
    }

    public static void setFullScreenSlotId(String fullScreenSlotId) {
        AdConfig.fullScreenSlotId = fullScreenSlotId;
    }
}
