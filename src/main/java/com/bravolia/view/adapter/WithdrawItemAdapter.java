/*
 * Binds withdrawal order entities to item_withdraw_order rows inflated with data binding. The list
 * itself lives in the base adapter's mList, and the type fixed at construction decides, for every
 * row, whether a check mark is drawn.
 */
package com.bravolia.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravolia.R;
import com.bravolia.base.BaseBindViewHolder;
import com.bravolia.base.BaseBindingAdapter;
import com.bravolia.databinding.ItemWithdrawOrderBinding;
import com.bravolia.model.entity.WithdrawOrderItemEntity;

import java.util.List;

/**
 * Orders of a withdrawal. Type 1 (picking orders) shows each row's check mark from its isSelect
 * flag; type 2 (a record's details) shows no mark.
 */
public class WithdrawItemAdapter extends BaseBindingAdapter<WithdrawOrderItemEntity, WithdrawItemAdapter.ViewHolder> {

    private int type;

    public WithdrawItemAdapter(int type, Context context) {
        super(context);
        this.type = type;
    }

    /**
     * Returns mList itself, not a copy, so the host reads or changes the very entities the rows
     * are bound from.
     */
    public List<WithdrawOrderItemEntity> getData() {
        return mList;
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; passing the parent
        // still applies the row's layout params.
        ItemWithdrawOrderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_withdraw_order,
                parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        ItemWithdrawOrderBinding binding = holder.getBinding();
        WithdrawOrderItemEntity item = mList.get(position);
        binding.tvDeviceName.setText(item.getDevSecondName());
        binding.tvOrderNo.setText(item.getOrderNo());
        binding.tvCreateTime.setText(item.getCreateTime());
        // Always two decimals, e.g. a fee of 12.5 shows as ￥12.50.
        binding.tvFee.setText("￥" + String.format("%.2f", item.getWithdrawFee()));
        // Every type other than 1 hides the mark, not only type 2.
        if (1 == type) {
            binding.ivCheck.setVisibility(View.VISIBLE);
            // Only isSelect equal to 1 counts as checked; any other value shows the empty box.
            binding.ivCheck.setImageResource(item.getIsSelect() == 1 ? R.mipmap.checked_icon : R.mipmap.no_checked_icon);
        } else {
            binding.ivCheck.setVisibility(View.GONE);
        }
    }

    class ViewHolder extends BaseBindViewHolder<ItemWithdrawOrderBinding> {
        public ViewHolder(ItemWithdrawOrderBinding binding) {
            super(binding);
        }
    }
}
