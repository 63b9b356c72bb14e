/** Small replacement for pickmedialib's media helper: asks the media scanner to pick up a new file. */
package com.quexin.pickmedialib;

import android.content.Context;
import android.media.MediaScannerConnection;

public class MediaUtils {

    public static void refreshSystemMedia(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
