/*
 * Downloads an audio track into the app's download directory and reports the result to a
 * DownloadListener on the UI thread. Companion.downloadAudio checks its arguments, gives
 * MANAGE_EXTERNAL_STORAGE to the object from k_2.j, and registers a StoragePermissionCallback.
 * When that callback's a method sees every permission granted, it builds the target path from the
 * title. If a file is already there it reports that path at once; otherwise it enqueues an OkHttp
 * request whose FileDownloadCallback streams the body to disk. Each listener call and toast goes
 * through Activity.runOnUiThread, because OkHttp runs enqueued callbacks on its own threads.
 */
package com.valberex.wallpaper.support;

import android.Manifest;
import android.app.Activity;
import android.widget.Toast;

import com.valberex.wallpaper.App;

import g.c.a.k_2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class AudioDownloader {

    /**
     * Single shared instance through which callers reach downloadAudio.
     */
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        private Companion() { }

        /**
         * The marker argument is ignored; this constructor only delegates to the private one so
         * the static field above can be built.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * 下载音乐
         *
         * @param activity
         * @param sourceUrl  音乐的network地址
         * @param title      名称
         * @param listener   下载完成
         */
        public final void downloadAudio(final Activity activity, final String sourceUrl, final String title, final DownloadListener listener) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(sourceUrl, "sourceUrl");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(listener, "listener");
            // The activity, permission and callback go to k_2 through j, e and f, in that order.
            // Every later step runs inside the callback, so this method returns before any
            // download starts.
            k_2 permissionRequest = k_2.j(activity);
            permissionRequest.e(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            permissionRequest.f(new StoragePermissionCallback(title, activity, listener, sourceUrl));
        }

        /**
         * SD卡权限回调
         **/
        final class StoragePermissionCallback implements g.c.a.e_2 {

            /**
             * Forwards the arguments unchanged to d_2.a, with this callback as the first argument.
             */
            @Override
            public void b(List<String> permissions, boolean all) {
                g.c.a.d_2.a(this, permissions, all);
            }

            @Override
            public final void a(List<String> permissions, boolean allGranted){
                // When allGranted is false, the request ends with onFailed and a toast saying the
                // local folder cannot be accessed.
                if (allGranted){
                    final App context = App.getContext();
                    Intrinsics.checkNotNullExpressionValue(context,"App.getContext()");
                    String dir = context.getDownloadDir();
                    File file = new File(dir);
                    // mkdirs also creates any missing parent directories. Its result is not
                    // checked, so a failure here only surfaces later, when the file is written.
                    if (file.exists() == false){
                        file.mkdirs();
                    }
                    String fileName = String.format("%s.mp3", title);
                    // A title that contains a path separator changes the name. For example, title
                    // "a/b" gives "a/b.mp3", whose getName is "b.mp3". Such titles fail with a
                    // download-failed toast before any request is made.
                    if (!new File(fileName).getName().equals(fileName)) {
                        activity.runOnUiThread(new Runnable(){
                                public final void run() {
                                    StoragePermissionCallback.this.listener.onFailed();
                                    Toast.makeText(StoragePermissionCallback.this.activity, "下载失败", Toast.LENGTH_LONG).show();
                                }
                            });
                        return;
                    }
                    final App context2 = App.getContext();
                    Intrinsics.checkNotNullExpressionValue(context2,"App.getContext()");
                    // The path is a plain concatenation, so the download directory string must end
                    // with a separator for the file to land inside that directory.
                    final String filePath = context2.getDownloadDir()+fileName;
                    final File targetFile = new File(filePath);
                    // An existing file with the same name counts as already downloaded: the
                    // listener gets its path and no network call is made.
                    if (targetFile.exists()){
                        activity.runOnUiThread(new Runnable(){
                                public final void run() {
                                    StoragePermissionCallback.this.listener.onDownloaded(filePath);
                                }
                            });
                    } else {
                        Request request = new Request.Builder().url(sourceUrl).build();
                        // A new OkHttpClient is built for each download. The callback keeps this
                        // object so it can reach the activity and the listener.
                        new OkHttpClient().newCall(request).enqueue(new FileDownloadCallback(this, filePath));
                    }
                } else {
                    activity.runOnUiThread(new Runnable(){
                            public final void run() {
                                StoragePermissionCallback.this.listener.onFailed();
                                Toast.makeText(StoragePermissionCallback.this.activity, "无法访问本地文件夹", Toast.LENGTH_LONG).show();
                            }
                        });
                }
            }

            /**
             * These fields are read by the nested callback and runnables, which all report through
             * this one listener and activity.
             */
            final DownloadListener listener;

            StoragePermissionCallback(String title, Activity activity, DownloadListener listener, String sourceUrl){
                this.title = title;
                this.activity = activity;
                this.listener = listener;
                this.sourceUrl = sourceUrl;
            }
            final String sourceUrl;
            final String title;
            final Activity activity;

            /**
             * Receives the OkHttp result for one download and writes the body to filePath.
             */
            public final class FileDownloadCallback implements Callback {
                @Override
                public void onFailure(Call call,IOException e) {
                    Intrinsics.checkNotNullParameter(call,"call");
                    Intrinsics.checkNotNullParameter(e,"p");
                    // A transport failure never opened the output file, so only the failure
                    // runnable is posted.
                    this.storageCallback.activity.runOnUiThread(new OnDownloadFailedRunnable(this));
                }

                final StoragePermissionCallback storageCallback;

                FileDownloadCallback(StoragePermissionCallback storageCallback,String filePath){
                    this.storageCallback = storageCallback;
                    this.filePath = filePath;
                }
                final String filePath;


                @Override
                public void onResponse(Call call,Response response) {
                    Intrinsics.checkNotNullParameter(call,"call");
                    Intrinsics.checkNotNullParameter(response,"response");
                    byte[] tmp = new byte[2048];
                    InputStream is = null;
                    FileOutputStream fileOutputStream = null;
                    final File outFile = new File(this.filePath);
                    try {
                        ResponseBody body = response.body();
                        is = body!=null?body.byteStream():null;
                        // A status outside 200–299 is turned into an exception before the output
                        // file is opened. It then takes the same cleanup path as a read error.
                        if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                        fileOutputStream = new FileOutputStream(outFile);
                        while (true){
                            // read returns -1 at the end of the stream, which ends the loop;
                            // otherwise len is the count just read. For example, a 5000-byte body
                            // is written in chunks of 2048, 2048 and 904 bytes.
                            Integer readByte = is!=null?is.read(tmp):null;
                            int len = readByte!=null?readByte:0;
                            if (readByte!=null){
                                if (readByte == -1){
                                    break;
                                }
                            }

                            fileOutputStream.write(tmp,0,len);
                        }
                        // Success is posted only after the whole body has been written and
                        // flushed. The streams are still closed in finally after this return.
                        fileOutputStream.flush();
                        this.storageCallback.activity.runOnUiThread(new OnDownloadedRunnable(this));
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        outFile.delete();
                        this.storageCallback.activity.runOnUiThread(new OnDownloadFailedRunnable(this));
                    } finally {
                        // Each stream is closed in its own try, so an error closing one does not
                        // skip closing the other.
                        if (is != null) {
                            try {
                                is.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        if (fileOutputStream != null) {
                            try {
                                fileOutputStream.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                /**
                 * Posted to the UI thread to hand the saved path to the listener.
                 */
                final class OnDownloadedRunnable implements Runnable {
                    OnDownloadedRunnable(FileDownloadCallback downloadCallback){
                        this.downloadCallback = downloadCallback;
                    }
                    final FileDownloadCallback downloadCallback;
                    public void run(){
                        this.downloadCallback.storageCallback.listener.onDownloaded(this.downloadCallback.filePath);
                    }
                }

                /**
                 * Posted to the UI thread to report failure and show a download-failed toast.
                 */
                final class OnDownloadFailedRunnable implements Runnable {
                    OnDownloadFailedRunnable(FileDownloadCallback downloadCallback){
                        this.downloadCallback = downloadCallback;
                    }
                    final FileDownloadCallback downloadCallback;
                    public void run(){
                        this.downloadCallback.storageCallback.listener.onFailed();
                        Toast.makeText(this.downloadCallback.storageCallback.activity, "下载失败", Toast.LENGTH_LONG).show();
                    }
                }
            }
        }
    }
}
