/*
 * Lets the user type sticker text, preview it in a styled TextView, and return the text with its
 * font and color to the calling activity. onCreate reads the "number" extra; when it is 1, earlier
 * text and color are read from the intent and shown, otherwise the preview starts empty in the
 * default color. Two interstitial ads are loaded at startup, and showAdOrSubmit either shows
 * whichever is ready or packs the preview text, FontFragment.fontId and the ColorFragment color
 * into the result. The font and color choices live in static fields of those fragments, so they
 * are reset after a successful submit.
 */
package com.AlleNor.CalligraphyName;

import android.content.Context;
import android.content.Intent;
import android.graphics.Matrix;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.AlleNor.CalligraphyName.view.CustomTabLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import unnamed.BaseActivity;
import unnamed.ColorFragment;
import unnamed.FontFragment;
import unnamed.FontPagerAdapter;
import unnamed.RightButtonClickListener;
import unnamed.TabPageChangeListener;
import unnamed.AdMobAdListener;
import unnamed.TextStickerAdListener;
import unnamed.TextChangeWatcher;

public class EditTextActivity extends BaseActivity {

    public CustomTabLayout tabLayout;
    public TextWatcher textWatcher = new TextChangeWatcher(this);
    public static TextView textView;
    public static ViewPager viewPager;
    public EditText editText;
    public ImageView rightButton;
    public String text;
    /**
     * Static, so it outlives this instance; each onCreate first sets it to color3 and edit mode
     * then replaces it with colorEdit.
     */
    public static int textColor;

    public com.facebook.ads.InterstitialAd facebookInterstitial;
    public InterstitialAd adMobInterstitial;
    public AdRequest adMobRequest;
    /**
     * Mode flag from the intent: 1 means an existing sticker is being edited; it is also echoed
     * back as "number_id".
     */
    public int number=0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edittext_activity);

        Intent intent=getIntent();
        number=intent.getExtras().getInt("number");
        textColor=getResources().getColor(R.color.color3);

        textView=findViewById(R.id.textview);
        editText=findViewById(R.id.edittext);

        loadFacebookAd();
        loadAdMobAd();

        rightButton=findViewById(R.id.right_btn);
        // Applied before the edit branch, so a new sticker previews in color3.
        textView.setTextColor(textColor);
        textView.setTypeface(MainActivity.typeface);

        if(number==1)
        {
            text=intent.getExtras().getString("textEdit");
            textColor=intent.getExtras().getInt("colorEdit");

            if(text!=null && !text.isEmpty())
            {
                editText.setText(text);
                textView.setText(text);

                // With requestCode 999 or no shader the saved colorEdit is used; otherwise the
                // shared shader, scaled to 30% on both axes so its pattern repeats smaller across
                // the glyphs, paints the text instead of the color.
                if(MainActivity.requestCode ==999 || MainActivity.shader==null)
                {
                    textView.setTextColor(textColor);
                }
                else
                {
                    Matrix matrix=new Matrix();
                    matrix.setScale(0.3f,0.3f);
                    MainActivity.shader.setLocalMatrix(matrix);
                    textView.getPaint().setShader(MainActivity.shader);
                }
            }
        }

        InputMethodManager imeManager = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // Forces the soft keyboard open so typing can start without tapping the field.
        imeManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

        rightButton.setOnClickListener(new RightButtonClickListener(this));
        editText.addTextChangedListener(textWatcher);

        viewPager = findViewById(R.id.pager);
        FontPagerAdapter adapter = new FontPagerAdapter(this);
        // Page order matters: tab 0 gets the font icon and tab 1 the color icon below.
        adapter.addFragment(new FontFragment(), "");
        adapter.addFragment(new ColorFragment(), "");
        viewPager.setAdapter(adapter);

        tabLayout=findViewById(R.id.tab);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.getTabAt(0).setIcon(R.drawable.ic_font_text_t);
        tabLayout.getTabAt(1).setIcon(R.drawable.ic_color_dot);

        viewPager.addOnPageChangeListener(new TabPageChangeListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the Facebook interstitial created in loadFacebookAd.
        facebookInterstitial.destroy();
    }

    public final void loadFacebookAd() {
        facebookInterstitial = new com.facebook.ads.InterstitialAd(EditTextActivity.this, "YOUR_FACEBOOK_PLACEMENT_ID");
        facebookInterstitial.setAdListener(new TextStickerAdListener(this));
        facebookInterstitial.loadAd();
    }

    public final void loadAdMobAd() {
        adMobInterstitial = new InterstitialAd(this);
        adMobInterstitial.setAdUnitId("YOUR_ADMOB_AD_UNIT_ID");
        adMobRequest = new AdRequest.Builder()
                .build();
        adMobInterstitial.loadAd(adMobRequest);
        adMobInterstitial.setAdListener(new AdMobAdListener(this));
    }

    /**
     * Static entry point that only forwards to showAdOrSubmit on the given instance.
     */
    public static void proceedAfterAd(EditTextActivity a)
    {
        a.showAdOrSubmit();
    }

    // Shows a loaded interstitial if there is one; otherwise returns the text sticker to the caller.
    public final void showAdOrSubmit() {
        // Facebook is checked first; AdMob is shown only when Facebook has nothing loaded, and
        // submitting happens only when neither is ready.
        if (facebookInterstitial.isAdLoaded()) {
            facebookInterstitial.show();
        } else if(adMobInterstitial.isLoaded()) {
            adMobInterstitial.show();
        } else {
            // Reads the preview view, not the edit field, so whatever the preview shows is what
            // gets returned.
            String text=textView.getText().toString();

            if(!text.isEmpty()) {
                Intent intent=new Intent();
                intent.putExtra("extra_text_sticker_id", text);
                intent.putExtra("extra_font_id", FontFragment.fontId);
                intent.putExtra("number_id",number);

                // A colorId of 0 means no preset color was picked, so the raw colorCode is sent;
                // otherwise only the colorId is sent.
                if(ColorFragment.colorId==0) {
                    intent.putExtra("extra_color_code", ColorFragment.colorCode);
                }
                else {
                    intent.putExtra("extra_color_id", ColorFragment.colorId);
                }

                setResult(RESULT_OK, intent);
                // Restores the static defaults (font 1, color 0) so the next opening does not
                // inherit this sticker's choices.
                FontFragment.fontId=1;
                ColorFragment.colorId=0;
                finish();
            }
            else {
                // Empty text keeps the activity open and returns no result.
                Toast.makeText(EditTextActivity.this, "Please Write Some Text.", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
