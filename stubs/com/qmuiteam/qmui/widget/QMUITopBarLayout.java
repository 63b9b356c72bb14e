/**
 * Stand-in for QMUI's top bar, as this app calls it: a centred title, image buttons on the left
 * (o(), q(...)) and on the right (s(...)).
 */
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public class QMUITopBarLayout extends FrameLayout {
    private final TextView title;
    private final LinearLayout left;
    private final LinearLayout right;

    public QMUITopBarLayout(Context context) {
        this(context, null);
    }

    public QMUITopBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setTextSize(17);
        title.setSingleLine();
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        left = new LinearLayout(context);
        addView(left, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));
        right = new LinearLayout(context);
        addView(right, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
    }

    /** Sets the title and returns its view. */
    public TextView v(String text) {
        title.setText(text);
        return title;
    }

    /** Adds the back button on the left. */
    public QMUIAlphaImageButton o() {
        QMUIAlphaImageButton button = button(left, android.R.drawable.ic_media_previous, NO_ID);
        button.setContentDescription("返回");
        return button;
    }

    /** Adds an image button on the left. */
    public QMUIAlphaImageButton q(int icon, int id) {
        return button(left, icon, id);
    }

    /** Adds an image button on the right. */
    public QMUIAlphaImageButton s(int icon, int id) {
        return button(right, icon, id);
    }

    private QMUIAlphaImageButton button(LinearLayout side, int icon, int id) {
        QMUIAlphaImageButton button = new QMUIAlphaImageButton(getContext());
        button.setId(id);
        button.setImageResource(icon);
        button.setBackground(null);
        button.setScaleType(ImageView.ScaleType.CENTER);
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        side.addView(button, new LinearLayout.LayoutParams(size, LayoutParams.MATCH_PARENT));
        return button;
    }
}
