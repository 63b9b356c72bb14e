/*
 * Wires HomeFrament's annotated fields and click handler to a layout's view tree as ButterKnife
 * binding code. The constructor looks up each id in source, casts the view and writes it into the
 * target's field. The six image buttons also get a debouncing listener that forwards to
 * target.onClick, and each button is remembered in a qibNView field. unbind reverses this: it
 * clears the target reference, nulls every bound field and removes each stored listener, and it
 * may run only once.
 */
package com.valberex.wallpaper.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valberex.wallpaper.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public class HomeFrament_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null as its already-cleared marker.
     */
    private HomeFrament target;

    /**
     * Kept only so unbind can detach the click listener set on each button.
     */
    private View qib6View;
    private View qib3View;
    private View qib1View;
    private View qib4View;
    private View qib2View;
    private View qib5View;

    public HomeFrament_ViewBinding(final HomeFrament target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an exception when the id is missing from source; the
        // description string names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.qib1, "field 'qib1' and method 'onClick'");
        // castView checks that the found view is a QMUIAlphaImageButton before the assignment and
        // reports the field name otherwise.
        target.qib1 = Utils.castView(view, R.id.qib1, "field 'qib1'", QMUIAlphaImageButton.class);
        qib1View = view;
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled. It then passes the view to onClick, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onClick(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.qib2, "field 'qib2' and method 'onClick'");
        target.qib2 = Utils.castView(view, R.id.qib2, "field 'qib2'", QMUIAlphaImageButton.class);
        qib2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onClick(p);
            }
        });
        // Views with no click handler are looked up and cast in a single call.
        target.cl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cl'", ConstraintLayout.class);
        target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.qib3, "field 'qib3' and method 'onClick'");
        target.qib3 = Utils.castView(view, R.id.qib3, "field 'qib3'", QMUIAlphaImageButton.class);
        qib3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onClick(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.qib4, "field 'qib4' and method 'onClick'");
        target.qib4 = Utils.castView(view, R.id.qib4, "field 'qib4'", QMUIAlphaImageButton.class);
        qib4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onClick(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.qib5, "field 'qib5' and method 'onClick'");
        target.qib5 = Utils.castView(view, R.id.qib5, "field 'qib5'", QMUIAlphaImageButton.class);
        qib5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onClick(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.qib6, "field 'qib6' and method 'onClick'");
        target.qib6 = Utils.castView(view, R.id.qib6, "field 'qib6'", QMUIAlphaImageButton.class);
        qib6View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onClick(p);
            }
        });
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HomeFrament target = this.target;
        // A second unbind finds target already null and throws instead of touching cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.qib1 = null;
        target.qib2 = null;
        target.cl = null;
        target.iv = null;
        target.qib3 = null;
        target.qib4 = null;
        target.qib5 = null;
        target.qib6 = null;
        target.rv = null;
        target.rv1 = null;

        // Each listener captures the fragment, so clearing it removes that reference from the
        // view.
        qib1View.setOnClickListener(null);
        qib1View = null;
        qib2View.setOnClickListener(null);
        qib2View = null;
        qib3View.setOnClickListener(null);
        qib3View = null;
        qib4View.setOnClickListener(null);
        qib4View = null;
        qib5View.setOnClickListener(null);
        qib5View = null;
        qib6View.setOnClickListener(null);
        qib6View = null;
    }
}
