/*
 * Binds shopping-cart entries into rows with an image, name, unit price, spec name, quantity and a
 * checked icon. Each row has four controls: add, reduce, delete and spec. Each control reports a
 * fixed action word and the row position to one listener set by the caller, which performs the
 * change. The adapter itself never changes the list or the quantities.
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
import com.bravolia.databinding.ItemShoppingCartBinding;
import com.bravolia.model.entity.FittingsCartEntity;
import com.bravolia.util.ImageUtils;
import com.bravolia.util.ToastUtil;

public class ShoppingCartAdapter extends BaseBindingAdapter<FittingsCartEntity.FittingsCartItem, ShoppingCartAdapter.ViewHolder> {
    /**
     * A single listener handles all four row actions and tells them apart by the type string.
     */
    private OnClickListener listener;
    public ShoppingCartAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        ItemShoppingCartBinding binding = (ItemShoppingCartBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_shopping_cart, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        ItemShoppingCartBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.setVariable(BR.itemFittingsCart, mList.get(position));
        FittingsCartEntity.FittingsCartItem itemEntity = mList.get(position);
        ImageUtils.loadUrl(context,binding.itemIvImg, ImageView.ScaleType.CENTER_CROP,itemEntity.getHeadImg(),0,0);
        binding.itemTvName.setText(itemEntity.getName());
        binding.itemTvPrice.setText("￥"+itemEntity.getSkuSalesPrice());
        // Concatenating with "" ensures a String reaches setText, and a null spec name shows as
        // "null".
        binding.itemTvSpecifications.setText(""+itemEntity.getSkuName());
        binding.tvRequestQuantity.setText(""+itemEntity.getQuantity());
        // Both branches set the icon, so a recycled row never keeps the previous item's checked
        // state.
        if (!itemEntity.isSelect()){
            binding.itemIvChecked.setImageResource(R.mipmap.no_checked_icon);
        }else {
            binding.itemIvChecked.setImageResource(R.mipmap.checked_icon);
        }
        // Each lambda reports the position captured at this bind. If the list changes without the
        // row being bound again, the listener gets the old position.
        binding.btnAdd.setOnClickListener(v -> {
            if (null != listener){
                listener.onClick("add",position);
            }
        });
        binding.btnReduce.setOnClickListener(v -> {
            // Checked before the listener is called, so a quantity of 1 or less never reaches it.
            // The user gets a short toast saying the quantity cannot be below 1.
            if (itemEntity.getQuantity() <= 1){
                ToastUtil.showShort(context,"数量不能小于1");
                return;
            }
            if (null != listener){
                listener.onClick("reduce",position);
            }
        });
        // Delete is passed straight to the listener without confirmation. Any prompt is left to
        // the listener.
        binding.ivDelete.setOnClickListener(v -> {
            if (null != listener){
                listener.onClick("delete",position);
            }
        });

        // Tapping the spec text reports "spec", so the listener can offer a different spec for
        // this entry.
        binding.itemTvSpecifications.setOnClickListener(v -> {
            if (null != listener){
                listener.onClick("spec",position);
            }
        });
    }

    public void setOnClickListener(OnClickListener listener){
        this.listener = listener;
    }

    public interface OnClickListener{
        void onClick(String type, int position);
    }
    class ViewHolder extends BaseBindViewHolder<ItemShoppingCartBinding> {
        public ViewHolder(ItemShoppingCartBinding dataBinding) {
            super(dataBinding);
        }
    }
}
