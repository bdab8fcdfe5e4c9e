/*
 * Shows one calligraphy image full-screen with filter, share, close and home controls. onCreate
 * picks the image from the "activity" extra. For "0" it decodes the My Work file at "imgPos" from
 * MyWorkActivity.imagePaths; for "2" it decodes nothing; for any other value it decodes the file
 * named by the "path" extra. The bitmap and path are kept in the static fields currentBitmap and
 * imagePath, where the listener classes and later instances can see them. It also records whether
 * the WhatsApp, Facebook and Instagram packages are installed, and the share listeners read those
 * flags through static accessors. Pressing back asks AdsHelper to show an interstitial before the
 * activity closes.
 */
package com.AlleNor.CalligraphyName;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.facebook.ads.AdSize;
import com.google.firebase.analytics.FirebaseAnalytics;

import unnamed.AdFallbackListener;
import unnamed.AdsHelper;
import unnamed.FilterClickListener;
import unnamed.SharingCardClickListener;
import unnamed.SaveCloseClickListener;
import unnamed.SaveHomeClickListener;
import unnamed.WhatsappShareClickListener;
import unnamed.FacebookShareClickListener;
import unnamed.InstagramShareClickListener;
import unnamed.ShareClickListener;
import unnamed.BaseActivity;

public class FullImageActivity extends BaseActivity {
    /**
     * Static and shared. When the "2" branch runs, whatever bitmap an earlier launch left here is
     * displayed. If there is none, setImageBitmap(null) shows an empty view.
     */
    public static Bitmap currentBitmap;
    public ImageView closeBtn;
    public ImageView homeBtn;
    public CardView sharingCard;

    public ImageView instaBtn;
    public ImageView facebookBtn;
    public ImageView whatsappBtn;
    public ImageView shareBtn;

    /**
     * Filled once in onCreate by isAppInstalled. They are false until then, so the static
     * accessors below only give meaningful answers after onCreate.
     */
    public boolean whatsappInstalled;
    public boolean facebookInstalled;
    public boolean instagramInstalled;


    public LinearLayout deleteImgLayout;
    public LinearLayout shareImgLayout;
    public LinearLayout rateAppLayout;

    public ImageView filterBtn;

    public LinearLayout saveLayout;
    public LinearLayout workLayout;
    public LinearLayout textLayout;

    public String activityName;
    public ImageView fullImage;
    public AnimatorSet flipAnimator;
    public ImageView flipImg;
    public ImageView flipImgs;

    /**
     * Static copy of the "path" extra, overwritten on every onCreate, including for the "0" and
     * "2" cases.
     */
    public static String imagePath;
    public LinearLayout adLayout;
    public FirebaseAnalytics analytics;


    public static FirebaseAnalytics getAnalytics(FullImageActivity activity) {
        return activity.analytics;
    }


    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        boolean isAvailable = false;
        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
            isAvailable = true;
        }
        return isAvailable;
    }

    public static boolean isWhatsappInstalled(FullImageActivity activity) {
        return activity.whatsappInstalled;
    }

    public static boolean isFacebookInstalled(FullImageActivity activity) {
        return activity.facebookInstalled;
    }

    public static boolean isInstagramInstalled(FullImageActivity activity) {
        return activity.instagramInstalled;
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is absent; catching it turns
     * that case into false.
     */
    public final boolean isAppInstalled(String packageName) {
        PackageManager pm = getPackageManager();
        boolean installed;
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }

        return installed;
    }

    @Override
    public void onBackPressed() {
        // The interstitial request is made before super.onBackPressed() finishes the activity.
        AdsHelper adsHelper = new AdsHelper(FullImageActivity.this);
        adsHelper.showInterstitialAd();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.save_activity);

        adLayout = findViewById(R.id.layoutAdv);

        if (isNetworkAvailable(FullImageActivity.this)) {
            adLayout.removeAllViews();

            com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this, "YOUR_FACEBOOK_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
            adLayout.addView(adView);
            adView.setAdListener(new AdFallbackListener(FullImageActivity.this));
            adView.loadAd();
        }

        TextView txt = findViewById(R.id.txt);
        // Selecting the TextView is what lets a marquee-ellipsized label scroll.
        txt.setSelected(true);

        analytics = FirebaseAnalytics.getInstance(FullImageActivity.this);

        // Requires extras on the intent, as in the other screens; the "activity" extra must also
        // be non-null for the equals check below.
        int position = getIntent().getExtras().getInt("imgPos");
        activityName = getIntent().getExtras().getString("activity");

        imagePath = getIntent().getExtras().getString("path");

        fullImage = findViewById(R.id.full_img);

        workLayout = findViewById(R.id.ll_work);
        saveLayout = findViewById(R.id.ll_save);
        textLayout = findViewById(R.id.ll_text);

        closeBtn = findViewById(R.id.close_btn);
        homeBtn = findViewById(R.id.home);
        filterBtn = findViewById(R.id.filter);
        flipImgs = findViewById(R.id.flip_imgs);

        flipImg = findViewById(R.id.flip_img);

        flipAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.flip);
        flipAnimator.setTarget(flipImg);
        flipAnimator.start();


        // A second animator is inflated because setTarget on an AnimatorSet retargets all of its
        // children; reusing the first set would move both animations to flipImgs. The field ends
        // up holding this second set.
        flipAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.flip);
        flipAnimator.setTarget(flipImgs);
        flipAnimator.start();

        // "0" shows a saved image from My Work; "2" loads no image; anything else shows the image at the given path
        if (activityName.equals("0")) {
            textLayout.setVisibility(View.GONE);
            // Indexes the static list filled by MyWorkActivity. The position must be within that
            // list's current size, or get throws IndexOutOfBoundsException.
            currentBitmap = BitmapFactory.decodeFile(MyWorkActivity.imagePaths.get(position));
        } else if (activityName.equals("2")) {

            saveLayout.setVisibility(View.VISIBLE);
        } else {
            saveLayout.setVisibility(View.VISIBLE);
            // decodeFile returns null for a missing or undecodable file, which leaves the image
            // view blank.
            currentBitmap = BitmapFactory.decodeFile(imagePath);

        }

        fullImage.setImageBitmap(currentBitmap);

        filterBtn.setOnClickListener(new FilterClickListener(this));

        whatsappBtn = findViewById(R.id.btn_whatsup);
        facebookBtn = findViewById(R.id.btn_facebook);
        instaBtn = findViewById(R.id.btn_insta);
        shareBtn = findViewById(R.id.btn_share);

        // Each check uses the package name of that app; the results decide what the matching share
        // listeners can do.
        whatsappInstalled = isAppInstalled("com.whatsapp");
        facebookInstalled = isAppInstalled("com.facebook.katana");
        instagramInstalled = isAppInstalled("com.instagram.android");

        sharingCard = findViewById(R.id.card_sharing);

        sharingCard.setOnClickListener(new SharingCardClickListener(this));

        closeBtn.setOnClickListener(new SaveCloseClickListener(this));

        homeBtn.setOnClickListener(new SaveHomeClickListener(this));

        shareImgLayout = findViewById(R.id.ll_share_img);
        rateAppLayout = findViewById(R.id.ll_rate_app);
        deleteImgLayout = findViewById(R.id.ll_delete_img);

        whatsappBtn.setOnClickListener(new WhatsappShareClickListener(this));
        facebookBtn.setOnClickListener(new FacebookShareClickListener(this));
        instaBtn.setOnClickListener(new InstagramShareClickListener(this));
        shareBtn.setOnClickListener(new ShareClickListener(this));

    }
}
