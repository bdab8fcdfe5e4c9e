/*
 * Shows a grid of the images saved in Pictures/<app name>. loadImagePaths refills the static
 * imagePaths list. GalleryAdapter reads that list for its count and for each cell, and
 * FullImageActivity indexes the same list by position in its "0" case. onCreate requests storage
 * permission if needed, shows a banner when online, fills the list, and builds the grid with close
 * and item-click listeners. onResume rescans the folder and notifies the adapter, so images saved
 * or deleted on other screens appear on return. Back press finishes the screen, then asks
 * AdsHelper to show an interstitial.
 */
package com.AlleNor.CalligraphyName;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.ads.AdSize;

import java.io.File;
import java.util.ArrayList;

import unnamed.AdsHelper;
import androidx.core.app.ActivityCompat;
import unnamed.BaseActivity;
import androidx.core.content.ContextCompat;
import unnamed.MyWorkBannerAdListener;
import unnamed.MyWorkCloseClickListener;
import unnamed.MyWorkItemClickListener;

public class MyWorkActivity extends BaseActivity {


    /**
     * Static so FullImageActivity can read paths by grid position. Any rescan changes the indexes
     * it sees.
     */
    public static ArrayList<String> imagePaths = new ArrayList<>();
    public GalleryAdapter gridAdapter;
    public LinearLayout adLayout;
    public File[] imageFiles;

    /**
     * True only when an active network is connected or connecting; a null NetworkInfo gives false.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        boolean isAvailable = false;
        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
            isAvailable = true;
        }
        return isAvailable;
    }


    // Collects the saved images from the app's folder under Pictures
    public void loadImagePaths()
    {
        // Clearing first keeps the scans in onCreate and onResume from duplicating paths.
        imagePaths.clear();
        // Path is <external storage root>/Pictures/<app_name string>. If the folder is missing,
        // the grid is simply empty.
        File imagesFolder = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES + "/" + getString(R.string.app_name));
        if (imagesFolder.isDirectory()) {
            imageFiles = imagesFolder.listFiles();
            // A folder that cannot be read lists as null and shows no images.
            for (int i = 0; imageFiles != null && i < imageFiles.length; i++) {
                imagePaths.add(imageFiles[i].getAbsolutePath());
            }
        }

    }

    @Override
    public void onBackPressed() {
        // Unlike FullImageActivity, the interstitial is requested after super.onBackPressed() has
        // started finishing this activity.
        super.onBackPressed();

        AdsHelper adsHelper = new AdsHelper(MyWorkActivity.this);
        adsHelper.showInterstitialAd();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.mywork_activity);

        if (ContextCompat.checkSelfPermission(MyWorkActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(MyWorkActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(MyWorkActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 110);
        }
        adLayout = findViewById(R.id.layoutAdv);

        if (isNetworkAvailable(MyWorkActivity.this)) {
            adLayout.removeAllViews();

            com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this, "YOUR_FACEBOOK_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
            adLayout.addView(adView);
            adView.setAdListener(new MyWorkBannerAdListener(this));
            adView.loadAd();
        }

        // The list must be filled before the adapter is attached, because getCount reads its size.
        loadImagePaths();
        GridView imageGrid = findViewById(R.id.image_grid);


        gridAdapter = new GalleryAdapter();
        imageGrid.setAdapter(gridAdapter);

        ImageView imgClose = findViewById(R.id.close_btn);

        imgClose.setOnClickListener(new MyWorkCloseClickListener(this));

        imageGrid.setOnItemClickListener(new MyWorkItemClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // notifyDataSetChanged makes the GridView ask getCount and getView again against the
        // refilled list.
        loadImagePaths();
        gridAdapter.notifyDataSetChanged();
    }


    /**
     * Holds the cell's ImageView on the view's tag, so a recycled cell skips findViewById.
     */
    class ThumbHolder {
        public ImageView thumb;

        public ThumbHolder() {}
    }

    public class GalleryAdapter extends BaseAdapter {

        public LayoutInflater inflater;

        public GalleryAdapter() {
            inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return imagePaths.size();
        }

        @Override
        public Object getItem(final int position) {
            return position;
        }

        @Override
        public long getItemId(final int position) {
            return position;
        }

        @Override
        public View getView(final int position, View view, final ViewGroup parent) {
            // A null view means a new cell must be inflated and tagged. Otherwise the recycled
            // cell's holder is reused.
            ThumbHolder holder;
            if (view == null) {
                holder = new ThumbHolder();
                view = inflater.inflate(R.layout.galleryitem, null);
                holder.thumb = view.findViewById(R.id.thumbImage);
                view.setTag(holder);
            } else {
                holder = (ThumbHolder) view.getTag();
            }

            // Decodes the whole file at full size each time a cell is bound. A file that fails to
            // decode yields null and a blank cell.
            Bitmap myBitmap = BitmapFactory.decodeFile(imagePaths.get(position));
            holder.thumb.setImageBitmap(myBitmap);

            return view;
        }
    }
}
