/*
 * Drives HomePage, its three tabs, the dzikir web page and AdBlocker under Robolectric, checking
 * which activity each tap starts and with which extras. Started activities are not launched; each
 * test reads them back from the shadow's queue. Fragment commits and dialog actions finish only
 * when the main looper is idled, so the helpers idle after each step. The reader's page extra
 * noHal is a zero-based index, while chapters and bookmarks show one-based page numbers.
 */
package com.bramenix.KhutbahJumatKontemporerJilid3;

import static com.bramenix.KhutbahJumatKontemporerJilid3.TestSupport.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramenix.KhutbahJumatKontemporerJilid3.adblocker.MyBrowser;
import com.bramenix.KhutbahJumatKontemporerJilid3.adblocker.util.AdBlocker;
import com.bramenix.KhutbahJumatKontemporerJilid3.config.SettingsApp;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HomePageTest {

    /**
     * Static settings and stored preferences persist between tests and other tests change them, so
     * each test starts from the reset state.
     */
    @Before
    public void setUp() {
        TestSupport.resetSettings();
    }

    /**
     * setup runs create, start and resume. Idling afterwards runs the fragment commit posted by
     * showScreen, so the tab's views exist when they are looked up.
     */
    private static HomePage open(Intent intent) {
        HomePage home = Robolectric.buildActivity(HomePage.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private static String started(HomePage home) {
        // getNextStartedActivity removes the intent it returns, so two calls read two successive
        // starts. It returns null when nothing was started.
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void homeCardsOpenReaderAndDzikirPage() {
        HomePage home = open(new Intent());
        // The book card starts the reader without extras.
        home.findViewById(R.id.llBuku).performClick();
        assertEquals(MainActivity.class.getName(), started(home));
        // View binding exposes this ll_dzikir view as llDzikir.
        home.findViewById(R.id.ll_dzikir).performClick();
        assertEquals(WebViewActivity.class.getName(), started(home));
    }

    @Test
    public void chapterOpensReaderAtItsPageIndex() {
        HomePage home = open(new Intent());
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.nav_chapter);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView chapters = home.findViewById(R.id.rv_chapter);
        // The chapter asset holds seven entries.
        assertEquals(7, chapters.getAdapter().getItemCount());

        chapters.findViewHolderForAdapterPosition(0).itemView.performClick(); // "Kata Pengantar", page 3
        Intent reader = shadowOf(home).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), reader.getComponent().getClassName());
        // The reader receives 2, one less than the page number the list shows.
        assertEquals(2, reader.getIntExtra("noHal", -1));
    }

    private static Intent bookmarks() {
        // This extra makes HomePage start on the bookmark tab.
        return new Intent().putExtra("fragmentToLoad", "bookmark");
    }

    @Test
    public void bookmarkExtraOpensBookmarksEmptyWhenNone() {
        HomePage home = open(bookmarks());
        // With no stored bookmarks, the empty-state text shows instead of a list.
        assertEquals(View.VISIBLE, home.findViewById(R.id.tvNoBookmarks).getVisibility());
        // The bar highlights bookmarks through setChecked, not through a tap.
        assertEquals(R.id.nav_bookmark, ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).getSelectedItemId());
    }

    private static void delete(RecyclerView list, int position, int button) {
        // A long press opens the confirmation dialog. The button argument is BUTTON_POSITIVE to
        // delete or BUTTON_NEGATIVE to keep, and the idle lets the list and the stored JSON update
        // before the asserts.
        list.findViewHolderForAdapterPosition(position).itemView.performLongClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bookmarksOpenReaderAndDeleteAfterConfirmation() throws Exception {
        // Bookmarks live in the PDFPrefs preferences as one JSON array string under pdfBookmarks,
        // each entry with a title and a numeric page number.
        prefs("PDFPrefs").edit().putString("pdfBookmarks",
                "[{\"chapter_title\":\"Amanah\",\"page_no\":12},{\"chapter_title\":\"Ilmu\",\"page_no\":25}]").commit();
        HomePage home = open(bookmarks());
        RecyclerView list = home.findViewById(R.id.recyclerViewBookmarks);
        assertEquals(2, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        // The row shows the stored page number unchanged, 25, after the Halaman prefix.
        assertEquals("Halaman 25", ((TextView) row.findViewById(R.id.txtNumber)).getText().toString());

        row.performClick();
        // Tapping the row opens the reader at index 24, one below the stored page.
        assertEquals(24, shadowOf(home).getNextStartedActivity().getIntExtra("noHal", -1));

        delete(list, 0, DialogInterface.BUTTON_NEGATIVE);
        // Cancelling leaves both stored entries.
        assertEquals(2, new JSONArray(prefs("PDFPrefs").getString("pdfBookmarks", null)).length());

        delete(list, 0, DialogInterface.BUTTON_POSITIVE);
        JSONArray left = new JSONArray(prefs("PDFPrefs").getString("pdfBookmarks", null));
        // Confirming removes the first entry from storage and from the adapter, leaving Ilmu.
        assertEquals(1, left.length());
        assertEquals("Ilmu", left.getJSONObject(0).getString("chapter_title"));
        assertEquals(1, list.getAdapter().getItemCount());

        delete(list, 0, DialogInterface.BUTTON_POSITIVE);
        // Deleting the last entry brings back the empty-state text.
        assertEquals(View.VISIBLE, home.findViewById(R.id.tvNoBookmarks).getVisibility());
    }

    @Test
    public void dzikirPageLoadsWithAdRequestsBlocked() {
        // This activity is built on its own, outside HomePage.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class).setup().get();
        WebView webView = page.findViewById(R.id.webView);
        assertEquals(SettingsApp.Url_Webview, shadowOf(webView).getLastLoadedUrl());
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // The client is read back from the shadow so that its interception can be called directly.
        assertTrue(client instanceof MyBrowser);

        // A request to a listed ad host gets a non-null response.
        WebResourceResponse blocked = client.shouldInterceptRequest(webView, "https://ad.doubleclick.net/ad.js");
        assertNotNull(blocked);
        // Null lets the WebView fetch an ordinary address itself.
        assertNull(client.shouldInterceptRequest(webView, "https://example.org/page.html"));
    }

    @Test
    public void adHostsMatchParentDomainsOnly() throws Exception {
        // Loads the ad host asset into the static set; without this, isAd is false for everything.
        AdBlocker.init(RuntimeEnvironment.getApplication());
        assertTrue(AdBlocker.isAd("https://doubleclick.net/x"));
        // A host two labels below a listed host still matches.
        assertTrue(AdBlocker.isAd("http://a.b.googlesyndication.com/x?y=1"));
        // A host that only ends with the same letters does not match.
        assertFalse(AdBlocker.isAd("https://notdoubleclick.net/x"));
        // A listed name followed by more labels does not match, because only leading labels are
        // stripped.
        assertFalse(AdBlocker.isAd("https://doubleclick.net.example.org/x"));
        // Unparsable input is not an ad.
        assertFalse(AdBlocker.isAd("not a url"));
        assertFalse(AdBlocker.isAd(SettingsApp.Url_Webview));
        // The empty response reaches end of stream on the first read.
        assertEquals(-1, AdBlocker.createEmptyResource().getData().read());
    }
}
