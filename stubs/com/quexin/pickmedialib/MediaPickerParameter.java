/** Small replacement for pickmedialib's picker options: media type, count limits and request code. */
package com.quexin.pickmedialib;

public class MediaPickerParameter {

    /** 0 image, 1 video, 2 audio. */
    int type = 0;
    int min = 1;
    int max = 1;
    boolean multiple;
    int requestCode;

    /** Picks audio. */
    public MediaPickerParameter audio() {
        type = 2;
        return this;
    }

    public MediaPickerParameter requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    /** Minimum count. */
    public MediaPickerParameter j(int min) {
        this.min = min;
        return this;
    }

    /** Maximum count. */
    public MediaPickerParameter i(int max) {
        this.max = max;
        return this;
    }

    /** Allows picking several. */
    public MediaPickerParameter k() {
        multiple = true;
        return this;
    }

    /** Media type: 0 image, 1 video, 2 audio. */
    public MediaPickerParameter l(int type) {
        this.type = type;
        return this;
    }
}
