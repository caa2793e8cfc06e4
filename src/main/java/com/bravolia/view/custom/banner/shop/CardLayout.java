/*
 * Lays out a page of shop items as a three-column grid that does not scroll vertically. Its
 * adapter builds each cell in code as a square image above a title and a price. Items can be of
 * any ICardShopEntity type, and only the id, image URL, title and price are read. resetData passes
 * a list to the adapter. Tapping a cell opens the product details screen with that item's id, but
 * only if the login check passes.
 */
package com.bravolia.view.custom.banner.shop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravolia.util.AppTools;
import com.bravolia.util.CheckLoginUtil;
import com.bravolia.util.ImageUtils;
import com.bravolia.util.SpacesItemDecoration;
import com.bravolia.view.activity.PartsProductDetailsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 配件商城商品网格
 */
public class CardLayout<T extends CardLayout.ICardShopEntity> extends LinearLayout {

    /**
     * Spacing between grid cells, given in dp and converted to pixels for the item decoration.
     */
    public static final int MARGIN = 6;// dp

    /**
     * Contract for a grid item: getId goes into the details intent, and the other three values
     * fill the cell.
     */
    public interface ICardShopEntity {
        int getId();

        String getUrl();

        String getTitle();

        String getPrice();
    }

    public CardLayout(Context context) {
        super(context);
        initView();
    }

    public CardLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CardLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CardLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        setGravity(Gravity.CENTER_HORIZONTAL);

        RecyclerView ll_grid = new RecyclerView(getContext());
        int margins = AppTools.turnDipToPx(MARGIN, getContext());
        // Vertical scrolling is disabled, so the grid itself never scrolls; rows hold three cells
        // each.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        ll_grid.setFocusable(false);
        ll_grid.addItemDecoration(new SpacesItemDecoration(margins));
        ll_grid.setLayoutManager(gridLayoutManager);

        adapter = new MyAdapter();
        ll_grid.setAdapter(adapter);

        addView(ll_grid);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        TextView textView;
        TextView textViewPrice;

        /**
         * Takes its views from the outer fields that onCreateViewHolder has just assigned. It must
         * therefore be built straight after those assignments, before another cell is created.
         */
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            this.imageView = CardLayout.this.imageView;
            this.textView = CardLayout.this.textView;
            this.textViewPrice = CardLayout.this.textViewPrice;
        }
    }

    /**
     * References to the views of the cell most recently built, used only to hand them to the new
     * MyViewHolder.
     */
    private ImageView imageView;
    private TextView textView;
    private TextView textViewPrice;

    private MyAdapter adapter;

    class MyAdapter extends RecyclerView.Adapter<MyViewHolder> {

        private List<T> mList;

        public MyAdapter() {
            mList = new ArrayList<>();
        }

        /**
         * Appends the list to the items already held rather than replacing them. Null or empty
         * input leaves the grid unchanged.
         */
        public void resetData(List<T> list) {
            if (list != null && list.size() > 0) {
                mList.addAll(list);
                notifyDataSetChanged();
            }
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, final int viewType) {

            int padding = AppTools.turnDipToPx(12f, getContext());
            DisplayMetrics dm = getResources().getDisplayMetrics();
            // The cell image is square, with each side a third of the screen width after four 12dp
            // gaps. For 1080px at 3x density that is (1080 - 144) / 3 = 312px.
            int commodityImageViewWidth = (int) ((dm.widthPixels - padding * 4) / 3.0);
            int commodityImageViewHeight = (int) ((dm.widthPixels - padding * 4) / 3.0);

            LinearLayout liner_layout = new LinearLayout(getContext());
            liner_layout.setOrientation(LinearLayout.VERTICAL);

            imageView = new ImageView(getContext());
            LinearLayout.LayoutParams image_LayoutParams = new LinearLayout.LayoutParams(
                    commodityImageViewWidth, commodityImageViewHeight);
            imageView.setLayoutParams(image_LayoutParams);
            liner_layout.addView(imageView);

            LinearLayout linear_text = new LinearLayout(getContext());
            linear_text.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams linear_layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            linear_text.setLayoutParams(linear_layoutParams);

            textView = new TextView(getContext());
            textView.setTextColor(Color.BLACK);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setMaxLines(2);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            linear_text.addView(textView);

            textViewPrice = new TextView(getContext());
            textViewPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            textViewPrice.setTextColor(Color.RED);
            linear_text.addView(textViewPrice);

            liner_layout.addView(linear_text);
            return new MyViewHolder(liner_layout);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder viewHolder, final int i) {
            T clickSearchEntity = mList.get(i);

            final String url = clickSearchEntity.getUrl();
            ImageUtils.loadUrl(getContext(), viewHolder.imageView, ImageView.ScaleType.CENTER_CROP, url, 0, 0);

            viewHolder.textView.setText(clickSearchEntity.getTitle());

            // getPrice is inserted as is after the ￥ sign, so a price of 12.50 shows as ￥12.50.
            String price = String.format("￥%1$s", clickSearchEntity.getPrice());
            viewHolder.textViewPrice.setText(price);

            // The click reads mList at the bound position i at the moment of the click. A failed
            // login check ends the click without opening anything.
            viewHolder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!CheckLoginUtil.isLogin(getContext())) {
                        return;
                    }
                    Intent intent = new Intent(getContext(), PartsProductDetailsActivity.class);
                    intent.putExtra("id", mList.get(i).getId());
                    getContext().startActivity(intent);
                }
            });

        }

        @Override
        public int getItemCount() {
            return mList.size();
        }
    }

    public void resetData(List<T> list) {
        adapter.resetData(list);
    }
}
