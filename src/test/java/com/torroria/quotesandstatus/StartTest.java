/*
 * Starts a local quotes server once for the class, then launches MainActivity with the package
 * manager's launcher intent. At first the splash and the five home buttons must show, a banner
 * must be present, and a permission request must be started. The splash must still show after 4.4
 * seconds of main-looper time and be gone after 4.6. A second test checks that an AdsHelper built
 * with "inter" still puts an AdView into the rectangular banner container.
 */
package com.torroria.quotesandstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.example.quotesandstatus.R;
import com.google.android.gms.ads.AdView;
import com.torroria.quotesandstatus.AdsLib.AdsHelper;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * The app's start, as the launcher starts it: App, then MainActivity from the manifest's launcher
 * intent. Also the start command (README).
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Started once for the whole class because start waits for the port; stopServer ends it after
     * the last test.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        QuotesServer.start();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        QuotesServer.stop();
    }

    @Test
    public void launcherShowsHomeWithSplashThenHidesIt() {
        // The intent comes from the package manager, as a launcher would send it, and is handed to
        // MainActivity's controller.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.example.quotesandstatus");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        MainActivity activity = controller.get();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.splash).getVisibility());
        // No permissions are granted in this class, so the first started activity must be the
        // runtime permission request.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction());
        for (int id : new int[]{R.id.create_quote, R.id.mt_quote_btn, R.id.create_btn, R.id.saved_quote, R.id.share_app_btn}) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }
        assertNotNull(((android.view.ViewGroup) activity.findViewById(R.id.banner_container_rec)).getChildAt(0));

        // Idling 4400 ms and then 200 ms more brackets the hide: the splash delay is over 4400 ms
        // and at most 4600 ms of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4400));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.splash).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(View.GONE, activity.findViewById(R.id.splash).getVisibility());
    }

    @Test
    public void interstitialHelperShowsBannersToo() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup container = activity.findViewById(R.id.banner_container_rec);
        // Emptied first, so an AdView found afterwards must come from showRecBanner and not from
        // the activity's own setup.
        container.removeAllViews();
        new AdsHelper(activity, "inter").showRecBanner();
        assertTrue(container.getChildAt(0) instanceof AdView);
    }
}
