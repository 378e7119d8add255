package app.base;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * ViewPager adapter with list of fragments.
 * @param <F> Fragment type
 */
public class FragmentListPagerAdapter<F extends Fragment> extends FragmentPagerAdapter {

    public ArrayList<F> fragments;

    /**
     * The list is kept by reference; changing it needs a notify call.
     */
    public FragmentListPagerAdapter(FragmentManager fragmentManager, ArrayList<F> list) {
        super(fragmentManager);
        fragments = list;
    }

    @Override
    public Fragment getItem(int position) {
        if (fragments == null) {
            // Only a null list returns null; getCount() then reports 0.
            return null;
        }
        // position must lie from 0 to size minus 1.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
