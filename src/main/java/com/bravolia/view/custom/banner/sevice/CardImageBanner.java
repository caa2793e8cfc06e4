/*
 * Paged banner that shows entities in CardImage grids inside a ViewPager, with a PointView
 * indicator laid over the bottom. Turning a page updates the indicator. resetData hides the banner
 * when the list is empty. Otherwise it sizes the banner for one to three rows plus 16dp, returns
 * to the first page, rebuilds the pages and resets the indicator.
 */
package com.bravolia.view.custom.banner.sevice;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bravolia.util.AppTools;
import com.bravolia.view.custom.PointView;

import java.util.List;

/**
 * 套用了CardImage
 */
public class CardImageBanner extends FrameLayout {

    private ViewPager viewPager;
    private ImagePagerAdapter adapter;
    private PointView pointView;
    /**
     * Height of one row: the same cell height as CardImage plus 12dp, which is 149px on the
     * 1080px, density 3 example.
     */
    private int itemHeight;

    public CardImageBanner(@NonNull Context context) {
        super(context);

        initView();
    }

    public CardImageBanner(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    public CardImageBanner(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    public CardImageBanner(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initView();
    }

    private void initView() {
        viewPager = new ViewPager(getContext());
        pointView = new PointView(getContext());
        adapter = new ImagePagerAdapter(getContext());
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // adapter.getCount() is the number of nine-item pages.
                pointView.setPosition(i, adapter.getCount());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        addView(viewPager);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, AppTools.turnDipToPx(8, getContext()));
        // The indicator is 8dp tall, sits 8dp above the bottom and is added after the pager, so it
        // is drawn on top of the pager.
        layoutParams.gravity = Gravity.BOTTOM;
        int box = AppTools.turnDipToPx(8, getContext());
        layoutParams.bottomMargin = box;
        pointView.setLayoutParams(layoutParams);
        addView(pointView);

        int padding = AppTools.turnDipToPx(12, getContext());
        int viewWidth = getResources().getDisplayMetrics().widthPixels - padding * 4;
        int width = (int) (viewWidth / 3.0);
        int height = (int) (width * 40 * 1.0 / 110);
        itemHeight = height + ((int) (padding * 1));

    }

    /**
     * 加载图片数据
     *
     * @param list
     */
    public <T extends CardImage.ICardImageEntity> void resetData(List<T> list) {
        if (list == null || list.size() == 0) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            // With 5 items the height is two rows, 149*2 plus 48px on the example screen; more
            // than 6 items get three rows, the most that one page holds.
            if (list.size() <= 3) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, itemHeight + AppTools.turnDipToPx(16, getContext()));
                setLayoutParams(params);
            } else if (list.size() > 3 && list.size() <= 6) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, itemHeight * 2 + AppTools.turnDipToPx(16, getContext()));
                setLayoutParams(params);
            } else {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, itemHeight * 3 + AppTools.turnDipToPx(16, getContext()));
                setLayoutParams(params);
            }
            // Setting the current item comes before the new pages, and onPageSelected may not fire
            // when page 0 is already current.
            viewPager.setCurrentItem(0);
            adapter.resetData(list);
            // This call updates the indicator for the new page count without relying on the page
            // listener.
            pointView.setPosition(0, adapter.getCount());
        }
    }

}
