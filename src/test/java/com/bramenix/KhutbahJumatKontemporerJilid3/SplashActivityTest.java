/*
 * Checks the splash screen under Robolectric: its timed move to HomePage, the remote ad settings
 * it fetches, and the dialogs for no network and for a changed package name. A local HTTP server
 * answers the settings request, so each test chooses the status and body. The next screen starts
 * between six and eight seconds after creation, which the tests measure by idling the main looper.
 * Settings land in static fields of SettingsAd and SettingsApp, and the tests wait on one of those
 * fields to know parsing has reached it.
 */
package com.bramenix.KhutbahJumatKontemporerJilid3;

import static com.bramenix.KhutbahJumatKontemporerJilid3.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bramenix.KhutbahJumatKontemporerJilid3.config.SettingsAd;
import com.bramenix.KhutbahJumatKontemporerJilid3.config.SettingsApp;
import com.bramenix.KhutbahJumatKontemporerJilid3.config.Utils;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Kept so that tearDown can stop it; null in tests that never call serve.
     */
    private HttpServer server;

    @Before
    public void setUp() {
        TestSupport.resetSettings();
    }

    @After
    public void tearDown() {
        if (server != null) {
            // A zero delay stops the server at once.
            server.stop(0);
        }
    }

    /** Serves one answer on 127.0.0.1 and points Utils.DATA at it. */
    private void serve(int status, String body) throws Exception {
        // Port 0 lets the system pick a free port, which is read back below.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The length sent is the exact body size, so the client gets a complete fixed-length
            // reply.
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        // The splash fetches from Utils.DATA. The handler answers every path, so the file name
        // here is not checked.
        Utils.DATA = "http://127.0.0.1:" + server.getAddress().getPort() + "/ads.json";
        // The fetch, network and package tests all set ON_OFF_ADS to "1".
        SettingsAd.ON_OFF_ADS = "1";
    }

    private static void assertOpensAfterSevenSeconds(Activity splash, Class<?> next) {
        // Six seconds in nothing has started; two seconds later the expected screen has started
        // and the splash is finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(next.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void launcherStartsSplashThenHomePage() {
        Context app = RuntimeEnvironment.getApplication();
        // The manifest's launcher entry is the splash.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // With nothing served, the splash still moves on to HomePage.
        assertOpensAfterSevenSeconds(splash, HomePage.class);
    }

    /** A whole "Ads" entry with the given open-ad key or keys. */
    private static String ads(String openAdKeys) {
        // Builds one Ads entry holding every key the splash reads, with interval_intertitial as a
        // number. openAdKeys is spliced in between the backup ad keys and initialize_sdk.
        return "{\"Ads\":[{\"status_app\":\"1\",\"link_redirect\":\"https://example.org/app\","
                + "\"select_main_ads\":\"ALIEN-V\",\"select_backup_ads\":\"ADMOB\",\"main_ads_banner\":\"b1\","
                + "\"main_ads_intertitial\":\"i1\",\"backup_ads_banner\":\"b2\",\"backup_ads_intertitial\":\"i2\","
                + openAdKeys + ",\"initialize_sdk\":\"s1\","
                + "\"initialize_sdk_backup_ads\":\"s2\",\"interval_intertitial\":5,\"high_paying_keyword_1\":\"k1\","
                + "\"high_paying_keyword_2\":\"k2\",\"high_paying_keyword_3\":\"k3\",\"high_paying_keyword_4\":\"k4\","
                + "\"high_paying_keyword_5\":\"k5\"}]}";
    }

    @Test
    public void splashLeftWithinSevenSecondsOpensNothing() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Destroying the splash before the delay cancels the pending start.
        splash.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void remoteSettingsAreAppliedBeforeHomePage() throws Exception {
        serve(200, ads("\"open_app_ads\":\"o1\",\"open_ads_admob\":\"o2\""));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // INTERVAL turning 5 shows that the entry has been read through that key.
        waitFor(() -> SettingsAd.INTERVAL == 5);

        assertEquals("ALIEN-V", SettingsAd.SELECT_MAIN_ADS);
        assertEquals("o1", SettingsAd.OPEN_APP_ADS);
        assertEquals("https://example.org/app", SettingsApp.LINK_REDIRECT);
        assertEquals("k5", SettingsAd.HIGH_PAYING_KEYWORD5);
        // Applying the settings does not change where the splash goes.
        assertOpensAfterSevenSeconds(splash, HomePage.class);
    }

    @Test
    public void openAdIdFallsBackToTheAdmobKey() throws Exception {
        // Only the open_ads_admob key is served.
        serve(200, ads("\"open_ads_admob\":\"o2\""));
        Robolectric.buildActivity(SplashActivity.class).setup();
        waitFor(() -> SettingsAd.INTERVAL == 5);
        // OPEN_APP_ADS takes the open_ads_admob value when open_app_ads is missing.
        assertEquals("o2", SettingsAd.OPEN_APP_ADS);
    }

    @Test
    public void badSettingsStillOpenHomePage() throws Exception {
        // "initialize_sdk" missing: the entry stops there, the rest keeps its values
        serve(200, "{\"Ads\":[{\"status_app\":\"0\",\"link_redirect\":\"x\",\"select_main_ads\":\"ALIEN-M\","
                + "\"select_backup_ads\":\"null\",\"main_ads_banner\":\"b\",\"main_ads_intertitial\":\"i\","
                + "\"backup_ads_banner\":\"b\",\"backup_ads_intertitial\":\"i\",\"open_app_ads\":\"o\","
                + "\"interval_intertitial\":9}]}");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Values that come before the missing key are applied.
        waitFor(() -> SettingsAd.SELECT_MAIN_ADS.equals("ALIEN-M"));
        // The served 9 for interval_intertitial comes after the missing key, so INTERVAL stays at
        // 3.
        assertEquals(3, SettingsAd.INTERVAL);
        assertOpensAfterSevenSeconds(splash, HomePage.class);
    }

    @Test
    public void httpErrorShowsToastAndOpensHomePage() throws Exception {
        // A 500 status with a plain text body.
        serve(500, "down");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        // The toast text begins with Error.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error"));
        assertOpensAfterSevenSeconds(splash, HomePage.class);
    }

    @Test
    public void noInternetDialogButtonsOpenReader() {
        SettingsAd.ON_OFF_ADS = "1";
        for (int button : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
            // A fresh splash is built for each button, with the network cleared again on each
            // pass.
            ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            // With no active network, the splash shows a dialog.
            shadowOf(cm).setActiveNetworkInfo(null);
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());

            // Either button opens MainActivity, the reader, rather than HomePage, and finishes the
            // splash.
            dialog.getButton(button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(MainActivity.class.getName(),
                    shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
            assertTrue(splash.isFinishing());
        }
    }

    /** The app as a copy under another package name would run it. */
    public static class RepackagedSplash extends SplashActivity {
        @Override
        public String getPackageName() {
            // This differs from the app's own package, so the splash's package check fails.
            return "com.example.copy";
        }
    }

    @Test
    public void wrongPackageDialogOnlyCloses() {
        SettingsAd.ON_OFF_ADS = "1";
        SplashActivity splash = Robolectric.buildActivity(RepackagedSplash.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView message = dialog.findViewById(android.R.id.message);
        // The dialog text is the wrong_pn_description string.
        assertEquals(splash.getString(R.string.wrong_pn_description), message.getText().toString());

        // OK only closes: the splash finishes, and even ten seconds later nothing has been
        // started.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
