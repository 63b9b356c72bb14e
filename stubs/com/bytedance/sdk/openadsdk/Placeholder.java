/** Plain stand-in helper: the views of the stand-in ads, the word 广告 on a plain coloured ground. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

final class Placeholder {
    private Placeholder() {
    }

    static TextView label(Context context) {
        TextView label = new TextView(context);
        label.setText("广告");
        label.setGravity(Gravity.CENTER);
        label.setTextColor(Color.BLACK);
        label.setBackgroundColor(Color.parseColor("#FFE082"));
        return label;
    }

    /** A full page of ad with one button in its top right corner. */
    static FrameLayout page(Context context, String button, View.OnClickListener onButton) {
        FrameLayout page = new FrameLayout(context);
        TextView label = label(context);
        label.setTextSize(24);
        page.addView(label, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        TextView action = new TextView(context);
        action.setText(button);
        action.setTextColor(Color.WHITE);
        action.setBackgroundColor(Color.parseColor("#99000000"));
        action.setPadding(32, 16, 32, 16);
        action.setOnClickListener(onButton);
        page.addView(action, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return page;
    }
}
