/*
 * Supplies a ViewPager with a fixed set of PartsOrderFragment pages and their tab titles, both
 * given at construction.
 */
package com.bravolia.view.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.bravolia.view.fragment.PartsOrderFragment;

import java.util.ArrayList;
import java.util.List;

/**
 *    订单中心的 viewpager 适配器
 */
public class PartsOrderPagerAdapter extends FragmentPagerAdapter {
    private final String[] mTitles;
    /**
     * The fragments are copied into this list, so later changes to the caller's list do not change
     * the page count. The titles array is kept as passed.
     */
    private List<PartsOrderFragment> mFragments = new ArrayList<>();

    public PartsOrderPagerAdapter(@NonNull FragmentManager fm, List<PartsOrderFragment> fragments, String[] titles) {
        super(fm);
        mFragments.addAll(fragments);
        this.mTitles = titles;
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The titles array must be at least as long as the fragment list, or any page without a
        // title throws here.
        return mTitles[position];
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }
}
