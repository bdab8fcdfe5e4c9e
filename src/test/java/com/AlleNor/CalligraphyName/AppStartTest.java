/*
 * Starts the app the way the launcher would. It resolves the package's launch intent, builds the
 * activity that intent names and checks that it is HomeActivity with click listeners on its five
 * buttons. With native graphics, it then draws the whole window into a bitmap and writes it as a
 * PNG under target/.
 */
package com.AlleNor.CalligraphyName;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** Starts the app as Android does, from the manifest's launcher intent, and draws its first screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    @Test
    public void launcherOpensStartScreenWithItsButtons() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull(launch);
        // The class name comes from the manifest's launch intent rather than being hard-coded;
        // asSubclass throws ClassCastException if that class is not an Activity.
        Class<? extends Activity> start = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, postCreate, resume and makes the activity visible, passing
        // the launch intent as getIntent().
        Activity activity = Robolectric.buildActivity(start, launch).setup().get();
        assertEquals(HomeActivity.class, activity.getClass());
        for (int id : new int[]{R.id.img_textart, R.id.img_mywork, R.id.img_moreapp, R.id.img_rateapp, R.id.img_shareapp}) {
            assertTrue(activity.findViewById(id).hasOnClickListeners());
        }

        View screen = activity.getWindow().getDecorView();
        // This needs a laid-out decor view, because Bitmap.createBitmap throws
        // IllegalArgumentException for a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory. FileOutputStream throws
        // FileNotFoundException if target/ does not exist.
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Start screen drawn to " + png.getAbsolutePath());
    }
}
