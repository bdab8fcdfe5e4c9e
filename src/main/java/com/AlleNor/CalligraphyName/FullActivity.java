/*
 * Shows the images saved in the app's Pictures folder full-screen in a swipeable pager, starting
 * at the index passed in the launching intent. onCreate reads the "imgPos", "activity" and "path"
 * extras, fills the static imagePaths list through loadImages, and hands that list to the pager
 * adapter. It then connects the close, home, delete, rate and share controls to listener classes
 * that each receive this activity. Those listeners reach the activity's state through the static
 * accessors such as getPager, getPath and setImageFile. onResume rescans the folder and refreshes
 * the adapter, so files added or removed elsewhere appear when the screen returns. A banner ad is
 * added only while a network is connected.
 */
package com.AlleNor.CalligraphyName;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.AdSize;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.util.ArrayList;

import unnamed.FullHomeClickListener;
import unnamed.FullDeleteClickListener;
import unnamed.FullRateClickListener;
import unnamed.FullShareClickListener;
import unnamed.DeleteConfirmClickListener;
import unnamed.DeleteCancelClickListener;
import unnamed.BaseActivity;
import unnamed.ImagePagerAdapter;
import unnamed.FullBannerAdListener;
import unnamed.FullCloseClickListener;

public class FullActivity extends BaseActivity {

    /**
     * Static, so it outlives any one activity instance. loadImages clears and refills this same
     * list object in place, and the adapter is given this object rather than a snapshot of it.
     */
    public static ArrayList<String> imagePaths = new ArrayList<>();
    public ViewPager pager;
    public ImagePagerAdapter pagerAdapter;

    public ImageView closeBtn;
    public ImageView homeBtn;

    public LinearLayout deleteImgLayout;
    public LinearLayout shareImgLayout;
    public LinearLayout rateAppLayout;

    public File[] imageFiles;

    public String activityName;
    public String path;
    public File imageFile;

    public FirebaseAnalytics analytics;
    public LinearLayout adLayout;

    /**
     * Static accessors that take the activity as a parameter; the listener classes hold a
     * FullActivity and read its fields through these.
     */
    public static FirebaseAnalytics getAnalytics(FullActivity activity)
    {
        return activity.analytics;
    }



    /**
     * Stores the file on the activity and also returns it, since an assignment expression yields
     * the assigned value.
     */
    public static File setImageFile(FullActivity activity, File imageFile)
    {
        return activity.imageFile=imageFile;
    }


    /**
     * Returns true only when there is an active network that is connected or connecting; with no
     * active network (for example, airplane mode) getActiveNetworkInfo gives null and the result
     * is false.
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

    public static ViewPager getPager(FullActivity activity)
    {
        return activity.pager;
    }

    public static String getActivityName(FullActivity activity)
    {
        return activity.activityName;
    }

    public static File getImageFile(FullActivity activity)
    {
        return activity.imageFile;
    }

    public static String getPath(FullActivity activity)
    {
        return activity.path;
    }



    /**
     * Builds a cancelable dialog with no title from delete_dialog. The "yes" listener receives
     * only the activity, while the "no" listener also gets the dialog object.
     */
    public void showDeleteDialog()
    {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.delete_dialog);


        TextView txtNoExit=dialog.findViewById(R.id.txtNoExit);
        TextView txtYesExit=dialog.findViewById(R.id.txtYesExit);

        txtYesExit.setOnClickListener(new DeleteConfirmClickListener(this));
        txtNoExit.setOnClickListener(new DeleteCancelClickListener(this, dialog));
        dialog.show();


    }

    // Collects the saved images from the app's folder under Pictures
    public void loadImages()
    {
        // Clearing first keeps repeated scans from duplicating entries; onCreate and onResume both
        // scan when the screen first opens.
        imagePaths.clear();
        // The folder is <external storage root>/Pictures/<app_name string>. If it does not exist,
        // the list stays empty because it was cleared above.
        File imagesFolder = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES+"/"+getString(R.string.app_name));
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
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fullscreen flags are set before setContentView, so the layout is laid out without the
        // status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        setContentView(R.layout.full_image_activity);

        adLayout = findViewById(R.id.layoutAdv);

        if (isNetworkAvailable(FullActivity.this)) {
            // Clears whatever the ad container held before the banner is added, so only one banner
            // is shown.
            adLayout.removeAllViews();

            com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this, "YOUR_FACEBOOK_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
            adLayout.addView(adView);
            adView.setAdListener(new FullBannerAdListener(this));
            adView.loadAd();
        }

        analytics = FirebaseAnalytics.getInstance(FullActivity.this);
        // The intent must carry extras; without them getExtras() returns null and this line
        // throws. "imgPos" is the start index into imagePaths.
        int position = getIntent().getExtras().getInt("imgPos");
        activityName = getIntent().getExtras().getString("activity");
        path = getIntent().getExtras().getString("path");
        // The list has to be filled before the adapter and pager are built over it, so the
        // starting position has items to land on.
        loadImages();

        closeBtn = findViewById(R.id.close_btn);
        homeBtn = findViewById(R.id.home);

        pagerAdapter = new ImagePagerAdapter(FullActivity.this, FullActivity.this, imagePaths);
        pager = findViewById(R.id.myfivepanelpager);
        pager.setAdapter(pagerAdapter);
        pager.setCurrentItem(position);

        closeBtn.setOnClickListener(new FullCloseClickListener(this));
        homeBtn.setOnClickListener(new FullHomeClickListener(this));

        shareImgLayout = findViewById(R.id.ll_share_img);
        rateAppLayout = findViewById(R.id.ll_rate_app);
        deleteImgLayout = findViewById(R.id.ll_delete_img);

        deleteImgLayout.setOnClickListener(new FullDeleteClickListener(this));
        rateAppLayout.setOnClickListener(new FullRateClickListener(this));
        shareImgLayout.setOnClickListener(new FullShareClickListener(this));

    }

    @Override
    public void onResume() {
        // onResume also runs right after onCreate, so pagerAdapter is always set by the time
        // refresh is called here.
        super.onResume();
        loadImages();
        pagerAdapter.refresh();
    }
}
