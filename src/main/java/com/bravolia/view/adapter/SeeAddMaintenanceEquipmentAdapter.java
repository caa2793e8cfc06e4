/*
 * Lists the confirmed repair entries of an order, showing the device's two-level name, the repair
 * type, a scaled discount and a derived price. The float fee and add rate are fixed when the
 * adapter is built and are applied the same way to every row's fixed price.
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
import com.bravolia.databinding.ItemQuoteAddMaintenanceEquipmentOtherBinding;
import com.bravolia.model.entity.RepairOrderInfoEntity;

public class SeeAddMaintenanceEquipmentAdapter extends BaseBindingAdapter<RepairOrderInfoEntity.ConfirmInfoItem, SeeAddMaintenanceEquipmentAdapter.ViewHolder> {

    /**
     * Added to each row's fixed price before the rate is applied.
     */
    private double mFloatFee;
    /**
     * Multiplier applied to the sum of the fixed price and the float fee.
     */
    private double mAddRate;
    public SeeAddMaintenanceEquipmentAdapter(Context context, double floatFee, double addRate) {
        super(context);
        mFloatFee = floatFee;
        mAddRate = addRate;
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        ItemQuoteAddMaintenanceEquipmentOtherBinding binding = (ItemQuoteAddMaintenanceEquipmentOtherBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_quote_add_maintenance_equipment_other, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        ItemQuoteAddMaintenanceEquipmentOtherBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.setVariable(BR.itemConfirmInfo, mList.get(position));
        RepairOrderInfoEntity.ConfirmInfoItem confirmInfoItem = mList.get(position);
        binding.itemTvName.setText(confirmInfoItem.getDevFirstName() + " - " + confirmInfoItem.getDevSecondName());
        binding.itemTvType.setText(confirmInfoItem.getFixType());
        //折扣乘以10后显示
        binding.itemTvNum.setText(confirmInfoItem.getDiscount()*10.0+"");
        // For example, fixPrice 100, floatFee 20 and addRate 1.5 give (100 + 20) × 1.5 = 180.0,
        // shown as "￥180.0". No rounding is done, so other inputs can show long decimal tails. A
        // discount of 0.8 likewise shows as "8.0".
        binding.itemTvPrice.setText("￥"+((confirmInfoItem.getFixPrice() + mFloatFee)*mAddRate ));
    }

    class ViewHolder extends BaseBindViewHolder<ItemQuoteAddMaintenanceEquipmentOtherBinding> {
        public ViewHolder(ItemQuoteAddMaintenanceEquipmentOtherBinding dataBinding) {
            super(dataBinding);
        }
    }
}
