/*
 * Binds each parts category as a row with a title, up to three product tiles and a "see more"
 * button, with the tiles sized from the screen width. The constructor computes the tile size
 * before any holder exists, and each NavViewHolder reads that size once to fix its three images
 * and columns. On bind, each tile slot is either filled from the category's fittings list or
 * emptied, and taps pass a login check before starting the product details or product list
 * activity.
 */
package com.bravolia.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.BaseBindViewHolder;
import com.bravolia.base.BaseBindingAdapter;
import com.bravolia.databinding.ItemPartsBinding;
import com.bravolia.model.entity.FittingsCategoryEntity;
import com.bravolia.util.AppTools;
import com.bravolia.util.CheckLoginUtil;
import com.bravolia.util.ImageUtils;
import com.bravolia.view.activity.PartsProductDetailsActivity;
import com.bravolia.view.activity.PartsProductListActivity;

public class NavBottomPartsPageAdapter extends BaseBindingAdapter<FittingsCategoryEntity.CategoryItemEntity, NavBottomPartsPageAdapter.NavViewHolder> {

    /**
     * Side length in pixels of each tile image and width of each tile column, set once in the
     * constructor and read by every NavViewHolder.
     */
    private int height;

    public NavBottomPartsPageAdapter(Context context) {
        super(context);
        // Screen width minus four gaps of 13dp as converted by AppTools.turnDipToPx, leaving the
        // space that three columns share.
        int width = context.getResources().getDisplayMetrics().widthPixels - AppTools.turnDipToPx(13, context) * 4;
        // Example: on a 1080px-wide screen where 13dp comes back as 39px, width is 1080 - 156 =
        // 924 and height is 308.
        height = (int) ((width * 1.0) / 3);
    }

    @Override
    public NavBottomPartsPageAdapter.NavViewHolder onCreateVH(ViewGroup parent, int viewType) {
        ItemPartsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_parts, parent, false);
        return new NavViewHolder(binding);
    }

    @Override
    public void onBindVH(final NavViewHolder holder, int position) {
        ItemPartsBinding binding = DataBindingUtil.getBinding(holder.itemView);
        // Executing pending bindings now makes the layout's expressions run before the direct
        // setText calls below rather than on a later frame.
        binding.setVariable(BR.itemEntity, mList.get(position));
        binding.executePendingBindings();
        final FittingsCategoryEntity.CategoryItemEntity entity = mList.get(position);
        binding.tvTitle.setText(entity.getName());
        // A slot is filled only when the list has at least that many fittings; with two fittings
        // the third slot takes its else branch.
        if (entity.getFittingsItems().size() >= 1) {
            binding.itemNameOne.setText(entity.getFittingsItems().get(0).getName());
            binding.itemPriceOne.setText("￥"+entity.getFittingsItems().get(0).getMinPrice());
            ImageUtils.loadUrl(context, binding.itemImgOne, ImageView.ScaleType.CENTER_CROP, entity.getFittingsItems().get(0).getHeadImg(), 0, 0);
            binding.layoutOne.setOnClickListener(view -> {
                setData(entity.getFittingsItems().get(0).getId());
            });
        } else {
            binding.itemNameOne.setText("");
            binding.itemPriceOne.setText("");
            binding.itemImgOne.setImageDrawable(null);
            binding.layoutOne.setOnClickListener(null);
        }
        if (entity.getFittingsItems().size() >= 2) {
            binding.itemNameTwo.setText(entity.getFittingsItems().get(1).getName());
            binding.itemPriceTwo.setText("￥"+entity.getFittingsItems().get(1).getMinPrice());
            ImageUtils.loadUrl(context, binding.itemImgTwo, ImageView.ScaleType.CENTER_CROP, entity.getFittingsItems().get(1).getHeadImg(), 0, 0);
            binding.layoutTwo.setOnClickListener(view -> {
                setData(entity.getFittingsItems().get(1).getId());
            });
        } else {
            binding.itemNameTwo.setText("");
            binding.itemPriceTwo.setText("");
            binding.itemImgTwo.setImageDrawable(null);
            binding.layoutTwo.setOnClickListener(null);
        }
        if (entity.getFittingsItems().size() >= 3) {
            binding.itemNameThree.setText(entity.getFittingsItems().get(2).getName());
            binding.itemPriceThree.setText("￥"+entity.getFittingsItems().get(2).getMinPrice());
            ImageUtils.loadUrl(context, binding.itemImgThree, ImageView.ScaleType.CENTER_CROP, entity.getFittingsItems().get(2).getHeadImg(), 0, 0);
            binding.layoutThree.setOnClickListener(view -> {
                setData(entity.getFittingsItems().get(2).getId());
            });
        } else {
            binding.itemNameThree.setText("");
            binding.itemPriceThree.setText("");
            binding.itemImgThree.setImageDrawable(null);
            binding.layoutThree.setOnClickListener(null);
        }
        // Opens the product list for this category on its first tab, passing the category id;
        // nothing is started unless CheckLoginUtil.isLogin returns true.
        binding.itemSeeMore.setOnClickListener(view -> {
            if (CheckLoginUtil.isLogin(context)) {
                Intent intent = new Intent(context, PartsProductListActivity.class);
                intent.putExtra("currentTab", 0);
                intent.putExtra("id", entity.getId());
                context.startActivity(intent);
            }
        });
    }

    /**
     * Starts the product details screen for the given fittings id, only when
     * CheckLoginUtil.isLogin returns true.
     */
    private void setData(int id) {
        if (CheckLoginUtil.isLogin(context)) {
            Intent intent = new Intent(context, PartsProductDetailsActivity.class);
            intent.putExtra("id", id);
            context.startActivity(intent);
        }
    }

    /**
     * Non-static so its constructor can read the adapter's height field; sizes are applied once
     * per holder, not on every bind.
     */
    class NavViewHolder extends BaseBindViewHolder<ItemPartsBinding> {

        public NavViewHolder(ItemPartsBinding binding) {
            super(binding);
            LinearLayout layoutOne = (LinearLayout) findViewById(R.id.layout_one);
            LinearLayout layoutTwo = (LinearLayout) findViewById(R.id.layout_two);
            LinearLayout layoutThree = (LinearLayout) findViewById(R.id.layout_three);
            ImageView imgOne = (ImageView) findViewById(R.id.item_img_one);
            ImageView imgTwo = (ImageView) findViewById(R.id.item_img_two);
            ImageView imgThree = (ImageView) findViewById(R.id.item_img_three);
            //子项图片尺寸
            LinearLayout.LayoutParams params0 = new LinearLayout.LayoutParams(height, height);
            imgOne.setLayoutParams(params0);
            imgTwo.setLayoutParams(params0);
            imgThree.setLayoutParams(params0);
            // Columns take the tile width but wrap their height, so the name and price under the
            // image decide the column height.
            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(height, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutOne.setLayoutParams(params1);
            layoutTwo.setLayoutParams(params1);
            layoutThree.setLayoutParams(params1);
        }
    }
}
