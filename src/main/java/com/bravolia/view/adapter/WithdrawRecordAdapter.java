/*
 * Binds paged withdrawal record items from BaseBindingPageAdapter's mList to item_withdraw_record
 * rows. Numeric codes become labels: payType picks the account name, and status picks both the
 * text and its colour.
 */
package com.bravolia.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bravolia.R;
import com.bravolia.base.BaseBindViewHolder;
import com.bravolia.base.BaseBindingPageAdapter;
import com.bravolia.databinding.ItemWithdrawRecordBinding;
import com.bravolia.model.entity.WithdrawRecordListEntity;

/**
 * Paged withdrawal records: account type, time, amount and status (0 提现中, 1 提现成功, else 提现失败).
 */
public class WithdrawRecordAdapter extends BaseBindingPageAdapter<WithdrawRecordListEntity.WithdrawRecordListItem, WithdrawRecordAdapter.ViewHolder> {

    public WithdrawRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        ItemWithdrawRecordBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_withdraw_record,
                parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        ItemWithdrawRecordBinding binding = holder.getBinding();
        WithdrawRecordListEntity.WithdrawRecordListItem item = mList.get(position);
        // Only 20 means Alipay; 10 and any other code show as 银行卡.
        binding.tvPayType.setText(20 == item.getPayType() ? "支付宝" : "银行卡");
        binding.tvCreateTime.setText(item.getCreateTime());
        // Rounded to two decimals, e.g. an amount of 100 shows as ￥100.00.
        binding.tvFee.setText("￥" + String.format("%.2f", item.getWithdrawFee()));
        if (0 == item.getStatus()) {
            binding.tvStatus.setText("提现中");
            // Pending is orange, success black and failure red, so the state reads at a glance.
            binding.tvStatus.setTextColor(context.getResources().getColor(R.color.color_FF7F00));
        } else if (1 == item.getStatus()) {
            binding.tvStatus.setText("提现成功");
            binding.tvStatus.setTextColor(context.getResources().getColor(R.color.black));
        } else {
            binding.tvStatus.setText("提现失败");
            binding.tvStatus.setTextColor(context.getResources().getColor(R.color.red));
        }
    }

    class ViewHolder extends BaseBindViewHolder<ItemWithdrawRecordBinding> {
        public ViewHolder(ItemWithdrawRecordBinding binding) {
            super(binding);
        }
    }
}
