/*
 * Feeds a ViewPager one WelcomePageFragment per position, creating each one through newInstance
 * with the position number.
 */
package com.cyvomex.w2luxottica.view.adapter.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.cyvomex.w2luxottica.view.fragment.welcome.Page;
import com.cyvomex.w2luxottica.view.fragment.welcome.WelcomePageFragment;

public class WelcomePagerAdapter extends FragmentPagerAdapter {

    public WelcomePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return WelcomePageFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        // The page count follows the size of the Page enum, so positions run from 0 to that size
        // minus one.
        return Page.values().length;
    }
}
