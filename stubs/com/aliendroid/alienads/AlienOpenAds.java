/*
 * Stand-in for the AlienAds open-app ad (com.aliendroid.alienads), which no registry serves. It
 * serves no ad: no open ad is ever available, so the completion callback runs at once.
 */
package com.aliendroid.alienads;

import android.app.Activity;

public class AlienOpenAds {

    public static void LoadOpenAds(String unitId, boolean load, String network) {
    }

    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    public static class AppOpenAdManager {
        public static void showAdIfAvailable(Activity activity, OnShowAdCompleteListener listener) {
            listener.onShowAdComplete();
        }
    }
}
