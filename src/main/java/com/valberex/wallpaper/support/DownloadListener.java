/*
 * Receives the result of an audio download: either the saved path or a failure.
 */
package com.valberex.wallpaper.support;

public interface DownloadListener {
    /**
     * 下载成功
     **/
    void onDownloaded(String filePath);

    /**
     * 下载失败
     **/
    void onFailed();
}
