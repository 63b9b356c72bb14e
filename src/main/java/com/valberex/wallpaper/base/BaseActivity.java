/*
 * Base for the app's activities: onCreate calls m_2.m or m_2.l chosen by isImmersiveEnabled,
 * stores this in context and activity, plays the push-left transition, runs onPreCreate, sets the
 * getLayoutId layout, binds views with ButterKnife and calls initViews. Subclasses supply the
 * layout and the view setup. It tracks one loading dialog and one tip dialog, each new show
 * replacing the previous one, and onDestroy leaves EventBus and cancels both dialogs. finish plays
 * the back animation.
 */
package com.valberex.wallpaper.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.valberex.wallpaper.R;
import com.qmuiteam.qmui.arch.b;
import com.qmuiteam.qmui.widget.dialog.e_2;

import org.greenrobot.eventbus.EventBus;

import g.e.a.o.m_2;

public abstract class BaseActivity extends b {
    /**
     * Both point to this activity from onCreate on and are null before it.
     */
    protected Context context;
    protected BaseActivity activity;
    private e_2 loadingDialog;
    private e_2 tipDialog;

    private void dismissTipDialog() {
        if (tipDialog != null && tipDialog.isShowing())
            tipDialog.dismiss();
    }

    protected abstract int getLayoutId();

    protected boolean isImmersiveEnabled() {
        return true;
    }

    protected void dismissLoadingDialog() {
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    protected abstract void initViews();

    protected void onPreCreate() {

    }

    /**
     * Any previous loading dialog is dismissed before the new one is built, so only one is
     * tracked.
     */
    protected void showLoadingDialog(String msg) {
        dismissLoadingDialog();
        this.loadingDialog = null;
        e_2.a builder = new e_2.a(this);
        builder.f(1);
        builder.g(msg);
        this.loadingDialog = builder.a();
        this.loadingDialog.show();
    }

    /**
     * Same as showLoadingDialog except the dialog is built with b(false) rather than a().
     */
    protected void showNonCancelableLoadingDialog(String msg) {
        dismissLoadingDialog();
        this.loadingDialog = null;
        e_2.a builder = new e_2.a(this);
        builder.f(1);
        builder.g(msg);
        this.loadingDialog = builder.b(false);
        this.loadingDialog.show();
    }

    /**
     * The three tip helpers differ only in the value passed to f. All share tipDialog, which a new
     * tip replaces, and each tip closes 1000 ms after showing.
     */
    protected void showTipDialog(View v, String msg) {
        e_2.a builder = new e_2.a(this);
        builder.f(3);
        builder.g(msg);
        dismissTipDialog();
        tipDialog = builder.a();
        tipDialog.show();
        // The method reference captures the dialog shown here, so a later tip that replaces
        // tipDialog does not change which dialog this callback closes.
        v.postDelayed(tipDialog::dismiss, 1000);
    }

    protected void showSuccessTip(View v, String msg) {
        e_2.a builder = new e_2.a(this);
        builder.f(4);
        builder.g(msg);
        dismissTipDialog();
        tipDialog = builder.a();
        tipDialog.show();
        v.postDelayed(tipDialog::dismiss, 1000);
    }

    protected void showTipDelayed(View v, String msg) {
        e_2.a builder = new e_2.a(this);
        builder.f(2);
        builder.g(msg);
        dismissTipDialog();
        tipDialog = builder.a();
        tipDialog.show();
        v.postDelayed(tipDialog::dismiss, 1000);
    }

    protected void onSystemPermissionReturn() {
        System.out.println("BaseActivity-turnSystemPermissionBack");
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so back_enter and back_exit override the closing transition.
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isImmersiveEnabled())
            m_2.m(this);
        else
            m_2.l(this);
        this.context = this;
        this.activity = this;
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        // Runs before setContentView so subclasses can act before the layout exists;
        // ButterKnife.bind must follow setContentView to find the views, and initViews follows
        // binding so bound fields are set.
        onPreCreate();
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initViews();
    }


    @Override
    protected void onDestroy() {
        // Checked first so an activity that never registered is not passed to unregister.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroy();
        // Cancelling and clearing both dialogs drops the references once the activity is
        // destroyed.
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
