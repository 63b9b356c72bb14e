/*
 * Wraps one DataVoice, which may be null since neither the field nor the setter checks it.
 */
package com.valberex.wallpaper.entity;

public final class SingleVoice {

    private DataVoice data;

    public final DataVoice getData() {
        return this.data;
    }

    public final void setData(DataVoice data) {
        this.data = data;
    }
}
