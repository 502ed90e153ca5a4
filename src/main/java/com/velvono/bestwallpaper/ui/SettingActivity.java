/*
 * Settings screen built from the settings XML resource; its first preference is the parallax
 * switch the live wallpaper reads.
 */
package com.velvono.bestwallpaper.ui;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.velvono.bestwallpaper.R;

public class SettingActivity extends PreferenceActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.settings);
    }
}
