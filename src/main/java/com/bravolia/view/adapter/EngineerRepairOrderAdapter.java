/*
 * Renders an engineer's repair orders as paged rows and turns each order's status code into a
 * label, an optional hang reason and up to two action buttons. onBindVH hides both buttons, then
 * getOrderStatus picks the status text and setButtonFlag shows and labels the buttons that fit the
 * status. Each button tap calls OnButtonClickListener with the button's own label as the action
 * type plus the order, so the listener tells actions apart by that string. getData exposes the
 * backing list to the host.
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
import com.bravolia.base.BaseBindingPageAdapter;
import com.bravolia.databinding.ItemRepairOrderBinding;
import com.bravolia.model.entity.RepairOrderEntity;

import java.util.List;

/**
 * @Discription: TODO(工程师订单适配器)
 */

public class EngineerRepairOrderAdapter extends BaseBindingPageAdapter<RepairOrderEntity.OrderListItem, EngineerRepairOrderAdapter.ViewHolder> {

    public EngineerRepairOrderAdapter(Context context) {
        super(context);
    }

    /**
     * Returns mList itself, not a copy, so changes the caller makes show up in the adapter's data.
     */
    public List<RepairOrderEntity.OrderListItem> getData() {
        return mList;
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        ItemRepairOrderBinding layoutBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_repair_order, parent, false);
        return new ViewHolder(layoutBinding);
    }

    @Override
    public void onBindVH(ViewHolder holder, final int position) {
        ItemRepairOrderBinding layoutBinding = DataBindingUtil.getBinding(holder.itemView);
        layoutBinding.setVariable(BR.itemOrderList, mList.get(position));
        RepairOrderEntity.OrderListItem orderListItem = mList.get(position);
        // Both buttons start hidden; setButtonFlag below then sets the visibility of each one for
        // the status.
        layoutBinding.itemButton1.setVisibility(View.GONE);
        layoutBinding.itemButton2.setVisibility(View.GONE);
        layoutBinding.itemTvOrderid.setText("订单编号：" + orderListItem.getId());
        // getOrderStatus returns an empty string for codes it does not list, leaving the status
        // view blank.
        String orderStatus = getOrderStatus(orderListItem.getStatus());
        layoutBinding.itemTvStatus.setText(orderStatus);
        layoutBinding.itemTvName.setText(orderListItem.getDevSecondName());
        // Unlike the receiving list, this address line also ends with the street part from
        // getCustAddress.
        layoutBinding.itemTvAddress.setText(orderListItem.getCustProvince() + " " + orderListItem.getCustCity() + " " + orderListItem.getCustDistrict() + " " + orderListItem.getCustAddress());
        layoutBinding.itemTvTime.setText(orderListItem.getCreateTime());
        setButtonFlag(orderListItem, layoutBinding);
        // 25: 挂起
        if (25 == orderListItem.getStatus()) {
            layoutBinding.tvItemHangReason.setVisibility(View.VISIBLE);
            // A pendingType of 0 gets a fixed text about waiting for parts; any other value shows
            // getPendingReason after the same prefix.
            if (orderListItem.getPendingType() == 0) {
                layoutBinding.tvItemHangReason.setText("挂起原因：等待配件到货");
            } else {
                layoutBinding.tvItemHangReason.setText("挂起原因：" + orderListItem.getPendingReason());
            }
        } else {
            layoutBinding.tvItemHangReason.setVisibility(View.GONE);
        }
    }

    /**
     * Chooses buttons by status code. 15 shows cancel and depart. 20 shows hang and repair quote.
     * 25 shows only button 2 as repair quote, and 30 shows only button 2 as modify quote. 50 turns
     * button 1 into a price label. Every other code hides both. Each listener sends the button's
     * label string, so the host must compare against these exact texts.
     */
    private void setButtonFlag(final RepairOrderEntity.OrderListItem orderListItem, ItemRepairOrderBinding layoutBinding) {
        switch (orderListItem.getStatus()) {
            case 15://已接单
                layoutBinding.itemButton1.setVisibility(View.VISIBLE);
                layoutBinding.itemButton2.setVisibility(View.VISIBLE);
                layoutBinding.itemButton1.setText("取消接单");
                layoutBinding.itemButton2.setText("出发");
                layoutBinding.itemButton1.setOnClickListener(v -> {
                    if (onButtonClickListener != null) {
                        onButtonClickListener.onButtonClick("取消接单", orderListItem);
                    }
                });
                layoutBinding.itemButton2.setOnClickListener(v -> {
                    if (onButtonClickListener != null) {
                        onButtonClickListener.onButtonClick("出发", orderListItem);
                    }
                });

                break;
            case 30://待支付
                layoutBinding.itemButton1.setVisibility(View.GONE);
                layoutBinding.itemButton2.setVisibility(View.VISIBLE);
                layoutBinding.itemButton2.setText("修改报价");
                layoutBinding.itemButton2.setOnClickListener(v -> {
                    if (onButtonClickListener != null) {
                        onButtonClickListener.onButtonClick("修改报价", orderListItem);
                    }
                });
                break;
            case 25://挂起
                layoutBinding.itemButton1.setVisibility(View.GONE);
                layoutBinding.itemButton2.setVisibility(View.VISIBLE);
                layoutBinding.itemButton2.setText("维修报价");
                layoutBinding.itemButton2.setOnClickListener(v -> {
                    if (onButtonClickListener != null) {
                        onButtonClickListener.onButtonClick("维修报价", orderListItem);
                    }
                });
                break;
            case 20://维修中
                layoutBinding.itemButton1.setVisibility(View.VISIBLE);
                layoutBinding.itemButton2.setVisibility(View.VISIBLE);
                layoutBinding.itemButton1.setText("挂起");
                layoutBinding.itemButton2.setText("维修报价");
                layoutBinding.itemButton1.setOnClickListener(v -> {
                    if (onButtonClickListener != null) {
                        onButtonClickListener.onButtonClick("挂起", orderListItem);
                    }
                });
                layoutBinding.itemButton2.setOnClickListener(v -> {
                    if (onButtonClickListener != null) {
                        onButtonClickListener.onButtonClick("维修报价", orderListItem);
                    }
                });
                break;
            // Completed orders use button 1 only as a total-price label. Its click listener is
            // cleared here.
            case 50://已完成
                layoutBinding.itemButton1.setVisibility(View.VISIBLE);
                layoutBinding.itemButton2.setVisibility(View.GONE);
                layoutBinding.itemButton1.setBackgroundResource(R.color.white);
                layoutBinding.itemButton1.setOnClickListener(null);
                // getTotalPrice is concatenated as it is, with no formatting of the amount.
                layoutBinding.itemButton1.setText("合计支付：" + orderListItem.getTotalPrice());
                break;
            // Covers 40, 60, 70 and any unknown code: the row shows no actions.
            default:
                layoutBinding.itemButton1.setVisibility(View.GONE);
                layoutBinding.itemButton2.setVisibility(View.GONE);
                break;
        }
    }


    class ViewHolder extends BaseBindViewHolder<ItemRepairOrderBinding> {

        public ViewHolder(ItemRepairOrderBinding binding) {
            super(binding);
        }
    }

    /**
     * Maps status codes to display labels. 20 and 25 share one label, so the hang state shows only
     * through the reason line set in onBindVH.
     */
    private String getOrderStatus(int status) {
        switch (status) {
            case 15:
                return "已接单";
            case 50:
                return "已完成";
            case 30:
                return "待支付";
            case 70:
                return "订单关闭";
            case 40:
                return "待评价";
            case 60:
                return "已取消";
            case 20:
            case 25:
                return "维修中";
            default:
                return "";
        }
    }

    private OnButtonClickListener onButtonClickListener;

    /**
     * type is the Chinese button label passed in setButtonFlag, not a code, so renaming a label
     * changes what the host receives.
     */
    public interface OnButtonClickListener {
        void onButtonClick(String type, RepairOrderEntity.OrderListItem orderListItem);
    }

    /**
     * A replaced or cleared listener also applies to rows already bound, because each lambda reads
     * this field at click time.
     */
    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }


}
