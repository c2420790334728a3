/*
 * Gives FragmentPagerAdapter the list's fragments by position, and the page count follows the
 * list's size.
 */
package com.bririlin.baoma.browser.data.loader.list;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.bririlin.baoma.base.ui.fragment.ListItem;

import java.util.List;

/**
 * Pages of the header pager, one fragment each, in list order.
 */
public class FragmentLoader extends FragmentPagerAdapter {

    /**
     * The list is kept as passed in, not copied. FragmentPagerAdapter reuses a fragment it has
     * already added at a position instead of asking getItem again.
     */
    private final List<ListItem> fragments;

    public FragmentLoader(FragmentManager fm, List<ListItem> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
