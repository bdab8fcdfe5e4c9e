/*
 * Opens FullImageActivity for the tapped grid item, passing its index and the path read from
 * MyWorkActivity's static list.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.AlleNor.CalligraphyName.FullImageActivity;
import com.AlleNor.CalligraphyName.MyWorkActivity;

/** A tap on a saved image opens it in the saved-image screen ("activity" "0"). */
public class MyWorkItemClickListener implements AdapterView.OnItemClickListener {
    public final MyWorkActivity activity;

    public MyWorkItemClickListener(MyWorkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, FullImageActivity.class);
        intent.putExtra("imgPos", position);
        // The grid position is used as the list index, so the grid must show imagePaths in the
        // same order.
        intent.putExtra("path", MyWorkActivity.imagePaths.get(position));
        intent.putExtra("activity", "0");
        activity.startActivity(intent);
    }
}
