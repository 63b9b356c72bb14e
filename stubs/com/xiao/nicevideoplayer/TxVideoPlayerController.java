/** Small replacement for NiceVideoPlayer's controller: the title and a 全屏 (full-screen) button over the video. */
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TxVideoPlayerController extends FrameLayout {

    private final TextView titleView;
    /** The player that this controller is set on wires it to its full-screen mode. */
    final TextView fullScreenButton;

    public TxVideoPlayerController(Context context) {
        super(context);
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        titleView.setPadding(padding, padding, padding, padding);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        fullScreenButton = new TextView(context);
        fullScreenButton.setText("全屏");
        fullScreenButton.setTextColor(Color.WHITE);
        fullScreenButton.setPadding(padding, padding, padding, padding);
        addView(fullScreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }
}
