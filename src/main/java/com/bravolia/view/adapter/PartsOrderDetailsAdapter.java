/*
 * Lists the parts of one order on its detail screen, showing image, name, unit price, spec name
 * and quantity. The order status is fixed at construction and decides, for every row alike,
 * whether the after-sales button row shows; only statuses 40 and 50 show it. Tapping the button
 * opens AfterSalesActivity with that part's fittings id under "id".
 */
package com.bravolia.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.BaseBindViewHolder;
import com.bravolia.base.BaseBindingAdapter;
import com.bravolia.databinding.ItemPartsOrderDetailsDatasBinding;
import com.bravolia.model.entity.FittingsSubmitEntity;
import com.bravolia.util.ImageUtils;
import com.bravolia.view.activity.AfterSalesActivity;

public class PartsOrderDetailsAdapter extends BaseBindingAdapter<FittingsSubmitEntity, PartsOrderDetailsAdapter.ViewHolder> {

    /**
     * One status code for the whole list. There is no setter, so a status change needs a new
     * adapter.
     */
    private int status;

    public PartsOrderDetailsAdapter(Context context, int status) {
        super(context);
        this.status = status;
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        ItemPartsOrderDetailsDatasBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_parts_order_details_datas, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindVH(PartsOrderDetailsAdapter.ViewHolder holder, final int position) {
        ItemPartsOrderDetailsDatasBinding binding = (ItemPartsOrderDetailsDatasBinding) DataBindingUtil.getBinding(holder.itemView);
        binding.setVariable(BR.itemPartsData, mList.get(position));

        FittingsSubmitEntity entity = mList.get(position);

        // The image is center-cropped, and the two trailing zeros are passed unchanged to
        // ImageUtils.
        ImageUtils.loadUrl(context, binding.itemIvImg, ImageView.ScaleType.CENTER_CROP, entity.getFittingsHeadImg(), 0, 0);
        binding.itemTvName.setText(entity.getFittingsName());
        binding.itemTvPrice.setText("￥" + entity.getSkuSalesPrice());
        binding.itemTvSpecifications.setText("" + entity.getSkuName());
        binding.itemTvNum.setText("x" + entity.getQuantity());


        // Visibility is set in both branches because rows are recycled. Status 40 or 50 shows the
        // row, and any other code, such as 30, hides it.
        if (status != 40 && 50 != status) {
            binding.llButton1.setVisibility(View.GONE);
        } else {
            binding.llButton1.setVisibility(View.VISIBLE);
        }

        // The listener is set on every bind so a recycled row opens the part it now shows. It
        // stays attached even while the row is hidden.
        binding.tvButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AfterSalesActivity.class);
                intent.putExtra("id", entity.getFittingsId());
                context.startActivity(intent);
            }
        });
    }


    class ViewHolder extends BaseBindViewHolder<ItemPartsOrderDetailsDatasBinding> {
        public ViewHolder(ItemPartsOrderDetailsDatasBinding binding) {
            super(binding);
        }
    }
}
