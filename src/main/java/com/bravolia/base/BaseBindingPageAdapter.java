/*
 * Paged RecyclerView adapter that counts pages and shows one empty row when a reset leaves the
 * list empty. resetData marks the first load done and sets the page counter to 2, addAllData moves
 * it forward by one, and subclasses build and bind real rows through onCreateVH and onBindVH. The
 * empty row is a single FrameLayout created in the constructor with a default layout, and
 * setEmptyView can replace its content. getItemCount, getItemViewType and onCreateViewHolder agree
 * on returning that layout as the only row.
 */
package com.bravolia.base;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bravolia.R;

import java.util.List;

/**
 * 分页的recycler适配器
 * 处理页码与空页面
 * @param <T> 数据类型
 * @param <VH> ViewHolder 类型
 */
public abstract class BaseBindingPageAdapter<T, VH extends RecyclerView.ViewHolder> extends BaseBindingAdapter<T, VH> {
    /**
     * Page counter: it is 1 until resetData sets 2, then each addAllData adds 1, so a reset
     * followed by two appends gives 4; resetCurrent puts it back to 1.
     */
    protected int currentPage = 1;
    /**
     * False until the first resetData, so an empty list before then shows zero items rather than
     * the empty row.
     */
    private boolean firstFlag;
    private FrameLayout mEmptyLayout;
    protected final static int EMPTY_TYPE = -1;


    public BaseBindingPageAdapter(Context context) {
        super(context);
        initEmptyView();
    }

    @Override
    public void resetData(List<T> newDatas) {
        firstFlag = true;
        currentPage = 2;
        super.resetData(newDatas);
    }

    @Override
    public void addAllData(List<T> newDatas) {
        nextPage();
        super.addAllData(newDatas);
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int resetCurrent() {
        return currentPage = 1;
    }

    public void nextPage() {
        currentPage = currentPage + 1;
    }

    @Override
    public abstract VH onCreateVH(ViewGroup parent, int viewType);

    @Override
    public abstract void onBindVH(VH holder, int position);


    /**
     * 设置空页面
     * @param emptyView 空页面视图
     */
    public void setEmptyView(View emptyView) {
        if(null == mEmptyLayout) {
            mEmptyLayout = new FrameLayout(emptyView.getContext());
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            ViewGroup.LayoutParams lp = emptyView.getLayoutParams();
            if(lp != null) {
                layoutParams.width = lp.width;
                layoutParams.height = lp.height;
            }
            mEmptyLayout.setLayoutParams(layoutParams);
        }

        // The constructor already created mEmptyLayout through initEmptyView, so normally the
        // existing layout and its params are kept and only its child is swapped.
        mEmptyLayout.removeAllViews();

        // A view can have only one parent, so it is detached from any previous parent before being
        // added here.
        if(emptyView.getParent() != null && (emptyView.getParent() instanceof ViewGroup)) {
            ((ViewGroup) emptyView.getParent()).removeView(emptyView);
        }
        emptyView.setVisibility(View.VISIBLE);
        mEmptyLayout.addView(emptyView);
    }

    public void setEmptyView(int emptyId) {
        if(null == mEmptyLayout) {
            mEmptyLayout = new FrameLayout(context);
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            mEmptyLayout.setLayoutParams(new ViewGroup.LayoutParams(layoutParams.width, layoutParams.height));
        }
        mEmptyLayout.removeAllViews();
        View emptyView = LayoutInflater.from(context).inflate(emptyId, null);
        mEmptyLayout.addView(emptyView);
    }

    /**
     * 初始化默认空页面
     */
    public void initEmptyView() {
        if(null == mEmptyLayout) {
            mEmptyLayout = new FrameLayout(context);
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            mEmptyLayout.setLayoutParams(new ViewGroup.LayoutParams(layoutParams.width, layoutParams.height));
        }
        mEmptyLayout.removeAllViews();

        View emptyView = LayoutInflater.from(context).inflate(R.layout.view_empty, null);
        mEmptyLayout.addView(emptyView);


    }

    @Override
    @NonNull
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(EMPTY_TYPE == viewType) {
            // Created only for EMPTY_TYPE; onBindViewHolder never passes this holder to onBindVH,
            // so subclasses never see it.
            return (VH) new EmptyViewHolder(mEmptyLayout);
        }
        return onCreateVH(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        if(EMPTY_TYPE != getItemViewType(position)) {
            onBindVH(holder, position);
            // The click listener captures the position at bind time and calls the inherited
            // listener only if one is set.
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // After resetData with an empty list, getItemCount gives 1 and position 0 gets EMPTY_TYPE.
        // With 3 items, every row is type 0.
        if(mList.size() == 0 && firstFlag) {
            return EMPTY_TYPE;
        }
        return 0;
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    public int getCount() {
        return mList.size();
    }

    public void setEmptyOnclickListener(int id, OnEmptyListener onClickListener) {
        if(id == 0 || null == mEmptyLayout) {
            return;
        }
        // The lookup runs in the current empty content, so this must be called after setEmptyView;
        // a later setEmptyView replaces those views and drops the listener. An id of 0, or an id
        // that is not found, is ignored.
        View view = mEmptyLayout.findViewById(id);
        if(null != view) {
            view.setOnClickListener(v -> {
                if (onClickListener != null) {
                    onClickListener.onClick();
                }
            });
        }
    }

    public interface OnEmptyListener {
        void onClick();
    }

    @Override
    public int getItemCount() {
        if(mList.size() == 0 && firstFlag) {
            return 1;
        }
        return mList.size();
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(@android.support.annotation.NonNull View itemView) {
            super(itemView);
        }
    }

}
