/*
 * Holds a title, audio URL, singer, image URL, duration text and a visibility flag. Every string
 * field is kept non-null: the setters and main constructor pass each through Kotlin's null check,
 * which throws on null. The masked constructor fills chosen parameters with "" or false before
 * delegating, and the no-argument constructor uses it to build an all-empty instance.
 */
package com.valberex.wallpaper.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RingEntity {

    /**
     * Getter isSetVisiable and setter setSetVisiable both map, under JavaBeans naming, to one
     * property named setVisiable.
     */
    private boolean isSetVisiable;

    private String title;

    private String audiourl;

    private String singer;

    private String imgurl;

    /**
     * Kept as a String, so no parsing or unit is applied here.
     */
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
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final String getAudiourl() {
        return this.audiourl;
    }

    public final void setAudiourl(String audiourl) {
        Intrinsics.checkNotNullParameter(audiourl, "<set-?>");
        this.audiourl = audiourl;
    }

    public final String getSinger() {
        return this.singer;
    }

    public final void setSinger(String singer) {
        Intrinsics.checkNotNullParameter(singer, "<set-?>");
        this.singer = singer;
    }

    public final String getImgurl() {
        return this.imgurl;
    }

    public final void setImgurl(String imgurl) {
        Intrinsics.checkNotNullParameter(imgurl, "<set-?>");
        this.imgurl = imgurl;
    }

    public final String getDuration() {
        return this.duration;
    }

    public final void setDuration(String duration) {
        Intrinsics.checkNotNullParameter(duration, "<set-?>");
        this.duration = duration;
    }

    public RingEntity(String title, String audiourl, String singer, String imgurl, String duration, boolean isSetVisiable) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(audiourl, "audiourl");
        Intrinsics.checkNotNullParameter(singer, "singer");
        Intrinsics.checkNotNullParameter(imgurl, "imgurl");
        Intrinsics.checkNotNullParameter(duration, "duration");
        this.title = title;
        this.audiourl = audiourl;
        this.singer = singer;
        this.imgurl = imgurl;
        this.duration = duration;
        this.isSetVisiable = isSetVisiable;
    }

    // Default-argument constructor: each mask bit selects the default for one parameter
    public RingEntity(String title, String audiourl, String singer, String imgurl, String duration, boolean isSetVisiable, int mask, DefaultConstructorMarker marker) {
        // For example, mask 5 (bits 1 and 4) replaces title and singer with "" and keeps the other
        // arguments; replaced nulls never reach the checks.
        this((mask & 1) != 0 ? "" : title,
                (mask & 2) != 0 ? "" : audiourl,
                (mask & 4) != 0 ? "" : singer,
                (mask & 8) != 0 ? "" : imgurl,
                (mask & 16) != 0 ? "" : duration,
                (mask & 32) != 0 ? false : isSetVisiable);
    }

    public RingEntity() {
        // Mask 63 sets all six bits, so every string becomes "" and isSetVisiable false; the null
        // arguments are discarded.
        this(null, null, null, null, null, false, 63, null);
    }
}
