/*
 * Decides how the app starts from two flags in SettingsAd. With ads on, it checks the app id and
 * the network, then fetches a remote JSON config with Volley. That config overwrites static fields
 * in SettingsAd and SettingsApp before ads are initialized and an open-app ad is tried. With ads
 * off, it uses the values SettingsAd already holds. The fetch's error and parse paths and the
 * open-ad callbacks all lead to openMain, which waits seven seconds and then replaces this screen
 * with HomePage. A missing network or a wrong app id shows a dialog instead.
 */
package com.bramenix.KhutbahJumatKontemporerJilid3;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.aliendroid.alienads.AlienOpenAds;
import com.aliendroid.alienads.JamboxOpenAds;
import com.aliendroid.alienads.PropsOpenAds;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bramenix.KhutbahJumatKontemporerJilid3.config.SettingsAd;
import com.bramenix.KhutbahJumatKontemporerJilid3.config.SettingsApp;
import com.bramenix.KhutbahJumatKontemporerJilid3.config.Utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity {

    /**
     * Set by openMain and held only so onDestroy can cancel a pending switch to HomePage; each
     * call to openMain replaces it.
     */
    private CountDownTimer mainTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);
        // Runs before any branch, so it applies whether ads are on or off.
        Utils.CheckMrKim(this);

        // The flag is compared with the string "1"; any other value takes the else branch, which
        // never fetches the remote config.
        if (SettingsAd.ON_OFF_ADS.equals("1")) {
            // Utils.APPID must equal this exact package string; otherwise only WrongPN runs, so no
            // ads load and HomePage is never reached from this path.
            if ("com.bramenix.KhutbahJumatKontemporerJilid3".equals(Utils.APPID)) {
                if (checkConnectivity()) {
                    // The only place the remote config is fetched; the start continues
                    // asynchronously in the Volley listeners.
                    loadUrlData();
                } else {
                    nointernetp();
                }
            } else {
                WrongPN();
            }
        } else {
            // With ads off, ON_OFF_DATA "1" still checks the app id and the connection, but these
            // checks only show dialogs: execution falls through to ad initialization and openAds
            // below either way.
            if (SettingsAd.ON_OFF_DATA.equals("1")) {
                if ("com.bramenix.KhutbahJumatKontemporerJilid3".equals(Utils.APPID)) {
                    if (!checkConnectivity()) {
                        nointernetp();
                    }
                } else {
                    WrongPN();
                }
            }
            // Reached whenever ads are off, even after a dialog was shown above, so openAds
            // chooses its network from the values SettingsAd already holds.
            Utils.CheckInitializeAds(this);
            openAds();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A splash that is gone (Back, or rotated into a new one) opens no HomePage.
        if (mainTimer != null) {
            mainTimer.cancel();
        }
    }

    /**
     * Sends a GET to Utils.DATA and expects an object whose "Ads" array holds entries with the
     * keys read below. A fully read entry initializes ads and calls openAds. A JSON error or a
     * network failure instead initializes ads with whatever values are set and goes straight to
     * openMain.
     */
    private void loadUrlData() {
        StringRequest stringRequest = new StringRequest(Request.Method.GET, Utils.DATA,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        try {
                            JSONObject obj = new JSONObject(response);
                            // getJSONArray throws if "Ads" is missing or isn't an array, which
                            // lands in the catch below.
                            JSONArray dataArray = obj.getJSONArray("Ads");

                            // Each entry overwrites the same static fields and calls openAds, so
                            // with several entries the last one's values are the ones left.
                            for (int i = 0; i < dataArray.length(); i++) {

                                JSONObject dataobj = dataArray.getJSONObject(i);

                                SettingsApp.STATUS_APP = dataobj.getString("status_app");
                                SettingsApp.LINK_REDIRECT = dataobj.getString("link_redirect");
                                SettingsAd.SELECT_MAIN_ADS = dataobj.getString("select_main_ads");
                                SettingsAd.SELECT_BACKUP_ADS = dataobj.getString("select_backup_ads");
                                SettingsAd.MAIN_ADS_BANNER = dataobj.getString("main_ads_banner");
                                SettingsAd.MAIN_ADS_INTERSTITIAL = dataobj.getString("main_ads_intertitial");
                                SettingsAd.BACKUP_ADS_BANNER = dataobj.getString("backup_ads_banner");
                                SettingsAd.BACKUP_ADS_INTERSTITIAL = dataobj.getString("backup_ads_intertitial");
                              // "open_ads_admob" is read only when "open_app_ads" is missing. If
                              // both are, getString throws JSONException, which skips the rest of
                              // the entry and goes to openMain.
                              try {
                                  SettingsAd.OPEN_APP_ADS = dataobj.getString("open_app_ads");
                              }catch (JSONException e) {
                                  SettingsAd.OPEN_APP_ADS = dataobj.getString("open_ads_admob");
                              }
                                SettingsAd.INITIALIZE_MAIN_SDK = dataobj.getString("initialize_sdk");
                                SettingsAd.INITIALIZE_SDK_BACKUP_ADS = dataobj.getString("initialize_sdk_backup_ads");
                                // getInt also accepts a numeric string; a value that can't be read
                                // as an int throws and ends this entry in the catch.
                                SettingsAd.INTERVAL = dataobj.getInt("interval_intertitial");
                                SettingsAd.HIGH_PAYING_KEYWORD1 = dataobj.getString("high_paying_keyword_1");
                                SettingsAd.HIGH_PAYING_KEYWORD2 = dataobj.getString("high_paying_keyword_2");
                                SettingsAd.HIGH_PAYING_KEYWORD3 = dataobj.getString("high_paying_keyword_3");
                                SettingsAd.HIGH_PAYING_KEYWORD4 = dataobj.getString("high_paying_keyword_4");
                                SettingsAd.HIGH_PAYING_KEYWORD5 = dataobj.getString("high_paying_keyword_5");

                                // Runs after every field is assigned, so SDK initialization sees
                                // the fetched settings rather than the old ones.
                                Utils.CheckInitializeAds(SplashActivity.this);
                                openAds();
                            }

                        } catch (JSONException e) {
                            // Fields assigned before the failing key keep their new values, and
                            // the rest keep their old ones, so initialization may see a mix.
                            Utils.CheckInitializeAds(SplashActivity.this);
                            openMain();
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Utils.CheckInitializeAds(SplashActivity.this);
                openMain();
                // The toast shows the Volley error text; the seven-second timer is already
                // running.
                Toast.makeText(SplashActivity.this, "Error" + error.toString(), Toast.LENGTH_SHORT).show();
            }
        });

        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);

    }

    private boolean checkConnectivity() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Activity.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // Counts as online only when there is an active network that reports both connected and
        // available; no active network (null) counts as offline.
        return info != null && info.isConnected() && info.isAvailable();
    }

    public void openMain() {
        // Seven seconds with one-second ticks; onTick is empty and only onFinish acts.
        mainTimer = new CountDownTimer(7000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // HomePage is started and this activity finished, so Back from HomePage doesn't
                // return to the splash.
                final Intent mainIntent = new Intent(SplashActivity.this.getBaseContext(), HomePage.class);
                SplashActivity.this.startActivity(mainIntent);
                SplashActivity.this.finish();
            }
        }.start();
    }

    private void openAds() {
        // Picks the open-ad library by SELECT_MAIN_ADS: "ALIEN-M" uses PropsOpenAds, "ALIEN-V"
        // uses JamboxOpenAds, and "APPLOVIN-M" and "ADMOB" share AlienOpenAds. Each loads with
        // OPEN_APP_ADS and then passes openMain as the callback to showAdIfAvailable, so HomePage
        // follows only once that callback runs. Any other value goes straight to openMain.
        switch (SettingsAd.SELECT_MAIN_ADS) {
            case "ALIEN-M":
                PropsOpenAds.LoadOpenAds(SettingsAd.OPEN_APP_ADS, true, SettingsAd.SELECT_MAIN_ADS);
                PropsOpenAds.AppOpenAdManager.showAdIfAvailable(this,
                        () -> {
                            openMain();
                        });
                break;
            case "ALIEN-V":
                JamboxOpenAds.LoadOpenAds(SettingsAd.OPEN_APP_ADS, true, SettingsAd.SELECT_MAIN_ADS);
                JamboxOpenAds.AppOpenAdManager.showAdIfAvailable(this,
                        () -> {
                            openMain();
                        });
                break;
            case "APPLOVIN-M":
            case "ADMOB":
                AlienOpenAds.LoadOpenAds(SettingsAd.OPEN_APP_ADS, true, SettingsAd.SELECT_MAIN_ADS);
                AlienOpenAds.AppOpenAdManager.showAdIfAvailable(this,
                        () -> {
                            openMain();
                        });
                break;
            default:
                openMain();
                break;
        }
    }

    private void nointernetp() {

        // Both buttons start MainActivity and finish this screen: Close finishes first, Reload
        // starts first. Being cancelable, the dialog can also be dismissed with neither, which
        // leaves the splash open.
        AlertDialog.Builder builder = new AlertDialog.Builder(SplashActivity.this);
        builder.setCancelable(true)
                .setIcon(R.drawable.baseline_network_check_24)
                .setTitle("Bad Connection")
                .setMessage("No internet access, please activate the internet to use the app!")
                .setInverseBackgroundForced(true)
                .setPositiveButton("Close", (dialog, which) -> {
                    finish();
                    Intent intent = new Intent(getBaseContext(), MainActivity.class);
                    startActivity(intent);
                });
        builder.setNegativeButton("Reload", (dialog, which) -> {
            Intent intent = new Intent(getBaseContext(), MainActivity.class);
            startActivity(intent);
            finish();
        });

        AlertDialog alert = builder.create();
        alert.show();
    }

    private void WrongPN() {

        // Close only finishes the activity, so a mismatched app id never leads on to HomePage or
        // MainActivity from here.
        AlertDialog.Builder builder = new AlertDialog.Builder(SplashActivity.this);
        builder.setCancelable(true)
                .setIcon(R.drawable.baseline_warning_24)
                .setTitle(getString(R.string.wrong_pn))
                .setMessage(getString(R.string.wrong_pn_description))
                .setInverseBackgroundForced(true)
                .setPositiveButton("Close", (dialog, which) -> {
                    finish();
                });

        AlertDialog alert = builder.create();
        alert.show();
    }
}
