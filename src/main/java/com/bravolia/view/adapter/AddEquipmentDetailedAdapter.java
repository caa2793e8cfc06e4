/*
 * Fills read-only rows of extra items with name, quantity and fee. There is no selection or click
 * handling.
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
import com.bravolia.databinding.ItemAddequipmentDetailedBinding;
import com.bravolia.model.entity.RepairOrderInfoEntity;

public class AddEquipmentDetailedAdapter extends BaseBindingAdapter<RepairOrderInfoEntity.ExtraItem, AddEquipmentDetailedAdapter.ViewHolder> {

    public AddEquipmentDetailedAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        ItemAddequipmentDetailedBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_addequipment_detailed, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {

        ItemAddequipmentDetailedBinding binding = DataBindingUtil.getBinding(holder.itemView);
        // The item is bound to the layout variable, and the three text views are also set directly
        // below.
        binding.setVariable(BR.itemAddExtra, mList.get(position));

        RepairOrderInfoEntity.ExtraItem model = mList.get(position);

        binding.itemTvName.setText(model.getExtraName());
        // For example, quantity 3 and fee 20 show as "x3" and "￥20". The fee is printed as-is,
        // with no multiplication by quantity.
        binding.itemTvNum.setText("x" + model.getExtraNum());
        binding.itemTvPrice.setText("￥" + model.getExtraFee());

    }

    class ViewHolder extends BaseBindViewHolder<ItemAddequipmentDetailedBinding> {
        public ViewHolder(ItemAddequipmentDetailedBinding itemView) {
            super(itemView);
        }
    }
}
