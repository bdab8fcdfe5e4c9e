/*
 * Handles taps on the background grid of MainActivity. Tile 0 goes through pickImage to the
 * gallery, and every later tile puts its own drawable into the activity's background view.
 * pickImage is public and static so other screens can start the same pick with a different
 * pendingAction.
 */
package unnamed;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.AlleNor.CalligraphyName.MainActivity;

/** A background tile: tile 0 picks a photo from the gallery (pendingAction 2), the others set that picture. */
public class BackgroundItemListener implements View.OnClickListener {
    public final MainActivity.BackgroundAdapter.BackgroundViewHolder holder;
    public final MainActivity.BackgroundAdapter adapter;

    public BackgroundItemListener(MainActivity.BackgroundAdapter.BackgroundViewHolder holder, MainActivity.BackgroundAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        MainActivity activity = (MainActivity) adapter.context;
        // getAdapterPosition is -1 (RecyclerView.NO_POSITION) while the item is being removed or
        // laid out, so neither branch runs then.
        int position = holder.getAdapterPosition();
        if (position == 0) {
            pickImage(activity, 2);
        } else if (position > 0) {
            // The tile position doubles as the index the adapter maps to a drawable id.
            activity.backgroundImage.setImageResource(adapter.getStickerId(position));
        }
    }

    /** Opens the gallery; its result is cropped and then used as pendingAction says. */
    public static void pickImage(MainActivity activity, int pendingAction) {
        // Stored statically before the permission check, so the value is set on both branches.
        MainActivity.pendingAction = pendingAction;
        // Only with the permission granted is the picker opened; otherwise the permission is
        // requested and the picker is not started by this call.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            activity.startActivityForResult(intent, MainActivity.PICK_IMAGE_REQUEST);
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 110);
        }
    }
}
