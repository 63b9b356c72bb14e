/*
 * Exercises the settings tab of the main screen. openSettings taps tab 4 and waits for
 * SettingFragment to show. From there the tests tap rows found by their text. The feedback row
 * leads to FeedbackActivity, whose submit button shows a success dialog, clears the text and
 * finishes the activity. The agreement and policy rows start PrivacyActivity with type 1 and type
 * 0.
 */
package com.valberex.wallpaper;

import static com.valberex.wallpaper.TestSupport.findText;
import static com.valberex.wallpaper.TestSupport.follow;
import static com.valberex.wallpaper.TestSupport.runUntil;
import static com.valberex.wallpaper.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.valberex.wallpaper.activty.FeedbackActivity;
import com.valberex.wallpaper.activty.PrivacyActivity;
import com.valberex.wallpaper.fragment.SettingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** 我的: feedback, the user agreement and the privacy policy. */
@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {

    @Test
    public void feedbackSubmitShowsTipClearsAndCloses() {
        MainActivity main = openSettings();
        // tap also runs the looper, which lets the click take effect before follow looks for the
        // started activity.
        tap(findText(main.findViewById(R.id.container), "意见反馈"));
        FeedbackActivity feedback = follow(main, FeedbackActivity.class).get();
        EditText content = feedback.findViewById(R.id.etContent);
        content.setText("壁纸很好看");
        // One tap on submit shows the dialog, clears the field and finishes the activity, all at
        // once.
        tap(feedback.findViewById(R.id.btnSubmit));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Looks for the 提交成功 text in the dialog's own view tree.
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "提交成功"));
        assertEquals("", content.getText().toString());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void agreementAndPolicyRowsOpenTheirPages() {
        MainActivity main = openSettings();
        View page = main.findViewById(R.id.container);
        tap(findText(page, "用户协议"));
        // getNextStartedActivity removes this intent, so the next call returns the policy row's
        // intent.
        Intent agreement = shadowOf(main).getNextStartedActivity();
        assertEquals(PrivacyActivity.class.getName(), agreement.getComponent().getClassName());
        // Type 1 is the user agreement, matching the pages that PrivacyActivityTest checks.
        assertEquals(1, agreement.getIntExtra("type", -1));
        tap(findText(page, "隐私政策"));
        // The privacy policy row passes type 0.
        assertEquals(0, shadowOf(main).getNextStartedActivity().getIntExtra("type", -1));
    }

    /**
     * Tab 4 holds SettingFragment. The helper waits until that fragment is visible before
     * returning.
     */
    private static MainActivity openSettings() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.tabs)).getChildAt(4).performClick();
        runUntil(() -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof SettingFragment && f.isVisible()));
        return main;
    }
}
