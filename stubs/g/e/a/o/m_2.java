/** Stand-in for QMUI's status bar helper: m() lets the page colour show through the bar. */
package g.e.a.o;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

public final class m_2 {
    private m_2() {
    }

    /** Immersive: a transparent status bar with dark icons over the page's own background. */
    public static void m(Activity activity) {
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** Plain: the status bar stays as the theme draws it. */
    public static void l(Activity activity) {
    }
}
