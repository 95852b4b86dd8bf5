/*
 * Checks SettingsActivity under Robolectric: the scroll mode preference, the more-apps entry and
 * the toolbar's back arrow. The preferences live in a PreferenceFragmentCompat inside the settings
 * container, which is found through the fragment manager. The mode test keeps a reader paused in
 * the background to show that a saved mode takes effect when the reader resumes.
 */
package com.bramenix.KhutbahJumatKontemporerJilid3;

import static com.bramenix.KhutbahJumatKontemporerJilid3.TestSupport.prefs;
import static com.bramenix.KhutbahJumatKontemporerJilid3.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Before
    public void setUp() {
        // Starts each test with no ad time recorded, which the back-arrow test needs for an
        // immediate sheet.
        TestSupport.resetSettings();
    }

    private static PreferenceFragmentCompat fragment(SettingsActivity settings) {
        // The preference fragment sits in the container whose id is settings.
        return (PreferenceFragmentCompat) settings.getSupportFragmentManager().findFragmentById(R.id.settings);
    }

    @Test
    public void chosenModeIsSavedAndTheReaderReloadsInIt() throws Exception {
        // The reader is started, loaded and then paused, as when the user moves on to settings.
        ActivityController<MainActivity> reader = Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> reader.get().pdfView.getPageCount() > 0);
        reader.pause();

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ListPreference mode = fragment(settings).findPreference("modeScroll");
        // Mode 1 is shown when nothing has been chosen.
        assertEquals("1", mode.getValue());
        // Calling the change listener plays the user picking mode 0; true means the value is
        // accepted.
        assertTrue(mode.callChangeListener("0"));
        // The value is written to MODE_SCROLL in PDFPrefs, which is the key the reader reads, not
        // the preference's own key modeScroll.
        assertEquals("0", prefs("PDFPrefs").getString("MODE_SCROLL", null));
        assertEquals(settings.getString(R.string.saved), ShadowToast.getTextOfLatestToast());

        // On resume the reader switches to single-page mode: the buttons show and only one page is
        // loaded.
        reader.resume();
        assertEquals(View.VISIBLE, reader.get().findViewById(R.id.layNavigation).getVisibility());
        waitFor(() -> reader.get().pdfView.getPageCount() == 1);
    }

    @Test
    public void moreAppsOpensTheStore() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Preference more = fragment(settings).findPreference("more_apps");
        // The click listener is called directly, as a tap would call it.
        more.getOnPreferenceClickListener().onPreferenceClick(more);
        Intent store = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // It opens a view intent on the store's developer page address.
        assertTrue(store.getDataString().startsWith("https://play.google.com/store/apps/dev"));
    }

    @Test
    public void toolbarBackArrowClosesTheScreen() {
        // The controller is kept so that the activity can be destroyed later.
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsActivity settings = controller.get();
        Dialog sheet = ShadowDialog.getLatestDialog(); // no ad yet: the sheet shows at once
        assertTrue(sheet.isShowing());
        ViewGroup toolbar = settings.findViewById(R.id.toolbar2);
        // The back arrow is reached as the toolbar's ImageButton child, so no id is needed.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(settings.isFinishing());
        controller.pause().stop().destroy();
        // Destroying the activity dismisses its sheet too.
        assertFalse(sheet.isShowing());
    }
}
