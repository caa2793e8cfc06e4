/*
 * Lists the parts chosen for a repair order with image, name, quantity, unit price and spec, plus
 * add and reduce buttons. The adapter never changes quantities itself; it reports "add" or
 * "reduce" with the row position to the one registered OnClickListener, which is expected to
 * update the data.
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
import com.bravolia.databinding.ItemSelectPartsBinding;
import com.bravolia.model.entity.RepairOrderInfoEntity;
import com.bravolia.util.ImageUtils;
import com.bravolia.util.ToastUtil;

/**
 * 配件采购
 */

public class PartsDataAdapter extends BaseBindingAdapter<RepairOrderInfoEntity.FittingsItem, PartsDataAdapter.ViewHolder> {

    /**
     * Optional; clicks are dropped while it is null.
     */
    private OnClickListener listener;

    public PartsDataAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        ItemSelectPartsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_select_parts, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindVH(PartsDataAdapter.ViewHolder holder, final int position) {
        ItemSelectPartsBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.setVariable(BR.itemFittings, mList.get(position));
        final RepairOrderInfoEntity.FittingsItem item=mList.get(position);
        ImageUtils.loadUrl(context, binding.itemIvImg, ImageView.ScaleType.CENTER_CROP, item.getFittingsIcon(), 0, 0);
        binding.itemTvName.setText(item.getFittingsName());
        // Appending an empty string turns the number into text, so setText shows it rather than
        // treating it as a resource id.
        binding.itemTvQuantity.setText(item.getFittingsNum()+"");
        binding.itemTvPrice.setText("￥"+item.getFittingsPerCost());
        binding.itemTvSpecifications.setText(item.getSkuName());

        // The position passed on is the one captured when this row was bound.
        binding.itemBtnAdd.setOnClickListener(view -> {
            if (listener != null)listener.onClick("add", position);
        });
        binding.itemBtnReduce.setOnClickListener(view -> {
            // A quantity of 1 or less stops here with a toast and the listener is not called, so
            // this button never asks to go below 1.
            if (item.getFittingsNum()<=1) {
                ToastUtil.showShort(context, "数量不能小于1");
                return;
            }
            if (listener != null)listener.onClick("reduce", position);
        });
    }

    class ViewHolder extends BaseBindViewHolder<ItemSelectPartsBinding> {

        public ViewHolder(ItemSelectPartsBinding binding) {
            super(binding);
        }
    }

    /**
     * 设置点击监听
     */
    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    public interface OnClickListener {
        /**
         * type is "add" or "reduce"; pos is the row's adapter position.
         */
        void onClick(String type, int pos);
    }
}
