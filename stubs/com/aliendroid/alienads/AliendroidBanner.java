// Stand-in for the Aliendroid ads library (no registry serves it): a banner call only shows its network's name.
package com.aliendroid.alienads;

import android.widget.RelativeLayout;
import android.widget.TextView;

public class AliendroidBanner {
    static void show(Object[] arguments, String network) {
        RelativeLayout layout = (RelativeLayout) arguments[1];
        TextView banner = new TextView(layout.getContext());
        banner.setText(network + " banner");
        layout.addView(banner);
    }

    public static void SmallBannerAdmob(Object... arguments) { show(arguments, "AdMob"); }
    public static void SmallBannerApplovinDis(Object... arguments) { show(arguments, "AppLovin Discovery"); }
    public static void SmallBannerApplovinMax(Object... arguments) { show(arguments, "AppLovin MAX"); }
    public static void SmallBannerUnity(Object... arguments) { show(arguments, "Unity"); }
    public static void SmallBannerFAN(Object... arguments) { show(arguments, "Facebook"); }
    public static void SmallBannerStartApp(Object... arguments) { show(arguments, "StartApp"); }
    public static void SmallBannerMopub(Object... arguments) { show(arguments, "MoPub"); }
    public static void SmallBannerIron(Object... arguments) { show(arguments, "ironSource"); }
    public static void SmallBannerGoogleAds(Object... arguments) { show(arguments, "Google Ads"); }
}
