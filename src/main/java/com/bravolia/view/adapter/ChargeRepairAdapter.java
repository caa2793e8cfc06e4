/*
 * Lists a device's repair settings with name, description and a computed price. The price uses a
 * float fee and a rate that can be replaced through resetData. There is no selection. Only the
 * first row gets a different background.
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
import com.bravolia.databinding.ItemChargeRepairBinding;
import com.bravolia.model.entity.DeviceDetailsEntity;

public class ChargeRepairAdapter extends BaseBindingAdapter<DeviceDetailsEntity.DeviceSettingItem, ChargeRepairAdapter.ViewHolder> {

    private double mFloatFee;
    private double mAddRate;

    public ChargeRepairAdapter(Context context, double mFloatFee, double mAddRate) {
        super(context);
        this.mFloatFee = mFloatFee;
        this.mAddRate = mAddRate;
    }

    /**
     * Replaces both pricing inputs and redraws all rows, so every displayed price is recomputed
     * from each item's fix fee.
     */
    public void resetData(double mFloatFee, double mAddRate){
        this.mFloatFee = mFloatFee;
        this.mAddRate = mAddRate;
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        ItemChargeRepairBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_charge_repair, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        ItemChargeRepairBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.setVariable(BR.itemDeviceSetting, mList.get(position));

        binding.itemTvName.setText(mList.get(position).getFixType());
        // Same formula as AddMaintenancePlanAdapter. For example, fee 80, float 0 and rate 1.0
        // display "￥80.0".
        binding.itemTvPrice.setText("￥" + (mList.get(position).getFixFee() + mFloatFee) * mAddRate);

        binding.itemTvContent.setText(mList.get(position).getDesc());

        // Only position 0 gets the line drawable. Every other row gets a plain colour, and both
        // branches reset the style on recycled views.
        if (position == 0) {
            binding.llBg.setBackgroundResource(R.drawable.shape_line_bg);
        } else {
            binding.llBg.setBackgroundColor(context.getResources().getColor(R.color.liner, null));
        }
    }

    class ViewHolder extends BaseBindViewHolder<ItemChargeRepairBinding> {
        public ViewHolder(ItemChargeRepairBinding itemView) {
            super(itemView);
        }
    }
}
