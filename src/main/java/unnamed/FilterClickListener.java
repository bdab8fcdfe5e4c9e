package unnamed;

import android.content.Intent;
import android.view.View;

import com.AlleNor.CalligraphyName.EffectsActivity;
import com.AlleNor.CalligraphyName.FullImageActivity;

/** Opens the effects screen on the shown image ("Value" "1"); it comes back to a new saved-image screen. */
public class FilterClickListener implements View.OnClickListener {
    public final FullImageActivity activity;

    public FilterClickListener(FullImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, EffectsActivity.class);
        intent.putExtra("Value", "1");
        activity.startActivity(intent);
        activity.finish();
    }
}
