/*
 * Binds each RepairEntity to a parts-class cell: it sets the binding variable, writes the name
 * straight into its text view, and loads the logo image. The base adapter supplies the list, and
 * the holder adds nothing to its parent, so this class keeps no state of its own and handles no
 * clicks.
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
import com.bravolia.databinding.ItemPartsClassBinding;
import com.bravolia.model.entity.RepairEntity;
import com.bravolia.util.ImageUtils;

public class HomePartsClassAdapter extends BaseBindingAdapter<RepairEntity, HomePartsClassAdapter.RightViewHolder> {

    public HomePartsClassAdapter(Context context) {
        super(context);
    }

    @Override
    public RightViewHolder onCreateVH(ViewGroup parent, int viewType) {
        ItemPartsClassBinding itemView = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_parts_class,
                parent, false);
        return new RightViewHolder(itemView);
    }

    @Override
    public void onBindVH(RightViewHolder holder, int position) {
        ItemPartsClassBinding itemView = DataBindingUtil.getBinding(holder.itemView);
        itemView.setVariable(BR.itemPartsClass, mList.get(position));
        // The name is written to the view directly, so it shows now. The binding variable set
        // above is applied on the next frame, because no executePendingBindings call follows.
        itemView.itemIvPartsName.setText(mList.get(position).getName());
        // The logo is centre-cropped, and R.mipmap.parts_a is passed for both trailing image
        // arguments of ImageUtils.loadUrl.
        ImageUtils.loadUrl(context, itemView.itemIvPartsImg, ImageView.ScaleType.CENTER_CROP, mList.get(position).getLogo(),
                R.mipmap.parts_a, R.mipmap.parts_a);
    }

    class RightViewHolder extends BaseBindViewHolder<ItemPartsClassBinding> {

        public RightViewHolder(ItemPartsClassBinding itemView) {
            super(itemView);
        }
    }
}
