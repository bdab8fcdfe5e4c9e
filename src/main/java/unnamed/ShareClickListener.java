/*
 * Writes FullImageActivity's static current bitmap as share.png in the cache folder, then shares
 * it by a FileProvider content URI. Other listeners reuse shareFile: a package name sends the
 * intent straight to that app, and null shows a chooser.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.AlleNor.CalligraphyName.FullImageActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Offers the shown image to any app that takes a picture. */
public class ShareClickListener implements View.OnClickListener {
    public final FullImageActivity activity;

    public ShareClickListener(FullImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        share(null);
    }

    /** Shares the shown picture, to packageName only when it is given. */
    public void share(String packageName) {
        // The fixed name means each share overwrites the previous file.
        File file = new File(activity.getCacheDir(), "share.png");
        try (OutputStream out = new FileOutputStream(file)) {
            FullImageActivity.currentBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // On a write error nothing is shared and no message is shown.
            return;
        }
        shareFile(activity, file, packageName);
    }

    public static void shareFile(Activity activity, File file, String packageName) {
        // The authority is the package name plus ".provider"; it must match a provider declared
        // for the app whose paths cover the given file.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Without this read grant the receiving app could not open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (packageName != null) {
            activity.startActivity(intent.setPackage(packageName));
        } else {
            activity.startActivity(Intent.createChooser(intent, "Share via"));
        }
    }
}
