/*
 * Robolectric tests of the editor screen. startEditor grants storage if asked, builds MainActivity
 * from an intent with "click" and an optional "Text" extra, and drains the looper. touch, tap and
 * drag send single-pointer MotionEvents through the view's normal dispatch. clickTile makes sure a
 * list tile is laid out before it is clicked. Drawables are identified by the resource id
 * Robolectric records for them. The tests cover panels, sticker sets, selection and dragging, the
 * corner icons, brush strokes, saving, interstitials, exit and the offers screen.
 */
package com.AlleNor.CalligraphyName;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import unnamed.Sticker;
import unnamed.TextSticker;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * When granted is false, nothing is granted here, but permissions granted earlier in the same
     * test stay in force.
     */
    static MainActivity startEditor(String text, boolean granted) {
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("click", 1);
        // A null text leaves the "Text" extra off. An empty string is passed as is, and both cases
        // give an editor with no sticker.
        if (text != null) intent.putExtra("Text", text);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // metaState is 0 and downTime equals eventTime, so each event looks like its own gesture
        // start to anything that reads downTime.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        // recycle returns the event to the system pool once the view has handled it.
        event.recycle();
    }

    static void tap(View view, float x, float y) {
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_UP, x, y);
    }

    static void drag(View view, float fromX, float fromY, float toX, float toY) {
        touch(view, MotionEvent.ACTION_DOWN, fromX, fromY);
        // The drag moves in two steps, through the midpoint and then to the end. For example,
        // (10,10) to (50,30) sends moves at (30,20) and then (50,30).
        touch(view, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, (fromY + toY) / 2);
        touch(view, MotionEvent.ACTION_MOVE, toX, toY);
        touch(view, MotionEvent.ACTION_UP, toX, toY);
    }

    static void clickTile(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // the list scrolls and idles first; without that, the click would throw
        // NullPointerException.
        list.scrollToPosition(position);
        idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The second idle lets work posted by the click, such as dismissing the dialog, finish.
        idle();
    }

    static int createdFrom(android.graphics.drawable.Drawable drawable) {
        // Robolectric's drawable shadow records the resource id a drawable was inflated from, so
        // tests compare images by resource id rather than by pixels.
        return shadowOf(drawable).getCreatedFromResId();
    }

    @Test
    public void opensWithWhiteCanvasBig3ToolbarAndTheTextExtra() {
        MainActivity activity = startEditor("Sara", true);
        // The canvas background must be a ColorDrawable, or this cast fails.
        assertEquals(Color.WHITE, ((android.graphics.drawable.ColorDrawable) activity.stickerView.getBackground()).getColor());
        assertEquals(R.drawable.big3, createdFrom(activity.backgroundImage.getBackground()));
        androidx.appcompat.widget.Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals("Calligraphy Name", toolbar.getTitle().toString());
        assertNotNull(toolbar.getMenu().findItem(R.id.action_save));
        assertEquals(1, activity.stickerView.getStickerCount());
        assertEquals("Sara", ((TextSticker) activity.stickerView.getCurrentSticker()).getText());
        // The failed Facebook banner gave way to an AdMob one.
        assertTrue(activity.adLayout.getChildAt(0) instanceof com.google.android.gms.ads.AdView);

        // Both an empty and a missing "Text" extra give an editor with no text sticker.
        assertEquals(0, startEditor("", true).stickerView.getStickerCount());
        assertEquals(0, startEditor(null, true).stickerView.getStickerCount());
    }

    @Test
    public void backgroundAndGradientPanelsShowHideAndSetTheBackground() {
        MainActivity activity = startEditor(null, true);
        // testBackground toggles the panel: the first call shows the background list and the
        // second hides it.
        activity.testBackground(null);
        assertEquals(View.VISIBLE, activity.optionsList.getVisibility());
        assertTrue(activity.optionsList.getAdapter() instanceof MainActivity.BackgroundAdapter);
        // Tile 5 sets big5 as the background image.
        clickTile(activity.optionsList, 5);
        assertEquals(R.drawable.big5, createdFrom(activity.backgroundImage.getDrawable()));
        activity.testBackground(null);
        assertEquals(View.GONE, activity.optionsList.getVisibility());

        // Gradient shares MODE_BG: from the background list it hides the panel, then shows gradients.
        activity.testBackground(null);
        activity.testGradiant(null);
        assertEquals(View.GONE, activity.optionsList.getVisibility());
        activity.testGradiant(null);
        assertEquals(View.VISIBLE, activity.optionsList.getVisibility());
        // The gradient list has 41 tiles, and tile 0 is grdnt1.
        assertEquals(41, activity.optionsList.getAdapter().getItemCount());
        clickTile(activity.optionsList, 0);
        assertEquals(R.drawable.grdnt1, createdFrom(activity.backgroundImage.getDrawable()));

        // Another mode's panel switches instead of hiding.
        activity.testMagicBrush(null);
        assertEquals(View.VISIBLE, activity.optionsList.getVisibility());
        // panelMode now records the magic brush mode.
        assertEquals(MainActivity.MODE_MAGIC_BRUSH, activity.panelMode);
    }

    @Test
    public void eachStickerButtonOpensItsSetAndATileAddsThatSticker() {
        MainActivity activity = startEditor(null, true);
        // buttons and sets are matched by index, so the two arrays must stay in the same order.
        Runnable[] buttons = {() -> activity.testSticker(null), () -> activity.testFeater(null), () -> activity.testStroke(null),
                () -> activity.testCouple(null), () -> activity.testSymbol(null), () -> activity.testHeart(null), () -> activity.testDragon(null)};
        int[][] sets = {activity.stickerResIds, activity.featherStickerIds, activity.strokeStickerIds, activity.coupleStickerIds,
                activity.symbolStickerIds, activity.heartStickerIds, activity.dragonStickerIds};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].run();
            idle();
            Dialog dialog = activity.selectStickerDialog;
            assertTrue(dialog.isShowing());
            RecyclerView grid = dialog.findViewById(R.id.stickers_recycler_view);
            assertEquals(sets[i].length, grid.getAdapter().getItemCount());
            assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
            // The dialog is wide enough for three tiles that can be told apart.
            assertTrue(grid.getChildAt(0).getWidth() >= 80 * grid.getResources().getDisplayMetrics().density);
            // Tile 1, not 0, shows that the tile's position maps to the matching entry of the set.
            clickTile(grid, 1);
            assertFalse(dialog.isShowing());
            // Each tile adds one sticker, so after set i the count is i+1.
            assertEquals(i + 1, activity.stickerView.getStickerCount());
            // The sticker just added becomes current, and it is drawable-based.
            assertEquals(sets[i][1], createdFrom(((unnamed.DrawableSticker) activity.stickerView.getCurrentSticker()).drawable));
        }
        activity.testHeart(null);
        idle();
        // The close button dismisses the picker without adding a sticker, so the count stays at 7.
        activity.selectStickerDialog.findViewById(R.id.close_btn).performClick();
        assertFalse(activity.selectStickerDialog.isShowing());
        assertEquals(7, activity.stickerView.getStickerCount());
    }

    @Test
    public void stickerIsSelectedByTouchAndDraggedWithinTheView() {
        MainActivity activity = startEditor("Ali", true);
        // The "Ali" text sticker is current right after start.
        Sticker text = activity.stickerView.getCurrentSticker();
        activity.testSticker(null);
        idle();
        clickTile(activity.selectStickerDialog.findViewById(R.id.stickers_recycler_view), 0);
        Sticker picture = activity.stickerView.getCurrentSticker();
        PointF center = picture.getMappedCenter();
        // Both sit in the middle; the picture is on top. A tap on empty canvas drops the selection.
        tap(activity.stickerView, 2, 2);
        assertNull(activity.stickerView.getCurrentSticker());
        // The drag starts on the shared centre and picks the picture because it is drawn on top.
        // It moves the picture by (40,30) and also updates the activity's currentSticker field.
        drag(activity.stickerView, center.x, center.y, center.x + 40, center.y + 30);
        assertSame(picture, activity.stickerView.getCurrentSticker());
        assertSame(picture, activity.currentSticker);
        assertEquals(center.x + 40, picture.getMappedCenter().x, 0.5);
        assertEquals(center.y + 30, picture.getMappedCenter().y, 0.5);
        // The text sticker did not move with the picture.
        assertEquals(text.getMappedCenter().x, center.x, 0.5);

        // Constrained: a drag far outside leaves the centre on the edge.
        PointF now = picture.getMappedCenter();
        drag(activity.stickerView, now.x, now.y, now.x + 5000, now.y);
        // The x of the centre is clamped to the view's width.
        assertEquals(activity.stickerView.getWidth(), picture.getMappedCenter().x, 0.5);

        // Locked (pen mode): touches are left to the views under it.
        activity.testMagicBrush(null);
        // The selection is cleared so that only the tap below decides what gets selected.
        activity.stickerView.clearSelection();
        tap(activity.stickerView, text.getMappedCenter().x, text.getMappedCenter().y);
        assertNull(activity.stickerView.getCurrentSticker());
        // testSticker leaves pen mode. Its dialog is closed so the tap reaches the sticker view,
        // and the text is selected because the picture has moved away.
        activity.testSticker(null);
        activity.selectStickerDialog.dismiss();
        tap(activity.stickerView, text.getMappedCenter().x, text.getMappedCenter().y);
        assertSame(text, activity.stickerView.getCurrentSticker());
    }

    @Test
    public void iconsDeleteScaleFlipAndCopyTheSelectedSticker() {
        MainActivity activity = startEditor("Calligraphy Name", true);
        View view = activity.stickerView;
        Sticker sticker = activity.stickerView.getCurrentSticker();
        // The corners come as x,y pairs in icon order: left-top, right-top, left-bottom,
        // right-bottom. Because the sticker is not rotated, width is c[2] - c[0].
        float[] c = sticker.getMappedCorners();
        float width = c[2] - c[0];

        // Copy (right-top): a second sticker with the same text, beside the first.
        tap(view, c[2], c[3]);
        assertEquals(2, activity.stickerView.getStickerCount());
        Sticker copy = activity.stickerView.getCurrentSticker();
        assertEquals("Calligraphy Name", ((TextSticker) copy).getText());
        // The copy is placed at a different x from the original.
        assertNotEquals(sticker.getMappedCenter().x, copy.getMappedCenter().x, 0.5);

        // Flip (left-bottom): mirrored, so its left corner is now on the right.
        float[] before = copy.getMappedCorners();
        tap(view, before[4], before[5]);
        float[] after = copy.getMappedCorners();
        // After the flip, the first corner sits where the right-top corner was before.
        assertEquals(before[2], after[0], 0.5);

        // Scale (right-bottom): dragged outward from the centre, the sticker grows.
        float[] k = copy.getMappedCorners();
        PointF mid = copy.getMappedCenter();
        // The bottom-right corner is dragged to twice its offset from the centre. For example,
        // centre (300,400) and corner (380,420) give (460,440). That doubles the scale, so the top
        // edge, measured with hypot in case of rotation, becomes 2 × width.
        drag(view, k[6], k[7], mid.x + (k[6] - mid.x) * 2, mid.y + (k[7] - mid.y) * 2);
        float[] scaled = copy.getMappedCorners();
        assertEquals(2 * width, Math.hypot(scaled[2] - scaled[0], scaled[3] - scaled[1]), 1);

        // Delete (left-top) removes it; the current sticker field follows.
        float[] d = copy.getMappedCorners();
        // A tap on the left-top corner hits the delete icon.
        tap(view, d[0], d[1]);
        assertEquals(1, activity.stickerView.getStickerCount());
        assertNull(activity.currentSticker);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void magicBrushStrokesDrawWithThePickedBrushAndAreSaved() throws Exception {
        MainActivity activity = startEditor("Ali", true);
        activity.testMagicBrush(null);
        idle();
        // Brush tile 2 uses the magic_brush3 drawable.
        clickTile(activity.optionsList, 2);
        int y = 20;
        // The stroke runs along y = 20 from x = 20 to x = 200, so (110, 20) lies on it and (110,
        // 80) does not.
        drag(activity.stickerView, 20, y, 200, y);
        activity.saveImage();
        Intent saved = shadowOf(activity).getNextStartedActivity();
        Bitmap image = BitmapFactory.decodeFile(saved.getStringExtra("path"));
        // The expected colour is the pixel at (16,16) of the brush image.
        int brushColor = BitmapFactory.decodeResource(activity.getResources(), R.drawable.magic_brush3).getPixel(16, 16);
        assertEquals(brushColor, image.getPixel(110, y));
        assertNotEquals(brushColor, image.getPixel(110, y + 60));

        // Any other button ends pen mode: the page leaves touches to the stickers again.
        activity.testBackground(null);
        // A false return means the brush page no longer consumes touches.
        assertFalse(activity.brushPage.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0)));
    }

    @Test
    public void saveWritesUnderPicturesAndOpensTheSavedImage() {
        MainActivity activity = startEditor("Ali", true);
        activity.findViewById(R.id.toolbar);
        androidx.appcompat.widget.Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // performIdentifierAction runs the save item as a menu tap would, and returns true when
        // the item was handled.
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.action_save, 0));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FullImageActivity.class.getName(), next.getComponent().getClassName());
        // The "activity" extra is the string "1", not an int.
        assertEquals("1", next.getStringExtra("activity"));
        File file = new File(next.getStringExtra("path"));
        assertTrue(file.length() > 0);
        // The image is saved in "Pictures/Calligraphy Name" on external storage.
        assertEquals(new File(android.os.Environment.getExternalStorageDirectory(), "Pictures/Calligraphy Name"), file.getParentFile());
    }

    @Test
    public void saveRefusesBlankCanvasAndAsksForMissingPermission() {
        MainActivity activity = startEditor(null, true);
        activity.saveImage();
        // With no sticker, saving shows a toast and opens nothing.
        assertEquals("Can't save blank image", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Write permission is denied before startEditor, which grants nothing when passed false.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity denied = startEditor("Ali", false);
        // The request made during startup is kept so the next check can show that saveImage makes
        // a new one.
        Object asked = shadowOf(denied).getLastRequestedPermission();
        shadowOf(denied).clearNextStartedActivities();
        denied.saveImage();
        Intent next = shadowOf(denied).getNextStartedActivity();
        // The check passes when nothing was started or when what was started is not
        // FullImageActivity.
        assertTrue(next == null || next.getComponent() == null || !next.getComponent().getClassName().endsWith("FullImageActivity"));
        assertNotEquals(asked, shadowOf(denied).getLastRequestedPermission());
        // The new request uses code 110.
        assertEquals(110, shadowOf(denied).getLastRequestedPermission().requestCode);
    }

    @Test
    public void loadedInterstitialIsShownBeforeSaveAndSaveGoesOnWhenItCloses() {
        MainActivity activity = startEditor("Ali", true);
        com.facebook.ads.InterstitialAd ad = activity.facebookInterstitial;
        // With the Facebook ad loaded, saving waits, and FullImageActivity opens only after the ad
        // is closed.
        ad.setAdLoaded(true);
        activity.saveImage();
        assertNull(shadowOf(activity).getNextStartedActivity());
        ad.close();
        assertEquals(FullImageActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The same wait-then-continue order is checked for the AdMob interstitial.
        activity.adMobInterstitial.setLoaded(true);
        com.google.android.gms.ads.InterstitialAd adMob = activity.adMobInterstitial;
        activity.saveImage();
        assertNull(shadowOf(activity).getNextStartedActivity());
        adMob.close();
        assertEquals(FullImageActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backAsksBeforeLeavingWithStickersAndLeavesAtOnceWhenEmpty() {
        MainActivity activity = startEditor("Ali", true);
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // "No" closes the exit dialog and the editor stays open.
        dialog.findViewById(R.id.txtNoExit).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        // A RoboMenuItem with android.R.id.home acts like the toolbar's up button and opens a new
        // exit dialog.
        activity.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(android.R.id.home));
        Dialog again = ShadowDialog.getLatestDialog();
        assertNotEquals(dialog, again);
        // "Yes" finishes the activity.
        again.findViewById(R.id.txtYesExit).performClick();
        assertTrue(activity.isFinishing());

        MainActivity empty = startEditor(null, true);
        empty.onBackPressed();
        // With no stickers, back leaves at once without asking.
        assertTrue(empty.isFinishing());
    }

    @Test
    public void logoOpensTheOffersScreen() {
        MainActivity activity = startEditor(null, true);
        activity.logoView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewOffersActivity.class.getName(), next.getComponent().getClassName());
        NewOffersActivity offers = Robolectric.buildActivity(NewOffersActivity.class, next).setup().get();
        idle();
        // In this environment the offers screen's ad view ends up GONE.
        assertEquals(View.GONE, offers.findViewById(R.id.adView).getVisibility());
        offers.closeBtn.performClick();
        // The close button finishes the offers screen.
        assertTrue(offers.isFinishing());
    }
}
