/*
 * Keeps app-wide settings as mutable static fields: the bundled JSON and PDF names, paging and
 * scroll options, the WebView start page, the open or closed status and a redirect link.
 */
package com.bramenix.KhutbahJumatKontemporerJilid3.config;

import java.io.File;

public class SettingsApp {
    public static String JSON_NAME = "KumpulanKhutbahJumatKontemporerJilid3.json";
    public static String PDF_NAME = "KumpulanKhutbahJumatKontemporerJilid3.pdf";

    /**
     * This field stays null until other code assigns it, because no initializer sets it.
     */
    public static File dirDownload;
    public static Integer PAGE_INDEX = 10;
    public static String MODE_SCROLL = "1"; //1 = Enable, 0 = Disable
    public static String Url_Webview = "file:///android_asset/dzikir/index.html";
    public static String STATUS_APP = "0"; //0 = OPEN, 1 = CLOSE
    public static String LINK_REDIRECT = "https://play.google.com/store/apps/details?id=com.example.redirectapp";

}
