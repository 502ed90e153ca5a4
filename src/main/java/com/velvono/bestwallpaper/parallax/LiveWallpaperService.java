/*
 * Live wallpaper that draws the image last tapped in either grid at full screen height, sliding it
 * sideways as the home screen pages. onSurfaceChanged picks the URL by MainActivity.chooseImage
 * and loads the bitmap with Glide on a background thread, then draws. Later visibility and offset
 * changes redraw from the cached bitmap and the stored offset.
 */
package com.velvono.bestwallpaper.parallax;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.bumptech.glide.Glide;
import com.velvono.bestwallpaper.adapter.ImageAdapter;
import com.velvono.bestwallpaper.adapter.WallpaperAdapter;
import com.velvono.bestwallpaper.ui.MainActivity;

public class LiveWallpaperService extends WallpaperService {
    @Override
    public Engine onCreateEngine() {
        return new ParallaxEngine();
    }

    class ParallaxEngine extends Engine {
        SurfaceHolder holder;
        /**
         * Written by the loader thread and read by the engine's callbacks, hence volatile; while
         * it is still null, draw does nothing.
         */
        volatile Bitmap image;
        float offset = 0.5f;

        @Override
        public void onSurfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
            holder = surfaceHolder;
            String url = MainActivity.chooseImage == 0 ? WallpaperAdapter.url_image : ImageAdapter.url_image;
            new Thread(() -> {
                try {
                    image = Glide.with(getApplicationContext()).asBitmap().load(WallpaperAdapter.source(url)).submit().get();
                    draw();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).start();
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            if (visible) draw();
        }

        @Override
        public void onOffsetsChanged(float xOffset, float yOffset, float xStep, float yStep, int xPixels, int yPixels) {
            offset = xOffset;
            draw();
        }

        void draw() {
            Canvas canvas = image == null ? null : holder.lockCanvas();
            if (canvas == null) return;
            // Scaling to canvas height keeps the aspect ratio: a 50x32 bitmap on a 64-high canvas
            // becomes 100 wide.
            float width = image.getWidth() * canvas.getHeight() / (float) image.getHeight();
            boolean parallax = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getBoolean("parallax", true);
            // The offset spreads the spare width: a 200-wide image on a 100-wide canvas gets left
            // 0 at offset 0, -50 at 0.5 and -100 at 1.
            float left = (canvas.getWidth() - width) * (parallax ? offset : 0.5f);
            canvas.drawColor(Color.BLACK);
            canvas.drawBitmap(image, null, new RectF(left, 0, left + width, canvas.getHeight()), null);
            holder.unlockCanvasAndPost(canvas);
        }
    }
}
