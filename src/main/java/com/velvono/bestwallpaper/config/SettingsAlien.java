/*
 * Holds static ad settings: the primary and backup network names, a banner unit ID for each, and
 * five keyword strings.
 */
package com.velvono.bestwallpaper.config;

public class SettingsAlien {
    public static String SELECT_ADS = "ADMOB";
    public static String SELECT_BACKUP_ADS = "UNITY";
    public static String MAIN_ADS_BANNER = "ca-app-pub-3940256099942544/6300978111";
    public static String BACKUP_ADS_BANNER = "";
    public static String HIGH_PAYING_KEYWORD1 = "wallpaper";
    public static String HIGH_PAYING_KEYWORD2 = "art";
    public static String HIGH_PAYING_KEYWORD3 = "hd";
    public static String HIGH_PAYING_KEYWORD4 = "4k";
    public static String HIGH_PAYING_KEYWORD5 = "free";
}
