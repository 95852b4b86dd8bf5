/*
 * Sets up the WebView through AdBlockerWebView, installs MyBrowser as its client, then loads the
 * address configured in SettingsApp.
 */
package com.bramenix.KhutbahJumatKontemporerJilid3;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.bramenix.KhutbahJumatKontemporerJilid3.adblocker.AdBlockerWebView;
import com.bramenix.KhutbahJumatKontemporerJilid3.adblocker.MyBrowser;
import com.bramenix.KhutbahJumatKontemporerJilid3.config.SettingsApp;

/**
 * The dzikir web page, with ad requests blocked.
 */
public class WebViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);

        WebView webView = findViewById(R.id.webView);
        new AdBlockerWebView.init(this).initializeWebView(webView);
        // The client is set before loadUrl so that the first page load already goes through it.
        webView.setWebViewClient(new MyBrowser());
        webView.loadUrl(SettingsApp.Url_Webview);
    }
}
