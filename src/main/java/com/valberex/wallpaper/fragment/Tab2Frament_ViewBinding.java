/*
 * Binds Tab2Frament's title, iv, tv, qib1 and rv fields from the layout, and routes qib1 clicks to
 * the no-argument onClick through a debouncing listener. unbind nulls those five fields, detaches
 * the stored qib1 listener, and throws if called again.
 */
package com.valberex.wallpaper.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valberex.wallpaper.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public class Tab2Frament_ViewBinding implements Unbinder {
  private Tab2Frament target;

  /**
   * Held only so unbind can remove the click listener.
   */
  private View qib1View;

  public Tab2Frament_ViewBinding(final Tab2Frament target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", ImageView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qib1, "field 'qib1' and method 'onClick'");
    target.qib1 = Utils.castView(view, R.id.qib1, "field 'qib1'", QMUIAlphaImageButton.class);
    qib1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        // onClick takes no view, so the clicked view p is not passed on.
        target.onClick();
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Tab2Frament target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.iv = null;
    target.tv = null;
    target.qib1 = null;
    target.rv = null;

    qib1View.setOnClickListener(null);
    qib1View = null;
  }
}
