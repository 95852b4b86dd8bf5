/*
 * Holds process-wide ad settings as public static fields that this class never reads itself. All
 * of them except URL_DATA are non-final, so any code can overwrite them at run time and every
 * later reader sees the new value.
 */
package com.bramenix.KhutbahJumatKontemporerJilid3.config;

public class SettingsAd {
    public static final String URL_DATA = "";
    public static int COUNTER = 0;
    public static int INTERVAL = 3;
    public static int MS_INTERVAL = 900000;
    public static String SELECT_MAIN_ADS = "ADMOB";
    /**
     * Unset entries hold the literal text "null", not a Java null reference, so checks against
     * them must compare strings.
     */
    public static String SELECT_BACKUP_ADS = "null";
    public static boolean CHILD_DIRECT_GDPR = true;
    public static String INITIALIZE_MAIN_SDK = "null";
    public static String INITIALIZE_SDK_BACKUP_ADS = "null";
    //HIGH PAYING KEYWORD
    public static String HIGH_PAYING_KEYWORD1 = "Insurance";
    public static String HIGH_PAYING_KEYWORD2 = "null";
    public static String HIGH_PAYING_KEYWORD3 = "null";
    public static String HIGH_PAYING_KEYWORD4 = "null";
    public static String HIGH_PAYING_KEYWORD5 = "null";
    //MAIN ADS
    public static String MAIN_ADS_BANNER = "YOUR_MAIN_BANNER_AD_UNIT_ID";
    public static String MAIN_ADS_INTERSTITIAL = "YOUR_MAIN_INTERSTITIAL_AD_UNIT_ID";
    //BACKUP ADS
    public static String BACKUP_ADS_BANNER = "YOUR_BACKUP_BANNER_AD_UNIT_ID";
    public static String BACKUP_ADS_INTERSTITIAL = "YOUR_BACKUP_INTERSTITIAL_AD_UNIT_ID";
    //OPEN APP ADS
    public static String OPEN_APP_ADS = "YOUR_OPEN_APP_AD_UNIT_ID";
    //BANNER COLLAPSE
    public static String SWITCH_BANNER_COLLAPSE = "2";
    /**
     * These flags are strings, so compare them with equals rather than as numbers.
     */
    public static String ON_OFF_ADS = "0"; //1=ON || 0=OFF
    public static String ON_OFF_DATA = "0";
    public static String TARGETING_ADS = "7";
}
