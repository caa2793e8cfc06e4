/*
 * Lists the repair items on a repair quote, one row per confirmed item, with the device's two name
 * parts joined by " - ", the repair type and a computed price. The float fee and rate given at
 * construction apply to every row. Type 1 makes rows deletable, with the delete icon passing the
 * row position to the OnDeleteClickListener. Any other type hides the icon and makes the list
 * display-only.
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
import com.bravolia.databinding.ItemQuoteAddMaintenanceEquipmentBinding;
import com.bravolia.model.entity.RepairOrderInfoEntity;

/**
 * 维修报价单
 */
public class QuoteAddMaintenanceEquipmentAdapter extends BaseBindingAdapter<RepairOrderInfoEntity.ConfirmInfoItem, QuoteAddMaintenanceEquipmentAdapter.ViewHolder> {
    private OnDeleteClickListener deleteListener;
    /**
     * Added to each item's repair price before the rate is applied.
     */
    private double mFloatFee;
    /**
     * Multiplies the price after the float fee has been added.
     */
    private double mAddRate;
    private int mType;//1 时可删除

    public QuoteAddMaintenanceEquipmentAdapter(Context context,int type, double floatFee,double addRate) {
        super(context);

        this.mFloatFee = floatFee;
        this.mAddRate = addRate;
        this.mType =type;
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        ItemQuoteAddMaintenanceEquipmentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_quote_add_maintenance_equipment, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindVH(ViewHolder holder, final int position) {
        ItemQuoteAddMaintenanceEquipmentBinding binding = (ItemQuoteAddMaintenanceEquipmentBinding) DataBindingUtil.getBinding(holder.itemView);
        binding.setVariable(BR.itemConfirmInfo, mList.get(position));

        RepairOrderInfoEntity.ConfirmInfoItem confirmInfoItem = mList.get(position);
        binding.itemTvName.setText(confirmInfoItem.getDevFirstName() + " - " + confirmInfoItem.getDevSecondName());
        binding.itemTvNum.setText(confirmInfoItem.getFixType());

        // The price is (fixPrice + floatFee) * addRate. For example, 100 plus 20 gives 120, and
        // times 1.5 gives 180.0, shown as "￥180.0". The double is printed with no rounding or
        // formatting.
        double mPrice=confirmInfoItem.getFixPrice() + mFloatFee;

        binding.itemTvPrice.setText("￥" + mPrice*mAddRate);


        if (1 == mType) {
            binding.itemTvPrice.setTextColor(context.getResources().getColor(R.color.color_FF7F00, null));
            // The position is captured at bind time, so if rows are removed without a rebind, a
            // later tap reports the old index.
            binding.itemIvDelete.setOnClickListener(view -> {
                if (deleteListener != null)
                    deleteListener.deleteClick(position);
            });
        } else {
            // A right padding of 20 pixels is applied only in read-only mode, where the delete
            // icon is gone.
            binding.itemTvPrice.setPadding(0, 0, 20, 0);
            binding.itemTvPrice.setTextColor(context.getResources().getColor(R.color.black, null));
            binding.itemIvDelete.setVisibility(View.GONE);
        }
    }

    /**
     * Holds one listener, replacing any earlier one. While null, delete taps are ignored.
     */
    public void setOnDeleteClickListener(OnDeleteClickListener deleteListener) {//监听事件
        this.deleteListener = deleteListener;
    }

    public interface OnDeleteClickListener {
        void deleteClick(int position);
    }

    class ViewHolder extends BaseBindViewHolder<ItemQuoteAddMaintenanceEquipmentBinding> {

        public ViewHolder(ItemQuoteAddMaintenanceEquipmentBinding binding) {
            super(binding);
        }

    }
}
