/*
 * Shows RepairEntity items as labels, each styled by a selection flag kept in the entity's icon
 * field. resetData replaces the contents and getData exposes the live list. Callers change
 * selection by editing entities and rebinding.
 */
package com.bravolia.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.BaseBindViewHolder;
import com.bravolia.base.BaseBindingAdapter;
import com.bravolia.databinding.ItemSkillsBinding;
import com.bravolia.model.entity.RepairEntity;

import java.util.List;

/**
 * 描述：SkillsAdapter
 */
public class SkillsAdapter extends BaseBindingAdapter<RepairEntity,SkillsAdapter.ViewHolder>{


    private int addressID = -100;

    public SkillsAdapter(Context context) {
        super(context);
    }

    /**
     * Clears first, so a null or empty input leaves no rows; otherwise the list becomes a copy of
     * the given items.
     */
    @Override
    public void resetData(List<RepairEntity> tempList) {
        mList.clear();
        if (tempList == null || tempList.size() == 0) {
            notifyDataSetChanged();
            return;
        }
        mList.addAll(tempList);
        notifyDataSetChanged();
    }

    /**
     * Returns the backing list itself; edits to it appear only after a notify call.
     */
    public List<RepairEntity> getData(){
        return mList;
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        ItemSkillsBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_skills,
                parent,
                false);
        return new ViewHolder(dataBinding);
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        ItemSkillsBinding dataBinding = DataBindingUtil.getBinding(holder.itemView);
        dataBinding.setVariable(BR.itemRepairEntity, mList.get(position));
        dataBinding.itemChecked.setText(mList.get(position).getName());
        // Selection is the string "true" in the icon field. null and any other value give the gray
        // style, and calling equals on the literal avoids a NullPointerException when the icon is
        // null.
        if ("true".equals(mList.get(position).getIcon())) {
            // The two-argument getColor needs API 23; a null theme resolves the color without
            // theme attributes.
            dataBinding.itemChecked.setTextColor(context.getResources().getColor(R.color.white,null));
            dataBinding.itemChecked.setBackgroundResource(R.drawable.shape_blue_other);
        } else {
            dataBinding.itemChecked.setBackgroundResource(R.drawable.shape_gray);
            dataBinding.itemChecked.setTextColor(context.getResources().getColor(R.color.black,null));
        }
    }

    class ViewHolder extends BaseBindViewHolder<ItemSkillsBinding>{

        public ViewHolder(ItemSkillsBinding binding) {
            super(binding);
        }
    }
}
