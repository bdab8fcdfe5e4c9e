/*
 * Robolectric tests of the screens that show saved work: the My Work grid, the single-image
 * screen, the swiping pager, and the return trip through the effects screen. Each setUp writes a
 * red a.png and a blue b.png into Pictures/Calligraphy Name on external storage, with storage
 * permissions granted, so every test starts with exactly those two images. The screens pass an
 * "activity" extra between them: "0" from My Work, "1" with a file path, "2" for the static
 * FullImageActivity.currentBitmap. They also share the static imagePaths lists, which the tests
 * use to find a file's position. Saving after effects, sharing to other apps, and deleting in the
 * pager are checked against the files on disk.
 */
package com.AlleNor.CalligraphyName;

import static com.AlleNor.CalligraphyName.MainActivityTest.idle;
import static com.AlleNor.CalligraphyName.PhotoEffectsTest.picture;
import static com.AlleNor.CalligraphyName.PhotoEffectsTest.pictureFile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.widget.GridView;

import com.google.android.gms.ads.AdView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SavedImagesTest {
    /**
     * Recreated by every setUp, so deletions or overwrites in one test do not carry into the next.
     */
    private File folder;
    private File first, second;

    @Before
    public void setUp() throws Exception {
        // FileProvider keeps the storage roots of the first test in a static cache; each test has its own.
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
        // The permissions are granted before any screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        folder = new File(Environment.getExternalStorageDirectory(), "Pictures/Calligraphy Name");
        first = pictureFile(folder, "a.png", Color.RED);
        second = pictureFile(folder, "b.png", Color.BLUE);
    }

    @After
    public void reset() {
        // One test sets currentBitmap directly, so it is cleared to keep later tests from showing
        // it.
        FullImageActivity.currentBitmap = null;
    }

    /**
     * Builds any screen through setup and calls idle() before handing it back.
     */
    private static <T extends android.app.Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * The pictures are solid, so one pixel of the shown bitmap identifies which one is displayed;
     * it throws ClassCastException if the image view holds anything but a BitmapDrawable.
     */
    private static int shownColor(FullImageActivity activity) {
        return ((android.graphics.drawable.BitmapDrawable) activity.fullImage.getDrawable()).getBitmap().getPixel(1, 1);
    }

    @Test
    public void myWorkListsTheSavedImagesAndATapOpensOne() {
        MyWorkActivity myWork = open(MyWorkActivity.class, new Intent());
        GridView grid = myWork.findViewById(R.id.image_grid);
        // Two cells, one per file written in setUp.
        assertEquals(2, grid.getAdapter().getCount());
        // Each cell keeps the height of its layout.
        assertEquals(120 * grid.getResources().getDisplayMetrics().density, grid.getChildAt(0).getHeight(), 1);
        // Its banner slot falls back to AdMob.
        assertTrue(myWork.adLayout.getChildAt(0) instanceof AdView);
        // The grid order is not assumed: the blue file's position is looked up in the static list
        // and passed as both position and id.
        int blue = MyWorkActivity.imagePaths.indexOf(second.getAbsolutePath());
        grid.performItemClick(null, blue, blue);
        Intent next = shadowOf(myWork).getNextStartedActivity();
        assertEquals("0", next.getStringExtra("activity"));
        FullImageActivity shown = open(FullImageActivity.class, next);
        assertEquals(Color.BLUE, shownColor(shown));
        // An image from My Work does not say that it was just saved.
        assertFalse(shown.findViewById(R.id.txt).isShown());

        // Both the close button and back finish the grid screen.
        myWork.findViewById(R.id.close_btn).performClick();
        assertTrue(myWork.isFinishing());
        MyWorkActivity back = open(MyWorkActivity.class, new Intent());
        back.onBackPressed();
        assertTrue(back.isFinishing());
    }

    @Test
    public void savedImageShowsAPathOrTheCurrentBitmap() {
        // With "1" the screen loads the file at the given path; with "2" it needs no path and
        // shows currentBitmap.
        FullImageActivity byPath = open(FullImageActivity.class,
                new Intent().putExtra("activity", "1").putExtra("path", first.getAbsolutePath()));
        assertEquals(Color.RED, shownColor(byPath));
        assertTrue(byPath.adLayout.getChildAt(0) instanceof AdView);
        FullImageActivity.currentBitmap = picture(Color.GREEN);
        FullImageActivity current = open(FullImageActivity.class, new Intent().putExtra("activity", "2"));
        assertEquals(Color.GREEN, shownColor(current));
    }

    /**
     * Saving after effects re-encodes the picture as lossy JPEG, so red is matched with a margin,
     * red above 240 and green and blue below 16, not by exact equality.
     */
    private static boolean isRed(int pixel) {
        return Color.red(pixel) > 240 && Color.green(pixel) < 16 && Color.blue(pixel) < 16;
    }

    @Test
    public void filterDoneWritesOverTheSavedFileAndFilterBackShowsItAgain() throws Exception {
        HomeActivity home = open(HomeActivity.class, new Intent());
        home.myWorkBtn.performClick();
        MyWorkActivity myWork = open(MyWorkActivity.class, shadowOf(home).getNextStartedActivity());
        int red = MyWorkActivity.imagePaths.indexOf(first.getAbsolutePath());
        ((GridView) myWork.findViewById(R.id.image_grid)).performItemClick(null, red, red);
        FullImageActivity shown = open(FullImageActivity.class, shadowOf(myWork).getNextStartedActivity());
        // Two rounds check that the save and back steps still work from a screen opened by the
        // round before.
        for (int round = 0; round < 2; round++) {
            // Filter, Done: the edited picture is written as JPEG over the file that My Work lists.
            shown.filterBtn.performClick();
            EffectsActivity done = open(EffectsActivity.class, shadowOf(shown).getNextStartedActivity());
            done.doneButton.performClick();
            Intent next = shadowOf(done).getNextStartedActivity();
            assertEquals("2", next.getStringExtra("activity"));
            // JPEG data starts with the bytes 0xFF 0xD8, so the file keeps its .png name but now
            // holds JPEG, and the folder still has two files.
            byte[] written = java.nio.file.Files.readAllBytes(first.toPath());
            assertEquals((byte) 0xFF, written[0]);
            assertEquals((byte) 0xD8, written[1]);
            assertEquals(2, folder.list().length);
            shown = open(FullImageActivity.class, next);
            assertTrue(isRed(shownColor(shown)));

            // Filter, Back: the same file is shown again, and can be shared.
            shown.filterBtn.performClick();
            EffectsActivity back = open(EffectsActivity.class, shadowOf(shown).getNextStartedActivity());
            back.onBackPressed();
            // Back from the effects screen opens the single-image screen again with the same path,
            // rather than only finishing.
            next = shadowOf(back).getNextStartedActivity();
            assertEquals(first.getAbsolutePath(), next.getStringExtra("path"));
            shown = open(FullImageActivity.class, next);
            assertTrue(isRed(shownColor(shown)));
            shown.shareBtn.performClick();
            assertEquals(Intent.ACTION_CHOOSER, shadowOf(shown).getNextStartedActivity().getAction());
        }
        // Done when the folder can no longer be written: the effects screen stays, with a message.
        shown.filterBtn.performClick();
        EffectsActivity failed = open(EffectsActivity.class, shadowOf(shown).getNextStartedActivity());
        // The folder is replaced by a plain file of the same name, so the save after Done cannot
        // write and the screen must stay open.
        for (File file : folder.listFiles()) assertTrue(file.delete());
        assertTrue(folder.delete() && folder.createNewFile());
        failed.doneButton.performClick();
        assertNull(shadowOf(failed).getNextStartedActivity());
        assertFalse(failed.isFinishing());
        assertEquals("Can't save image", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareButtonsSendToInstalledAppsOrSayTheyAreMissing() {
        // Only a package named com.whatsapp is installed; Instagram and Facebook are missing, so
        // their buttons toast and start nothing.
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(whatsapp);
        FullImageActivity activity = open(FullImageActivity.class,
                new Intent().putExtra("activity", "1").putExtra("path", first.getAbsolutePath()));
        activity.whatsappBtn.performClick();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.whatsapp", sent.getPackage());
        Uri stream = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared image goes out as a content URI under the app's FileProvider authority, not
        // as a file URI.
        assertEquals("com.AlleNor.CalligraphyName.provider", stream.getAuthority());

        activity.instaBtn.performClick();
        assertEquals("Instagram is not installed", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        activity.facebookBtn.performClick();
        assertEquals("Facebook is not installed", ShadowToast.getTextOfLatestToast());

        activity.shareBtn.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("image/*", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
    }

    @Test
    public void filterCloseHomeAndBackLeaveTheSavedImage() {
        Intent byPath = new Intent().putExtra("activity", "1").putExtra("path", first.getAbsolutePath());
        FullImageActivity activity = open(FullImageActivity.class, byPath);
        activity.filterBtn.performClick();
        Intent effects = shadowOf(activity).getNextStartedActivity();
        assertEquals(EffectsActivity.class.getName(), effects.getComponent().getClassName());
        // From a saved image the effects screen gets Value "1"; the main editor sends "2".
        assertEquals("1", effects.getStringExtra("Value"));

        FullImageActivity closing = open(FullImageActivity.class, byPath);
        closing.closeBtn.performClick();
        assertTrue(closing.isFinishing());
        FullImageActivity home = open(FullImageActivity.class, byPath);
        home.homeBtn.performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        FullImageActivity back = open(FullImageActivity.class, byPath);
        back.onBackPressed();
        assertTrue(back.isFinishing());
    }

    @Test
    public void pagerDeletesTheCurrentImageOnlyWhenConfirmed() {
        // imgPos chooses the page shown first; the path extra is empty.
        Intent intent = new Intent().putExtra("imgPos", 1).putExtra("activity", "0").putExtra("path", "");
        FullActivity pager = open(FullActivity.class, intent);
        assertEquals(2, pager.pagerAdapter.getCount());
        assertEquals(1, pager.pager.getCurrentItem());
        assertTrue(pager.adLayout.getChildAt(0) instanceof AdView);
        String current = FullActivity.imagePaths.get(1);

        pager.deleteImgLayout.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // No dismisses the dialog and the file stays; Yes deletes the file, drops it from the
        // static list, and a newly opened grid counts one image.
        dialog.findViewById(R.id.txtNoExit).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(new File(current).exists());

        pager.deleteImgLayout.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txtYesExit).performClick();
        idle();
        assertFalse(new File(current).exists());
        assertEquals(1, FullActivity.imagePaths.size());
        assertEquals(1, open(MyWorkActivity.class, new Intent()).gridAdapter.getCount());
    }

    @Test
    public void pagerSharesRatesClosesAndGoesHome() {
        Intent intent = new Intent().putExtra("imgPos", 0).putExtra("activity", "0").putExtra("path", "");
        FullActivity pager = open(FullActivity.class, intent);
        pager.shareImgLayout.performClick();
        Intent chooser = shadowOf(pager).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        pager.rateAppLayout.performClick();
        // Rating opens a market URI built from the app's package name.
        assertEquals("market://details?id=com.AlleNor.CalligraphyName", shadowOf(pager).getNextStartedActivity().getDataString());
        pager.homeBtn.performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(pager).getNextStartedActivity().getComponent().getClassName());
        FullActivity closing = open(FullActivity.class, intent);
        closing.closeBtn.performClick();
        assertTrue(closing.isFinishing());
    }
}
