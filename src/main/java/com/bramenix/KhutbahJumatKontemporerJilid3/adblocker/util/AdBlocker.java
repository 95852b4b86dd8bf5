/*
 * Keeps a static set of ad host names loaded from an asset file and matches request URLs against
 * it by host and parent domain. init must run before isAd can answer true: until then the set is
 * empty and every URL counts as not an ad. createEmptyResource supplies a zero-length text/plain
 * response.
 */
package com.bramenix.KhutbahJumatKontemporerJilid3.adblocker.util;

import android.content.Context;
import android.webkit.WebResourceResponse;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.util.HashSet;
import java.util.Set;

/**
 * Tells ad requests apart by their host, from the list of ad hosts in the assets.
 */
public class AdBlocker {
    private static final String AD_HOSTS_FILE = "ad_hosts.txt";
    /**
     * Shared by all callers and never cleared, so calling init again only adds lines, and
     * duplicate hosts collapse in the set.
     */
    private static final Set<String> AD_HOSTS = new HashSet<>();

    public static void init(Context context) {
        // The reader uses the platform default charset and expects one host per line.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(AD_HOSTS_FILE)))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Trimming before storing keeps surrounding spaces from blocking a match, and
                // blank lines are skipped.
                if (!line.trim().isEmpty()) {
                    AD_HOSTS.add(line.trim());
                }
            }
        } catch (IOException e) {
            // A missing or unreadable file keeps whatever was read so far and only prints the
            // trace.
            e.printStackTrace();
        }
    }

    /**
     * True when the URL's host, or one of its parent domains, is a listed ad host.
     */
    public static boolean isAd(String url) {
        try {
            String host = UrlUtils.getHost(url);
            // Each pass strips one leading label. For host a.b.example.net with example.net
            // listed, it checks a.b.example.net, then b.example.net, then example.net, and returns
            // true. notexample.net never becomes example.net, because labels are cut only at dots.
            while (!AD_HOSTS.contains(host)) {
                int dot = host.indexOf('.');
                // With no dot left, the last label was checked and did not match.
                if (dot < 0) {
                    return false;
                }
                host = host.substring(dot + 1);
            }
            return true;
        } catch (MalformedURLException e) {
            return false;
        }
    }

    public static WebResourceResponse createEmptyResource() {
        // A fresh stream is built on each call, so every response reads from its start.
        return new WebResourceResponse("text/plain", "utf-8", new ByteArrayInputStream(new byte[0]));
    }
}
