/*
 * Carries an int result code and a non-null file path; Kotlin null checks in the setter and main
 * constructor throw on a null path.
 */
package com.valberex.wallpaper.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EventBusEntity {

    private int resultCode;

    private String filePath;

    public final int getResultCode() {
        return this.resultCode;
    }

    public final void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public final String getFilePath() {
        return this.filePath;
    }

    public final void setFilePath(String filePath) {
        Intrinsics.checkNotNullParameter(filePath, "<set-?>");
        this.filePath = filePath;
    }

    public EventBusEntity(int resultCode, String filePath) {
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        this.resultCode = resultCode;
        this.filePath = filePath;
    }

    // Default-argument constructor: mask bits select defaults for resultCode and filePath
    public EventBusEntity(int resultCode, String filePath, int mask, DefaultConstructorMarker marker) {
        // For example, mask 2 keeps resultCode but replaces filePath with "", and mask 3 replaces
        // both.
        this((mask & 1) != 0 ? 0 : resultCode, (mask & 2) != 0 ? "" : filePath);
    }

    /**
     * Mask 3 sets both bits, so 0 and "" are used and the null path never reaches the check.
     */
    public EventBusEntity() {
        this(0, null, 3, null);
    }
}
