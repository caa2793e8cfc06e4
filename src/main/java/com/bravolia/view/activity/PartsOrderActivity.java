/*
 * Shows parts orders in tabs, one PartsOrderFragment per status code in type, paired by index with
 * the titles array in a ViewPager bound to the tab strip. Selecting a page asks that page's
 * fragment to reload page 1 for its code. The first code is kept in defaultText and returned by
 * getDefaultText. The title bar's right-button handlers do nothing.
 */
package com.bravolia.view.activity;

import android.support.v4.view.ViewPager;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.BaseActivity;
import com.bravolia.base.TitleBarViewModel;
import com.bravolia.databinding.ActivityCommonOrderBinding;
import com.bravolia.view.adapter.PartsOrderPagerAdapter;
import com.bravolia.view.fragment.PartsOrderFragment;

import java.util.ArrayList;
import java.util.List;

//配件订单各种状态的页面
public class PartsOrderActivity extends BaseActivity<ActivityCommonOrderBinding, TitleBarViewModel> {

    private List<PartsOrderFragment> mFragments = new ArrayList<>();
    /**
     * Codes are matched to fragments and titles by index, so both arrays must keep the same length
     * and order.
     */
    private String[] type = {"-1", "10", "20", "30", "40",};


    @Override
    public int getLayoutId() {
        return R.layout.activity_common_order;
    }

    @Override
    public TitleBarViewModel getViewModel() {
        // The title bar view model is anonymous with empty click handlers.
        return new TitleBarViewModel() {
            @Override
            public void rightIconOnclick() {

            }

            @Override
            public void rightIcon2Onclick() {

            }

            @Override
            public void rightTextOnclick() {

            }
        };
    }

    @Override
    public int getViewModelId() {
        return BR.titleViewModel;
    }

    /**
     * Filled once in createInit with the first code; getDefaultText returns an empty string before
     * that.
     */
    private StringBuffer defaultText = new StringBuffer();

    public String getDefaultText() {
        return defaultText.toString();
    }

    @Override
    public void createInit() {
        setTitle(R.string.my_order);
        for (int i = 0; i < type.length; i++) {
            mFragments.add(PartsOrderFragment.newInstance(type[i]));
        }
        String[] titles = new String[]{getString(R.string.all), getString(R.string.tobe_paid), getString(R.string.to_delivered), getString(R.string.to_received), getString(R.string.to_evaluated)};
        PartsOrderPagerAdapter adapter = new PartsOrderPagerAdapter(getSupportFragmentManager(), mFragments, titles);
        dataBinding.orderVp.setAdapter(adapter);
        dataBinding.sTab.setViewPager(dataBinding.orderVp);
        // Reloads happen only in onPageSelected, so showing tab 0 here does not call reqData on
        // its fragment.
        dataBinding.sTab.setCurrentTab(0);
        defaultText.append(type[0]);
        dataBinding.orderVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Each selection, including going back to a page, requests page 1 again for that
                // page's code.
                mFragments.get(i).reqData(type[i], 1);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }


}
