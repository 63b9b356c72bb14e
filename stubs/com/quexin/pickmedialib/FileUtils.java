/** Small replacement for pickmedialib's file helpers: creates a file with its folders and makes timestamp names. */
package com.quexin.pickmedialib;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FileUtils {

    /** Makes the parent folders and the file, and returns it. */
    public static File createFile(String path) {
        File file = new File(path);
        file.getParentFile().mkdirs();
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    /** A timestamp such as 20240101_120000_000. */
    public static String createFileName() {
        return new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.CHINA).format(new Date());
    }
}
