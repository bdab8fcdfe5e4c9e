package unnamed;

import android.content.Intent;

import com.AlleNor.CalligraphyName.EditTextActivity;
import com.AlleNor.CalligraphyName.MainActivity;

/**
 * Keeps MainActivity.currentSticker on the selected sticker. A text sticker tapped while it is
 * already selected opens the text editor on its text and colour (request 111); the result then
 * edits that sticker (number 1).
 */
public class StickerEventListener {
    public final MainActivity activity;

    public StickerEventListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onStickerAdded(Sticker sticker) {
        activity.currentSticker = sticker;
    }

    public void onStickerTouchedDown(Sticker sticker) {
        activity.currentSticker = sticker;
    }

    public void onStickerDeleted(Sticker sticker) {
        activity.currentSticker = activity.stickerView.getCurrentSticker();
    }

    public void onStickerClicked(Sticker sticker) {
        if (!(sticker instanceof TextSticker)) return;
        TextSticker textSticker = (TextSticker) sticker;
        // The editor previews a textured text with its shader; a colour picked there sets
        // textMode 1, which clears the texture when the result comes back.
        MainActivity.shader = textSticker.updateShader();
        MainActivity.requestCode = MainActivity.shader == null ? 999 : 1;
        MainActivity.textMode = 0;
        Intent intent = new Intent(activity, EditTextActivity.class);
        intent.putExtra("number", 1);
        intent.putExtra("textEdit", textSticker.getText());
        intent.putExtra("colorEdit", textSticker.getTextColor());
        activity.startActivityForResult(intent, 111);
    }
}
