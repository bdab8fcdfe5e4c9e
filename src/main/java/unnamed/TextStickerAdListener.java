/*
 * Returns the typed text and its chosen style to whoever started EditTextActivity once the
 * interstitial ad is dismissed, or asks for text if the field is empty. It reads shared static
 * state: the activity's static textView, FontFragment.fontId, and ColorFragment's colorId and
 * colorCode. The other ad callbacks do nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.AlleNor.CalligraphyName.EditTextActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class TextStickerAdListener implements InterstitialAdListener {

    public final EditTextActivity activity;

    public TextStickerAdListener(EditTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Reads the static textView on EditTextActivity, not a field of this activity instance, so
        // that view must be assigned before the ad is dismissed.
        String text = EditTextActivity.textView.getText().toString();

        if (!text.isEmpty()) {

            Intent intent = new Intent();
            intent.putExtra("extra_text_sticker_id", text);
            intent.putExtra("extra_font_id", FontFragment.fontId);
            intent.putExtra("number_id", activity.number);


            // A colorId of 0 sends the raw colorCode instead, so the result carries exactly one of
            // the two colour extras.
            if (ColorFragment.colorId == 0) {
                intent.putExtra("extra_color_code", ColorFragment.colorCode);
            } else {
                intent.putExtra("extra_color_id", ColorFragment.colorId);
            }

            activity.setResult(Activity.RESULT_OK, intent);
            // Resets the shared font and colour selections to 1 and 0 before finishing, so the
            // next editing session starts from those values instead of this choice.
            FontFragment.fontId = 1;
            ColorFragment.colorId = 0;
            activity.finish();

        } else {
            Toast.makeText(activity, "Please Write Some Text.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
