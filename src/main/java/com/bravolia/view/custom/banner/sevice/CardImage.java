/*
 * Image grid of three columns that does not scroll, used both alone and as a single page of
 * CardImageBanner. Cell sizes are fixed in initView from the screen width. Each ImageView the
 * adapter creates gets that size and loads the entity's URL. resetData replaces the items and can
 * also make this view tall enough for every row.
 */
package com.bravolia.view.custom.banner.sevice;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bravolia.util.AppTools;
import com.bravolia.util.ImageUtils;
import com.bravolia.util.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 展示图片或情景海报的控件
 * 宽： 3份，（加6dp间隔）  高：等比例
 */
public class CardImage<T extends CardImage.ICardImageEntity> extends LinearLayout {

    private CardImage<T>.MyAdapter adapter;

    public static final int MARGIN = 6;//dp
    /**
     * Example: a 1080px screen at density 3 has 36px of padding, so viewWidth is 1080-144=936,
     * width is 312 and height is 312*40/110=113.
     */
    private int width;//当一行显示三个的时候，此值为一个控件的宽
    private int height;

    public CardImage(Context context) {
        super(context);

        initView();
    }

    public CardImage(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    public CardImage(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    public CardImage(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initView();
    }


    private void initView() {
        int padding = AppTools.turnDipToPx(12, getContext());
        int viewWidth = getResources().getDisplayMetrics().widthPixels - padding * 4;

        width = (int) (viewWidth / 3.0);
        height = (int) (width * 40 * 1.0 / 110.0);

        setGravity(Gravity.CENTER_HORIZONTAL);
        RecyclerView recyclerView = new RecyclerView(getContext());
        int space = AppTools.turnDipToPx(MARGIN, getContext());
        // With vertical scrolling off, every row is laid out at once and the parent's height
        // decides what is seen.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                // 禁止纵向滚动
                return false;
            }
        };
        recyclerView.setFocusable(false);
        // The decoration gets a gap of 6dp converted to pixels.
        recyclerView.addItemDecoration(new SpacesItemDecoration(space));
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MyAdapter();
        recyclerView.setAdapter(adapter);

        addView(recyclerView);
    }

    /**
     * 加载图片数据
     *
     * @param list
     * @param forceResetLayout 为true时不改变layoutParams
     */
    public void resetData(List<T> list, boolean forceResetLayout) {
        adapter.resetData(list);

        int size = adapter.getItemCount();
        // When size is 0 or forceResetLayout is true, the current layout params are kept.
        if (!forceResetLayout && size > 0) {

            int excess = size % 3 == 0 ? 0 : 1;
            int row = size / 3 + excess;
            int padding = AppTools.turnDipToPx(12, getContext());
            // Each row counts as the cell height plus 12dp; with 7 items, 7%3 is 1, so there are 3
            // rows, and on the example screen h = (113+36)*3 = 447.
            int h = (height + padding) * row;
            LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h);
            setLayoutParams(params);
        }
    }

    class MyAdapter extends RecyclerView.Adapter<MyViewHolder> {

        private List<T> mList = new ArrayList<>();

        public void resetData(List<T> datas) {
            mList.clear();
            // A null or empty list leaves the grid empty instead of failing.
            if (datas == null || datas.size() <= 0) {
            } else {
                mList.addAll(datas);
            }
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(getContext());
            // Each cell gets the fixed width and height from initView, whatever the column width.
            LayoutParams layoutParams = new LayoutParams(width, height);
            imageView.setLayoutParams(layoutParams);
            return new MyViewHolder(imageView);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
            String url = mList.get(position).getUrl();
            // CENTER_CROP fills the cell and trims the image to the 110:40 shape.
            ImageUtils.loadUrl(getContext(), (ImageView) holder.itemView, ImageView.ScaleType.CENTER_CROP, url, 0, 0);
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap only logs the position.
                    Log.d("TAG", "点击了" + position);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * 相关的实体类要实现此接口
     */
    public interface ICardImageEntity {
        String getUrl();
    }

}
