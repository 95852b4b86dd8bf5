/*
 * Exercises the PDF reader under Robolectric: its start page, how scroll modes load and save
 * pages, the page buttons, drawer chapters, page search, bookmarks, the ad sheet and the menu. The
 * PDF finishes loading after setup returns, so the helpers wait on its page count and current
 * page. The current page index is saved under halaman in the halaman preferences, while bookmarks
 * and the mode are kept in PDFPrefs. MainActivity.numberPage and SettingsAd.COUNTER are static and
 * shared between readers.
 */
package com.bramenix.KhutbahJumatKontemporerJilid3;

import static com.bramenix.KhutbahJumatKontemporerJilid3.TestSupport.prefs;
import static com.bramenix.KhutbahJumatKontemporerJilid3.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bramenix.KhutbahJumatKontemporerJilid3.config.SettingsAd;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.appbar.MaterialToolbar;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        // Clears static settings and stored preferences left by other tests.
        TestSupport.resetSettings();
        // a recent ad, so that only counted actions bring the ad sheet
        prefs("PDFPrefs").edit().putLong("last_ad_time", System.currentTimeMillis()).commit();
    }

    /**
     * setup returns before the document has loaded, so this waits until it reports pages.
     */
    private static MainActivity open(Intent intent) throws InterruptedException {
        MainActivity reader = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        waitFor(() -> reader.pdfView.getPageCount() > 0);
        return reader;
    }

    private static void waitForPage(MainActivity reader, int page) throws InterruptedException {
        // Waits for a loaded document that is showing the zero-based index page.
        waitFor(() -> reader.pdfView.getPageCount() > 0 && reader.pdfView.getCurrentPage() == page);
    }

    private static Intent atPage(int page) {
        // noHal is a zero-based page index.
        return new Intent().putExtra("noHal", page);
    }

    private static String label(MainActivity reader) {
        // txtPage2 shows the one-based number, as "Page: n".
        return ((TextView) reader.findViewById(R.id.txtPage2)).getText().toString();
    }

    @Test
    public void startPageIsExtraElseSavedElseSixty() throws Exception {
        // With no extra and nothing saved, the reader opens at index 60 of 80 pages and saves that
        // index at once.
        MainActivity reader = open(new Intent());
        waitForPage(reader, 60);
        assertEquals(80, reader.pdfView.getPageCount());
        assertEquals(60, prefs("halaman").getInt("halaman", -1));

        // Moving the page saves it again, possibly a little later, hence the waitFor.
        reader.pdfView.jumpTo(42);
        waitFor(() -> prefs("halaman").getInt("halaman", -1) == 42);
        // A new reader with no extra resumes at the saved index.
        waitForPage(open(new Intent()), 42);
        // An extra wins over the saved index.
        waitForPage(open(atPage(7)), 7);
    }

    @Test
    public void scrollModesDecideWhoSavesThePage() throws Exception {
        // MODE_SCROLL is stored as a string. In mode 2 the reader opens at the extra, saves it and
        // hides the page buttons.
        prefs("PDFPrefs").edit().putString("MODE_SCROLL", "2").commit();
        MainActivity reader = open(atPage(9));
        waitForPage(reader, 9);
        assertEquals(9, prefs("halaman").getInt("halaman", -1));
        assertEquals(View.GONE, reader.findViewById(R.id.layNavigation).getVisibility());

        // In mode 0 only the current page is loaded, so the page count is 1, the buttons show, and
        // index 4 is labelled Page: 5.
        prefs("PDFPrefs").edit().putString("MODE_SCROLL", "0").commit();
        reader = open(atPage(4));
        assertEquals(View.VISIBLE, reader.findViewById(R.id.layNavigation).getVisibility());
        assertEquals(1, reader.pdfView.getPageCount());
        assertEquals("Page: 5", label(reader));
        // Opening in mode 0 does not save the page: the 9 saved by the mode 2 reader is still
        // stored.
        assertEquals(9, prefs("halaman").getInt("halaman", -1));
    }

    @Test
    public void backAndNextTurnOnePageInSinglePageMode() throws Exception {
        // Single-page mode, where the back and next buttons are used.
        prefs("PDFPrefs").edit().putString("MODE_SCROLL", "0").commit();
        MainActivity reader = open(atPage(1));

        // The handlers are called directly with null for the clicked view. One step from index 1
        // reaches index 2, which is shown as Page: 3 and saved.
        reader.next(null);
        assertEquals("Page: 3", label(reader));
        assertEquals(2, prefs("halaman").getInt("halaman", -1));

        reader.back(null);
        // Two steps back from index 2 reach index 0.
        reader.back(null);
        assertEquals("Page: 1", label(reader));
        // At index 0, back keeps numberPage at 0 instead of going negative, and 0 is saved.
        reader.back(null);
        assertEquals(0, MainActivity.numberPage);
        assertEquals(0, prefs("halaman").getInt("halaman", -1));
    }

    @Test
    public void drawerChapterShowsItsPage() throws Exception {
        MainActivity reader = open(new Intent());
        DrawerLayout drawer = reader.findViewById(R.id.drawer_layout);
        // Opened without animation, so one idle is enough to lay out the list.
        drawer.openDrawer(GravityCompat.START, false);
        RecyclerView chapters = reader.findViewById(R.id.recChapter);
        shadowOf(Looper.getMainLooper()).idle();
        // The drawer lists the same seven chapters as the chapter tab.
        assertEquals(7, chapters.getAdapter().getItemCount());

        chapters.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Tapping a chapter closes the drawer, and a second of idle time runs the closing
        // animation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll(); // the closing slide settles on the next frame
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // The third chapter takes the reader to index 10.
        waitForPage(reader, 10);
    }

    @Test
    public void pageSearchAddsPageIndexAndIgnoresText() throws Exception {
        MainActivity reader = open(new Intent());
        MaterialToolbar toolbar = reader.findViewById(R.id.toolbar2);
        // The search field is the action view of the toolbar's search item.
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView();

        // Submitting 5 sets numberPage to 15 and moves the reader there.
        search.setQuery("5", true);
        assertEquals(15, MainActivity.numberPage);
        waitForPage(reader, 15);

        // A query that is not a number, and an empty query, leave the page where it was.
        search.setQuery("abc", true);
        search.setQuery("", true);
        assertEquals(15, MainActivity.numberPage);
    }

    private static void saveBookmark(MainActivity reader, String title) {
        // The button opens a dialog whose custom view is an EditText for the title. OK saves, and
        // the idle runs whatever that posts.
        reader.findViewById(R.id.fabAddBookmark).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) shadowOf(dialog).getView()).setText(title);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void addBookmarkStoresTitleAndPageButNotAnEmptyTitle() throws Exception {
        MainActivity reader = open(atPage(20));
        waitForPage(reader, 20);

        saveBookmark(reader, "");
        // An empty title is refused with a toast, and the key stays absent from storage.
        assertEquals("Title cannot be empty", ShadowToast.getTextOfLatestToast());
        assertNull(prefs("PDFPrefs").getString("pdfBookmarks", null));

        saveBookmark(reader, "Amanah");
        JSONArray saved = new JSONArray(prefs("PDFPrefs").getString("pdfBookmarks", null));
        assertEquals(1, saved.length());
        assertEquals("Amanah", saved.getJSONObject(0).getString("chapter_title"));
        // The stored page_no is one-based: index 20 is saved as 21.
        assertEquals(21, saved.getJSONObject(0).getInt("page_no"));
        // The toast text begins with Bookmark saved and may continue after it.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Bookmark saved"));
    }

    @Test
    public void adSheetAfterIntervalActionsOrOnFirstStart() throws Exception {
        MainActivity reader = open(new Intent());
        // No sheet appears on start, because setUp stored a recent ad time.
        assertNull(ShadowDialog.getLatestDialog());

        // One below the interval shows nothing.
        SettingsAd.COUNTER = SettingsAd.INTERVAL - 1;
        reader.CheckInterstitialAds();
        assertNull(ShadowDialog.getLatestDialog());

        // At the interval the sheet shows and COUNTER goes back to 0.
        SettingsAd.COUNTER = SettingsAd.INTERVAL;
        reader.CheckInterstitialAds();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals(0, SettingsAd.COUNTER);
        // The sheet closes itself after 3 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(sheet.isShowing());

        // Without a stored ad time, a new reader shows the sheet at start and stores the current
        // time.
        prefs("PDFPrefs").edit().remove("last_ad_time").commit();
        long before = System.currentTimeMillis();
        ActivityController<MainActivity> second = Robolectric.buildActivity(MainActivity.class).setup();
        sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertTrue(prefs("PDFPrefs").getLong("last_ad_time", 0) >= before);

        // left within the 3 s: the sheet goes with it
        waitFor(() -> second.get().pdfView.getPageCount() > 0);
        second.pause().stop().destroy();
        assertFalse(sheet.isShowing());
    }

    @Test
    public void menuOpensBookmarksAndSettings() throws Exception {
        MainActivity reader = open(new Intent());
        // This menu item opens HomePage on the bookmark tab rather than a screen of its own.
        shadowOf(reader).clickMenuItem(R.id.lihat_bookmark);
        Intent bookmarks = shadowOf(reader).getNextStartedActivity();
        assertEquals(HomePage.class.getName(), bookmarks.getComponent().getClassName());
        assertEquals("bookmark", bookmarks.getStringExtra("fragmentToLoad"));

        // The settings item opens SettingsActivity.
        shadowOf(reader).clickMenuItem(R.id.settings);
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(reader).getNextStartedActivity().getComponent().getClassName());
    }
}
