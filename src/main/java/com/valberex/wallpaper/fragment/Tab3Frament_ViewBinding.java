/*
 * Binds Tab3Frament's title, iv, rv and rv1 fields from the layout by id and type. No click
 * handlers are wired here, so unbind only nulls those four fields, and it throws if the bindings
 * were already cleared.
 */
package com.valberex.wallpaper.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valberex.wallpaper.R;

public class Tab3Frament_ViewBinding implements Unbinder {
  private Tab3Frament target;

  public Tab3Frament_ViewBinding(Tab3Frament target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", ImageView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Tab3Frament target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.iv = null;
    target.rv = null;
    target.rv1 = null;
  }
}
