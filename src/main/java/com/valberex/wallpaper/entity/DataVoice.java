package com.valberex.wallpaper.entity;

import j.w.d.j_2;

import java.util.ArrayList;
import java.util.List;

public final class DataVoice {

    private List<VoiceEntity> list = new ArrayList<>();

    public final List<VoiceEntity> getList() {
        return this.list;
    }

    public final void setList(List<VoiceEntity> list) {
        j_2.e(list, "<set-?>");
        this.list = list;
    }
}
