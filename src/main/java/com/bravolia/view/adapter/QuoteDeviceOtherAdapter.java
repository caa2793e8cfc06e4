/*
 * Lists the extra charges on a repair quote, each with a name, a count and a fee, and puts a
 * delete icon on every row. The adapter removes nothing itself. A tap only passes the row position
 * to the OnDeleteClickListener, and nothing in this adapter changes on delete.
 */
package com.bravolia.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.BaseBindViewHolder;
import com.bravolia.base.BaseBindingAdapter;
import com.bravolia.databinding.ItemQuoteDeviceOtherBinding;
import com.bravolia.model.entity.RepairOrderInfoEntity;

/**
 * 维修报价单
 */
public class QuoteDeviceOtherAdapter extends BaseBindingAdapter<RepairOrderInfoEntity.ExtraItem, QuoteDeviceOtherAdapter.ViewHolder> {
    private OnDeleteClickListener deleteListener;

    public QuoteDeviceOtherAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        ItemQuoteDeviceOtherBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_quote_device_other, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindVH(ViewHolder holder, final int position) {
        ItemQuoteDeviceOtherBinding binding = (ItemQuoteDeviceOtherBinding) DataBindingUtil.getBinding(holder.itemView);
        binding.setVariable(BR.itemAddExtra, mList.get(position));

        RepairOrderInfoEntity.ExtraItem extraItem = mList.get(position);
        binding.itemTvName.setText(extraItem.getExtraName());
        // A count of 3 shows as "x3". The fee below is appended as returned after the currency
        // sign.
        binding.itemTvNum.setText("x" + extraItem.getExtraNum());
        binding.itemTvPrice.setText("￥" + extraItem.getExtraFee());

        // The handler is set again on each bind, and it reports the position from that bind, which
        // goes stale if rows shift without a rebind.
        binding.itemIvDelete.setOnClickListener(view -> {
            if (deleteListener != null)
                deleteListener.deleteClick(position);
        });
    }

    /**
     * Holds one listener, replacing any earlier one. While null, delete taps are ignored.
     */
    public void setOnDeleteClickListener(OnDeleteClickListener deleteListener) {//监听事件
        this.deleteListener = deleteListener;
    }

    /**
     * Receives the adapter index of the tapped row as of its last bind.
     */
    public interface OnDeleteClickListener {
        void deleteClick(int position);
    }

    class ViewHolder extends BaseBindViewHolder<ItemQuoteDeviceOtherBinding> {

        public ViewHolder(ItemQuoteDeviceOtherBinding binding) {
            super(binding);
        }

    }
}
