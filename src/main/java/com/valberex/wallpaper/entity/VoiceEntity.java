package com.valberex.wallpaper.entity;

import j.w.d.j_2;

public final class VoiceEntity {

    private String title = "";

    private String typeimg = "";

    private String hurl = "";

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        j_2.e(title, "<set-?>");
        this.title = title;
    }

    public final String getTypeimg() {
        return this.typeimg;
    }

    public final void setTypeimg(String typeimg) {
        j_2.e(typeimg, "<set-?>");
        this.typeimg = typeimg;
    }

    public final String getHurl() {
        return this.hurl;
    }

    public final void setHurl(String hurl) {
        j_2.e(hurl, "<set-?>");
        this.hurl = hurl;
    }
}
