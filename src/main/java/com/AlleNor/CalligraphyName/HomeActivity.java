/*
 * The start screen links to text art, My Work, more apps, rating and sharing, and also sets up
 * ads. onCreate warns when the device is offline and shows a rectangle banner when it is online.
 * It requests storage permission if either storage permission is missing, and starts loading a
 * Facebook interstitial and an AdMob interstitial. showAdOrOpenMyWork, reached through the static
 * openMyWork, shows the Facebook ad if loaded, otherwise the AdMob one. It opens MyWorkActivity
 * itself only when neither ad is ready and both storage permissions are granted. Exiting takes two
 * back presses within two seconds, and onDestroy releases the Facebook interstitial.
 */
package com.AlleNor.CalligraphyName;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;

import unnamed.AppHelper;
import unnamed.BackPressResetRunnable;
import unnamed.HomeBannerAdListener;
import unnamed.TextArtClickListener;
import unnamed.MyWorkClickListener;
import unnamed.MoreAppsClickListener;
import androidx.core.app.ActivityCompat;
import unnamed.RateAppClickListener;
import unnamed.ShareAppClickListener;
import unnamed.NoInternetOkListener;
import androidx.appcompat.app.AlertDialog;
import unnamed.HomeAdListener;
import unnamed.BaseActivity;
import unnamed.FacebookInterstitialListener;
import androidx.core.content.ContextCompat;

public class HomeActivity extends BaseActivity {


    public ImageView textArtBtn;
    public ImageView myWorkBtn;
    public ImageView moreAppBtn;
    public ImageView shareAppBtn;
    public ImageView rateAppBtn;
    public AppHelper appHelper;
    public LinearLayout adLayout;

    public static int adInterval = 5;
    public InterstitialAd adMobInterstitial;
    public AdRequest adRequest;
    public com.facebook.ads.InterstitialAd fbInterstitial;

    public FirebaseAnalytics analytics;

    public static FirebaseAnalytics getAnalytics(HomeActivity activity) {
        return activity.analytics;
    }

    /**
     * Static entry point so listener classes that hold the activity can start the My Work flow.
     */
    public static void openMyWork(HomeActivity activity) {
        activity.showAdOrOpenMyWork();
    }

    public void showNoInternetDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyDialogTheme);
        builder.setTitle("No Internet Connection");
        builder.setCancelable(true);
        builder.setMessage("You are not connected to Internet right now! Please connect to internet connection.");
        builder.setPositiveButton("Okay", new NoInternetOkListener(this));
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // getButton is only usable after show(), because before that the AlertDialog has not built
        // its buttons and returns null; so the color is applied last.
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));

    }

    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    /**
     * Each call replaces the field with a fresh ad object. The listener receives this activity so
     * it can act on the result.
     */
    public final void loadFacebookInterstitial() {
        fbInterstitial = new com.facebook.ads.InterstitialAd(this, "YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT_ID");
        fbInterstitial.setAdListener(new FacebookInterstitialListener(this));
        fbInterstitial.loadAd();
    }

    /**
     * A new AdRequest is built per load and kept in the adRequest field.
     */
    public final void loadAdMobInterstitial() {
        adMobInterstitial = new InterstitialAd(this);
        adMobInterstitial.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_UNIT_ID");

        adRequest = new AdRequest.Builder().build();
        adMobInterstitial.loadAd(adRequest);
        adMobInterstitial.setAdListener(new HomeAdListener(HomeActivity.this));
    }

    /**
     * True from the first back press until BackPressResetRunnable runs two seconds later; a second
     * press in that window exits.
     */
    public boolean backPressedOnce = false;

    // Shows a loaded interstitial if there is one, otherwise opens My Work once storage access is granted
    public final void showAdOrOpenMyWork() {
        // Both ad fields are assigned in onCreate, so this must not run before onCreate. Facebook
        // takes priority: for example, if both ads are loaded, only the Facebook one is shown. In
        // the two ad branches this method does not open My Work.
        if (fbInterstitial.isAdLoaded()) {
            fbInterstitial.show();
        } else if (adMobInterstitial.isLoaded()) {
            adMobInterstitial.show();
        } else if (ContextCompat.checkSelfPermission(HomeActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(HomeActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            Intent i = new Intent(HomeActivity.this, MyWorkActivity.class);
            // Passes a "click" extra of 4 to MyWorkActivity and logs a First_Screen_MyCreation
            // analytics event after starting it.
            i.putExtra("click", 4);
            startActivity(i);
            Bundle bundle = new Bundle();
            bundle.putString("Click", "My_Creation");
            analytics.logEvent("First_Screen_MyCreation", bundle);
        } else {
            // Uses the same request code, 110, as the permission request in onCreate.
            ActivityCompat.requestPermissions(HomeActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 110);

        }
    }


    @Override
    public void onBackPressed() {
        // Second press inside the window: defer to the default back behavior and stop.
        if (backPressedOnce) {
            super.onBackPressed();
            return;
        }

        backPressedOnce = true;
        Toast.makeText(this, "Press back again to exit", Toast.LENGTH_SHORT).show();
        // The delay is in milliseconds, so the window is 2 seconds. The Handler is created on the
        // main thread and uses its looper.
        new Handler().postDelayed(new BackPressResetRunnable(this), 2000);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.home_screen_activity);
        // The SDK is initialized before loadAdMobInterstitial runs further down.
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        if (!isOnline()) {
            showNoInternetDialog();
        }

        adLayout = findViewById(R.id.layoutAdv);

        // Connectivity is checked again rather than reusing the earlier result.
        if (isOnline()) {
            adLayout.removeAllViews();
            com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this, "YOUR_FACEBOOK_BANNER_PLACEMENT_ID", AdSize.RECTANGLE_HEIGHT_250);
            adLayout.addView(adView);
            adView.setAdListener(new HomeBannerAdListener(this));
            adView.loadAd();
        }


        if (ContextCompat.checkSelfPermission(HomeActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(HomeActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(HomeActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 110);
        }

        // Both interstitials must be created here, before any My Work tap, because
        // showAdOrOpenMyWork dereferences both fields without null checks.
        loadFacebookInterstitial();
        loadAdMobInterstitial();
        analytics = FirebaseAnalytics.getInstance(HomeActivity.this);
        appHelper = new AppHelper(getApplicationContext());

        textArtBtn = findViewById(R.id.img_textart);
        myWorkBtn = findViewById(R.id.img_mywork);
        moreAppBtn = findViewById(R.id.img_moreapp);
        rateAppBtn = findViewById(R.id.img_rateapp);
        shareAppBtn = findViewById(R.id.img_shareapp);

        textArtBtn.setOnClickListener(new TextArtClickListener(this));
        myWorkBtn.setOnClickListener(new MyWorkClickListener(this));
        moreAppBtn.setOnClickListener(new MoreAppsClickListener(this));
        rateAppBtn.setOnClickListener(new RateAppClickListener(this));
        shareAppBtn.setOnClickListener(new ShareAppClickListener(this));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the Facebook interstitial created in onCreate.
        fbInterstitial.destroy();
    }
}
