/*
 * Starts MainActivity from the home screen's text-art button, putting an int extra "click" of 1 on
 * the intent; HomeActivityTest checks that this extra is present.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.AlleNor.CalligraphyName.HomeActivity;
import com.AlleNor.CalligraphyName.MainActivity;

/** Opens the editor with the "click" extra that it reads. */
public class TextArtClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public TextArtClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("click", 1);
        activity.startActivity(intent);
    }
}
