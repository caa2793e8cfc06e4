package com.bravolia.view.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.bravolia.view.fragment.PartsProductListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 配件列表的 viewpager 适配器: one page per category, titled by the matching tab name.
 */
public class PartsProductListPagerAdapter extends FragmentPagerAdapter {
    private List<PartsProductListFragment> mFragments = new ArrayList<>();
    private final List<String> mTitles;

    public PartsProductListPagerAdapter(@NonNull FragmentManager fm, List<PartsProductListFragment> fragments, List<String> titles) {
        super(fm);
        // Copied, so later changes to the caller's list do not change the page count.
        mFragments.addAll(fragments);
        mTitles = titles;
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }
}
