/*
 * Returns the host part of a URL string, throwing MalformedURLException when the string cannot be
 * parsed.
 */
package com.bramenix.KhutbahJumatKontemporerJilid3.adblocker.util;

import java.net.MalformedURLException;
import java.net.URL;

public class UrlUtils {

    public static String getHost(String url) throws MalformedURLException {
        return new URL(url).getHost();
    }
}
