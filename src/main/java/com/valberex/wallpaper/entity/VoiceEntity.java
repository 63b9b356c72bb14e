/*
 * Holds title, typeimg and hurl strings that start empty and can be set only to non-null values,
 * because each setter applies Kotlin's null check.
 */
package com.valberex.wallpaper.entity;

import kotlin.jvm.internal.Intrinsics;

public final class VoiceEntity {

    /**
     * Starting at "" means a freshly built instance returns empty strings rather than null from
     * every getter.
     */
    private String title = "";

    private String typeimg = "";

    private String hurl = "";

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final String getTypeimg() {
        return this.typeimg;
    }

    public final void setTypeimg(String typeimg) {
        Intrinsics.checkNotNullParameter(typeimg, "<set-?>");
        this.typeimg = typeimg;
    }

    public final String getHurl() {
        return this.hurl;
    }

    public final void setHurl(String hurl) {
        Intrinsics.checkNotNullParameter(hurl, "<set-?>");
        this.hurl = hurl;
    }
}
