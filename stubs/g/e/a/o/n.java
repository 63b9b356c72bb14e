/**
 * Stand-in for QMUI's view animation helper: i() slides a view in (showing it first), j() slides
 * it out (hiding it at the end) in the given direction.
 */
package g.e.a.o;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public final class n {
    private n() {
    }

    public static void i(View view, int duration, Animation.AnimationListener listener, boolean setVisibility,
                         e_2 direction) {
        if (setVisibility) view.setVisibility(View.VISIBLE);
        // Only the two vertical directions exist in this stub, while QMUI's helper also slides
        // left and right.
        slide(view, duration, listener, direction == e_2.BOTTOM_TO_TOP ? 1f : -1f, 0f, false);
    }

    public static void j(View view, int duration, Animation.AnimationListener listener, boolean setVisibility,
                         e_2 direction) {
        slide(view, duration, listener, 0f, direction == e_2.TOP_TO_BOTTOM ? 1f : -1f, setVisibility);
    }

    private static void slide(View view, int duration, Animation.AnimationListener listener, float fromY, float toY,
                              boolean hideAtEnd) {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(duration);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation a) {
                if (listener != null) listener.onAnimationStart(a);
            }

            @Override
            public void onAnimationEnd(Animation a) {
                if (hideAtEnd) view.setVisibility(View.GONE);
                if (listener != null) listener.onAnimationEnd(a);
            }

            @Override
            public void onAnimationRepeat(Animation a) {
                if (listener != null) listener.onAnimationRepeat(a);
            }
        });
        view.clearAnimation();
        view.startAnimation(animation);
    }
}
