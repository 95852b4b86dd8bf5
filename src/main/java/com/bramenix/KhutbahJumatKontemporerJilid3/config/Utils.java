package com.bramenix.KhutbahJumatKontemporerJilid3.config;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.aliendroid.alienads.AlienAds;

/**
 * App checks and ad calls shared by the screens. The network is picked from SettingsAd
 * (SELECT_MAIN_ADS, with SELECT_BACKUP_ADS when the main one does not fill) and the ad itself is
 * handed to the ad library.
 */
public class Utils {
    /**
     * The running app's package, taken by CheckMrKim; the splash compares it with the real one.
     */
    public static String APPID;
    /**
     * Address of the remote settings JSON that the splash fetches.
     */
    public static String DATA = SettingsAd.URL_DATA;
    /**
     * Actions counted by ShowInterstitialAds since the last interstitial.
     */
    static int interstitialCounter = 0;

    public static void CheckMrKim(Activity activity) {
        APPID = activity.getPackageName();
    }

    public static void CheckInitializeAds(Activity activity) {
        AlienAds.initialize(activity, SettingsAd.SELECT_MAIN_ADS, SettingsAd.INITIALIZE_MAIN_SDK);
        // The backup network is used only when SELECT_BACKUP_ADS is not the text "null".
        if (hasBackupAds()) {
            AlienAds.initialize(activity, SettingsAd.SELECT_BACKUP_ADS, SettingsAd.INITIALIZE_SDK_BACKUP_ADS);
        }
    }

    public static void LoadGDPR(Activity activity) {
        AlienAds.loadGdpr(activity, SettingsAd.SELECT_MAIN_ADS, SettingsAd.CHILD_DIRECT_GDPR);
    }

    public static void LoadInterstitialAds(Activity activity) {
        // Both networks are loaded ahead, so the fallback at show time has an ad ready.
        AlienAds.loadInterstitial(activity, SettingsAd.SELECT_MAIN_ADS, SettingsAd.MAIN_ADS_INTERSTITIAL);
        if (hasBackupAds()) {
            AlienAds.loadInterstitial(activity, SettingsAd.SELECT_BACKUP_ADS, SettingsAd.BACKUP_ADS_INTERSTITIAL);
        }
    }

    /**
     * Shows the loaded interstitial once more than interval actions have been counted; an interval
     * of 0 shows it at once. Showing restarts the count.
     */
    public static void ShowInterstitialAds(Activity activity, int interval) {
        // With interval 3 the first three calls only count 0→3, and the fourth shows: one ad every
        // interval+1 calls. An interval of 0 or less shows on every call.
        if (interstitialCounter < interval) {
            interstitialCounter++;
            return;
        }
        // The count is reset before showing, so it restarts even when neither network has an ad.
        interstitialCounter = 0;
        // The backup is tried only when the main network reports no ad shown.
        if (!AlienAds.showInterstitial(activity, SettingsAd.SELECT_MAIN_ADS, SettingsAd.MAIN_ADS_INTERSTITIAL)
                && hasBackupAds()) {
            AlienAds.showInterstitial(activity, SettingsAd.SELECT_BACKUP_ADS, SettingsAd.BACKUP_ADS_INTERSTITIAL);
        }
    }

    public static void ShowBannerNatives(Activity activity, RelativeLayout layAds) {
        showBanner(activity, layAds, false);
    }

    public static void ShowBannerCollapse(Activity activity, RelativeLayout layAds) {
        showBanner(activity, layAds, true);
    }

    private static void showBanner(Activity activity, RelativeLayout layAds, boolean collapse) {
        // This uses the same main-then-backup fallback as interstitials, with the collapse flag
        // passed to both.
        if (!AlienAds.showBanner(activity, layAds, SettingsAd.SELECT_MAIN_ADS, SettingsAd.MAIN_ADS_BANNER, collapse)
                && hasBackupAds()) {
            AlienAds.showBanner(activity, layAds, SettingsAd.SELECT_BACKUP_ADS, SettingsAd.BACKUP_ADS_BANNER, collapse);
        }
    }

    private static boolean hasBackupAds() {
        // SELECT_BACKUP_ADS must not be a Java null, or this call throws.
        return !SettingsAd.SELECT_BACKUP_ADS.equals("null");
    }
}
