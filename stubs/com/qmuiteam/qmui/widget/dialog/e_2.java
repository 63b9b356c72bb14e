/**
 * Stand-in for QMUI's tip dialog: a dark box with an icon (1 loading, 2 success, 3 failure,
 * 4 information) above its text. Built with {@link a}.
 */
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class e_2 extends Dialog {
    public e_2(Context context) {
        super(context);
    }

    /** The tip dialog's builder: f(icon type), g(text), then a() or b(cancelable) to create it. */
    public static class a {
        private final Context context;
        private int iconType;
        private CharSequence text;

        public a(Context context) {
            this.context = context;
        }

        public a f(int iconType) {
            this.iconType = iconType;
            return this;
        }

        public a g(CharSequence text) {
            this.text = text;
            return this;
        }

        public e_2 a() {
            return b(true);
        }

        public e_2 b(boolean cancelable) {
            e_2 dialog = new e_2(context);
            dialog.setCancelable(cancelable);
            LinearLayout box = new LinearLayout(context);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER);
            box.setPadding(48, 48, 48, 48);
            box.setBackgroundColor(0xCC000000);
            if (iconType == 1) {
                box.addView(new ProgressBar(context));
            } else if (iconType >= 2 && iconType <= 4) {
                // Draws a text symbol for success, failure or information, where QMUI shows its
                // own icon images.
                box.addView(label("✓✕ⓘ".substring(iconType - 2, iconType - 1), 28));
            }
            if (text != null && text.length() > 0) {
                box.addView(label(text, 15));
            }
            dialog.setContentView(box);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            return dialog;
        }

        private TextView label(CharSequence value, int sp) {
            TextView view = new TextView(context);
            view.setText(value);
            view.setTextColor(Color.WHITE);
            view.setTextSize(sp);
            view.setGravity(Gravity.CENTER);
            return view;
        }
    }
}
