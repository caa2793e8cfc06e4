/*
 * Lists a user's devices as rows showing the device code and its second-level name. The base
 * binding adapter holds the items, and onBindVH reads them by position into the inflated
 * item_equipment_number row.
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
import com.bravolia.databinding.ItemEquipmentNumberBinding;
import com.bravolia.model.entity.UserDeviceEntity;

public class ScanForSelectEquipmentNumberAdapter extends BaseBindingAdapter<UserDeviceEntity, ScanForSelectEquipmentNumberAdapter.ViewHolder> {

    public ScanForSelectEquipmentNumberAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        ItemEquipmentNumberBinding binding = (ItemEquipmentNumberBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_equipment_number, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        ItemEquipmentNumberBinding binding = DataBindingUtil.getBinding(holder.itemView);
        // Exposes the whole device entity to the layout's binding expressions, alongside the two
        // texts set directly below.
        binding.setVariable(BR.userDeviceEntity, mList.get(position));

        // Concatenating with "" makes the argument a String, so setText shows the code as text
        // rather than treating a numeric value as a string resource id.
        binding.itemTvNumber.setText(""+mList.get(position).getDeviceCode());
        binding.itemTvContent.setText(mList.get(position).getDevSecondName());
    }

    class ViewHolder extends BaseBindViewHolder<ItemEquipmentNumberBinding> {
        public ViewHolder(ItemEquipmentNumberBinding dataBinding) {
            super(dataBinding);
        }
    }
}
