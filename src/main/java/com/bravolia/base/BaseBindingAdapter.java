package com.bravolia.base;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * base的Recycler适配器
 * Holds the rows in mList and reports a tap on a row's root view to the item click listener.
 * @param <T> 数据类型
 * @param <VH> ViewHolder 类型
 */
public abstract class BaseBindingAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected Context context;
    protected List<T> mList = new ArrayList<>();
    protected OnItemClickListener listener;

    public BaseBindingAdapter(Context context) {
        this.context = context;
    }

    public abstract VH onCreateVH(ViewGroup parent, int viewType);

    public abstract void onBindVH(VH holder, int position);

    @Override
    @NonNull
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateVH(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        onBindVH(holder, position);
        // The listener field is read at tap time, so a listener set after binding still gets taps.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public T getItem(int position) {
        return mList.get(position);
    }

    /**
     * 刷新全部数据. The rows are copied into mList; null leaves the adapter empty.
     */
    public void resetData(List<T> newDatas) {
        mList.clear();
        if (newDatas != null) {
            mList.addAll(newDatas);
        }
        notifyDataSetChanged();
    }

    /**
     * 追加数据 (next page). Null adds nothing.
     */
    public void addAllData(List<T> newDatas) {
        if (newDatas != null) {
            mList.addAll(newDatas);
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces any earlier listener; null turns row taps off.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
