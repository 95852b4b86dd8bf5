/*
 * Hosts the preference screen from root_preferences with a back arrow, plus the same banner choice
 * and interstitial pacing as the reader screen. Choosing a scroll mode copies the value into
 * "PDFPrefs" under MODE_SCROLL, where MainActivity reads it in ShowPdf and compares it in
 * onResume. The "more_apps" entry opens a fixed web address. CheckInterstitialAds repeats the
 * reader's rule and shares SettingsAd.COUNTER and "last_ad_time" with it, so a sheet shown in
 * either screen resets pacing for both.
 */
package com.bramenix.KhutbahJumatKontemporerJilid3;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.google.android.material.appbar.MaterialToolbar;
import com.bramenix.KhutbahJumatKontemporerJilid3.config.SettingsAd;
import com.bramenix.KhutbahJumatKontemporerJilid3.config.Utils;

public class SettingsActivity extends AppCompatActivity {

    MaterialToolbar toolbar;
    private Dialog adsDialog;
    private CountDownTimer adsTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_activity);
        toolbar = findViewById(R.id.toolbar2);
        setSupportActionBar(toolbar);

        Utils.LoadInterstitialAds(SettingsActivity.this);

        toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_ios_new_24);
        toolbar.setNavigationOnClickListener(v -> SettingsActivity.this.onBackPressed());

        // The fragment is added only on first creation. After recreation the fragment manager
        // restores it, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.settings, new SettingsFragment())
                    .commit();
        }

        // Persetujuan informasi Iklan
        Utils.LoadGDPR(SettingsActivity.this);

        // Aktifkan Iklan
        Utils.CheckInitializeAds(SettingsActivity.this);

        // Banner Ads
        RelativeLayout layAds = findViewById(R.id.layAds);
        // The value "1" selects the native banner, and any other value selects the collapsible
        // banner, as in MainActivity.
        if (SettingsAd.SWITCH_BANNER_COLLAPSE.equals("1")) {
            Utils.ShowBannerNatives(SettingsActivity.this, layAds);
        } else {
            Utils.ShowBannerCollapse(SettingsActivity.this, layAds);
        }

        // MainActivity raises the counter before starting this screen, so this check already
        // counts the tap that opened settings.
        CheckInterstitialAds();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A sheet still counting down goes with the screen, and no ad is shown for it.
        if (adsTimer != null) {
            // Stops the countdown so no interstitial follows after the screen is gone. adsDialog
            // is set together with adsTimer, so it is non-null here.
            adsTimer.cancel();
            adsDialog.dismiss();
        }
    }

    public void CheckInterstitialAds() {
        Utils.LoadInterstitialAds(SettingsActivity.this);
        SharedPreferences sharedPreferences = getSharedPreferences("PDFPrefs", MODE_PRIVATE);
        long lastAdTime = sharedPreferences.getLong("last_ad_time", 0); // Waktu terakhir iklan muncul
        long currentTime = System.currentTimeMillis(); // Waktu saat ini

        // Check Counter
        if (SettingsAd.COUNTER >= SettingsAd.INTERVAL || (currentTime - lastAdTime) >= SettingsAd.MS_INTERVAL) {
            final Dialog dialog = new Dialog(SettingsActivity.this, R.style.SheetDialog);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.dialog_ads);
            adsDialog = dialog;

            adsTimer = new CountDownTimer(3000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    dialog.dismiss();
                    Utils.ShowInterstitialAds(SettingsActivity.this, 0);
                }
            }.start();
            dialog.show();

            // Reset Counter
            SettingsAd.COUNTER = 0;

            // Records when the sheet appeared, which also resets the elapsed-time rule in
            // MainActivity.
            sharedPreferences.edit().putLong("last_ad_time", currentTime).apply();
        }
    }

    public static class SettingsFragment extends PreferenceFragmentCompat {

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.root_preferences, rootKey);

            // findPreference returns null if root_preferences has no "modeScroll" entry, and then
            // no listener is attached.
            ListPreference listPreference = findPreference("modeScroll");
            if (listPreference != null) {
                listPreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                    @Override
                    public boolean onPreferenceChange(Preference preference, Object newValue) {
                        String selectedValue = (String) newValue;
                        // Returning true also lets the preference library store "modeScroll" in
                        // its own store. This extra copy goes to "PDFPrefs", the store
                        // MainActivity reads.
                        SharedPreferences sharedPref = requireActivity().getSharedPreferences("PDFPrefs", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPref.edit();
                        editor.putString("MODE_SCROLL", selectedValue);
                        editor.apply();

                        Toast.makeText(getContext(), R.string.saved, Toast.LENGTH_SHORT).show();
                        return true;
                    }
                });
            }

            Preference morePrefs = findPreference("more_apps");
            if (morePrefs != null) {
                // Sends an ACTION_VIEW intent for the fixed address to whichever app handles it,
                // and returns true to mark the click as handled.
                morePrefs.setOnPreferenceClickListener(preference -> {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse("https://play.google.com/store/apps/dev?id=1234567890123456789"));
                    startActivity(i);
                    return true;
                });
            }
        }
    }
}
