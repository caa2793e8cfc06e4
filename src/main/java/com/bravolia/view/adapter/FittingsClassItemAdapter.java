/*
 * Shows ChildrenEntity items in cells whose icon area is sized from the screen width. onBindVH
 * only pushes the entity into the layout's binding variable and applies it at once. Each
 * ItemViewHolder sets the icon area's height a single time, when it is created.
 */
package com.bravolia.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.BaseBindViewHolder;
import com.bravolia.base.BaseBindingAdapter;
import com.bravolia.databinding.ItemFittingsclassItemBinding;
import com.bravolia.model.entity.ChildrenEntity;
import com.bravolia.util.AppTools;

import java.util.List;

public class FittingsClassItemAdapter extends BaseBindingAdapter<ChildrenEntity, FittingsClassItemAdapter.ItemViewHolder> {
    public FittingsClassItemAdapter(Context context) {
        super(context);
    }

    @Override
    public ItemViewHolder onCreateVH(ViewGroup parent, int viewType) {
        ItemFittingsclassItemBinding layoutBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_fittingsclass_item, parent, false);
        return new ItemViewHolder(layoutBinding);
    }

    @Override
    public void onBindVH(ItemViewHolder holder, int position) {
        ItemFittingsclassItemBinding layoutBinding = DataBindingUtil.getBinding(holder.itemView);
        layoutBinding.setVariable(BR.itemChildren, mList.get(position));
        // Applies the binding now instead of on the next frame, so a recycled row does not briefly
        // show the previous item.
        layoutBinding.executePendingBindings();
    }


    /**
     * 刷新全部数据
     */
    public void resetData(List<ChildrenEntity> list) {
        // Replaces the contents without notifying the RecyclerView, so a redraw has to be
        // requested separately. A null or empty list leaves it empty.
        mList.clear();
        if (list == null || list.size() == 0) {
            return;
        }
        mList.addAll(list);
    }

    class ItemViewHolder extends BaseBindViewHolder<ItemFittingsclassItemBinding> {
        /**
         * The height is computed in the constructor, so it is fixed per holder and rebinding does
         * not change it.
         */
        public ItemViewHolder(ItemFittingsclassItemBinding binding) {
            super(binding);
            //计算屏幕宽度，item宽度
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            int screenWidth = dm.widthPixels;
            int usableWidth = screenWidth - AppTools.turnDipToPx(30 * 6, context);//屏幕减，margin和padding
            // Example: on a screen 1080 px wide where 180 dp converts to 540 px, usableWidth is 540
            // and itemWidth is 180.
            int itemWidth = (int) (usableWidth * 1.0 / 3);//3个item
            // itemWidth becomes the icon area's height, one third of the usable width.
            // LinearLayout.LayoutParams assumes layout_icon sits in a LinearLayout.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemWidth);
            // The icon area gets full parent width and itemWidth as height; layout_icon has to
            // exist in item_fittingsclass_item for this lookup.
            findViewById(R.id.layout_icon).setLayoutParams(params);
        }
    }
}
