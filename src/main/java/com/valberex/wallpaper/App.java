/*
 * Sets up process-wide state at start: a static handle to the Application, networking, the bundled
 * database for LitePal, and the two public folders that ringtone downloads and album videos go to.
 */
package com.valberex.wallpaper;

import android.app.Application;
import android.os.Environment;

import com.valberex.wallpaper.support.DatabaseLoader;
import com.valberex.wallpaper.support.NetworkInitializer;

import org.litepal.LitePal;

public class App extends Application {
    private static App context;

    public static App getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the initializers run, so App.getContext() is already non-null for them and
        // for later callers such as AdSdkManager.init.
        context = this;
        NetworkInitializer.init(this);
        // The bundled mbdata.db is copied into place before LitePal opens it.
        new DatabaseLoader().openDatabase(this);
        LitePal.initialize(this);
    }

    /**
     * 铃声下载目录，以 / 结尾
     */
    public String getDownloadDir() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES).getAbsolutePath() + "/";
    }

    /**
     * 电子相册视频保存目录
     */
    public String getSavePath() {
        // Unlike getDownloadDir, this path has no trailing slash; AlbumTest compares a saved
        // video's File.getParent() with it directly.
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getAbsolutePath();
    }
}
