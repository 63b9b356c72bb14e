/*
 * Passes a set of permissions to k_2 and reacts to the outcome. If all are granted, the optional
 * GrantCallback runs; otherwise a dialog asks the user whether to go and grant them.
 */
package com.valberex.wallpaper.support;

import android.app.Activity;

import g.c.a.k_2;

import java.util.List;

public class PermissionHelper {

    public static void requestPermissions(Activity activity, final GrantCallback grantCallback, String... permissionList) {
        k_2 permissionRequest = k_2.j(activity);
        permissionRequest.e(permissionList);

        permissionRequest.f(new g.c.a.e_2() {
            // Ensures at most one dialog per request, even if both a, with a partial result, and b
            // report for the same request.
            boolean showedDialog = false;
            @Override
            public void a(List<String> permissions, boolean all) {
                if (all) {
                    // grantCallback may be null; a full grant then has no further effect.
                    if (grantCallback != null) {
                        grantCallback.onGranted();
                    }
                } else {
                    if (!showedDialog) {
                        showPermissionDialog(activity, permissions);
                        showedDialog = true;
                    }
                }
            }

            @Override
            public void b(List<String> permissions, boolean never) {
                if (!showedDialog) {
                    showPermissionDialog(activity, permissions);
                    showedDialog = true;
                }

            }
        });
    }

    private static void showPermissionDialog(Activity activity, List<String> permissions) {
        com.qmuiteam.qmui.widget.dialog.b.a builder = new com.qmuiteam.qmui.widget.dialog.b.a(activity);
        builder.z("未授予相关权限，功能无法正常使用，是否去授权？");
        // The first button only closes the dialog. The second closes it and passes the permissions
        // list it was given to k_2.h.
        builder.c("否", (dialogInterface, i) -> {
            dialogInterface.dismiss();
        });
        builder.c("是", (dialogInterface, i) -> {
            dialogInterface.dismiss();
            k_2.h(activity, permissions);
        });
        builder.t();
    }

    /**
     * Called only when the a callback reports that every requested permission was granted.
     */
    public interface GrantCallback {
        void onGranted();
    }

}
