/*
 * Shows one category's devices as a grid of data-bound cells, one RepairEntity per cell, with each
 * cell's icon area sized from the screen width when its holder is created.
 */
package com.bravolia.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.BaseBindViewHolder;
import com.bravolia.base.BaseBindingAdapter;
import com.bravolia.databinding.ItemRepairItemBinding;
import com.bravolia.model.entity.RepairEntity;
import com.bravolia.util.AppTools;

import java.util.List;

/**
 * 子适配器
 */
public class NavRepairItemPageAdapter extends BaseBindingAdapter<RepairEntity, NavRepairItemPageAdapter.ItemViewHolder> {

    public NavRepairItemPageAdapter(Context context) {
        super(context);
    }

    @Override
    public ItemViewHolder onCreateVH(ViewGroup parent, int viewType) {
        ItemRepairItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_repair_item, parent, false);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindVH(ItemViewHolder holder, int position) {
        ItemRepairItemBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.setVariable(BR.itemEntity, mList.get(position));
        binding.executePendingBindings();
    }

    /**
     * 刷新数据
     */
    @Override
    public void resetData(List<RepairEntity> list) {
        // Clears first, so a null or empty list leaves the adapter empty; no observer is notified
        // here, and NavRepairRightPageAdapter fills it before attaching it to a RecyclerView.
        mList.clear();
        if (list == null || list.size() == 0) return;

        mList.addAll(list);
    }

    class ItemViewHolder extends BaseBindViewHolder<ItemRepairItemBinding> {

        public ItemViewHolder(ItemRepairItemBinding binding) {
            super(binding);
            //获取图片尺寸
            int width = context.getResources().getDisplayMetrics().widthPixels - AppTools.turnDipToPx(180, context);
            int height = (int) ((width * 1.0) / 3);

            //子项图片尺寸
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    height);
            // Example: on a 720px screen where 180dp comes back as 540px, width is 180 and the
            // icon area is full width by 60px.
            findViewById(R.id.layout_icon).setLayoutParams(layoutParams);
        }
    }
}
