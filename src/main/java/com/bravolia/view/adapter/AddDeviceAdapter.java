/*
 * Shows extra items as selectable buttons labelled with name and fee. The row whose extra name
 * equals the name passed to setChecked gets the blue selected style, and all other rows get the
 * grey style.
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
import com.bravolia.databinding.ItemAddDeviceBinding;
import com.bravolia.model.entity.RepairOrderInfoEntity;

public class AddDeviceAdapter extends BaseBindingAdapter<RepairOrderInfoEntity.ExtraItem, AddDeviceAdapter.ViewHolder> {

    /**
     * Selection is matched by extra name, not by position, so every item sharing the chosen name
     * is highlighted.
     */
    private String mExtraName = "-111";

    public AddDeviceAdapter(Context context) {
        super(context);
    }

    public void setChecked(String extraName) {
        mExtraName = extraName;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        ItemAddDeviceBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_add_device, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {

        ItemAddDeviceBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.setVariable(BR.itemExtra, mList.get(position));

        RepairOrderInfoEntity.ExtraItem model = mList.get(position);

        // For example, an extra named A with fee 20 is labelled "A￥20". An item named "其他" drops
        // the fee and shows only its name.
        String str = model.getExtraName() + "￥" + model.getExtraFee();
        if ("其他".equals(model.getExtraName())) {
            str = model.getExtraName();
        }

        // The branches below each set both text colour and background, because a recycled row may
        // still carry the other style.
        binding.itemChecked.setText(str);

        // 根据是否选中设置样式
        if (mExtraName.equals(model.getExtraName())) { // 当前项为选中项
            binding.itemChecked.setTextColor(context.getResources().getColor(R.color.white, null));
            binding.itemChecked.setBackgroundResource(R.drawable.shape_blue_button);
        } else {
            // 设置未选中状态的样式
            binding.itemChecked.setBackgroundResource(R.drawable.shape_gray_button);
            binding.itemChecked.setTextColor(context.getResources().getColor(R.color.color_444444, null));
        }
    }

    class ViewHolder extends BaseBindViewHolder<ItemAddDeviceBinding> {
        public ViewHolder(ItemAddDeviceBinding itemView) {
            super(itemView);
        }
    }
}
