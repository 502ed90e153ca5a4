/*
 * Shows one selected wallpaper full screen and lets the user apply it, share it, or open settings.
 * onCreate reads the label, file type and image location from static fields of MainActivity and
 * one of two adapters, loads the image with Glide, and places a banner chosen by
 * SettingsAlien.SELECT_ADS. setWallpper shows a loading layout, waits two seconds, clears the
 * current wallpaper and asks the system to open this app's live wallpaper, falling back to the
 * generic chooser and then to a toast. The fab flag, set by setWallpper, decides whether the
 * settings button wired in onResume opens SettingActivity. shareFile joins MainActivity.dir with
 * the label and type to build the shared path.
 */
package com.velvono.bestwallpaper.ui;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.aliendroid.alienads.AliendroidBanner;
import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.velvono.bestwallpaper.R;
import com.velvono.bestwallpaper.adapter.ImageAdapter;
import com.velvono.bestwallpaper.adapter.WallpaperAdapter;
import com.velvono.bestwallpaper.config.SettingsAlien;
import com.velvono.bestwallpaper.parallax.LiveWallpaperService;

import java.io.IOException;

public class WallpaperActivity extends AppCompatActivity {
    ImageView imgWall;
    /**
     * False until setWallpper runs on this instance; the settings click listener reads it at click
     * time.
     */
    boolean fab = false;
    FloatingActionButton flsetting;
    /**
     * Copied in onCreate from whichever adapter chooseImage selects, and later joined into the
     * shared file path.
     */
    private String labelWall, typeFile;
    /**
     * Hidden at start and shown only while setWallpper's timer runs.
     */
    LinearLayout layLoading;


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper);
        layLoading = findViewById(R.id.layLoading);
        layLoading.setVisibility(View.GONE);
        // Request code 124 is passed with the request; loading continues right away without
        // waiting for the user's answer.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.SET_WALLPAPER) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.SET_WALLPAPER},
                    124);
        }
        flsetting = findViewById(R.id.flCrop);


        imgWall = findViewById(R.id.imgDetailwall);
        // chooseImage picks which adapter's static fields describe the selected image. A value of 0
        // means WallpaperAdapter, and any other value means ImageAdapter.
        if (MainActivity.chooseImage == 0) {
            labelWall = WallpaperAdapter.name_wallpaper;
            typeFile = WallpaperAdapter.typeFile;
            if (WallpaperAdapter.url_image.startsWith("http")) {
                Glide.with(this)
                        .load(WallpaperAdapter.url_image)
                        .centerCrop()
                        .into(imgWall);
            } else {
                Glide.with(this)
                        .load("file:///android_asset/" + WallpaperAdapter.url_image)
                        .centerCrop()
                        .into(imgWall);
            }
        } else {
            labelWall = ImageAdapter.name_wallpaper;
            typeFile = ImageAdapter.typeFile;
            if (ImageAdapter.url_image.startsWith("http")) {
                Glide.with(this)
                        .load(ImageAdapter.url_image)
                        .centerCrop()
                        .into(imgWall);
            } else {
                Glide.with(this)
                        .load("file:///android_asset/" + ImageAdapter.url_image)
                        .centerCrop()
                        .into(imgWall);
            }

        }
        RelativeLayout layAdsbanner = findViewById(R.id.layAds);


        // Each network name maps to its own AliendroidBanner call with the main and backup banner
        // ids, and only ADMOB also gets the five keywords; any unlisted name reaches default and
        // no banner is placed.
        switch (SettingsAlien.SELECT_ADS) {
            case "ADMOB":
                AliendroidBanner.SmallBannerAdmob(this, layAdsbanner, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER,
                        SettingsAlien.HIGH_PAYING_KEYWORD1, SettingsAlien.HIGH_PAYING_KEYWORD2, SettingsAlien.HIGH_PAYING_KEYWORD3, SettingsAlien.HIGH_PAYING_KEYWORD4, SettingsAlien.HIGH_PAYING_KEYWORD5);
                break;
            case "APPLOVIN-D":
                AliendroidBanner.SmallBannerApplovinDis(this, layAdsbanner, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER);
                break;
            case "APPLOVIN-M":
                AliendroidBanner.SmallBannerApplovinMax(this, layAdsbanner, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER);
                break;
            case "UNITY":
                AliendroidBanner.SmallBannerUnity(this, layAdsbanner, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER);
                break;
            case "FACEBOOK":
                AliendroidBanner.SmallBannerFAN(this, layAdsbanner, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER);
                break;
            case "STARTAPP":
                AliendroidBanner.SmallBannerStartApp(this, layAdsbanner, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER);
                break;
            case "MOPUB":
                AliendroidBanner.SmallBannerMopub(this, layAdsbanner, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER);
                break;
            case "IRON":
                AliendroidBanner.SmallBannerIron(this, layAdsbanner, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER);
                break;
            case "GOOGLE-ADS":
                AliendroidBanner.SmallBannerGoogleAds(this, layAdsbanner, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_BANNER, SettingsAlien.BACKUP_ADS_BANNER);
                break;
            case "APPLOVIN-D-NB":
            case "APPLOVIN-M-NB":
                // no banner for these networks
                break;
            default:
                break;
        }

    }


    /**
     * The View parameter is unused, so the signature only serves to make this usable as a click
     * handler.
     */
    public void setWallpper(View view) {
        fab = true;
        layLoading.setVisibility(View.VISIBLE);
        // onTick does nothing, so the timer's only effect is delaying onFinish by about 2000 ms
        // while the loading layout is visible; fab is already true before this delay.
        new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // On API level 15 or lower the whole body is skipped, so nothing is launched and
                // layLoading is not hidden.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                    try {
                        // Resets the system wallpaper to its default before the preview; an
                        // IOException is only printed and the launch below still runs.
                        WallpaperManager.getInstance(WallpaperActivity.this).clear();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    try {

                        // This asks the system to preview LiveWallpaperService directly, so the
                        // user lands on this app's live wallpaper.
                        startActivity(new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                                .putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                                        new ComponentName(WallpaperActivity.this, LiveWallpaperService.class))
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));


                    } catch (ActivityNotFoundException e) {
                        // The generic chooser leaves the user to find the service themselves; if
                        // neither screen exists, only a toast is shown.
                        try {
                            startActivity(new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));


                        } catch (ActivityNotFoundException e2) {

                            Toast.makeText(WallpaperActivity.this, R.string.toast_failed_launch_wallpaper_chooser, Toast.LENGTH_LONG).show();
                        }
                    }
                    // Reached after any of the three outcomes, since both launch failures are
                    // caught above.
                    layLoading.setVisibility(View.GONE);

                }
            }
        }.start();
    }

    public void shareSkin(View view) {

        shareFile();
    }

    private void shareFile() {
        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        // Plain string joining: dir "/sdcard/Wall", label "Sunset" and type ".jpg" give
        // "/sdcard/Wall/Sunset.jpg"; no dot is inserted, so typeFile must supply the separator,
        // and Uri.parse adds no scheme of its own.
        Uri screenshotUri = Uri.parse(MainActivity.dir + "/" + labelWall + typeFile);
        // The MIME type stays image/jpg whatever typeFile holds.
        sharingIntent.setType("image/jpg");
        sharingIntent.putExtra(android.content.Intent.EXTRA_STREAM, screenshotUri);
        startActivity(Intent.createChooser(sharingIntent, "Share image using"));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the flag so the settings gate starts closed again.
        fab = false;
    }

    @Override
    public void onResume() {
        // A new listener is set on every resume and replaces the last one; because it reads fab
        // only when clicked, it reflects whether setWallpper has run since this activity was
        // created.
        flsetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (fab) {
                    startActivity(new Intent(getBaseContext(), SettingActivity.class));
                } else {
                    Toast.makeText(WallpaperActivity.this, R.string.failedSetting, Toast.LENGTH_LONG).show();
                }
            }
        });
        super.onResume();
    }
}
