/*
 * Binds part items into paged list rows with an image, name and lowest price, plus an add button.
 * The type passed in at construction decides the button icon. A tap on the button hands the row's
 * entity to a listener the caller registers.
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
import com.bravolia.base.BaseBindingPageAdapter;
import com.bravolia.databinding.ItemSearchNamePartsBinding;
import com.bravolia.model.entity.FittingsItemEntity;
import com.bravolia.util.ImageUtils;

public class SearchNamePartsAdapter extends BaseBindingPageAdapter<FittingsItemEntity, SearchNamePartsAdapter.ViewHolder> {
    /**
     * Fixed for the adapter's lifetime. Only the value 2 changes how rows look.
     */
    private int mType;
    private OnAddClickListener addClickListener;
    public SearchNamePartsAdapter(Context context, int type) {
        super(context);
        mType = type;
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        ItemSearchNamePartsBinding binding = (ItemSearchNamePartsBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_search__name_parts, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        ItemSearchNamePartsBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.setVariable(BR.itemFittingsItemEntity, mList.get(position));
        FittingsItemEntity entity = mList.get(position);
        // Loads the head image into the row's image view, cropped to fill it.
        ImageUtils.loadUrl(context,binding.itemIvImg, ImageView.ScaleType.CENTER_CROP,entity.getHeadImg(),0,0);
        binding.itemTvName.setText(entity.getName());
        // The minimum price is appended after the yuan sign as Java formats it, so 25.0 shows as
        // "￥25.0".
        binding.itemTvPrice.setText("￥"+entity.getMinPrice());
        // mType never changes, so either every row gets the cart icon or none do. Recycled rows
        // therefore never need their icon reset.
        if (2 == mType){
            binding.itemBtnAdd.setImageResource(R.mipmap.add_shopping_cart_icon);
        }
        // The lambda captures this row's entity, and with no listener set the tap is ignored.
        binding.itemBtnAdd.setOnClickListener(v -> {
            if (null != addClickListener){
                addClickListener.onAddClick(entity);
            }
        });
    }

    public void setOnAddClickListener(OnAddClickListener addClickListener){
        this.addClickListener = addClickListener;
    }

    public interface OnAddClickListener{
        void onAddClick(FittingsItemEntity entity);
    }

    class ViewHolder extends BaseBindViewHolder<ItemSearchNamePartsBinding> {
        public ViewHolder(ItemSearchNamePartsBinding dataBinding) {
            super(dataBinding);
        }
    }
}
