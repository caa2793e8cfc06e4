/*
 * Lists the extra items on a repair order, one row each, showing the extra's name, its quantity
 * and its fee. The rows use the item_addequipment_detailed_other layout, and the base binding
 * adapter holds the items.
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
import com.bravolia.databinding.ItemAddequipmentDetailedOtherBinding;
import com.bravolia.model.entity.RepairOrderInfoEntity;

public class SeeAddEquipmentDetailedAdapter extends BaseBindingAdapter<RepairOrderInfoEntity.ExtraItem, SeeAddEquipmentDetailedAdapter.ViewHolder> {

    public SeeAddEquipmentDetailedAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        ItemAddequipmentDetailedOtherBinding binding = (ItemAddequipmentDetailedOtherBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_addequipment_detailed_other, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        ItemAddequipmentDetailedOtherBinding binding = DataBindingUtil.getBinding(holder.itemView);
        // Exposes the extra item to the layout's binding expressions. The three texts are still
        // set directly below.
        binding.setVariable(BR.itemAddExtra, mList.get(position));
        RepairOrderInfoEntity.ExtraItem extraItem = mList.get(position);
        binding.itemTvName.setText(extraItem.getExtraName());
        // The quantity is appended to the Chinese "quantity:" prefix. A count of 3 shows with 3
        // after the colon.
        binding.itemTvNum.setText("数量："+extraItem.getExtraNum());
        // The fee is shown as Java formats the number after the yuan sign, with no rounding, so
        // 15.5 becomes "￥15.5".
        binding.itemTvPrice.setText("￥"+extraItem.getExtraFee());
    }

    class ViewHolder extends BaseBindViewHolder<ItemAddequipmentDetailedOtherBinding> {
        public ViewHolder(ItemAddequipmentDetailedOtherBinding dataBinding) {
            super(dataBinding);
        }
    }
}
