/*
 * Base for the app's fragments, mirroring BaseActivity: it tracks one loading dialog and one tip
 * dialog, calls onSystemPermissionReturn for requestCode 1025, and on destroy leaves EventBus and
 * cancels the dialogs. N builds the view, and Y runs onLazyLoad once under needLazyLoad.
 */
package com.valberex.wallpaper.base;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.e_2;

import org.greenrobot.eventbus.EventBus;

/**
 * Inflates getLayoutId(), binds views with ButterKnife, then calls initView. onLazyLoad runs at
 * most once per instance.
 */
public abstract class BaseFragment extends QMUIFragment {

    /**
     * Cleared only after onLazyLoad returns, so an exception thrown there leaves it true.
     */
    private boolean needLazyLoad = true;

    /**
     * Set in N from getActivity and then used as the inflater's context.
     */
    protected FragmentActivity activity;
    private e_2 loadingDialog;
    private e_2 tipDialog;

    private void dismissTipDialog() {
        if (tipDialog != null && tipDialog.isShowing())
            tipDialog.dismiss();
    }

    protected abstract int getLayoutId();

    protected void dismissLoadingDialog() {
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    protected void initView() {

    }

    protected void onLazyLoad() {

    }

    protected void showLoadingDialog(String msg) {
        dismissLoadingDialog();
        this.loadingDialog = null;
        e_2.a builder = new e_2.a(getActivity());
        builder.f(1);
        builder.g(msg);
        this.loadingDialog = builder.a();
        this.loadingDialog.show();
    }

    /**
     * Uses f(4) like BaseActivity.showSuccessTip; the tip closes after 1000 ms through the dialog
     * captured by the method reference.
     */
    protected void showTipDialog(View v, String msg) {
        e_2.a builder = new e_2.a(getActivity());
        builder.f(4);
        builder.g(msg);
        dismissTipDialog();
        tipDialog = builder.a();
        tipDialog.show();
        v.postDelayed(tipDialog::dismiss, 1000);
    }

    @Override
    protected View N() {
        activity = getActivity();
        // Inflating with a null parent means the layout_ attributes on the layout's root are not
        // applied against a container.
        View view = LayoutInflater.from(activity).inflate(getLayoutId(), null);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    protected void Y(View view) {
        super.Y(view);
        if (needLazyLoad) {
            onLazyLoad();
            needLazyLoad = false;
        }
    }

    /**
     * The default only logs; subclasses override it to react to the return from the permission
     * screen.
     */
    protected void onSystemPermissionReturn() {
        System.out.println("BaseFragment-turnSystemPermissionBack");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1025: returning from the system permission screen
        if (requestCode == 1025) {
            onSystemPermissionReturn();
        }
    }

    @Override
    public void onDestroy() {
        // Same guarded unregister and dialog cleanup as BaseActivity.onDestroy.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroy();
        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }
}
