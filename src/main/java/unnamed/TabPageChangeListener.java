/*
 * Keeps the editor's TabLayout in step with its ViewPager: when a page becomes selected, the tab
 * at the same index is selected too.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.AlleNor.CalligraphyName.EditTextActivity;
import com.google.android.material.tabs.TabLayout;

/** Keeps the editor's tab on the page shown. */
public class TabPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final EditTextActivity activity;

    public TabPageChangeListener(EditTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        TabLayout.Tab tab = activity.tabLayout.getTabAt(position);
        // getTabAt returns null for an index that has no tab. The isSelected check skips a
        // select() call when that tab is already current.
        if (tab != null && !tab.isSelected()) tab.select();
    }
}
