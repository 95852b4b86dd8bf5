package com.bramenix.KhutbahJumatKontemporerJilid3.adblocker;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.bramenix.KhutbahJumatKontemporerJilid3.adblocker.util.AdBlocker;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdBlockerWebView
{
	
	/**
	 * Cache of ad verdicts per URL, shared by every WebView and never cleared, so it grows with
	 * each distinct URL seen. The WebView asks from several threads at once.
	 */
	static Map<String, Boolean> loadedUrls = new ConcurrentHashMap<>();

	 public static boolean blockAds(final WebView view, final  String url) {
		boolean ads;
		// A miss asks AdBlocker once and stores the result, so later requests for the same URL
		// skip the check.
		if (!loadedUrls.containsKey(url)) {
			ads = AdBlocker.isAd(url);
			loadedUrls.put(url, ads);
		} else {
			ads = loadedUrls.get(url);
		}
		return ads;
	}

	/**
	 * Constructing this runs AdBlocker.init with the given context before any WebView is set up.
	 */
	public static class init {

		Context context;

		public init(Context context) {
			AdBlocker.init(context);
			this.context = context;
		}

		public void initializeWebView(WebView webView) {
			WebSettings webSettings = webView.getSettings();
			webSettings.setJavaScriptEnabled(true);
			webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
			webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
			webSettings.setDisplayZoomControls(false);
			webSettings.setBuiltInZoomControls(true);
			webSettings.setSupportZoom(true);
			webSettings.setDomStorageEnabled(true);
		}
	}
}
