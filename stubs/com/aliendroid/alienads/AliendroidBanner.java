// Stand-in for the Aliendroid ads library (no registry serves it): a banner call only shows its network's name.
package com.aliendroid.alienads;

import android.app.Activity;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class AliendroidBanner {
    static void show(RelativeLayout layout, String network) {
        TextView banner = new TextView(layout.getContext());
        banner.setText(network + " banner");
        layout.addView(banner);
    }

    public static void SmallBannerAdmob(Activity activity, RelativeLayout layout, String... settings) { show(layout, "AdMob"); }
    public static void SmallBannerApplovinDis(Activity activity, RelativeLayout layout, String... settings) { show(layout, "AppLovin Discovery"); }
    public static void SmallBannerApplovinMax(Activity activity, RelativeLayout layout, String... settings) { show(layout, "AppLovin MAX"); }
    public static void SmallBannerUnity(Activity activity, RelativeLayout layout, String... settings) { show(layout, "Unity"); }
    public static void SmallBannerFAN(Activity activity, RelativeLayout layout, String... settings) { show(layout, "Facebook"); }
    public static void SmallBannerStartApp(Activity activity, RelativeLayout layout, String... settings) { show(layout, "StartApp"); }
    public static void SmallBannerMopub(Activity activity, RelativeLayout layout, String... settings) { show(layout, "MoPub"); }
    public static void SmallBannerIron(Activity activity, RelativeLayout layout, String... settings) { show(layout, "ironSource"); }
    public static void SmallBannerGoogleAds(Activity activity, RelativeLayout layout, String... settings) { show(layout, "Google Ads"); }
}
