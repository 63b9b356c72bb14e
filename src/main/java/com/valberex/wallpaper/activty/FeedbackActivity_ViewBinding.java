/*
 * Binds FeedbackActivity's top bar and text field. It also routes clicks on the submit button to
 * onViewClick through a debouncing listener.
 */
package com.valberex.wallpaper.activty;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valberex.wallpaper.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FeedbackActivity_ViewBinding implements Unbinder {
  /**
   * Held so the listener stays tied to the button view. unbind leaves the listener in place.
   */
  private View submitButton;

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    submitButton = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onViewClick'");
    // ButterKnife's debouncing listener ignores a second click that arrives before its re-enable
    // is posted to the main thread, so a double tap submits only once.
    submitButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
