/*
 * Lists confirmed parts with image, name, quantity, price and specification. It reports plus and
 * minus taps to one listener as "add" or "reduce" with the row position. The adapter never changes
 * quantities itself. The listener must update the item and refresh the list for the new number to
 * appear.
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
import com.bravolia.databinding.ItemConfirmPartsBinding;
import com.bravolia.model.entity.FittingsSubmitEntity;
import com.bravolia.util.ImageUtils;
import com.bravolia.util.ToastUtil;

public class ConfirmOrderDetailsAdapter extends BaseBindingAdapter<FittingsSubmitEntity, ConfirmOrderDetailsAdapter.ViewHolder> {

    private OnClickListener listener;

    public void setOnClickListener(OnClickListener listener){
        this.listener = listener;
    }

    public ConfirmOrderDetailsAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        ItemConfirmPartsBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_confirm_parts, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {

        ItemConfirmPartsBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.setVariable(BR.itemFittingsSubmit, mList.get(position));

        FittingsSubmitEntity model = mList.get(position);

        ImageUtils.loadUrl(context, binding.itemIvImg, ImageView.ScaleType.CENTER_CROP, model.getFittingsHeadImg(), 0, 0);
        binding.itemTvName.setText(model.getFittingsName());
        // Appending an empty string turns the number into text. This makes setText use the
        // CharSequence overload rather than treating the value as a resource ID.
        binding.itemTvQuantity.setText(model.getQuantity() + "");
        binding.itemTvPrice.setText("￥" + model.getSkuSalesPrice());
        binding.itemTvSpecifications.setText(model.getSkuName());

        // The position captured at bind time is what the listener receives. With no listener set,
        // the tap does nothing.
        binding.itemBtnAdd.setOnClickListener(v->{
            if (listener != null){
                listener.onClick("add", position);
            }
        });

        binding.itemBtnReduce.setOnClickListener(v->{
            // Reducing is stopped here with a toast when quantity is 1 or less. Only quantities of
            // 2 or more reach the listener as "reduce".
            if (model.getQuantity() <= 1){
                ToastUtil.showShort(context, "数量不能小于1");
                return;
            }
            if (listener != null){
                listener.onClick("reduce", position);
            }
        });

    }


    class ViewHolder extends BaseBindViewHolder<ItemConfirmPartsBinding> {
        public ViewHolder(ItemConfirmPartsBinding itemView) {
            super(itemView);
        }
    }

    public interface OnClickListener{
        void onClick(String type, int pos);
    }

}
