/** Stand-in for QMUI's activity base, as this app calls it: back presses go to doOnBackPressed(). */
package com.qmuiteam.qmui.arch;

import androidx.fragment.app.FragmentActivity;

public class b extends FragmentActivity {
    @Override
    public void onBackPressed() {
        doOnBackPressed();
    }

    protected void doOnBackPressed() {
        super.onBackPressed();
    }
}
