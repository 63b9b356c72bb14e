/*
 * Lays a horizontal ProgressBar over the top of the web content and drives it from the
 * WebChromeClient's progress callback. Calling setWebChromeClient again later would replace this
 * client and stop the bar updating.
 */
package com.valberex.wallpaper.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * A WebView with a thin progress bar along its top while a page loads.
 */
public class ProgressWebView extends WebView {
    private final ProgressBar progressBar;

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        // Three dp in pixels, truncated by the cast: density 3 gives 9 px, and density 1.5 gives 4
        // px.
        int height = (int) (3 * getResources().getDisplayMetrics().density);
        // Absolute layout params at x 0 and y 0 pin the bar to the top edge across the full width.
        addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT, height, 0, 0));
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // The bar hides once progress reaches 100 and shows again when a new load reports
                // less.
                progressBar.setVisibility(newProgress >= 100 ? GONE : VISIBLE);
            }
        });
    }
}
