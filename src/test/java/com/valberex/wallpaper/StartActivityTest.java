/*
 * Checks StartActivity's consent dialog and what the app has set up before any screen opens. If
 * the user disagrees, the activity finishes and no other activity starts; the next launch asks
 * again. Once the user agrees, LauncherActivity starts, and later launches go straight to it
 * without a new dialog. A second test checks that the ringtone database is already in place and
 * readable through LitePal.
 */
package com.valberex.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.valberex.wallpaper.activty.LauncherActivity;
import com.valberex.wallpaper.activty.StartActivity;
import com.valberex.wallpaper.entity.DmlsModel;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The first screen's consent, and what the app sets up before it. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Test
    public void disagreeClosesAndAsksAgainButAgreeIsRemembered() {
        StartActivity first = Robolectric.buildActivity(StartActivity.class).setup().get();
        // The negative button declines consent.
        consent().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestSupport.idle();
        assertTrue(first.isFinishing());
        // Declining starts no other activity.
        assertNull(shadowOf(first).getNextStartedActivity());

        // The refusal was not stored, so a new launch shows the dialog again.
        StartActivity second = Robolectric.buildActivity(StartActivity.class).setup().get();
        AlertDialog again = consent();
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Agreeing must start LauncherActivity; follow fails the test otherwise.
        TestSupport.follow(second, LauncherActivity.class);

        StartActivity third = Robolectric.buildActivity(StartActivity.class).setup().get();
        // The latest dialog is still the one from the second launch, which shows that this launch
        // opened no new consent dialog.
        assertEquals(again, ShadowDialog.getLatestDialog());
        assertEquals(LauncherActivity.class.getName(),
                shadowOf(third).getNextStartedActivity().getComponent().getClassName());
        assertTrue(third.isFinishing());
    }

    @Test
    public void startupPutsTheRingtoneDatabaseInPlace() {
        // No activity is built here, so only the application's start has run before these checks.
        File db = App.getContext().getDatabasePath("mbdata.db");
        assertTrue(db.isFile());
        // LitePal reads all 80 ringtone rows from that database.
        assertEquals(80, LitePal.findAll(DmlsModel.class).size());
    }

    /**
     * Returns the most recent dialog as the consent dialog, after checking that it is showing.
     */
    private static AlertDialog consent() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }
}
