/*
 * Holds the ad state as mutable statics shared across the process. These are the on/off switch,
 * the vacation level and the two intervals written from the remote config. The two counters are
 * incremented by AdFragment and AdBaseActivity before they decide whether to show an interstitial.
 * The fields also hold this build's ids.
 */
package com.valberex.wallpaper.ad;

/**
 * Ad settings: this build's ad ids, and what the remote config (read by LauncherActivity) turns on
 * or off. primaryAdInterval paces the interstitials before pages open (AdFragment),
 * secondaryAdInterval those before saving (AdBaseActivity).
 */
public final class AdConfig {
    /**
     * Checked first by both the banner and interstitial paths; when true, no ad is requested and
     * the pending action runs at once.
     */
    public static boolean adDisabled = false;
    /**
     * LauncherConfigTest expects vacation 0 to keep the intervals at 10 and 8, 1 to give 3 and 3,
     * and 2 to give 1 and 1.
     */
    public static int vacation = 0;
    public static int primaryAdInterval = 10;
    public static int secondaryAdInterval = 8;
    /**
     * Incremented before the modulo check, so with interval 10 the 10th, 20th and so on requests
     * show an ad; an interval of 0 or less shows none.
     */
    public static int primaryAdCount = 0;
    public static int secondaryAdCount = 0;

    public static String umengAppKey = "wallpaper-umeng-key";

    // This build's settings.
    public static String appId = "wallpaper-app";
    /**
     * Sent as key= in the config request body; LauncherConfigTest expects the value "1" to send
     * key=com.valberex.wallpaper instead.
     */
    public static String configKey = "com.valberex.wallpaper.huawei";
    public static String splashCodeId = "wallpaper-splash";
    public static String bannerCodeId = "wallpaper-banner";
    public static String interstitialCodeId = "wallpaper-interstitial";

    private static String appName;
    private static String huaweiConfig;
    private static String vivoConfig;
    private static String xiaomiConfig;
    private static String oppoConfig;
    private static String threeConfig;

    private AdConfig() {
    }

    public static String getConfigKey() {
        return configKey;
    }

    public static String getSplashCodeId() {
        return splashCodeId;
    }

    public static void setAppName(String appName) {
        AdConfig.appName = appName;
    }

    public static void setHuaweiConfig(String huaweiConfig) {
        AdConfig.huaweiConfig = huaweiConfig;
    }

    public static void setVivoConfig(String vivoConfig) {
        AdConfig.vivoConfig = vivoConfig;
    }

    public static void setXiaomiConfig(String xiaomiConfig) {
        AdConfig.xiaomiConfig = xiaomiConfig;
    }

    public static void setOppoConfig(String oppoConfig) {
        AdConfig.oppoConfig = oppoConfig;
    }

    public static void setThreeConfig(String threeConfig) {
        AdConfig.threeConfig = threeConfig;
    }
}
