/*
 * Shows RepairEntity names as selectable chips, with one name highlighted at a time. setChecked
 * stores the chosen name in mName and redraws. onBindVH compares each item's name against mName to
 * pick a blue chip with white text or a gray chip with dark text. resetData swaps the list and
 * puts mName back to its initial value.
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
import com.bravolia.databinding.ItemRepairEquipmentBinding;
import com.bravolia.model.entity.RepairEntity;

import java.util.List;

/**
 * @Discription: TODO(设备名称适配器)
 */

public class EquipmentNameAdapter extends BaseBindingAdapter<RepairEntity, EquipmentNameAdapter.ViewHolder> {
    /**
     * Selection is by name, not by position, so items with equal names are highlighted together.
     */
    private String mName = "-111";

    public EquipmentNameAdapter(Context context) {
        super(context);
    }


    /**
     * Redraws the whole list because the position of the previous highlight is not tracked.
     */
    public void setChecked(String name) {
        mName = name;
        notifyDataSetChanged();
    }

    /**
     * 刷新全部数据
     */
    public void resetData(List<RepairEntity> list) {
        super.resetData(list);
        mName = "-111";
        mList.clear();
        // A null or empty list leaves the adapter empty.
        if (list != null && list.size() > 0){
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        ItemRepairEquipmentBinding layoutBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_repair_equipment, parent, false);
        return new ViewHolder(layoutBinding);
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        ItemRepairEquipmentBinding layoutBinding = DataBindingUtil.getBinding(holder.itemView);
        layoutBinding.setVariable(BR.itemRepairEntity, mList.get(position));
        RepairEntity repairEntity = mList.get(position);
        layoutBinding.itemChecked.setText(repairEntity.getName());
        // Both branches set text color and background, so a recycled row never keeps the other
        // chip's look.
        if (mName.equals(repairEntity.getName())) {
            layoutBinding.itemChecked.setTextColor(context.getResources().getColor(R.color.white, null));
            layoutBinding.itemChecked.setBackgroundResource(R.drawable.shape_blue_button);
        } else {
            layoutBinding.itemChecked.setBackgroundResource(R.drawable.shape_gray_button);
            layoutBinding.itemChecked.setTextColor(context.getResources().getColor(R.color.color_444444, null));
        }
    }

    class ViewHolder extends BaseBindViewHolder<ItemRepairEquipmentBinding> {

        public ViewHolder(ItemRepairEquipmentBinding binding) {
            super(binding);
        }
    }
}
