/*
 * Read-only list of the parts on a repair order, showing each item's image, name, unit price, spec
 * and labeled quantity. Unlike PartsDataAdapter it has no buttons or listener, and each value is
 * set directly on the binding's views after the item is set as a binding variable.
 */
package com.bravolia.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.BaseBindViewHolder;
import com.bravolia.base.BaseBindingAdapter;
import com.bravolia.databinding.ItemPartsDetailedBinding;
import com.bravolia.model.entity.RepairOrderInfoEntity;
import com.bravolia.util.ImageUtils;

/**
 * 配件明细
 */

public class PartsDetailedAdapter extends BaseBindingAdapter<RepairOrderInfoEntity.FittingsItem, PartsDetailedAdapter.ViewHolder> {

    public PartsDetailedAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        ItemPartsDetailedBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_parts_detailed, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindVH(PartsDetailedAdapter.ViewHolder holder, int position) {
        ItemPartsDetailedBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.setVariable(BR.itemFittings, mList.get(position));
        RepairOrderInfoEntity.FittingsItem item=mList.get(position);
        ImageUtils.loadUrl(context, binding.itemIvImg, ImageView.ScaleType.CENTER_CROP, item.getFittingsIcon(), 0, 0);
        binding.itemTvName.setText(item.getFittingsName());
        binding.itemTvPrice.setText("￥"+item.getFittingsPerCost());
        // String concatenation turns the value into text, so a null spec name shows as the word
        // null.
        binding.itemTvSpecifications.setText(item.getSkuName()+"");
        // The quantity is shown after a label as plain text.
        binding.itemTvQuantity.setText("数量："+item.getFittingsNum());
    }

    class ViewHolder extends BaseBindViewHolder<ItemPartsDetailedBinding> {

        public ViewHolder(ItemPartsDetailedBinding binding) {
            super(binding);
        }
    }
}
