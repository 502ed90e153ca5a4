/*
 * Variant of WallpaperAdapter whose taps store the chosen image in its own static fields and set
 * MainActivity.chooseImage to 1, so readers know to use these.
 */
package com.velvono.bestwallpaper.adapter;

import android.content.Context;

import com.velvono.bestwallpaper.ui.MainActivity;

public class ImageAdapter extends WallpaperAdapter {
    /**
     * These hide the parent's fields of the same names, so the two grids keep separate picks.
     */
    public static String name_wallpaper, typeFile, url_image;

    public ImageAdapter(Context context, String[] images) {
        super(context, images);
    }

    @Override
    void choose(String url, String name, String type) {
        url_image = url;
        name_wallpaper = name;
        typeFile = type;
        MainActivity.chooseImage = 1;
    }
}
