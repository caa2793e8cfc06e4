/*
 * Feeds a ViewPager with a fixed set of EngineerRepairOrderFragment pages and their tab titles.
 * The fragments are copied into the adapter's own list at construction. getCount follows that
 * list, and getPageTitle reads titles by the same index.
 */
package com.bravolia.view.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.bravolia.view.fragment.EngineerRepairOrderFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * @Discription: TODO(工程师订单页适配器)
 */

public class EngineerRepairOrderPagerAdapter extends FragmentPagerAdapter {
    private List<EngineerRepairOrderFragment> mFragments = new ArrayList<>();
    private final String[] mTitles;

    public EngineerRepairOrderPagerAdapter(@NonNull FragmentManager fm, List<EngineerRepairOrderFragment> list, String[] titles) {
        super(fm);
        mFragments.addAll(list);
        // titles needs at least as many entries as there are fragments, or getPageTitle throws for
        // the later pages.
        mTitles = titles;
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the pre-built instance; FragmentPagerAdapter calls this only when it holds no
        // fragment for the position yet.
        return mFragments.get(position);
    }
}
