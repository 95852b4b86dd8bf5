/*
 * Intercepts every resource a WebView asks for and answers URLs judged to be ads with an empty
 * response, so only the rest load normally.
 */
package com.bramenix.KhutbahJumatKontemporerJilid3.adblocker;

import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bramenix.KhutbahJumatKontemporerJilid3.adblocker.util.AdBlocker;

public class MyBrowser extends WebViewClient {

	@Override
	public WebResourceResponse shouldInterceptRequest(final WebView view, String url) {
		// Repeat URLs reuse the verdict cached in AdBlockerWebView instead of asking AdBlocker
		// again.
		if (AdBlockerWebView.blockAds(view,url)) {
			return AdBlocker.createEmptyResource();
		} else {
			return super.shouldInterceptRequest(view, url);
		}
	}
}
