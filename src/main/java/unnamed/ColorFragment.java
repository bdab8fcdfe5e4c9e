/*
 * Shows twenty colour swatches in a five-column grid and shares the pick through static fields.
 * onCreateView seeds colorCode from the editor's text colour, and a tap writes colorId, colorCode
 * and MainActivity.textMode before recolouring the editor's TextView. The statics outlive the
 * fragment, so other screens can read the last choice.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.AlleNor.CalligraphyName.EditTextActivity;
import com.AlleNor.CalligraphyName.MainActivity;
import com.AlleNor.CalligraphyName.R;

/**
 * The colour list (color1..color20). colorCode starts as the preview's colour; a tap sets the
 * preview to that colour, colorId to its index and colorCode to its "#RRGGBB", and drops a texture
 * preview (textMode 1 clears the sticker's texture too).
 */
public class ColorFragment extends Fragment {
    /**
     * Resource ids, not colour values; the tap handler resolves them with ContextCompat.getColor.
     */
    public static final int[] COLORS = {
            R.color.color1, R.color.color2, R.color.color3, R.color.color4, R.color.color5,
            R.color.color6, R.color.color7, R.color.color8, R.color.color9, R.color.color10,
            R.color.color11, R.color.color12, R.color.color13, R.color.color14, R.color.color15,
            R.color.color16, R.color.color17, R.color.color18, R.color.color19, R.color.color20};
    /**
     * Index into COLORS of the last tapped swatch; stays 0 until a tap.
     */
    public static int colorId = 0;
    public static String colorCode = "";

    public GridView grid;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Refreshed every time the view is built, so colorCode follows the preview even when
        // nothing is tapped.
        colorCode = hex(EditTextActivity.textColor);
        grid = new GridView(getContext());
        // Five columns over twenty colours give four rows.
        grid.setNumColumns(5);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return COLORS.length;
            }

            @Override
            public Object getItem(int position) {
                return COLORS[position];
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View view, ViewGroup parent) {
                // Recycled swatches are reused; only their size and colour are set again.
                View swatch = view == null ? new View(parent.getContext()) : view;
                // -1 is MATCH_PARENT for the width; the height is a fixed 120 px.
                swatch.setLayoutParams(new AbsListView.LayoutParams(-1, 120));
                swatch.setBackgroundColor(ContextCompat.getColor(parent.getContext(), COLORS[position]));
                return swatch;
            }
        });
        grid.setOnItemClickListener((parent, view, position, id) -> {
            int color = ContextCompat.getColor(requireContext(), COLORS[position]);
            colorId = position;
            colorCode = hex(color);
            MainActivity.textMode = 1;
            // A Paint shader takes precedence over the text colour, so it is cleared before the
            // colour is set.
            EditTextActivity.textView.getPaint().setShader(null);
            EditTextActivity.textView.setTextColor(color);
        });
        return grid;
    }

    public static String hex(int color) {
        // Drops the alpha byte and pads to six digits: 0xFF0000FF becomes "#0000FF".
        return String.format("#%06X", 0xFFFFFF & color);
    }
}
