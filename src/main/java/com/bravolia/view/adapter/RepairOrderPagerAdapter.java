/*
 * Serves a fixed set of RepairOrderFragment pages to a pager, with tab titles. The page count is
 * the size of the copied fragment list, and each title is read from the array at the same index.
 */
package com.bravolia.view.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.bravolia.view.fragment.RepairOrderFragment;

import java.util.ArrayList;
import java.util.List;

public class RepairOrderPagerAdapter extends FragmentPagerAdapter {
    private List<RepairOrderFragment> mFragments = new ArrayList<>();
    private final String[] mTitles;
    public RepairOrderPagerAdapter(@NonNull FragmentManager fm, List<RepairOrderFragment> fragments,String[] titles) {
        super(fm);
        mFragments.addAll(fragments);
        mTitles = titles;
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Throws if titles is shorter than the fragment list, because positions run up to
        // getCount() minus one.
        return mTitles[position];
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }
}
