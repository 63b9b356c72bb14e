package com.valberex.wallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.valberex.wallpaper.ad.AdConfig;

import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

/** Helpers shared by the tests. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Runs the main looper, its clock moving on, until the condition holds (10 s of real time at most). */
    public static void runUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs what the main looper has due now. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view and runs what the main looper has due, as after a real tap; ButterKnife's click listeners take the next tap only then. */
    public static void tap(View view) {
        view.performClick();
        idle();
    }

    /** Starts the activity that the given one asked for, checking it is of the expected class. */
    public static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> expected) {
        idle();
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !next.getComponent().getClassName().equals(expected.getName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + next);
        }
        return Robolectric.buildActivity(expected, next).setup();
    }

    /** The first TextView under root showing exactly this text. */
    public static TextView findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Gives the device its shared storage, the app managing it (granted on its settings screen) or not. */
    public static void storage(boolean granted) {
        ShadowEnvironment.addExternalDir("sdcard");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode("android:manage_external_storage",
                Process.myUid(), app.getPackageName(), granted ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    /** Opens the main screen's tab at the index and returns its fragment, of the expected class, once it shows. */
    public static <T extends Fragment> T openTab(MainActivity main, int index, Class<T> expected) {
        ((ViewGroup) main.findViewById(R.id.tabs)).getChildAt(index).performClick();
        Supplier<Fragment> tab = () -> main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> expected.isInstance(f) && f.isVisible()).findFirst().orElse(null);
        runUntil(() -> tab.get() != null);
        return expected.cast(tab.get());
    }

    /** Puts the ad settings back as a fresh start has them (they are static and outlive a test). */
    public static void resetAds() {
        AdConfig.adDisabled = false;
        AdConfig.vacation = 0;
        AdConfig.primaryAdInterval = 10;
        AdConfig.secondaryAdInterval = 8;
        AdConfig.primaryAdCount = 0;
        AdConfig.secondaryAdCount = 0;
    }
}
