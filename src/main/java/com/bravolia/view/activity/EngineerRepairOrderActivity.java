/*
 * Shows an engineer's repair orders as five swipeable tabs, one list fragment per order status,
 * with the tab strip bound to the pager. The fragments, the status keys in type and the tab titles
 * are matched by index, so page n shows status type[n] under titles[n]. The screen opens on the
 * tab index passed in the launching intent and records that tab's status key for getDefaultText.
 * Each page selection asks that fragment to reload page 1 of its status.
 */
package com.bravolia.view.activity;

import android.support.v4.view.ViewPager;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.BaseActivity;
import com.bravolia.databinding.ActivityEngineerRepairorderBinding;
import com.bravolia.view.adapter.EngineerRepairOrderPagerAdapter;
import com.bravolia.view.fragment.EngineerRepairOrderFragment;
import com.bravolia.vm.EngineerRepairOrderViewModel;

import java.util.ArrayList;
import java.util.List;

// 工程师 维修订单列表
public class EngineerRepairOrderActivity extends BaseActivity<ActivityEngineerRepairorderBinding, EngineerRepairOrderViewModel> {
    /**
     * Filled in createInit in the same order as type, so pager position n holds the fragment for
     * type[n].
     */
    private List<EngineerRepairOrderFragment> mFragments = new ArrayList<>();
    private StringBuffer defaultText = new StringBuffer();
    /**
     * Status keys passed to each fragment; their order must match the titles array built in
     * createInit.
     */
    private String[] type = {"take","repairing","pending","unpay","complete"};

    public String getDefaultText() {
        return defaultText.toString();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_engineer_repairorder;
    }

    @Override
    public int getViewModelId() {
        return BR.engineerRepairOrderViewMol;
    }

    @Override
    public void createInit() {
        setTitle(R.string.repair_order);
        // Needs extras on the intent, and currentTab must be 0 to 4 or type[currentTab] below
        // throws.
        int currentTab=  getIntent().getExtras().getInt("currentTab");
        for (int i = 0; i <type.length; i++) {
            mFragments.add(EngineerRepairOrderFragment.newInstance(type[i]));
        }
        String[] titles = {getString(R.string.received_order),
                getString(R.string.under_repair),
                getString(R.string.in_process),
                getString(R.string.tobe_paid),
                getString(R.string.completed)};

        EngineerRepairOrderPagerAdapter adapter = new EngineerRepairOrderPagerAdapter(getSupportFragmentManager(), mFragments,titles);
        dataBinding.orderVp.setAdapter(adapter);
        dataBinding.sTab.setViewPager(dataBinding.orderVp);
        dataBinding.sTab.setCurrentTab(currentTab);
        // Appended only here, once per createInit; for example currentTab 2 gives "pending".
        defaultText.append(type[currentTab]);

        dataBinding.orderVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every selection reloads from page 1, for example position 3 calls
                // reqData("unpay", 1).
                mFragments.get(position).reqData(type[position], 1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public EngineerRepairOrderViewModel getViewModel() {
        return new EngineerRepairOrderViewModel();
    }
}
