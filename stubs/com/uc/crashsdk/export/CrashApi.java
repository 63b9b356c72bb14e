/** Plain stand-in for the crash reporting SDK (the real one reports to remote servers): it keeps the custom info. */
package com.uc.crashsdk.export;

import android.os.Bundle;

public final class CrashApi {
    private static final CrashApi instance = new CrashApi();

    private Bundle customInfo;

    private CrashApi() {
    }

    public static CrashApi getInstance() {
        return instance;
    }

    public void updateCustomInfo(Bundle info) {
        customInfo = info;
    }
}
