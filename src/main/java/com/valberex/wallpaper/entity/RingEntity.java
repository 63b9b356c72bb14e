package com.valberex.wallpaper.entity;

import j.w.d.g_2;
import j.w.d.j_2;

public final class RingEntity {

    private boolean isSetVisiable;

    private String title;

    private String audiourl;

    private String singer;

    private String imgurl;

    private String duration;

    public final boolean isSetVisiable() {
        return this.isSetVisiable;
    }

    public final void setSetVisiable(boolean isSetVisiable) {
        this.isSetVisiable = isSetVisiable;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        j_2.e(title, "<set-?>");
        this.title = title;
    }

    public final String getAudiourl() {
        return this.audiourl;
    }

    public final void setAudiourl(String audiourl) {
        j_2.e(audiourl, "<set-?>");
        this.audiourl = audiourl;
    }

    public final String getSinger() {
        return this.singer;
    }

    public final void setSinger(String singer) {
        j_2.e(singer, "<set-?>");
        this.singer = singer;
    }

    public final String getImgurl() {
        return this.imgurl;
    }

    public final void setImgurl(String imgurl) {
        j_2.e(imgurl, "<set-?>");
        this.imgurl = imgurl;
    }

    public final String getDuration() {
        return this.duration;
    }

    public final void setDuration(String duration) {
        j_2.e(duration, "<set-?>");
        this.duration = duration;
    }

    public RingEntity(String title, String audiourl, String singer, String imgurl, String duration, boolean isSetVisiable) {
        j_2.e(title, "title");
        j_2.e(audiourl, "audiourl");
        j_2.e(singer, "singer");
        j_2.e(imgurl, "imgurl");
        j_2.e(duration, "duration");
        this.title = title;
        this.audiourl = audiourl;
        this.singer = singer;
        this.imgurl = imgurl;
        this.duration = duration;
        this.isSetVisiable = isSetVisiable;
    }

    // Default-argument constructor: each mask bit selects the default for one parameter
    public RingEntity(String title, String audiourl, String singer, String imgurl, String duration, boolean isSetVisiable, int mask, g_2 marker) {
        this((mask & 1) != 0 ? "" : title,
                (mask & 2) != 0 ? "" : audiourl,
                (mask & 4) != 0 ? "" : singer,
                (mask & 8) != 0 ? "" : imgurl,
                (mask & 16) != 0 ? "" : duration,
                (mask & 32) != 0 ? false : isSetVisiable);
    }

    public RingEntity() {
        this(null, null, null, null, null, false, 63, null);
    }
}
