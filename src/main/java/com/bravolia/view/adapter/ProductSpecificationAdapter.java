/*
 * Shows a product's SKU options as chips and highlights the one whose name equals the selected
 * name. setChecked stores that name and rebinds every row, so selection is by name, not position,
 * and two SKUs with the same name would both be highlighted. The adapter handles no taps, so the
 * caller must call setChecked itself.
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
import com.bravolia.databinding.ItemSpecificationsBinding;
import com.bravolia.model.entity.SkuItemEntity;

/**
 * 商品规格
 */
public class ProductSpecificationAdapter extends BaseBindingAdapter<SkuItemEntity, ProductSpecificationAdapter.ViewHolder> {

    /**
     * The starting value "-111" highlights nothing unless some SKU name is that exact string. The
     * field must stay non-null, since each bind calls equals on it.
     */
    private String mSkuName="-111";

    public ProductSpecificationAdapter(Context context) {
        super(context);
    }

    /**
     * Rebinds every row so the old chip loses its highlight and the new one gains it. A null
     * argument makes the next bind throw.
     */
    public void setChecked(String checked){
        this.mSkuName=checked;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        ItemSpecificationsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_specifications, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindVH(ViewHolder holder, final int position) {
        ItemSpecificationsBinding binding = (ItemSpecificationsBinding) DataBindingUtil.getBinding(holder.itemView);
        binding.setVariable(BR.itemSkuItemEntity, mList.get(position));

        SkuItemEntity skuItemEntity = mList.get(position);
        binding.itemChecked.setText(skuItemEntity.getSkuName());
        // Both branches set text color and background because rows are recycled. getColor with a
        // theme argument needs API level 23 or later.
        if (mSkuName.equals(skuItemEntity.getSkuName())){
            binding.itemChecked.setTextColor(context.getResources().getColor(R.color.white,null));
            binding.itemChecked.setBackgroundResource(R.drawable.shape_blue);
        }else {
            binding.itemChecked.setBackgroundResource(R.drawable.shape_gray);
            binding.itemChecked.setTextColor(context.getResources().getColor(R.color.black,null));
        }

    }

    class ViewHolder extends BaseBindViewHolder<ItemSpecificationsBinding> {

        public ViewHolder(ItemSpecificationsBinding binding) {
            super(binding);
        }

    }
}
