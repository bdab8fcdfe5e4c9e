/*
 * Builds each page as a PhotoView decoded from the path at its index and tagged with that path,
 * and removes it when the pager drops it. Because getItemPosition answers POSITION_NONE, refresh
 * makes the pager discard and rebuild every page, which is how the pages follow a refilled paths
 * list.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.AlleNor.CalligraphyName.FullActivity;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;

/** One zoomable page per saved image path. */
public class ImagePagerAdapter extends PagerAdapter {
    public final Context context;
    public final FullActivity activity;
    /**
     * Kept as the caller's own list object, so changes to it appear here after refresh.
     */
    public final ArrayList<String> paths;

    public ImagePagerAdapter(Context context, FullActivity activity, ArrayList<String> paths) {
        this.context = context;
        this.activity = activity;
        this.paths = paths;
    }

    /** The paths list was refilled: every page is made again. */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Marks every existing page as gone, so after notifyDataSetChanged none is kept, even one
        // whose path did not change.
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        PhotoView page = new PhotoView(context);
        page.setImageBitmap(BitmapFactory.decodeFile(paths.get(position)));
        page.setTag(paths.get(position));
        container.addView(page, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as its key, so an identity check is enough.
        return view == object;
    }
}
