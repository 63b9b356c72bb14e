/*
 * Checks the text pages. For each "type" extra, PrivacyActivity loads one asset page into its
 * WebView and shows the matching title in its top bar. When the page finishes, it calls the page's
 * textModify script with the app name. A separate test checks that AboutActivity shows its title
 * and version text.
 */
package com.valberex.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.valberex.wallpaper.activty.AboutActivity;
import com.valberex.wallpaper.activty.PrivacyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/** The pages of text: agreement, policy and purchase notes from assets, and 关于我们. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {

    @Test
    public void eachTypeLoadsItsPageThenNamesTheCompanyAndApp() {
        // The type value indexes both arrays: 0 is the privacy policy, 1 the user agreement and 2
        // the purchase notes.
        String[] pages = {"privacy_policy.html", "user_agreement.html", "vip.html"};
        String[] titles = {"隐私政策", "用户协议", "购买须知"};
        for (int type = 0; type < 3; type++) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivacyActivity.class)
                    .putExtra("type", type);
            PrivacyActivity activity = Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get();
            WebView web = activity.findViewById(R.id.webView);
            ShadowWebView shadow = shadowOf(web);
            assertEquals("file:///android_asset/" + pages[type], shadow.getLastLoadedUrl());
            assertNotNull(TestSupport.findText(activity.findViewById(R.id.topbar), titles[type]));
            // ShadowWebView does not fire page callbacks by itself, so the test calls
            // onPageFinished on the activity's own client.
            shadow.getWebViewClient().onPageFinished(web, shadow.getLastLoadedUrl());
            // The last script evaluated must be textModify with the app name as its only argument.
            assertEquals("textModify('高清壁纸')", shadow.getLastEvaluatedJavascript());
        }
    }

    @Test
    public void aboutShowsTitleAndVersion() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertNotNull(TestSupport.findText(about.findViewById(R.id.topbar), "关于我们"));
        // The version view must hold the text V1.1 exactly.
        assertNotNull(TestSupport.findText(about.findViewById(R.id.version), "V1.1"));
    }
}
