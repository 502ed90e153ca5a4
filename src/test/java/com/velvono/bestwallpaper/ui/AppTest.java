/*
 * Robolectric tests that start from a grid tap. One opens WallpaperActivity and checks the image,
 * banner, toast, share and set-wallpaper flows. The other runs the live wallpaper engine on a fake
 * surface and checks drawn pixels with parallax on and off. Native graphics mode makes the bitmaps
 * hold real pixels.
 */
package com.velvono.bestwallpaper.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.velvono.bestwallpaper.R;
import com.velvono.bestwallpaper.parallax.LiveWallpaperService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppTest {
    /**
     * Polls up to 500 times at 10 ms, about five seconds, draining the main looper each time so
     * posted Glide callbacks run; on timeout it returns quietly and the next assertion fails.
     */
    void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    MainActivity tap(int grid) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(grid)).getChildAt(0).performClick();
        return main;
    }

    @Test
    public void tappedImageShowsWithBannerAndButtonsWork() throws Exception {
        MainActivity main = tap(R.id.gridImage);
        shadowOf(main.getApplication()).grantPermissions("android.permission.SET_WALLPAPER");
        WallpaperActivity activity = Robolectric.buildActivity(WallpaperActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ImageView image = activity.findViewById(R.id.imgDetailwall);
        await(() -> image.getDrawable() != null);
        assertEquals(0xFFFFC107, ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(1, 1));
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.layAds)).getChildCount());
        View settings = activity.findViewById(R.id.flCrop), loading = activity.findViewById(R.id.layLoading);
        settings.performClick();
        assertEquals(activity.getString(R.string.failedSetting), ShadowToast.getTextOfLatestToast());
        activity.shareSkin(null);
        // Share must start a chooser wrapping a SEND intent whose stream is the tapped image's
        // file under MainActivity.dir.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(MainActivity.dir + "/sun.png image/jpg", send.getParcelableExtra(Intent.EXTRA_STREAM) + " " + send.getType());
        activity.setWallpper(null);
        assertEquals(View.VISIBLE, loading.getVisibility());
        settings.performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Two seconds of main-looper time let the posted step run; it must open the live-wallpaper
        // picker for LiveWallpaperService and hide the loading view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(new ComponentName(activity, LiveWallpaperService.class),
                shadowOf(activity).getNextStartedActivity().getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        assertEquals(View.GONE, loading.getVisibility());
    }

    @Test
    public void liveWallpaperSlidesWithThePageUnlessParallaxIsOff() throws Exception {
        tap(R.id.gridWallpaper);
        Bitmap screen = Bitmap.createBitmap(100, 64, Bitmap.Config.ARGB_8888);
        // Each lockCanvas returns a new canvas over the same 100x64 bitmap, so every draw lands in
        // screen.
        var holder = new ShadowSurfaceView.FakeSurfaceHolder() {
            @Override public Canvas lockCanvas() { return new Canvas(screen); }
        };
        var engine = Robolectric.setupService(LiveWallpaperService.class).onCreateEngine();
        engine.onSurfaceChanged(holder, 0, 100, 64);
        // The offset starts at 0.5, so the image is centred and should cover the middle pixel.
        await(() -> screen.getPixel(50, 32) == 0xFF2196F3);
        // Offset 0 puts the image's left edge at x 0, so pixel 10 is covered. With parallax off
        // the image is centred again, and pixel 10 turns black only if the image is under 80
        // pixels wide at this height.
        engine.onOffsetsChanged(0, 0, 0, 0, 0, 0);
        assertEquals(0xFF2196F3, screen.getPixel(10, 32));
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ((CheckBoxPreference) settings.getPreferenceScreen().getPreference(0)).setChecked(false);
        engine.onOffsetsChanged(0, 0, 0, 0, 0, 0);
        assertEquals(0xFF000000, screen.getPixel(10, 32));
    }
}
