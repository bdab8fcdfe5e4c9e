/*
 * Offers screen with a banner ad and a close button. The banner starts hidden and is handed to
 * AdsHelper.loadBanner, and the close button's listener receives this activity.
 */
package com.AlleNor.CalligraphyName;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;

import unnamed.AdsHelper;
import unnamed.BaseActivity;
import unnamed.OffersCloseClickListener;

public class NewOffersActivity extends BaseActivity {


    public ImageView closeBtn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.offer_activity);
        AdView bannerAdView=findViewById(R.id.adView);

        // Hidden before loading; whether it becomes visible after that is up to AdsHelper.
        bannerAdView.setVisibility(View.GONE);

        AdsHelper adsHelper=new AdsHelper(NewOffersActivity.this);
        adsHelper.loadBanner(bannerAdView);

        closeBtn=findViewById(R.id.close_btn);
        closeBtn.setOnClickListener(new OffersCloseClickListener(this));

        WebView webView=findViewById(R.id.web);
    }
}
