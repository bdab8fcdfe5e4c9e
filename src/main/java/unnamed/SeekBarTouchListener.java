/*
 * Adds press, release and long-press callbacks for a view to the platform seek bar change
 * callbacks, so a single listener can handle both kinds of event.
 */
package unnamed;

import android.view.View;
import android.widget.SeekBar;

public interface SeekBarTouchListener extends SeekBar.OnSeekBarChangeListener {

    void onViewPressed(View view);

    void onViewReleased(View view);

    void onViewLongPressed(View view);

    void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser);

    void onStartTrackingTouch(SeekBar seekBar);

    void onStopTrackingTouch(SeekBar seekBar);

}
