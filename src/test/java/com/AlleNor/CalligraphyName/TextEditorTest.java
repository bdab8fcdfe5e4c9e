/*
 * Robolectric tests that drive the text editor from the canvas. MainActivity starts
 * EditTextActivity for a result. A test types text, picks a font and a colour through the
 * fragments in the editor's pager, and presses Done. The editor's result is then handed back to
 * the canvas with receiveResult, and the sticker on stickerView is checked. MainActivity,
 * EditTextActivity, FontFragment and ColorFragment hold static fields that outlive one activity,
 * so the helpers read them directly and resetStatics puts the MainActivity ones back after each
 * test.
 */
package com.AlleNor.CalligraphyName;

import static com.AlleNor.CalligraphyName.MainActivityTest.clickTile;
import static com.AlleNor.CalligraphyName.MainActivityTest.idle;
import static com.AlleNor.CalligraphyName.MainActivityTest.startEditor;
import static com.AlleNor.CalligraphyName.MainActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.view.View;

import androidx.core.content.ContextCompat;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import unnamed.ColorFragment;
import unnamed.FontFragment;
import unnamed.FontPagerAdapter;
import unnamed.TextSticker;

@RunWith(RobolectricTestRunner.class)
public class TextEditorTest {

    /**
     * Static fields of MainActivity outlive the activity that set them, so a shader, request code
     * or text mode left by one test would leak into the next one.
     */
    @After
    public void resetStatics() {
        MainActivity.shader = null;
        MainActivity.requestCode = 999;
        MainActivity.textMode = 0;
    }

    /**
     * This must follow a call that started the editor, or started is null. The editor is built
     * from the very intent the canvas sent, so its extras (such as the sticker being edited) reach
     * onCreate. Setup runs it to resumed, and idling lets posted work settle before the test
     * touches its views.
     */
    static EditTextActivity openEditor(MainActivity main) {
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(EditTextActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(111, started.requestCode);
        EditTextActivity editor = Robolectric.buildActivity(EditTextActivity.class, started.intent).setup().get();
        idle();
        return editor;
    }

    /**
     * The pager is a static field of EditTextActivity, so the adapter comes from that field and
     * not from the editor argument.
     */
    static FontPagerAdapter pages(EditTextActivity editor) {
        return (FontPagerAdapter) EditTextActivity.viewPager.getAdapter();
    }

    /**
     * The pager is moved to page 0 and the looper idled so the font fragment is attached and its
     * grid exists before the click. Positions count from zero while font ids count from one, so
     * position 2 sets FontFragment.fontId to 3.
     */
    static void pickFont(EditTextActivity editor, int position) {
        EditTextActivity.viewPager.setCurrentItem(0);
        idle();
        ((FontFragment) pages(editor).getItem(0)).grid.performItemClick(null, position, position);
    }

    /**
     * This works like pickFont on page 1. Grid position 4 maps to R.color.color5 and sets
     * ColorFragment.colorId to 4.
     */
    static void pickColor(EditTextActivity editor, int position) {
        EditTextActivity.viewPager.setCurrentItem(1);
        idle();
        ((ColorFragment) pages(editor).getItem(1)).grid.performItemClick(null, position, position);
    }

    /** Done in the editor and its result handed back to the canvas, as Android does. */
    static void done(MainActivity main, EditTextActivity editor) {
        // The right button is Done; with text present it must finish the editor with RESULT_OK.
        editor.rightButton.performClick();
        assertTrue(editor.isFinishing());
        ShadowActivity shadow = shadowOf(editor);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // receiveResult matches the given intent against the one the canvas started, to recover
        // request code 111, then calls the canvas's onActivityResult with the editor's result
        // extras.
        shadowOf(main).receiveResult(new Intent(main, EditTextActivity.class), shadow.getResultCode(), shadow.getResultIntent());
    }

    /**
     * The typeface on the sticker's paint is asked, through its Robolectric shadow, for the family
     * name it was created with; for a font loaded from a file this ends with the file name, e.g.
     * "font3.ttf".
     */
    static String fontOf(TextSticker sticker) {
        return shadowOf(sticker.paint.getTypeface()).getFontDescription().getFamilyName();
    }

    @Test
    public void addTextReturnsTextFontAndColourAsANewSticker() {
        MainActivity main = startEditor(null, true);
        main.testAddText(null);
        EditTextActivity editor = openEditor(main);
        // Number 0 marks a new text; editing an existing sticker gives 1.
        assertEquals(0, editor.number);
        assertEquals(2, editor.tabLayout.getTabCount());
        assertNotNull(editor.tabLayout.getTabAt(1).getIcon());

        editor.editText.setText("Noor");
        assertEquals("Noor", EditTextActivity.textView.getText().toString());
        pickFont(editor, 2);
        assertEquals(3, FontFragment.fontId);
        // Picking a font leaves the font tab selected; picking a colour moves the selection to tab
        // 1, because the tab follows the pager page.
        assertEquals(0, editor.tabLayout.getSelectedTabPosition());
        pickColor(editor, 4);
        assertEquals(1, editor.tabLayout.getSelectedTabPosition());
        int color5 = ContextCompat.getColor(editor, R.color.color5);
        assertEquals(color5, EditTextActivity.textView.getCurrentTextColor());
        assertEquals(4, ColorFragment.colorId);

        done(main, editor);
        // The editor's result became exactly one new sticker, and it is the current one.
        assertEquals(1, main.stickerView.getStickerCount());
        TextSticker sticker = (TextSticker) main.stickerView.getCurrentSticker();
        assertEquals("Noor", sticker.getText());
        assertEquals(color5, sticker.getTextColor());
        assertTrue(fontOf(sticker).endsWith("font3.ttf"));
        // The next editor starts again at font 1.
        assertEquals(1, FontFragment.fontId);
    }

    @Test
    public void emptyTextSaysSoAndStays() {
        MainActivity main = startEditor(null, true);
        main.testAddText(null);
        EditTextActivity editor = openEditor(main);
        // No text was typed, so Done only shows a toast and the editor stays open with no result
        // sent.
        editor.rightButton.performClick();
        assertEquals("Please Write Some Text.", ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());
    }

    @Test
    public void touchingATextStickerAgainEditsThatSticker() {
        MainActivity main = startEditor("Ali", true);
        TextSticker sticker = (TextSticker) main.stickerView.getCurrentSticker();
        PointF c = sticker.getMappedCenter();
        // A tap at the sticker's mapped centre reopens the editor with that sticker's text and
        // colour loaded.
        tap(main.stickerView, c.x, c.y);
        EditTextActivity editor = openEditor(main);
        assertEquals(1, editor.number);
        assertEquals("Ali", editor.editText.getText().toString());
        assertEquals(sticker.getTextColor(), EditTextActivity.textView.getCurrentTextColor());

        editor.editText.setText("Alia");
        pickFont(editor, 1);
        done(main, editor);
        assertEquals(1, main.stickerView.getStickerCount());
        // The same sticker object is updated in place, not replaced by a new one.
        assertSame(sticker, main.stickerView.getCurrentSticker());
        assertEquals("Alia", sticker.getText());
        assertTrue(fontOf(sticker).endsWith("font2.ttf"));
        // The edited sticker keeps its centre.
        assertEquals(c.x, sticker.getMappedCenter().x, 1);
        assertEquals(c.y, sticker.getMappedCenter().y, 1);
        // No colour picked: the sticker keeps the colour it had.
        assertEquals(android.graphics.Color.BLACK, sticker.getTextColor());
    }

    /**
     * Native graphics mode makes paint and text measuring behave as on a device, which the
     * centring check below depends on.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void colourIdZeroTakesTheColourCodeOrElseTheFirstColour() {
        MainActivity main = startEditor("Ali", true);
        // This is the result the editor would return, built by hand, so only the canvas's handling
        // is tested. It carries no colour id, so the colour code decides the colour.
        Intent result = new Intent().putExtra("extra_text_sticker_id", "Ali").putExtra("extra_font_id", 1)
                .putExtra("extra_color_code", "#123456");
        main.testAddText(null);
        // getNextStartedActivity takes the intent testAddText sent, so receiveResult can match it
        // to its request.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivity(), Activity.RESULT_OK, result);
        // "#123456" parses as opaque, so the colour is 0xff123456.
        assertEquals(0xff123456, ((TextSticker) main.stickerView.getCurrentSticker()).getTextColor());
        // The new sticker stands in the middle of the canvas, after its font changed its size.
        assertEquals(main.stickerView.getWidth() / 2f, main.stickerView.getCurrentSticker().getMappedCenter().x, 1);

        // With an empty colour code the canvas falls back to R.color.color1.
        result.putExtra("extra_color_code", "");
        main.testAddText(null);
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivity(), Activity.RESULT_OK, result);
        assertEquals(ContextCompat.getColor(main, R.color.color1), ((TextSticker) main.stickerView.getCurrentSticker()).getTextColor());
        // Three stickers: the "Ali" from startEditor plus the two added here.
        assertEquals(3, main.stickerView.getStickerCount());
    }

    @Test
    public void textureFillsTheSelectedTextAndAPickedColourClearsIt() {
        MainActivity main = startEditor(null, true);
        // With no sticker on the canvas the texture option only warns and keeps the options list
        // hidden.
        main.testTexture(null);
        assertEquals("Please Select Text..", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, main.optionsList.getVisibility());

        main = startEditor("Ali", true);
        TextSticker sticker = (TextSticker) main.stickerView.getCurrentSticker();
        main.testTexture(null);
        assertEquals(View.VISIBLE, main.optionsList.getVisibility());
        // The list offers 38 textures; tile 3 fills the selected sticker's paint with a shader.
        assertEquals(38, main.optionsList.getAdapter().getItemCount());
        clickTile(main.optionsList, 3);
        assertNotNull(sticker.texture);
        assertNotNull(sticker.paint.getShader());

        PointF c = sticker.getMappedCenter();
        tap(main.stickerView, c.x, c.y);
        EditTextActivity editor = openEditor(main);
        // The editor's preview shows the sticker's texture as a shader.
        assertNotNull(EditTextActivity.textView.getPaint().getShader());

        // Position 7 picks R.color.color8, and a picked colour replaces the texture in the
        // preview.
        pickColor(editor, 7);
        assertNull(EditTextActivity.textView.getPaint().getShader());
        done(main, editor);
        // Done carries the cleared texture back, so the sticker loses both its texture and its
        // shader and takes the picked colour.
        assertNull(sticker.texture);
        assertNull(sticker.paint.getShader());
        assertEquals(ContextCompat.getColor(main, R.color.color8), sticker.getTextColor());
    }

    @Test
    public void loadedInterstitialIsShownAndItsCloseReturnsTheText() {
        MainActivity main = startEditor(null, true);
        main.testAddText(null);
        EditTextActivity editor = openEditor(main);
        editor.editText.setText("Zed");
        // With an interstitial loaded, Done shows the ad instead of finishing; the editor finishes
        // and sets its result only when the ad is closed.
        editor.facebookInterstitial.setAdLoaded(true);
        editor.rightButton.performClick();
        assertFalse(editor.isFinishing());
        editor.facebookInterstitial.close();
        assertTrue(editor.isFinishing());
        assertEquals("Zed", shadowOf(editor).getResultIntent().getStringExtra("extra_text_sticker_id"));

        // A second editor from the same canvas checks the AdMob interstitial the same way;
        // openEditor takes the newly started intent.
        main.testAddText(null);
        EditTextActivity second = openEditor(main);
        second.editText.setText("Kai");
        second.adMobInterstitial.setLoaded(true);
        second.rightButton.performClick();
        assertFalse(second.isFinishing());
        second.adMobInterstitial.close();
        assertEquals("Kai", shadowOf(second).getResultIntent().getStringExtra("extra_text_sticker_id"));
    }
}
