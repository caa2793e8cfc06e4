/*
 * Shows a paged grid of shop items: a ViewPager filled by MyPagerAdapter, with a PointView drawn
 * over its bottom edge that is given the selected page and the page count. resetData passes the
 * list and page size to the adapter, resizes the banner to one or two grid rows, and hides the
 * banner when the list is empty.
 */
package com.bravolia.view.custom.banner.shop;

import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bravolia.util.AppTools;
import com.bravolia.view.custom.PointView;

import java.util.List;

/**
 * 配件商城Banner(ViewPager + 网格列表)
 */
public class CardBanner extends FrameLayout {

    private ViewPager viewPager;
    private PointView pointView;
    private MyPagerAdapter adapter;

    public CardBanner(@NonNull Context context) {
        super(context);
        initView();
    }

    public CardBanner(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CardBanner(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CardBanner(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private int itemHeight;

    /**
     * Every constructor calls this, so the pager, adapter and row height exist before resetData
     * can run.
     */
    private void initView() {
        viewPager = new ViewPager(getContext());
        pointView = new PointView(getContext());

        adapter = new MyPagerAdapter(getContext());
        viewPager.setAdapter(adapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The count is read from the adapter on each selection because resetData can
                // change how many pages there are.
                pointView.setPosition(position, adapter.getCount());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        addView(viewPager);

        // The indicator strip is 8dp tall and sits 8dp above the bottom edge. It is added after
        // the pager, so as a FrameLayout child it is drawn on top of it.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                AppTools.turnDipToPx(8f, getContext()));
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.bottomMargin = AppTools.turnDipToPx(8f, getContext());

        pointView.setLayoutParams(layoutParams);
        addView(pointView);

        int padding = AppTools.turnDipToPx(12f, getContext());
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Height of one grid row: a square image a third of the screen width after four 12dp gaps,
        // plus five more gaps for text and spacing. At 1080px wide and 3x density the gap is 36px,
        // giving (1080 - 144) / 3 = 312, plus 180, so 492px.
        itemHeight = (int) ((dm.widthPixels - padding * 4) / 3.0) + padding * 5;
    }

    public <T> void resetData(List<T> list, int pageCount) {
        if (list == null || list.size() == 0) {
            setVisibility(GONE);
            return;
        }

        setVisibility(VISIBLE);
        adapter.setPageCount(pageCount);

        // Two rows are used only when the list has more than three items and pages are not limited
        // to three; otherwise one row fits. The extra 6dp is the same as CardLayout.MARGIN. These
        // are LinearLayout.LayoutParams, the type a LinearLayout parent reads.
        if (list.size() > 3 && pageCount != 3) {
            setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 2 * itemHeight +
                    AppTools.turnDipToPx(6f, getContext())));
        } else {
            setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, itemHeight +
                    AppTools.turnDipToPx(6f, getContext())));
        }
        // Page 0 is selected before the pages are rebuilt, and the indicator is reset afterwards
        // so that it gets the new page count.
        viewPager.setCurrentItem(0);
        adapter.resetData(list);

        pointView.setPosition(0, adapter.getCount());
    }
}
