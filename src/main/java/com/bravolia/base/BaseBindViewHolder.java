/*
 * RecyclerView holder built on a row's data binding. The binding root becomes the itemView,
 * getBinding returns the binding for setting variables, and findViewById searches inside that
 * root, returning null for the id -1.
 */
package com.bravolia.base;

import android.databinding.ViewDataBinding;
import android.support.annotation.IdRes;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * base的Recycler通用ViewHolder
 * @param <V> 条目布局对应的 DataBinding 类型
 */
public class BaseBindViewHolder<V extends ViewDataBinding> extends RecyclerView.ViewHolder {
    protected V mDataBinding;
    public BaseBindViewHolder(V binding) {
        super(binding.getRoot());
        this.mDataBinding = binding;
    }

    public V getBinding() {
        return mDataBinding;
    }

    public <T extends View> T findViewById(@IdRes int id) {
        return id == -1 ? null:(T)mDataBinding.getRoot().findViewById(id);
    }
}
