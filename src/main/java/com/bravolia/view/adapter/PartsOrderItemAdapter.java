/*
 * Fills the read-only rows for the parts inside one order card. Each row shows the part image,
 * name, unit price after a currency sign, spec name and quantity prefixed by "x". It keeps no
 * state beyond the base class's list and context and sets no click handlers of its own;
 * PartsOrderAdapter makes one per card and registers the item click through the base class.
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
import com.bravolia.databinding.ItemPartsOrderDatasItemBinding;
import com.bravolia.model.entity.FittingsSubmitEntity;
import com.bravolia.util.ImageUtils;

public class PartsOrderItemAdapter extends BaseBindingAdapter<FittingsSubmitEntity, PartsOrderItemAdapter.ViewHolder> {

    public PartsOrderItemAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        ItemPartsOrderDatasItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_parts_order_datas_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindVH(PartsOrderItemAdapter.ViewHolder holder, final int position) {
        ItemPartsOrderDatasItemBinding binding = (ItemPartsOrderDatasItemBinding) DataBindingUtil.getBinding(holder.itemView);
        binding.setVariable(BR.itemPartsData, mList.get(position));

        FittingsSubmitEntity entity = mList.get(position);

        // Center-cropped image load, with the two trailing zeros passed unchanged to ImageUtils.
        ImageUtils.loadUrl(context, binding.itemIvImg, ImageView.ScaleType.CENTER_CROP, entity.getFittingsHeadImg(), 0, 0);
        binding.itemTvName.setText(entity.getFittingsName());
        binding.itemTvPrice.setText("￥" + entity.getSkuSalesPrice());
        // Concatenating with "" turns the value into text, so a null spec name shows as "null"
        // instead of an empty field.
        binding.itemTvSpecifications.setText("" + entity.getSkuName());
        // A quantity of 2 shows as "x2".
        binding.itemTvNum.setText("x" + entity.getQuantity());
    }


    class ViewHolder extends BaseBindViewHolder<ItemPartsOrderDatasItemBinding> {
        public ViewHolder(ItemPartsOrderDatasItemBinding binding) {
            super(binding);
        }
    }
}
