/*
 * Splits a list into pages of at most nine items and shows each page as a CardImage grid.
 * getItemPosition returns POSITION_NONE, so every notifyDataSetChanged makes the ViewPager rebuild
 * all pages from the new data.
 */
package com.bravolia.view.custom.banner.sevice;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class ImagePagerAdapter<T extends CardImage.ICardImageEntity> extends PagerAdapter {
    private List<List<T>> mList = new ArrayList<>();
    private Context context;

    public ImagePagerAdapter(Context context) {
        this.context = context;
    }

    public void resetData(List<T> datas) {
        mList.clear();
        if (datas == null || datas.size() == 0) {
        } else {
            if (datas.size() < 9) {     //一行显示3个,1页显示3行
                // Fewer than nine items make one page that holds the caller's own list.
                mList.add(datas);
                notifyDataSetChanged();
            } else {
                List<T> list;

                //每页数量
                int step = 9;
                int size = datas.size();
                for (int i = 0; i < datas.size(); i += step) {
                    int toIndex = i + step;
                    if (toIndex > size) {
                        // toIndex becomes a page length; with 20 items the pages are 0–9, 9–18,
                        // and 18–20 of length 2.
                        toIndex = size - i;
                    } else {
                        toIndex = step;
                    }

                    // subList returns a view backed by datas, so the pages follow any later change
                    // to the caller's list.
                    list = datas.subList(i, i + toIndex);
                    mList.add(list);
                }
                notifyDataSetChanged();
            }
        }
    }


    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        CardImage cardImage = new CardImage(context);
        // Passing true keeps the layout params the ViewPager assigns instead of sizing the grid to
        // its rows.
        cardImage.resetData(mList.get(position),true);
        container.addView(cardImage);
        return cardImage;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
