/*
 * Serves a fixed set of RepairEquipmentFragment pages to a pager, with tab titles. The page count
 * comes from the fragment list, and each title is read from the array at the same index.
 */
package com.bravolia.view.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.bravolia.view.fragment.RepairEquipmentFragment;

import java.util.ArrayList;
import java.util.List;

public class RepairEquipmentPagerAdapter extends FragmentPagerAdapter {
    private List<RepairEquipmentFragment> mFragments = new ArrayList<>();
    private final String[] mTitles;//创建数组，以暂时保存分类列表
    public RepairEquipmentPagerAdapter(@NonNull FragmentManager fm, List<RepairEquipmentFragment> fragments, String[] titles) {
        super(fm);
        // The given fragments are copied into this adapter's own list, so later changes to the
        // caller's list do not change the pages. mTitles must hold at least as many entries as
        // there are pages.
        mFragments.addAll(fragments);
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
        return mFragments.get(position);
    }
}
