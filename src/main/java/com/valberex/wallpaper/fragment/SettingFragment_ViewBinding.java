/*
 * Binds SettingFragment to its layout. The top bar becomes a field, while feedback, policy and
 * layoutPrivacy are click sources only, each given a debouncing listener that calls viewClick with
 * the tapped view. unbind may run at most once; it nulls topBar and detaches the three listeners.
 */
package com.valberex.wallpaper.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valberex.wallpaper.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SettingFragment_ViewBinding implements Unbinder {
    /**
     * Null only after unbind, which uses that as its already-cleared marker.
     */
    private SettingFragment target;

    /**
     * The click-only views are held here because the fragment has no fields for them, and unbind
     * needs them to clear their listeners.
     */
    private View feedbackView;
    private View policyView;
    private View layoutPrivacyView;

    public SettingFragment_ViewBinding(final SettingFragment target, View source) {
        this.target = target;

        View view;
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        // The description mentions only the method, since no field receives this view.
        view = Utils.findRequiredView(source, R.id.feedback, "method 'viewClick'");
        feedbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.viewClick(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.policy, "method 'viewClick'");
        policyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.viewClick(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutPrivacy, "method 'viewClick'");
        layoutPrivacyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.viewClick(p);
            }
        });
    }

    @Override
    public void unbind() {
        SettingFragment target = this.target;
        // A null target means unbind already ran, so a repeat call throws.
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
