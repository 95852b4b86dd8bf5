package com.bramenix.KhutbahJumatKontemporerJilid3;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.bramenix.KhutbahJumatKontemporerJilid3.config.SettingsAd;
import com.bramenix.KhutbahJumatKontemporerJilid3.config.SettingsApp;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** Shared by the tests: the settings' first values, prefs, and waiting for background work. */
final class TestSupport {

    /** Robolectric keeps static fields between tests: give them their shipped values again. */
    static void resetSettings() {
        SettingsAd.ON_OFF_ADS = "0";
        SettingsAd.ON_OFF_DATA = "0";
        SettingsAd.SELECT_MAIN_ADS = "ADMOB";
        SettingsAd.INTERVAL = 3;
        SettingsAd.COUNTER = 0;
        SettingsApp.MODE_SCROLL = "1";
    }

    static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** Runs the main looper until done holds (work on real threads posts back to it). */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds of 50 ms, about 10 s, before the assertion fails.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            // Runs the tasks background threads posted to the main looper. The sleep gives those
            // threads time to post more.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
