/*
 * Robolectric tests with native graphics that drive the photo path of the editor. A gallery pick
 * is answered with a PNG written to the cache folder, the crop screen is accepted, and the cropped
 * picture comes back to the main screen as a sticker, a background or a text texture, passing
 * through the effects screen on the sticker path. Other tests check the effects screen itself
 * (thumbnails, slider, compare button) and that FilterFactory builds a filter for each type. The
 * static helpers are shared, and SavedImagesTest imports picture and pictureFile. The tests read
 * and write static fields of MainActivity and FullImageActivity, so reset() restores them after
 * each test.
 */
package com.AlleNor.CalligraphyName;

import static com.AlleNor.CalligraphyName.MainActivityTest.clickTile;
import static com.AlleNor.CalligraphyName.MainActivityTest.idle;
import static com.AlleNor.CalligraphyName.MainActivityTest.startEditor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLevelsFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToneCurveFilter;
import unnamed.FilterFactory;
import unnamed.TextSticker;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoEffectsTest {

    /**
     * Static fields outlive a single test in the same run, so one test's picture or pending action
     * would otherwise be seen by the next; the sticker test expects pendingAction back at 1 when
     * its flow ends.
     */
    @After
    public void reset() {
        MainActivity.bitmap = null;
        MainActivity.pendingAction = 1;
        FullImageActivity.currentBitmap = null;
    }

    /**
     * A solid 40x30 picture of one colour, so any pixel read back tells which source picture
     * reached the screen.
     */
    static Bitmap picture(int color) {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    static File pictureFile(String name, int color) throws Exception {
        return pictureFile(RuntimeEnvironment.getApplication().getCacheDir(), name, color);
    }

    /**
     * mkdirs runs first so the stream can open in a folder that does not exist yet; PNG is
     * lossless and ignores the quality value, so the colour reads back exactly, and
     * try-with-resources closes the file before any screen loads it.
     */
    static File pictureFile(File folder, String name, int color) throws Exception {
        folder.mkdirs();
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture(color).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Answers the gallery pick with the picture, accepts the crop screen, hands its result back. */
    static void pickAndCrop(MainActivity main, File file) {
        // The crop request only shows up after the pick result has been delivered, so the two
        // getNextStartedActivityForResult calls must stay in this order.
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        ShadowActivity.IntentForResult crop = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode);
        // A real crop screen is built from the crop intent; its button click finishes it, and the
        // result code and data it set are forwarded to the main screen under the crop's request.
        UCropActivity cropScreen = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        cropScreen.cropButton.performClick();
        assertTrue(cropScreen.isFinishing());
        shadowOf(main).receiveResult(crop.intent, shadowOf(cropScreen).getResultCode(), shadowOf(cropScreen).getResultIntent());
    }

    /**
     * Builds the effects screen through setup and then calls idle(), so callers inspect it only
     * after that.
     */
    static EffectsActivity effects(Intent intent) {
        EffectsActivity activity = Robolectric.buildActivity(EffectsActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Renders what a view currently draws into a bitmap of its laid-out size; createBitmap throws
     * if the view still has zero width or height.
     */
    static Bitmap drawn(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bitmap));
        return bitmap;
    }

    /**
     * getDeclaredField looks only in the filter's own class, so the name must be declared on the
     * concrete filter class, as "hue" is read from GPUImageHueFilter below.
     */
    static float field(Object filter, String name) throws Exception {
        Field field = filter.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.getFloat(filter);
    }

    @Test
    public void addPhotoGoesThroughCropAndEffectsAndBecomesASticker() throws Exception {
        MainActivity main = startEditor(null, true);
        main.testGallery(null);
        pickAndCrop(main, pictureFile("photo.png", Color.RED));
        ShadowActivity.IntentForResult toEffects = shadowOf(main).getNextStartedActivityForResult();
        // The main screen opens the effects screen with Value "2"; opening it from a saved image
        // passes "1" instead.
        assertEquals("2", toEffects.intent.getStringExtra("Value"));
        EffectsActivity effects = effects(toEffects.intent);
        // The picked picture shows in the thumbnails and in the picture area.
        assertEquals(Color.RED, ((BitmapDrawable) effects.sepiaButton.getBackground()).getBitmap().getPixel(100, 100));
        Bitmap shown = drawn(effects.gpuImageView);
        assertEquals(Color.RED, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
        effects.sepiaButton.performClick();
        effects.doneButton.performClick();
        assertTrue(effects.isFinishing());
        // The result carries no data: the picture comes back through the static
        // MainActivity.bitmap, which the identity check below compares with the sticker's bitmap.
        shadowOf(main).receiveResult(toEffects.intent, shadowOf(effects).getResultCode(), null);
        assertEquals(1, main.stickerView.getStickerCount());
        // The picture is the one the crop gave and the effects screen returned.
        assertEquals(Color.RED, MainActivity.bitmap.getPixel(20, 15));
        assertSame(MainActivity.bitmap, ((BitmapDrawable) ((unnamed.DrawableSticker) main.stickerView.getCurrentSticker()).drawable).getBitmap());
        assertEquals(1, MainActivity.pendingAction);
    }

    @Test
    public void galleryTilesSetTheBackgroundAndTheTextTexture() throws Exception {
        MainActivity main = startEditor("Ali", true);
        TextSticker sticker = (TextSticker) main.stickerView.getCurrentSticker();
        main.testBackground(null);
        idle();
        // Tile 0 of each option list is the gallery entry that starts the pick handled by
        // pickAndCrop.
        clickTile(main.optionsList, 0);
        pickAndCrop(main, pictureFile("back.png", Color.BLUE));
        Bitmap background = ((BitmapDrawable) main.backgroundImage.getDrawable()).getBitmap();
        assertEquals(Color.BLUE, background.getPixel(3, 3));

        main.testTexture(null);
        idle();
        clickTile(main.optionsList, 0);
        // Tapping the texture tile leaves pendingAction at 4 before the pick result arrives, and
        // the same pickAndCrop flow then ends in the text sticker instead of the background.
        assertEquals(4, MainActivity.pendingAction);
        pickAndCrop(main, pictureFile("texture.png", Color.GREEN));
        // The letters are filled with the picked picture.
        Bitmap text = Bitmap.createBitmap(sticker.getWidth(), sticker.getHeight(), Bitmap.Config.ARGB_8888);
        sticker.drawContent(new android.graphics.Canvas(text));
        // Counts fully green pixels and other fully opaque ones; anti-aliased edges have alpha
        // below 255 and fall in neither count, so "some green, no other opaque colour" means the
        // letters are filled only with the texture.
        int green = 0, other = 0;
        for (int x = 0; x < text.getWidth(); x++) {
            for (int y = 0; y < text.getHeight(); y++) {
                int pixel = text.getPixel(x, y);
                if (pixel == Color.GREEN) green++;
                else if (Color.alpha(pixel) == 255) other++;
            }
        }
        assertTrue(green > 0);
        assertEquals(0, other);
    }

    @Test
    public void cancelledPickOrCropChangesNothing() {
        MainActivity main = startEditor(null, true);
        main.testGallery(null);
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        // Cancelling the pick gives a toast and starts no crop.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        assertEquals("You haven't picked Image", ShadowToast.getTextOfLatestToast());

        // The crop screen is built directly with just an input URI to a file that is not there;
        // pressing back leaves it with RESULT_CANCELED without any crop.
        UCropActivity crop = Robolectric.buildActivity(UCropActivity.class,
                new Intent().putExtra(UCrop.EXTRA_INPUT_URI, Uri.parse("file:///none.png"))).setup().get();
        crop.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(crop).getResultCode());
    }

    @Test
    public void effectsScreenShowsThumbnailsAppliesAdjustsAndCompares() throws Exception {
        MainActivity.bitmap = picture(Color.YELLOW);
        EffectsActivity activity = effects(new Intent().putExtra("Value", "2"));
        // Buttons e1 to e25 are looked up by resource name; each must hold a 206-pixel-wide
        // thumbnail whose corner pixel is white rather than the yellow picture.
        for (int i = 1; i <= 25; i++) {
            Button button = activity.findViewById(activity.getResources().getIdentifier("e" + i, "id", activity.getPackageName()));
            Bitmap thumb = ((BitmapDrawable) button.getBackground()).getBitmap();
            assertEquals(206, thumb.getWidth());
            assertEquals(Color.WHITE, thumb.getPixel(1, 1));
        }

        activity.hueButton.performClick();
        GPUImageFilter hue = activity.currentFilter;
        assertTrue(hue instanceof GPUImageHueFilter);
        assertSame(hue, activity.gpuImageView.getFilter());
        assertEquals(View.VISIBLE, activity.intensitySeekBar.getVisibility());
        // The slider maps 0..100 onto 0..360 degrees of hue, so progress 80 gives 80 * 360 / 100 =
        // 288.
        activity.intensitySeekBar.setProgress(80);
        assertEquals(288f, field(hue, "hue"), 0.01);
        // A repeated tap on the active effect keeps it and its slider.
        activity.hueButton.performClick();
        assertSame(hue, activity.currentFilter);
        assertEquals(80, activity.intensitySeekBar.getProgress());

        // Grayscale takes no parameter, so the slider is hidden with GONE; FilterAdjuster reports
        // the same for this filter below.
        activity.grayscaleButton.performClick();
        assertTrue(activity.currentFilter instanceof GPUImageGrayscaleFilter);
        assertEquals(View.GONE, activity.intensitySeekBar.getVisibility());

        long now = SystemClock.uptimeMillis();
        // MotionEvent.obtain takes down time, event time, action, x, y and meta state; holding the
        // button shows the unfiltered preview and only hides the filtered view, and releasing
        // swaps them back.
        activity.compareButton.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals(View.VISIBLE, activity.previewImage.getVisibility());
        assertEquals(View.INVISIBLE, activity.gpuImageView.getVisibility());
        activity.compareButton.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        assertEquals(View.INVISIBLE, activity.previewImage.getVisibility());
        assertEquals(View.VISIBLE, activity.gpuImageView.getVisibility());

        activity.closeButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void effectsWithoutAPictureSayItAndClose() {
        // No picture is set here, since reset() cleared MainActivity.bitmap after the previous
        // test.
        EffectsActivity activity = effects(new Intent().putExtra("Value", "2"));
        assertEquals(activity.getString(R.string.selectingerror), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void factoryMakesEachTypesFilterAndAdjustsOnlyThoseWithAParameter() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        for (FilterFactory.FilterType type : FilterFactory.FilterType.values()) {
            GPUImageFilter filter = FilterFactory.createFilter(context, type);
            // Derives the expected class from the enum name, for example LOOKUP_AMATORKA becomes
            // LOOKUPAMATORKA, then LOOKUP after removing AMATORKA, so the class must be
            // gpuimagelookupfilter; the enum name is the failure message.
            String expected = type.name().replace("_", "").replace("FILTERMIN", "").replace("AMATORKA", "")
                    .replace("SEPIA", "SEPIATONE").toLowerCase();
            assertEquals(type.name(), "gpuimage" + expected + "filter", filter.getClass().getSimpleName().toLowerCase());
            // Each call builds a new filter instance.
            assertNotSame(filter, FilterFactory.createFilter(context, type));
        }
        // Only filters with a parameter report canAdjust; grayscale, tone curve and lookup report
        // false.
        assertTrue(new FilterFactory.FilterAdjuster(new GPUImageSepiaToneFilter()).canAdjust());
        assertTrue(new FilterFactory.FilterAdjuster(new GPUImageLevelsFilter()).canAdjust());
        assertFalse(new FilterFactory.FilterAdjuster(new GPUImageGrayscaleFilter()).canAdjust());
        assertFalse(new FilterFactory.FilterAdjuster(new GPUImageToneCurveFilter()).canAdjust());
        assertFalse(new FilterFactory.FilterAdjuster(new GPUImageLookupFilter()).canAdjust());

        GPUImageHueFilter hue = new GPUImageHueFilter();
        FilterFactory.FilterAdjuster adjuster = new FilterFactory.FilterAdjuster(hue);
        // The ends of the range map to 0 and 360 degrees, the same scale the slider uses above.
        adjuster.adjust(0);
        assertEquals(0f, field(hue, "hue"), 0.01);
        adjuster.adjust(100);
        assertEquals(360f, field(hue, "hue"), 0.01);
        // The factory's lookup filter comes with its lookup bitmap already set.
        assertNotNull(((GPUImageLookupFilter) FilterFactory.createFilter(context, FilterFactory.FilterType.LOOKUP_AMATORKA)).getBitmap());
    }
}
