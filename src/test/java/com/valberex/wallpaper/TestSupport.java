package com.valberex.wallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valberex.wallpaper.ad.AdConfig;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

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

    /** Starts the activity that the given one asked for, checking it is of the expected class. */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !next.getComponent().getClassName().equals(expected.getName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + next);
        }
        return Robolectric.buildActivity(expected, next).setup().get();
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
