/*
 * Fills a grid with one image cell per asset name or URL, loaded through Glide, and on a tap
 * records the URL, bare file name and extension in static fields, then opens WallpaperActivity.
 * The statics are shared process-wide, so the last tap wins and later screens read it from there.
 */
package com.velvono.bestwallpaper.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.velvono.bestwallpaper.ui.MainActivity;
import com.velvono.bestwallpaper.ui.WallpaperActivity;

public class WallpaperAdapter extends ArrayAdapter<String> {
    public static String name_wallpaper, typeFile, url_image;

    public WallpaperAdapter(Context context, String[] images) {
        super(context, 0, images);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Cells are always bare ImageViews, so a recycled view can be cast and reused directly.
        ImageView image = convertView != null ? (ImageView) convertView : new ImageView(getContext());
        image.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 300));
        String url = getItem(position);
        Glide.with(getContext()).load(source(url)).centerCrop().into(image);
        image.setOnClickListener(view -> {
            // For "walls/sun.png" the name is "sun" and the type ".png", with the dot kept in the
            // type.
            int dot = url.lastIndexOf('.');
            choose(url, url.substring(url.lastIndexOf('/') + 1, dot), url.substring(dot));
            getContext().startActivity(new Intent(getContext(), WallpaperActivity.class));
        });
        return image;
    }

    public static String source(String url) {
        return url.startsWith("http") ? url : "file:///android_asset/" + url;
    }

    void choose(String url, String name, String type) {
        url_image = url;
        name_wallpaper = name;
        typeFile = type;
        MainActivity.chooseImage = 0;
    }
}
