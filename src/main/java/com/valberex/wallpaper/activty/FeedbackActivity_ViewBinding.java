package com.valberex.wallpaper.activty;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.valberex.wallpaper.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private View submitButton;

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    target.topBar = c.c(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.etContent = c.c(source, R.id.etContent, "field 'etContent'", EditText.class);
    submitButton = c.b(source, R.id.btnSubmit, "method 'onViewClick'");
    // Clicks on btnSubmit are forwarded to onViewClick, so that method must stay public and keep
    // its View parameter.
    submitButton.setOnClickListener(new b() {
      @Override
      public void a(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }
}
