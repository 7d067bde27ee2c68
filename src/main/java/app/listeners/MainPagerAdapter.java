/*
 * ViewPager2 adapter that serves pages from a fixed list of fragments: position i yields the i-th
 * fragment, and the item count is the list size.
 */
package app.listeners;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import kr.co.cysaria.mylog.activity.MainActivity;

public final class MainPagerAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {

    public final ArrayList<Fragment> fragments;

    /**
     * The fragment list is kept by reference, and the FragmentActivity passed second is handed to
     * the superclass as the pages' host.
     */
    public MainPagerAdapter(MainActivity mainActivity, androidx.fragment.app.FragmentActivity fragmentManager, ArrayList<Fragment> fragments) {
        super(fragmentManager);
        this.fragments = fragments;
    }

    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance at the given position; a position outside the list throws
        // IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    public Fragment getFragment(int position) {
        return fragments.get(position);
    }
}
