/*
 * Wraps a list of VoiceEntity that starts as an empty list rather than null, and whose setter
 * rejects null through Kotlin's null check.
 */
package com.valberex.wallpaper.entity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class DataVoice {

    private List<VoiceEntity> list = new ArrayList<>();

    public final List<VoiceEntity> getList() {
        return this.list;
    }

    public final void setList(List<VoiceEntity> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.list = list;
    }
}
