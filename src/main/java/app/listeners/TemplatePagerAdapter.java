package app.listeners;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

import kr.co.cysaria.mylog.activity.DiaryTemplateActivity;

/**
 * ViewPager2 adapter that serves prebuilt fragments from the list it was given. createFragment and
 * getFragment both return the fragment at the given position, and the item count is the list's
 * size.
 */
public final class TemplatePagerAdapter extends FragmentStateAdapter {

	public final ArrayList<Fragment> fragments;

	public TemplatePagerAdapter(DiaryTemplateActivity activity, FragmentActivity host, ArrayList<Fragment> fragments) {

		super(host);

		this.fragments = fragments;
	}


	@Override
	public Fragment createFragment(int position) {

		// Returns the same instance getFragment returns; a position outside the list throws from
		// ArrayList.get.
		return this.fragments.get(position);
	}


	public Fragment getFragment(int position) {

		return this.fragments.get(position);
	}


	@Override
	public int getItemCount() {

		return this.fragments.size();
	}
}
