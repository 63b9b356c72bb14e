/** Plain stand-in for the analytics SDK's agent (the real one reports to remote servers): it keeps the page mode. */
package com.umeng.analytics;

public final class MobclickAgent {
    static PageMode pageMode;

    private MobclickAgent() {
    }

    public enum PageMode {
        AUTO
    }

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }
}
