/**
 * Stand-in for the image preview library, as this app calls it: F(context), G(urls), H(index),
 * J(close on tap), I(show a close button), then K() shows urls[index] full-screen through Glide.
 */
package f.a.a;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public final class a {
    private static final a instance = new a();

    private Context context;
    private List<String> urls = new ArrayList<>();
    private int index;
    private boolean closeOnTap;
    private boolean closeButton;

    private a() {
    }

    public static a l() {
        return instance;
    }

    public void F(Context context) {
        this.context = context;
    }

    public void G(List<String> urls) {
        this.urls = new ArrayList<>(urls);
    }

    public void H(int index) {
        this.index = index;
    }

    public void I(boolean closeButton) {
        this.closeButton = closeButton;
    }

    public void J(boolean closeOnTap) {
        this.closeOnTap = closeOnTap;
    }

    public void K() {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(context);
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(image);
        // Only urls[index] is loaded; the rest of the list is kept but cannot be paged to, whereas
        // the preview library shows the whole list as swipeable pages starting at index.
        Glide.with(context).load(urls.get(index)).into(image);
        if (closeOnTap) image.setOnClickListener(v -> dialog.dismiss());
        if (closeButton) {
            TextView close = new TextView(context);
            close.setText("关闭");
            close.setTextColor(Color.WHITE);
            close.setPadding(32, 32, 32, 32);
            close.setOnClickListener(v -> dialog.dismiss());
            root.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }
        dialog.setContentView(root);
        dialog.show();
    }
}
