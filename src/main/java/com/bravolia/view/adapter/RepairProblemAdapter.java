/*
 * Shows a list of article items as one-line rows holding only the title. It inflates
 * item_repair_problem for each new row and fills it in onBindVH.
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
import com.bravolia.databinding.ItemRepairProblemBinding;
import com.bravolia.model.entity.ArticleListEntity;

public class RepairProblemAdapter extends BaseBindingAdapter<ArticleListEntity.ArticleItem, RepairProblemAdapter.ViewHolder> {

    public RepairProblemAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        ItemRepairProblemBinding binding = (ItemRepairProblemBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_repair_problem, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        // Gets the binding that was attached to the row view during onCreateVH inflation.
        ItemRepairProblemBinding binding = DataBindingUtil.getBinding(holder.itemView);
        // The item is passed to the layout variable, and the title is also set directly on the
        // text view below.
        binding.setVariable(BR.itemArticle, mList.get(position));
        binding.itemProblem.setText(mList.get(position).getTitle());
    }

    class ViewHolder extends BaseBindViewHolder<ItemRepairProblemBinding> {
        public ViewHolder(ItemRepairProblemBinding dataBinding) {
            super(dataBinding);
        }
    }
}
