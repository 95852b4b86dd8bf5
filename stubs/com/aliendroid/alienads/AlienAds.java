/*
 * Stand-in for the AlienAds ad library (com.aliendroid.alienads), which no registry serves. Ads
 * are not rebuilt here: it serves no ad, so no banner or interstitial ever fills.
 */
package com.aliendroid.alienads;

import android.app.Activity;
import android.widget.RelativeLayout;

public class AlienAds {

    public static void initialize(Activity activity, String network, String sdkId) {
    }

    public static void loadGdpr(Activity activity, String network, boolean childDirected) {
    }

    public static void loadInterstitial(Activity activity, String network, String unitId) {
    }

    /** Returns whether an interstitial was shown: never, as none is loaded. */
    public static boolean showInterstitial(Activity activity, String network, String unitId) {
        return false;
    }

    /** Returns whether a banner filled layAds: never. */
    public static boolean showBanner(Activity activity, RelativeLayout layAds, String network, String unitId,
                                     boolean collapse) {
        return false;
    }
}
