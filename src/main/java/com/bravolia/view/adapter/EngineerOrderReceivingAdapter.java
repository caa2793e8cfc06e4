/*
 * Lists orders the engineer can take, one row per CanReceiveListEntity.ItemReceiveList, on top of
 * the paging base adapter. onBindVH writes the creation time, the device name and a province, city
 * and district line. A tap on the receive button hands the order id to the listener set through
 * setOnViewClickListener. With no listener set, the tap does nothing.
 */
package com.bravolia.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.BaseBindViewHolder;
import com.bravolia.base.BaseBindingPageAdapter;
import com.bravolia.databinding.ItemOrderreceivingEngineerBinding;
import com.bravolia.model.entity.CanReceiveListEntity;

public class EngineerOrderReceivingAdapter extends BaseBindingPageAdapter<CanReceiveListEntity.ItemReceiveList, EngineerOrderReceivingAdapter.ViewHolder> {
    public EngineerOrderReceivingAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        ItemOrderreceivingEngineerBinding layoutBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_orderreceiving_engineer, parent, false);
        return new ViewHolder(layoutBinding);
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        ItemOrderreceivingEngineerBinding layoutBinding = DataBindingUtil.getBinding(holder.itemView);
        layoutBinding.setVariable(BR.itemReceiveListEnty, mList.get(position));
        // The item is read once into a local, so the click lambda captures the entity itself and
        // needs no second list lookup.
        CanReceiveListEntity.ItemReceiveList itemReceiveList = mList.get(position);
        layoutBinding.itemTvTime.setText(itemReceiveList.getCreateTime());
        layoutBinding.itemTvName.setText(itemReceiveList.getDevSecondName());
        // Address parts are joined with single spaces; by Java string concatenation a null part
        // would show as the text null.
        layoutBinding.itemTvAddress.setText(itemReceiveList.getCustProvince() + " " + itemReceiveList.getCustCity() + " " + itemReceiveList.getCustDistrict());
        layoutBinding.tvItemOrderReceivid.setOnClickListener(v -> {
            if (listener != null) {
                listener.onOrderReceivid(itemReceiveList.getId());
            }
        });
    }

    class ViewHolder extends BaseBindViewHolder<ItemOrderreceivingEngineerBinding> {
        public ViewHolder(ItemOrderreceivingEngineerBinding itemView) {
            super(itemView);
        }
    }

    /**
     * 自定义接口回调
     */
    private OnViewClickListener listener;

    /**
     * Replaces any earlier listener; passing null makes the receive button do nothing.
     */
    public void setOnViewClickListener(OnViewClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callback the hosting screen implements to act on a chosen order; it receives only the order
     * id.
     */
    public interface OnViewClickListener {
        void onOrderReceivid(long id);
    }
}
