/*
 * Serves pages from two parallel lists that addFragment fills together, so the pager's count, page
 * and title for one index all come from the same call.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.AlleNor.CalligraphyName.EditTextActivity;

import java.util.ArrayList;
import java.util.List;

/** The text editor's pages: the font list and the colour list. */
public class FontPagerAdapter extends FragmentPagerAdapter {
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public FontPagerAdapter(EditTextActivity activity) {
        // With this behaviour only the page on screen is resumed; the others stay merely started.
        super(activity.getSupportFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    /**
     * Both lists grow together only here, which keeps each title at its page's index.
     */
    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
