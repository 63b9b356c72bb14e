/*
 * Runs the launch path StartActivity, LauncherActivity, MainActivity against a local config server
 * fed from a JSON stub file. The API base URL reaches the app through the wallpaper.apiBaseUrl
 * system property. That property is set before each test and cleared after it, so the config
 * request goes to this server.
 */
package com.valberex.wallpaper;

import static com.valberex.wallpaper.TestSupport.findText;
import static com.valberex.wallpaper.TestSupport.follow;
import static com.valberex.wallpaper.TestSupport.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.sun.net.httpserver.HttpServer;
import com.valberex.wallpaper.activty.LauncherActivity;
import com.valberex.wallpaper.activty.StartActivity;
import com.valberex.wallpaper.ad.AdConfig;
import com.valberex.wallpaper.fragment.HomeFrament;

import configserver.ConfigServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app as a user starts it (the README's start command): consent, the splash with the config
 * server stand-in answering, then the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private HttpServer server;

    @Before
    public void startConfigServer() throws Exception {
        TestSupport.resetAds();
        // Port 0 is passed, and the actual port is read back from the server's address on the next
        // line.
        server = ConfigServer.start(0, "stubs/configserver/configs.json");
        System.setProperty("wallpaper.apiBaseUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/m/");
    }

    @After
    public void stopConfigServer() {
        server.stop(0);
        // Cleared so later tests in the same JVM do not inherit this server's URL.
        System.clearProperty("wallpaper.apiBaseUrl");
    }

    @Test
    public void consentThenSplashThenMainScreen() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        AlertDialog consent = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        // The positive button is agreement, and it leads on to LauncherActivity.
        consent.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        LauncherActivity launcher = follow(start, LauncherActivity.class).get();
        FrameLayout splash = launcher.findViewById(R.id.splash_container);
        runUntil(() -> splash.getChildCount() > 0);
        // The stub config leaves ads on, so a splash ad fills the container before 跳过 is clicked
        // to skip it.
        assertFalse(AdConfig.adDisabled);
        findText(splash, "跳过").performClick();

        MainActivity main = follow(launcher, MainActivity.class).get();
        runUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HomeFrament);
        // HomeFrament is tab 0, the first one initViews shows, and the tab row must hold all five
        // children.
        assertEquals(5, ((ViewGroup) main.findViewById(R.id.tabs)).getChildCount());
    }
}
