/*
 * Splits a flat list into pages of pageCount items and gives the ViewPager a new CardLayout for
 * each page, filled with that page's items. getItemPosition returns POSITION_NONE for every
 * object, so each notifyDataSetChanged makes the pager drop and rebuild its pages.
 */
package com.bravolia.view.custom.banner.shop;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class MyPagerAdapter<T> extends PagerAdapter {

    /**
     * Items per page. It starts at 6 and must be changed through setPageCount before resetData for
     * the new value to take effect.
     */
    private int pageCount = 6;//每页显示ITEM个数
    private Context context;
    private List<List<T>> mList;
    private CardLayout cardLayout = null;

    public MyPagerAdapter(Context context) {
        this.context = context;
        mList = new ArrayList<List<T>>();
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void resetData(List<T> list) {
        mList.clear();
        if (list == null || list.size() == 0) {
            return;
        }

        // A list shorter than one page becomes a single page.
        if (list.size() < pageCount) {
            mList.add(list);
            notifyDataSetChanged();
            return;
        }

        // Cuts consecutive slices of pageCount items, with the last slice holding whatever
        // remains. With 14 items and a pageCount of 6 the pages are [0,6), [6,12) and [12,14),
        // with distance dropping to 2 on the last pass. The slices are subList views of the
        // caller's list.
        int index = 0;
        int pageHadShow = 0;
        int distance = pageCount;
        int count = list.size();
        while (index < list.size()) {
            pageHadShow = index;
            if (pageHadShow + pageCount > count) {
                distance = count - pageHadShow;
            }
            List<T> subList = list.subList(index, index + distance);
            mList.add(subList);
            index += pageCount;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        cardLayout = new CardLayout(context);
        List<T> list1 = mList.get(position);
        cardLayout.resetData(list1);
        container.addView(cardLayout);

        return cardLayout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        return PagerAdapter.POSITION_NONE;
    }
}
