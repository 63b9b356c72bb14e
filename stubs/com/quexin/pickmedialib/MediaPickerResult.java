/** Small replacement for pickmedialib's picker result: whether media was picked, the request code and the MediaModel items. */
package com.quexin.pickmedialib;

import android.os.Parcelable;

import java.util.ArrayList;

public class MediaPickerResult {

    private final boolean picked;
    private final int requestCode;
    private final ArrayList<Parcelable> resultData;

    MediaPickerResult(boolean picked, int requestCode, ArrayList<Parcelable> resultData) {
        this.picked = picked;
        this.requestCode = requestCode;
        this.resultData = resultData;
    }

    public boolean isPicked() {
        return picked;
    }

    public int getRequestCode() {
        return requestCode;
    }

    /** The picked items, each a MediaModel. */
    public ArrayList<Parcelable> getResultData() {
        return resultData;
    }
}
