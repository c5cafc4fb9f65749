/*
 * Drives the Show launcher activity and WebViewActivity under Robolectric. The tests check the
 * title and ad containers, the tile taps that open pages, and the error toast when offline. They
 * also check the alert raised by connectivity broadcasts. Being offline is simulated by clearing
 * the active network, which both CheckN and the ad SDK's online check read. Because Constant.pos
 * is static, it is reset before each test so that tap counts start from zero.
 */
package com.qualaria.watchiplmatch.livecrickettv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ShowTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void resetPos() {
        // Without this, a tap made in an earlier test could leave pos nonzero and break the check
        // that pos equals 1.
        Constant.pos = 0;
    }

    private Show launch() {
        // Requiring Show to be the launch target confirms that the manifest's main entry points at
        // it.
        Intent main = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(Show.class.getName(), main.getComponent().getClassName());
        // setup runs create, start and resume, so ads load and receivers register before the test
        // acts.
        return Robolectric.buildActivity(Show.class, main).setup().get();
    }

    private void goOffline() {
        // A null active network makes every connectivity check used here report offline.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
    }

    private Intent tap(Show show, int tile) {
        show.findViewById(tile).performClick();
        // getNextStartedActivity removes the intent it returns and gives null when nothing was
        // started.
        return shadowOf(show).getNextStartedActivity();
    }

    @Test
    public void launcherShowsTitleAndAds() {
        Show show = launch();
        assertEquals("Live Cricket TV", show.getSupportActionBar().getTitle());
        for (int id : new int[] {R.id.native_ad_container1, R.id.native_ad_container2,
                R.id.native_ad_container3, R.id.native_ad_container4, R.id.banner_container}) {
            ViewGroup container = show.findViewById(id);
            // Online, each native container gets one rendered view, and the banner container holds
            // its AdView, so every container has exactly one child.
            assertEquals(1, container.getChildCount());
        }
    }

    @Test
    public void packageDeclaresAndUsesSignaturePermission() throws Exception {
        PackageManager pm = context.getPackageManager();
        // The permission must be declared with signature protection and also requested by the
        // package itself.
        PermissionInfo info = pm.getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0);
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE, info.protectionLevel);
        PackageInfo pkg = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
        assertTrue(Arrays.asList(pkg.requestedPermissions).contains(Manifest.permission.C2D_MESSAGE));
    }

    @Test
    public void tileOpensPageAfterInterstitial() {
        Show show = launch();
        // In the SDK used here, show() reports displayed and then dismissed right away, so the
        // page intent exists as soon as performClick returns.
        Intent page = tap(show, R.id.iv);
        assertEquals(1, Constant.pos);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://www.cricbuzz.com/cricket-match/live-scores", page.getStringExtra("newurl"));
        assertEquals("https://cricket.crichd.com/web4", tap(show, R.id.iv1).getStringExtra("newurl"));
        // getLatestDialog would be null if no dialog had been created, so this requires the tap to
        // open a dialog and close it before the page starts.
        assertFalse(ShadowAlertDialog.getLatestDialog().isShowing());
        // Online, loading the interstitial produces no error toast.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offlineTileToastsErrorAndStillOpensPage() {
        Show show = launch();
        goOffline();
        // Offline, the interstitial load fails with the message "Network Error", which the toast
        // shows after "Error: ".
        Intent page = tap(show, R.id.iv15);
        assertEquals("Error: Network Error", ShadowToast.getTextOfLatestToast());
        // The failure does not block navigation, and tile iv15 opens the same page as iv1.
        assertEquals("https://cricket.crichd.com/web4", page.getStringExtra("newurl"));
        assertFalse(ShadowAlertDialog.getLatestDialog().isShowing());
    }

    @Test
    public void pageLoadsGivenUrl() {
        Intent intent = new Intent(context, WebViewActivity.class).putExtra("newurl", "http://www.bcci.tv/");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView webView = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("http://www.bcci.tv/", shadowOf(webView).getLastLoadedUrl());
    }

    /**
     * Sends a connectivity broadcast and returns the newest AlertDialog, or null if none was ever
     * shown.
     */
    private AlertDialog broadcast(boolean withExtras) {
        Intent intent = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        if (withExtras) {
            intent.putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, true);
        }
        context.sendBroadcast(intent);
        // Registered receivers run on the main looper, so it must be idled before the dialog is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void offlineBroadcastShowsAlertUntilOnline() throws Exception {
        launch();
        goOffline();
        AlertDialog alert = broadcast(true);
        assertTrue(alert.isShowing());
        assertEquals("Error", shadowOf(alert).getTitle());
        assertEquals("No Internet Connection Please Try Again....!!", shadowOf(alert).getMessage());
        assertEquals("OK", alert.getButton(AlertDialog.BUTTON_POSITIVE).getText());
        // Pressing OK while still offline must lead to a new alert, checked by identity below,
        // rather than leaving the screen without one.
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog again = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(alert, again);
        assertTrue(again.isShowing());
    }

    @Test
    public void noAlertOnlineOrWithoutExtras() throws Exception {
        launch();
        // An alert appears only when both the broadcast extra and an actual lost connection are
        // present. Here the device is online with the extra set, and below it is offline without
        // the extra, and neither case shows an alert.
        assertNull(broadcast(true));
        goOffline();
        assertNull(broadcast(false));
    }
}
