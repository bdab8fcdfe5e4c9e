/*
 * Responds to an ad closing on the HomeActivity passed in by opening MyWorkActivity, or by asking
 * for storage permission first. Only onAdClosed has a body; the other ad callbacks do nothing.
 * With both external-storage read and write permissions granted, it starts MyWorkActivity with a
 * "click" extra of 4 and logs a First_Screen_MyCreation analytics event.
 */
package unnamed;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.AlleNor.CalligraphyName.HomeActivity;
import com.AlleNor.CalligraphyName.MyWorkActivity;
import com.google.android.gms.ads.AdListener;

public class HomeAdListener extends AdListener {

    public final HomeActivity activity;

    public HomeAdListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdClosed() {

        // Both permissions must be granted to open the next screen; if either is missing, the else
        // branch runs.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(activity, MyWorkActivity.class);
            intent.putExtra("click", 4);
            activity.startActivity(intent);
            Bundle params = new Bundle();
            params.putString("Click", "My_Creation");
            HomeActivity.getAnalytics(activity).logEvent("First_Screen_MyCreation", params);

        } else {
            // Only the write permission is requested, with request code 110, which the activity's
            // permission-result callback receives.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 110);
        }
    }

    @Override
    public void onAdOpened() {

    }

    @Override
    public void onAdLeftApplication() {

    }
}
