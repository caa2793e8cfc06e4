/*
 * Lists a device's repair settings as selectable buttons priced with a float fee and a rate fixed
 * in the constructor. setChecked stores a fix type and redraws every row. Rows whose fix type
 * equals that value get the blue selected style, and the rest get the grey style.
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
import com.bravolia.databinding.ItemAddMaintenancePlanBinding;
import com.bravolia.model.entity.DeviceDetailsEntity;

public class AddMaintenancePlanAdapter extends BaseBindingAdapter<DeviceDetailsEntity.DeviceSettingItem, AddMaintenancePlanAdapter.ViewHolder> {

    /**
     * mFloatFee and mAddRate are set only in the constructor. Unlike ChargeRepairAdapter, this
     * class has no method to change them afterwards.
     */
    private double mFloatFee;
    private double mAddRate;
    private String mFixType = "-111";

    public AddMaintenancePlanAdapter(Context context, double mFloatFee, double mAddRate) {
        super(context);
        this.mFloatFee = mFloatFee;
        this.mAddRate = mAddRate;
    }

    /**
     * Matching is by fix type string, so items that share a fix type are all shown as selected
     * together.
     */
    public void setChecked(String fixType){
        mFixType = fixType;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        ItemAddMaintenancePlanBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_add_maintenance_plan, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {

        ItemAddMaintenancePlanBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.setVariable(BR.itemDeviceSetting, mList.get(position));

        DeviceDetailsEntity.DeviceSettingItem model = mList.get(position);

        // Price is (fixFee + floatFee) * addRate, printed as a double. For example, fee 100, float
        // 20 and rate 1.5 give "Type￥180.0", with no rounding to two decimals.
        String str = model.getFixType() + "￥" + (model.getFixFee() + mFloatFee) * mAddRate;
        binding.itemChecked.setText(str);

        // 根据是否选中设置样式
        if (mFixType.equals(model.getFixType())) { // 当前项为选中项
            binding.itemChecked.setTextColor(context.getResources().getColor(R.color.white, null));
            binding.itemChecked.setBackgroundResource(R.drawable.shape_blue_button);
        } else {
            // 设置未选中状态的样式
            binding.itemChecked.setBackgroundResource(R.drawable.shape_gray_button);
            binding.itemChecked.setTextColor(context.getResources().getColor(R.color.color_444444, null));
        }

    }

    class ViewHolder extends BaseBindViewHolder<ItemAddMaintenancePlanBinding> {
        public ViewHolder(ItemAddMaintenancePlanBinding itemView) {
            super(itemView);
        }
    }
}
