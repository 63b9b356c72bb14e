/** Stand-in for QMUI's dialog family; only its message dialog builder {@link a} is used. */
package com.qmuiteam.qmui.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public final class b {
    private b() {
    }

    /**
     * Message dialog builder: z(message), c(label, listener) once per action, t() shows it. The
     * first action goes on the left, the second on the right, a third in the middle.
     */
    public static class a {
        private final AlertDialog.Builder builder;
        private int actions;

        public a(Context context) {
            builder = new AlertDialog.Builder(context);
        }

        public a z(CharSequence message) {
            builder.setMessage(message);
            return this;
        }

        public a c(CharSequence label, DialogInterface.OnClickListener listener) {
            if (actions == 0) {
                builder.setNegativeButton(label, listener);
            } else if (actions == 1) {
                builder.setPositiveButton(label, listener);
            } else {
                builder.setNeutralButton(label, listener);
            }
            actions++;
            return this;
        }

        public AlertDialog t() {
            return builder.show();
        }
    }
}
