/*
 * Drives the static interstitialCounter in Utils through its count-and-reset cycle for an interval
 * of 2, then checks that an interval of 0 leaves it at 0.
 */
package com.bramenix.KhutbahJumatKontemporerJilid3.config;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void interstitialShowsAfterIntervalActionsOrAtOnceForZero() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // The counter is static, so it is zeroed first to keep earlier calls from shifting the
        // count.
        Utils.interstitialCounter = 0;
        Utils.ShowInterstitialAds(activity, 2);
        Utils.ShowInterstitialAds(activity, 2);
        assertEquals(2, Utils.interstitialCounter);
        // With the counter already at 2, this third call is expected to reset it.
        Utils.ShowInterstitialAds(activity, 2);
        assertEquals(0, Utils.interstitialCounter);

        Utils.ShowInterstitialAds(activity, 2);
        // Expected to leave the counter at 0 even right after a counting call.
        Utils.ShowInterstitialAds(activity, 0);
        assertEquals(0, Utils.interstitialCounter);
    }
}
