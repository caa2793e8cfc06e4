/*
 * Drives the left first-level menu of ChildrenEntity items, where the selected row and its two
 * neighbours carry distinct SelectedFlag values for drawing. mPos holds the selected index, mIndex
 * the row above it flagged NONE_TOP, and mLast the row below it flagged NONE_BOTTOM; -1 means
 * none. resetData selects the first row, and resPos moves the selection through notifyItemBg
 * before redrawing.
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
import com.bravolia.databinding.ItemFittingsLeftBinding;
import com.bravolia.model.entity.ChildrenEntity;

import java.util.List;

/**
 * @Discription: TODO(配件一级菜单适配器)
 */

public class FittingsLeftAdapter extends BaseBindingAdapter<ChildrenEntity, BaseBindViewHolder> {

    private int mPos = -1;
    private int mIndex = -1;
    private int mLast = -1;

    public FittingsLeftAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseBindViewHolder onCreateVH(ViewGroup parent, int viewType) {
        ItemFittingsLeftBinding layoutBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_fittings_left, parent, false);
        return new BaseBindViewHolder(layoutBinding);
    }

    @Override
    public void onBindVH(BaseBindViewHolder holder, int position) {
        ItemFittingsLeftBinding layoutBinding = DataBindingUtil.getBinding(holder.itemView);
        layoutBinding.setVariable(BR.itemChildren, mList.get(position));
        layoutBinding.executePendingBindings();
    }


    /**
     * 刷新全部数据
     */
    public void resetData(List<ChildrenEntity> list) {
        if (list == null || list.size() == 0)
            return;
        // Flags are set on the incoming list before it goes to super.resetData, so the first draw
        // already shows row 0 selected and row 1 flagged below it.
        mPos = 0;
        mIndex = -1;
        mLast = -1;
        list.get(mPos).setSelectedFlag(ChildrenEntity.SelectedFlag.SELECTED);
        if (list.size() > 1) {
            list.get(1).setSelectedFlag(ChildrenEntity.SelectedFlag.NONE_BOTTOM);
            mLast = 1;
        }
        super.resetData(list);
    }

    public void resPos(int pos) {
        // Choosing the row that is already selected changes nothing.
        if (pos == mPos) {
            return;
        }
        // notifyItemBg must run before mPos changes, because it first clears the flag on the old
        // mPos.
        notifyItemBg(pos);
        mPos = pos;
        notifyDataSetChanged();
    }

    private void notifyItemBg(int pos) {
        // The old flags are cleared first, so only the new selected row and its neighbours keep a
        // flag other than NONE.
        if (mPos != -1) {
            getItem(mPos).setSelectedFlag(ChildrenEntity.SelectedFlag.NONE);
        }
        if (mIndex != -1) {
            getItem(mIndex).setSelectedFlag(ChildrenEntity.SelectedFlag.NONE);
        }
        if (mLast != -1) {
            getItem(mLast).setSelectedFlag(ChildrenEntity.SelectedFlag.NONE);
        }
        // Example: with 5 rows and pos 2, row 1 becomes NONE_TOP, row 3 NONE_BOTTOM and row 2
        // SELECTED. For pos 0, left is -1, and for pos 4, right equals 5, so the missing neighbour
        // is skipped.
        int count = getItemCount();
        int left = pos - 1;
        int right = pos + 1;

        if (left != -1) {
            getItem(left).setSelectedFlag(ChildrenEntity.SelectedFlag.NONE_TOP);
            mIndex = left;
        }
        if (right != count) {
            getItem(right).setSelectedFlag(ChildrenEntity.SelectedFlag.NONE_BOTTOM);
            mLast = right;
        }
        getItem(pos).setSelectedFlag(ChildrenEntity.SelectedFlag.SELECTED);
    }
}
