package com.valberex.wallpaper.entity;

import j.w.d.g_2;
import j.w.d.j_2;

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
        j_2.e(filePath, "<set-?>");
        this.filePath = filePath;
    }

    public EventBusEntity(int resultCode, String filePath) {
        j_2.e(filePath, "filePath");
        this.resultCode = resultCode;
        this.filePath = filePath;
    }

    // Default-argument constructor: mask bits select defaults for resultCode and filePath
    public EventBusEntity(int resultCode, String filePath, int mask, g_2 marker) {
        this((mask & 1) != 0 ? 0 : resultCode, (mask & 2) != 0 ? "" : filePath);
    }

    public EventBusEntity() {
        this(0, null, 3, null);
    }
}
