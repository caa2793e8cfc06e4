/*
 * Shows a paged list of parts orders as cards, each with a status label, creation time, item
 * count, paid total, a nested list of the order's parts and up to two action buttons chosen by the
 * order status code. onBindVH fills the card and builds a fresh PartsOrderItemAdapter for the
 * nested list. setButtonType then decides which buttons show and what text they carry. Button taps
 * go to the one OnButtonClickListener set through setOnButtonClickListener, along with the button
 * text and the order, so the receiver tells actions apart by that text. Tapping any nested part
 * opens PartsOrderDetailsActivity with the order id under "id".
 */
package com.bravolia.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.BaseBindViewHolder;
import com.bravolia.base.BaseBindingAdapter;
import com.bravolia.base.BaseBindingPageAdapter;
import com.bravolia.databinding.ItemPartsOrderBinding;
import com.bravolia.model.entity.PartsListEntity;
import com.bravolia.view.activity.PartsOrderDetailsActivity;

import java.util.List;

public class PartsOrderAdapter extends BaseBindingPageAdapter<PartsListEntity.PartsListItem, PartsOrderAdapter.ViewHolder> {

    /**
     * Shared by the button handlers of every card and read at click time, so a listener set after
     * binding still takes effect; while null, taps do nothing.
     */
    private OnButtonClickListener onButtonClickListener;

    public PartsOrderAdapter(Context context) {
        super(context);
    }

    /**
     * Returns the base class's backing list itself, so a caller that changes it must also notify
     * the adapter.
     */
    public List<PartsListEntity.PartsListItem> getData() {
        return mList;
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {

        ItemPartsOrderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_parts_order, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindVH(PartsOrderAdapter.ViewHolder holder, final int position) {
        // Gets back the binding attached to the row view in onCreateVH; the layout variable is set
        // for the layout's own expressions, and the fields below are filled by hand as well.
        ItemPartsOrderBinding binding = (ItemPartsOrderBinding) DataBindingUtil.getBinding(holder.itemView);
        binding.setVariable(BR.itemPartsList, mList.get(position));

        PartsListEntity.PartsListItem item = mList.get(position);

        // A status code outside 10 to 60 gives an empty label, so the status text shows blank.
        String orderStatus = getOrderStatus(item.getOrderStatus());
        binding.itemTvStatus.setText("" + orderStatus);
        binding.itemTvTime.setText(item.getCreateTime());
        // The count is the sub-item list size, so three parts show "共3件商品  合计：".
        binding.itemTvTotalNum.setText("共" + item.getSubItems().size() + "件商品  合计：");
        // The amount is appended as returned after the currency sign, so 99.5 shows as "￥99.5".
        binding.itemTvTotalPrice.setText("￥" + item.getFinalPaidAmount());


        // A new nested adapter is made on every bind, so a recycled card never keeps the previous
        // order's parts.
        PartsOrderItemAdapter partsOrderItemAdapter = new PartsOrderItemAdapter(context);

        binding.itemRvData.setLayoutManager(new LinearLayoutManager(context));
        binding.itemRvData.setAdapter(partsOrderItemAdapter);
        partsOrderItemAdapter.resetData(item.getSubItems());


        // Both buttons are hidden first because row views are recycled. setButtonType shows only
        // the buttons a status needs, and a code that matches no case leaves both hidden.
        binding.itemButton1.setVisibility(View.GONE);
        binding.itemButton2.setVisibility(View.GONE);

        setButtonType(binding, item);

        // The whole order is the target, so every nested row sends the same order id, and the
        // nested position is not used.
        partsOrderItemAdapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(context, PartsOrderDetailsActivity.class);
                intent.putExtra("id", item.getOrderId());
                context.startActivity(intent);
            }
        });
    }

    /**
     * Each case sets the visibility, text and click handler of the buttons it uses. Handlers are
     * set again on every bind so a recycled view no longer holds one that captured another order.
     * Status 50 shows no button. Each button's text is also the action key passed to the listener,
     * so renaming a label changes what the listener receives.
     */
    private void setButtonType(ItemPartsOrderBinding binding, PartsListEntity.PartsListItem item) {
        switch (item.getOrderStatus()) {
            case 10://待付款
                binding.itemButton1.setVisibility(View.VISIBLE);
                binding.itemButton2.setVisibility(View.VISIBLE);
                binding.itemButton1.setText("取消订单");
                binding.itemButton2.setText("支付");

                binding.itemButton1.setOnClickListener(view -> {
                    if (onButtonClickListener != null)
                        onButtonClickListener.onButtonClick("取消订单", item);
                });
                binding.itemButton2.setOnClickListener(view -> {
                    if (onButtonClickListener != null)
                        onButtonClickListener.onButtonClick("支付", item);
                });

                break;
            case 20://待发货
                binding.itemButton1.setVisibility(View.VISIBLE);
                binding.itemButton2.setVisibility(View.GONE);
                binding.itemButton1.setText("申请退款");
                binding.itemButton1.setOnClickListener(view -> {
                    if (onButtonClickListener != null)
                        onButtonClickListener.onButtonClick("申请退款", item);
                });
                break;
            case 30://待收货
                binding.itemButton1.setVisibility(View.VISIBLE);
                binding.itemButton2.setVisibility(View.VISIBLE);
                binding.itemButton1.setText("查看物流");
                binding.itemButton2.setText("确认收货");

                binding.itemButton1.setOnClickListener(view -> {
                    if (onButtonClickListener != null)
                        onButtonClickListener.onButtonClick("查看物流", item);
                });
                binding.itemButton2.setOnClickListener(view -> {
                    if (onButtonClickListener != null)
                        onButtonClickListener.onButtonClick("确认收货", item);
                });
                break;
            case 40://待评价
                binding.itemButton1.setVisibility(View.VISIBLE);
                binding.itemButton2.setVisibility(View.VISIBLE);
                binding.itemButton1.setText("查看物流");
                binding.itemButton2.setText("评价");

                binding.itemButton1.setOnClickListener(view -> {
                    if (onButtonClickListener != null)
                        onButtonClickListener.onButtonClick("查看物流", item);
                });
                binding.itemButton2.setOnClickListener(view -> {
                    if (onButtonClickListener != null)
                        onButtonClickListener.onButtonClick("评价", item);
                });
                break;
            case 50://已完成
                binding.itemButton1.setVisibility(View.GONE);
                binding.itemButton2.setVisibility(View.GONE);
                break;
            case 60://已取消
                binding.itemButton1.setVisibility(View.VISIBLE);
                binding.itemButton2.setVisibility(View.GONE);
                binding.itemButton1.setText("删除订单");
                binding.itemButton1.setOnClickListener(view -> {
                    if (onButtonClickListener != null)
                        onButtonClickListener.onButtonClick("删除订单", item);
                });
                break;
        }
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    /**
     * Maps a code to the same label as the inline comments above. There is no default branch, so
     * any other code returns "".
     */
    private String getOrderStatus(int value) {
        String str = "";
        switch (value) {
            case 10://待付款
                str = "待付款";
                break;
            case 20://待发货
                str = "待发货";
                break;
            case 30://待收货
                str = "待收货";
                break;
            case 40://待评价
                str = "待评价";
                break;
            case 50://已完成
                str = "已完成";
                break;
            case 60://已取消
                str = "已取消";
                break;
        }
        return str;
    }

    /**
     * The button's display text is the only thing that tells the receiver which action was tapped.
     */
    public interface OnButtonClickListener {
        void onButtonClick(String text, PartsListEntity.PartsListItem item);
    }

    class ViewHolder extends BaseBindViewHolder<ItemPartsOrderBinding> {
        public ViewHolder(ItemPartsOrderBinding binding) {
            super(binding);
        }
    }
}
