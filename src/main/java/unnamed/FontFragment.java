/*
 * Builds a two-column grid of six "Abc" samples, each drawn in the asset font numbered by its
 * position plus one. A tap stores that number in the static fontId, which outlives this fragment,
 * and sets the same typeface on EditTextActivity's static preview view, so that view must exist
 * before any tap.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.AlleNor.CalligraphyName.EditTextActivity;

/** The font list: a tap shows the preview in that font and keeps its number (asset font<N>.ttf). */
public class FontFragment extends Fragment {
    /**
     * Must match the font assets on hand: positions 0 to 5 map to font1.ttf through font6.ttf.
     */
    public static final int FONT_COUNT = 6;
    /**
     * Starts at 1, the first font, until a tile is tapped.
     */
    public static int fontId = 1;

    public GridView grid;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        grid = new GridView(getContext());
        grid.setNumColumns(2);
        grid.setAdapter(new android.widget.BaseAdapter() {
            @Override
            public int getCount() {
                return FONT_COUNT;
            }

            @Override
            public Object getItem(int position) {
                return typeface(position + 1);
            }

            @Override
            public long getItemId(int position) {
                return position + 1;
            }

            @Override
            public View getView(int position, View view, ViewGroup parent) {
                // A recycled cell can be cast to TextView because this adapter only ever returns
                // TextViews.
                TextView text = view == null ? new TextView(parent.getContext()) : (TextView) view;
                text.setText("Abc");
                text.setTextSize(28);
                text.setGravity(Gravity.CENTER);
                text.setPadding(0, 16, 0, 16);
                text.setTypeface(typeface(position + 1));
                return text;
            }
        });
        grid.setOnItemClickListener((parent, view, position, id) -> {
            // Positions start at 0 but font numbers at 1, so the third tile, position 2, stores 3
            // and loads font3.ttf.
            fontId = position + 1;
            EditTextActivity.textView.setTypeface(typeface(fontId));
        });
        return grid;
    }

    public Typeface typeface(int id) {
        return Typeface.createFromAsset(requireContext().getAssets(), "font" + id + ".ttf");
    }
}
