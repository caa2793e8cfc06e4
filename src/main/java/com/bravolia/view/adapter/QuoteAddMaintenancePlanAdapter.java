/*
 * Shows the repair plans a device offers, each with its repair type, a price raised by a fixed
 * float fee and a description. The plan whose repair type equals the selected one is marked
 * checked. Selection comes from outside through setChecked, which rebinds every row, and the
 * adapter handles no taps itself.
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
import com.bravolia.databinding.ItemQuoteAddMaintenancePlanBinding;
import com.bravolia.model.entity.DeviceDetailsEntity;

/**
 * 维修报价单
 */
public class QuoteAddMaintenancePlanAdapter extends BaseBindingAdapter<DeviceDetailsEntity.DeviceSettingItem, QuoteAddMaintenancePlanAdapter.ViewHolder> {

    /**
     * Compared with each plan's fix type using equals, so it must never be null, and a plan only
     * matches by exact text.
     */
    private String mFixType="-111";//选择后为维修类型   未选择 即为 -111

    /**
     * The constructor always overwrites this default, and the value is added to every plan's fee.
     */
    private double mFloatFee=0.00;


    public QuoteAddMaintenancePlanAdapter(Context context,double floatFee) {
        super(context);
        this.mFloatFee=floatFee;
    }

    /**
     * Rebinds every row so only the plan with the new type shows the checked icon.
     */
    public void setChecked(String checked){
        this.mFixType=checked;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        ItemQuoteAddMaintenancePlanBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_quote_add_maintenance_plan, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindVH(ViewHolder holder, final int position) {
        ItemQuoteAddMaintenancePlanBinding binding = (ItemQuoteAddMaintenancePlanBinding) DataBindingUtil.getBinding(holder.itemView);
        binding.setVariable(BR.itemDeviceSetting, mList.get(position));

        DeviceDetailsEntity.DeviceSettingItem deviceSettingItem = mList.get(position);

        binding.itemTvName.setText(deviceSettingItem.getFixType());
        // The parentheses make the addition happen before string concatenation, so a fee of 80.0
        // with a float fee of 15.5 shows "￥95.5" rather than both numbers side by side.
        binding.itemTvPrice.setText("￥" + (deviceSettingItem.getFixFee()+mFloatFee));
        binding.itemTvContent.setText(deviceSettingItem.getDesc());

        // Both branches set the icon because rows are recycled.
        if (mFixType.equals(deviceSettingItem.getFixType())) {
            binding.itemIvChecked.setImageResource(R.mipmap.checked_icon);
        } else binding.itemIvChecked.setImageResource(R.mipmap.no_checked_icon);


    }

    class ViewHolder extends BaseBindViewHolder<ItemQuoteAddMaintenancePlanBinding> {

        public ViewHolder(ItemQuoteAddMaintenancePlanBinding binding) {
            super(binding);
        }

    }
}
