/*
 * Keeps the left category list, where one entry is selected and its neighbors above and below
 * carry edge flags, tracked by three positions. resetData selects the first entry; resPos moves
 * the selection by clearing the old flags, setting new ones on the entities and redrawing every
 * row.
 */
package com.bravolia.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.BaseBindViewHolder;
import com.bravolia.base.BaseBindingAdapter;
import com.bravolia.databinding.ItemRepairLeftBinding;
import com.bravolia.model.entity.RepairListEntity;

import java.util.List;

/**
 * 左侧列表页
 */
public class NavRepairLeftPageAdapter extends BaseBindingAdapter<RepairListEntity, BaseBindViewHolder> {

    /**
     * Selected position; -1 until a non-empty list is set.
     */
    private int mPos = -1;

    /**
     * Position flagged NONE_TOP just above the selection, or -1.
     */
    private int mIndex = -1;

    /**
     * Position flagged NONE_BOTTOM just below the selection, or -1.
     */
    private int mLast = -1;

    public NavRepairLeftPageAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseBindViewHolder onCreateVH(ViewGroup parent, int viewType) {
        ItemRepairLeftBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_repair_left, parent, false);
        return new BaseBindViewHolder<>(binding);
    }

    @Override
    public void onBindVH(final BaseBindViewHolder holder, int position) {
        ItemRepairLeftBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.setVariable(BR.itemListEntity, mList.get(position));
        binding.executePendingBindings();
    }

    @Override
    public void resetData(List<RepairListEntity> list) {
        // A null or empty list is ignored; the current list and selection stay as they were.
        if (list == null || list.size() == 0) return;

        mPos = 0;
        // Nothing sits above position 0, so there is no NONE_TOP entry; with a single item mLast
        // also stays -1.
        mIndex = -1;
        mLast = -1;
        //默认选择第一个
        list.get(0).setSelectedFlag(RepairListEntity.SelectedFlag.SELECTED);
        if (list.size() > 1) {
            list.get(1).setSelectedFlag(RepairListEntity.SelectedFlag.NONE_BOTTOM);
            mLast = 1;
        }
        super.resetData(list);
    }

    public void resPos(int pos) {
        if (pos == mPos)
            return;
        // Must run before mPos changes, because notifyItemBg clears the flag at the old mPos.
        notifyItemBg(pos);
        this.mPos = pos;
        notifyDataSetChanged();
    }

    /**
     * 刷新子项的位置
     */
    private void notifyItemBg(int pos) {
        if (mPos != -1) {
            getItem(mPos).setSelectedFlag(RepairListEntity.SelectedFlag.NONE);
        }

        if (mIndex != -1) {
            getItem(mIndex).setSelectedFlag(RepairListEntity.SelectedFlag.NONE);
        }

        if (mLast != -1) {
            getItem(mLast).setSelectedFlag(RepairListEntity.SelectedFlag.NONE);
        }

        int itemCount = getItemCount();
        // Example: with 5 items and pos 2, entry 1 gets NONE_TOP, entry 3 NONE_BOTTOM and entry 2
        // SELECTED; at pos 0 or 4 one neighbor is skipped and its field keeps the old position,
        // already reset to NONE above.
        int index = pos - 1;
        int last = pos + 1;

        if (index != -1) {
            getItem(index).setSelectedFlag(RepairListEntity.SelectedFlag.NONE_TOP);
            mIndex = index;
        }

        if (last != itemCount) {
            getItem(last).setSelectedFlag(RepairListEntity.SelectedFlag.NONE_BOTTOM);
            mLast = last;
        }

        getItem(pos).setSelectedFlag(RepairListEntity.SelectedFlag.SELECTED);
    }
}
