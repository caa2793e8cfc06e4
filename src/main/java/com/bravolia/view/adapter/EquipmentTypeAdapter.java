/*
 * Shows RepairListEntity names as type chips, where the one whose name equals mName is
 * highlighted. setChecked records a name and refreshes every row. onBindVH colors each chip blue
 * with white text on a match and gray with dark text otherwise. resetData replaces the contents
 * and restores mName to its starting value, so no earlier choice carries over.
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
import com.bravolia.databinding.ItemRepairEquipmentTypeBinding;
import com.bravolia.model.entity.RepairListEntity;

import java.util.List;

/**
 * @Discription: TODO(设备类型适配器)
 */

public class EquipmentTypeAdapter extends BaseBindingAdapter<RepairListEntity, EquipmentTypeAdapter.ViewHolder> {

    /**
     * Holds a name, not an index, so any items sharing that name all appear selected.
     */
    private String mName = "-111";

    public EquipmentTypeAdapter(Context context) {
        super(context);
    }

    /**
     * A full refresh is needed because the row that lost the highlight is unknown.
     */
    public void setChecked(String name) {
        mName = name;
        notifyDataSetChanged();
    }

    /**
     * 刷新全部数据
     */
    public void resetData(List<RepairListEntity> list) {
        super.resetData(list);
        mName = "-111";
        mList.clear();
        // With null or an empty list, mList stays cleared and the list shows no chips.
        if (list != null && list.size() > 0){
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        ItemRepairEquipmentTypeBinding layoutBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_repair_equipment_type, parent, false);
        return new ViewHolder(layoutBinding);
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        ItemRepairEquipmentTypeBinding layoutBinding = DataBindingUtil.getBinding(holder.itemView);
        layoutBinding.setVariable(BR.itemRepairEntity, mList.get(position));
        RepairListEntity repairEntity = mList.get(position);
        layoutBinding.itemChecked.setText(repairEntity.getName());
        // Every bind sets both color and background, so recycled rows switch cleanly between the
        // two looks.
        if (mName.equals(repairEntity.getName())) {
            layoutBinding.itemChecked.setTextColor(context.getResources().getColor(R.color.white, null));
            layoutBinding.itemChecked.setBackgroundResource(R.drawable.shape_blue_button);
        } else {
            layoutBinding.itemChecked.setBackgroundResource(R.drawable.shape_gray_button);
            layoutBinding.itemChecked.setTextColor(context.getResources().getColor(R.color.color_444444, null));
        }
    }

    class ViewHolder extends BaseBindViewHolder<ItemRepairEquipmentTypeBinding> {

        public ViewHolder(ItemRepairEquipmentTypeBinding binding) {
            super(binding);
        }
    }
}
