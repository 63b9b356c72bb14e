package com.valberex.wallpaper.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.valberex.wallpaper.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Binds topBar and routes clicks on feedback, policy and layoutPrivacy to viewClick.
 */
public class SettingFragment_ViewBinding implements Unbinder {
    private SettingFragment target;

    /**
     * SettingFragment has no fields for these views. The binding keeps them only so unbind can
     * clear their listeners.
     */
    private View feedbackView;
    private View policyView;
    private View layoutPrivacyView;

    public SettingFragment_ViewBinding(final SettingFragment target, View source) {
        this.target = target;

        View view;
        // The field topBar is bound from the id topbar.
        target.topBar = c.c(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        view = c.b(source, R.id.feedback, "method 'viewClick'");
        feedbackView = view;
        view.setOnClickListener(new b() {
            @Override
            public void a(View p) {
                target.viewClick(p);
            }
        });
        view = c.b(source, R.id.policy, "method 'viewClick'");
        policyView = view;
        view.setOnClickListener(new b() {
            @Override
            public void a(View p) {
                target.viewClick(p);
            }
        });
        view = c.b(source, R.id.layoutPrivacy, "method 'viewClick'");
        layoutPrivacyView = view;
        view.setOnClickListener(new b() {
            @Override
            public void a(View p) {
                target.viewClick(p);
            }
        });
    }

    @Override
    public void unbind() {
        SettingFragment target = this.target;
        // A second unbind throws here, because target is nulled right after.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBar = null;

        feedbackView.setOnClickListener(null);
        feedbackView = null;
        policyView.setOnClickListener(null);
        policyView = null;
        layoutPrivacyView.setOnClickListener(null);
        layoutPrivacyView = null;
    }
}
