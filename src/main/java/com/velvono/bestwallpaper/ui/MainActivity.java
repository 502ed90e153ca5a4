/*
 * Main screen with two grids, wallpapers and images, each filled from a string-array resource. Its
 * statics are shared with other classes: chooseImage says which adapter's fields hold the current
 * pick, and dir keeps the app's external pictures directory path.
 */
package com.velvono.bestwallpaper.ui;

import android.os.Bundle;
import android.os.Environment;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import com.velvono.bestwallpaper.R;
import com.velvono.bestwallpaper.adapter.ImageAdapter;
import com.velvono.bestwallpaper.adapter.WallpaperAdapter;

public class MainActivity extends AppCompatActivity {
    public static int chooseImage;
    public static String dir;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        dir = String.valueOf(getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        ((GridView) findViewById(R.id.gridWallpaper)).setAdapter(new WallpaperAdapter(this, getResources().getStringArray(R.array.wallpapers)));
        ((GridView) findViewById(R.id.gridImage)).setAdapter(new ImageAdapter(this, getResources().getStringArray(R.array.images)));
    }
}
