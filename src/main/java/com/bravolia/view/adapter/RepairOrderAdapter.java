/*
 * Binds repair-order items into list rows showing the order number, a status label, the device
 * name, a joined address and the creation time. Each row also has one action button. The same
 * numeric status drives three switch helpers, which give the status text, the button label and the
 * button background, and the label then picks the text colour. A click on the button passes that
 * label and the row's item to a listener the caller registers, and the listener decides what the
 * label means.
 */
package com.bravolia.view.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.BaseBindViewHolder;
import com.bravolia.base.BaseBindingPageAdapter;
import com.bravolia.databinding.ItemRepairOrderBinding;
import com.bravolia.model.entity.RepairOrderEntity.OrderListItem;

import java.util.List;

public class RepairOrderAdapter extends BaseBindingPageAdapter<OrderListItem, RepairOrderAdapter.ViewHolder> {
    private OnButtonClickListener onButtonClickListener;
    public RepairOrderAdapter(Context context) {
        super(context);
    }

    /**
     * Returns the adapter's backing list itself rather than a copy, so changes made through it
     * show up the next time rows are bound.
     */
    public List<OrderListItem> getData() {
        return mList;
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        ItemRepairOrderBinding binding = (ItemRepairOrderBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_repair_order, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        // Gets the binding attached to the row view when onCreateVH inflated it.
        ItemRepairOrderBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.setVariable(BR.itemOrderList, mList.get(position));
        OrderListItem orderListItem = mList.get(position);
        binding.itemTvOrderid.setText("订单编号："+orderListItem.getId());
        String string = getOrderStatus(orderListItem.getStatus());
        binding.itemTvStatus.setText(string);
        binding.itemTvName.setText(orderListItem.getDevSecondName());
        // Province, city, district and street are joined with single spaces. A null part appears
        // as the text "null".
        binding.itemTvAddress.setText(orderListItem.getCustProvince()+" "+orderListItem.getCustCity()+ " "+orderListItem.getCustDistrict()+" "+orderListItem.getCustAddress());
        binding.itemTvTime.setText(orderListItem.getCreateTime());
        // Rows are recycled, so visibility is set again on every bind. The button is shown even
        // when its label is empty.
        binding.itemButton1.setVisibility(View.VISIBLE);
        // For status 50, 60, 70 or an unknown code, the resource id is 0, which removes the
        // background.
        binding.itemButton1.setBackgroundResource(getButtonBackground(orderListItem.getStatus()));
        String buttonType = getButtonType(orderListItem.getStatus(),orderListItem.getTotalPrice());
        // Only these exact labels change the text colour. The status-50 label contains the price
        // and matches no case, so it and the empty label get the layout's original colour.
        switch (buttonType){
            case "取消订单":
                binding.itemButton1.setTextColor(context.getResources().getColor(R.color.home_none_color,null));
                break;
            case "支付":
            case "评价":
            case "查看位置":
                binding.itemButton1.setTextColor(context.getResources().getColor(R.color.app_color,null));
                break;
            default:
                binding.itemButton1.setTextColor(holder.defaultButtonColors);
                break;
        }
        binding.itemButton1.setText(buttonType);
        // The lambda captures this row's label and item, so a click reports the values from this
        // bind. If no listener is set, the click does nothing.
        binding.itemButton1.setOnClickListener(v -> {
            if (onButtonClickListener != null) {
                onButtonClickListener.onButtonClick(buttonType,orderListItem);
            }
        });
    }

    /**
     * Maps a status to the button label. For example, status 50 with totalPrice 120.5 gives the
     * price label ending in "120.5", while 60, 70 and unknown codes give "".
     */
    private String getButtonType(int status,double totalPrice){
        switch (status) {
            case 10:
                return "取消订单";
            case 15:
            case 20:
            case 25:
                return "查看位置";
            case 30:
                return "支付";
            case 40:
                return "评价";
            case 50:
                return "合计支付："+totalPrice;
            case 60:
            case 70:
            default:
                return  "";
        }
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    public interface OnButtonClickListener{
        void onButtonClick(String buttonType,OrderListItem orderListItem);
    }
    class ViewHolder extends BaseBindViewHolder<ItemRepairOrderBinding> {
        /**
         * Holds the button's text colours read from the freshly inflated layout, before any bind
         * changes them. The default switch branch uses them to reset a recycled row that last
         * showed a coloured label.
         */
        final ColorStateList defaultButtonColors;
        public ViewHolder(ItemRepairOrderBinding dataBinding) {
            super(dataBinding);
            defaultButtonColors = dataBinding.itemButton1.getTextColors();
        }
    }

    /**
     * Status 10 gets the first button style and 15 through 40 get the second. All other codes get
     * 0.
     */
    private int getButtonBackground(int status){
        switch (status){
            case 10:
                return R.drawable.order_button_style1;
            case 15:
            case 20:
            case 25:
            case 30:
            case 40:
                return R.drawable.order_button_style2;
            case 50:
            case 60:
            case 70:
            default:
                return 0;
        }
    }

    /**
     * Codes not listed here return "", which leaves the status text blank.
     */
    private String getOrderStatus(int status){
        String string = "";
        switch (status){
            case 10:
                string = "待接单";
                break;
            case 15:
                string = "已接单";
                break;
            case 25:
            case 20:
                string = "维修中";
                break;
            case 30:
                string = "待支付";
                break;
            case 40:
                string = "待评价";
                break;
            case 50:
                string = "已完成";
                break;
            case 60:
                string = "已取消";
                break;
            case 70:
                string = "订单关闭";
                break;
        }
        return string;
    }
}
