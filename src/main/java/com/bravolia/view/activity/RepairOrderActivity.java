/*
 * Shows repair orders split into five tabs, one for each state key in type. createInit builds one
 * fragment per key and pairs each with a title by index. It opens the tab given by the intent and
 * records that tab's key in defaultText. Each later page selection asks the matching fragment to
 * reload the first page for its key.
 */
package com.bravolia.view.activity;

import android.support.v4.view.ViewPager;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.BaseActivity;
import com.bravolia.base.TitleBarViewModel;
import com.bravolia.databinding.ActivityCommonOrderBinding;
import com.bravolia.view.adapter.RepairOrderPagerAdapter;
import com.bravolia.view.fragment.RepairOrderFragment;

import java.util.ArrayList;
import java.util.List;

public class RepairOrderActivity extends BaseActivity<ActivityCommonOrderBinding, TitleBarViewModel> {

    private List<RepairOrderFragment> mFragments = new ArrayList<>();
    /**
     * Filled once in createInit with the starting tab's key, so getDefaultText returns an empty
     * string before that.
     */
    private StringBuffer defaultText = new StringBuffer();
    /**
     * Order matters here: index i of this array, of mFragments and of the title array all refer to
     * the same tab.
     */
    private String[] type = new String[]{
            "untake",
            "repairing",
            "unpay",
            "complete",
            "all",
    };

    public String getDefaultText() {
        return defaultText.toString();
    }

    @Override
    public void createInit() {
        setTitle(R.string.repair_order);

        // Bundle.getInt yields 0, the first tab, when the key is absent. The value must be 0 to 4
        // because it indexes type below.
        int currentTab = getIntent().getExtras().getInt("currentTab");

        for (int index = 0; index < type.length; index++) {
            mFragments.add(RepairOrderFragment.newInstance("" + type[index]));
        }

        String[] title = {
                getString(R.string.not_accepted),
                getString(R.string.under_repair),
                getString(R.string.tobe_paid),
                getString(R.string.to_evaluated),
                getString(R.string.all)
        };

        RepairOrderPagerAdapter adapter = new RepairOrderPagerAdapter(getSupportFragmentManager(), mFragments, title);
        dataBinding.orderVp.setAdapter(adapter);
        dataBinding.sTab.setViewPager(dataBinding.orderVp);
        dataBinding.sTab.setCurrentTab(currentTab);
        defaultText.append(type[currentTab]);

        dataBinding.orderVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                RepairOrderFragment repairOrderFragment = mFragments.get(position);
                // Example: selecting the third tab, position 2, calls reqData("unpay", 1) on the
                // third fragment.
                repairOrderFragment.reqData(type[position], 1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public TitleBarViewModel getViewModel() {
        // The right-side title bar actions do nothing on this screen.
        return new TitleBarViewModel() {
            @Override
            public void rightTextOnclick() {

            }

            @Override
            public void rightIconOnclick() {

            }

            @Override
            public void rightIcon2Onclick() {
            }
        };
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_order;
    }

    @Override
    public int getViewModelId() {
        return BR.titleViewModel;
    }
}
