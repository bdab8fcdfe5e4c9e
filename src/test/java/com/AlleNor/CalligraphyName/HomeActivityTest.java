/*
 * Robolectric tests of HomeActivity. start() builds and resumes the activity, then drains the main
 * looper so that work posted during creation has run before any assertion. Helpers grant storage
 * permissions or remove the active network, and must run before start() to take effect. The tests
 * cover the ad banner fallback, the offline dialog, the storage-permission gate on My Work,
 * interstitials shown before navigation, the store and share intents, and exit on a double back
 * press.
 */
package com.AlleNor.CalligraphyName;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * Each test gets its own Robolectric application, so permissions and network state set here do
     * not carry over between tests.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    private void grantStorage() {
        // The permissions are granted on the application's shadow, so every activity built later
        // in the same test sees them.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private HomeActivity start() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Runs every task queued on the main looper, so callbacks posted during setup are done
        // before the test reads state.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private void offline() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is what the activity treats as offline in
        // offlineShowsNoInternetDialogThatOkayCloses.
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    @Test
    public void opensWithFallbackBannerAndAsksForStorage() {
        HomeActivity activity = start();
        // Online: the Facebook banner fails (no ad server) and an AdMob banner takes its place.
        assertEquals(1, activity.adLayout.getChildCount());
        assertTrue(activity.adLayout.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
        // No storage permission was granted in this test, so the activity asks for it with request
        // code 110.
        assertEquals(110, shadowOf(activity).getLastRequestedPermission().requestCode);
        // When the device is online, no dialog is shown.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void offlineShowsNoInternetDialogThatOkayCloses() {
        offline();
        HomeActivity activity = start();
        // getLatestDialog returns the last dialog shown; the cast fails if that dialog is not an
        // androidx AlertDialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Offline, no banner is added to the ad container.
        assertEquals(0, activity.adLayout.getChildCount());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Lets the dismissal posted by the click finish before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void textArtOpensEditorWithClickExtra() {
        grantStorage();
        HomeActivity activity = start();
        activity.textArtBtn.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Only the presence of the extra is checked, not its value.
        assertTrue(next.hasExtra("click"));
        // The editor opens from that intent.
        MainActivity editor = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The intent carries no "Text" extra, so the editor opens with no sticker.
        assertEquals(0, editor.stickerView.getStickerCount());
    }

    @Test
    public void myWorkOpensWithPermissionAndLogsEvent() {
        grantStorage();
        HomeActivity activity = start();
        // Clearing the log means get(0) below is the first FirebaseAnalytics entry written by the
        // click, not one from startup.
        ShadowLog.clear();
        activity.myWorkBtn.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyWorkActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").get(0).msg.startsWith("First_Screen_MyCreation"));
    }

    @Test
    public void myWorkWithoutPermissionAsksAndOpensNothing() {
        HomeActivity activity = start();
        // Drops intents queued during startup, so a null result below really means the click
        // started nothing.
        shadowOf(activity).clearNextStartedActivities();
        activity.myWorkBtn.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The first permission in that request must be write storage.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void loadedInterstitialIsShownFirstAndItsCloseOpensMyWork() {
        grantStorage();
        HomeActivity activity = start();
        // With the interstitial loaded, the click shows the ad instead of navigating.
        // MyWorkActivity starts only when the ad is closed.
        activity.fbInterstitial.setAdLoaded(true);
        activity.myWorkBtn.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        activity.fbInterstitial.close();
        assertEquals(MyWorkActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The same order is then checked for the AdMob interstitial.
        activity.adMobInterstitial.setLoaded(true);
        activity.myWorkBtn.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        activity.adMobInterstitial.close();
        assertEquals(MyWorkActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void moreAppsRateAndShareSendTheirIntents() {
        HomeActivity activity = start();
        activity.moreAppBtn.performClick();
        Intent more = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals("market://search?q=pub:AlleNor", more.getDataString());

        activity.rateAppBtn.performClick();
        assertEquals("market://details?id=com.AlleNor.CalligraphyName", shadowOf(activity).getNextStartedActivity().getDataString());

        activity.shareAppBtn.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // Sharing goes through a chooser, so the real ACTION_SEND intent is read from its
        // EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.AlleNor.CalligraphyName"));
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        HomeActivity activity = start();
        activity.onBackPressed();
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // The clock is not advanced between the two presses, so the second one lands inside the
        // window and finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backAfterTwoSecondsStartsCountingAgain() {
        HomeActivity activity = start();
        activity.onBackPressed();
        // 2001 ms is just past a two-second window, long enough for the delayed reset of
        // backPressedOnce to run. The next press then only starts the count again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2001));
        assertFalse(activity.backPressedOnce);
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
    }
}
