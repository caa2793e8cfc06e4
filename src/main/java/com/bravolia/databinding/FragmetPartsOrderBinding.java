/*
 * Connects the views of R.layout.fragmet_parts_order to a binding object that also holds a
 * PartsOrderMol. Every inflate and bind path ends in the constructor. The constructor finds the
 * refresh layout, the RecyclerView and the no-data layout by id and exposes them as public fields.
 * It then marks the binding dirty and requests a pass. executeBindings only clears that mark, so
 * code outside this class fills the views through the public fields.
 */
package com.bravolia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.vm.fragment.PartsOrderMol;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds one parts-order tab: a refreshable order list and the empty view its adapter shows.
 */
public class FragmetPartsOrderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout llNoDataShow;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvData;
    @Nullable
    private PartsOrderMol mPartsOrderMol;
    /** Dirty bits: 0x1 full rebind. */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 stays free
        // for the root, so slots 1 to 3 here must match the casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_no_data_show, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.rv_data, 3);
    }

    public FragmetPartsOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 passed to super is the count of observed fields, so nothing here is watched for
        // changes.
        super(bindingComponent, root, 0);
        // Walks the tree under root into 4 slots: index 0 for the root LinearLayout, and 1 to 3
        // filled through sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.llNoDataShow = (LinearLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[2];
        this.rvData = (RecyclerView) bindings[3];
        // Stores this binding on the root view, so DataBindingUtil.getBinding can find it from
        // that view later.
        setRootTag(root);
        // Replaces the starting -1 flags with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the same lock that executeBindings and hasPendingBindings take, so neither
        // sees a half-done update.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings zeroes the flags, and true again after
            // each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the partsOrderMol id is accepted. Any other id returns false, which tells the
        // caller this layout has no such variable. A value of the wrong type under this id fails
        // the cast with a ClassCastException.
        if (BR.partsOrderMol == variableId) {
            setPartsOrderMol((PartsOrderMol) variable);
            return true;
        }
        return false;
    }

    /**
     * Only keeps the reference; no view of this layout reads from it.
     */
    public void setPartsOrderMol(@Nullable PartsOrderMol partsOrderMol) {
        // Leaves mDirtyFlags untouched and calls no requestRebind, so a new value starts no
        // binding pass.
        this.mPartsOrderMol = partsOrderMol;
    }

    @Nullable
    public PartsOrderMol getPartsOrderMol() {
        return mPartsOrderMol;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reads and zeroes the flags in one locked step, so an invalidateAll that arrives
        // afterwards is kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmetPartsOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmetPartsOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmetPartsOrderBinding>inflate(inflater, R.layout.fragmet_parts_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmetPartsOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmetPartsOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragmet_parts_order, null, false), bindingComponent);
    }

    @NonNull
    public static FragmetPartsOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmetPartsOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or a view with no tag, throws here before any cast in the
        // constructor can fail.
        if (!"layout/fragmet_parts_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmetPartsOrderBinding(bindingComponent, view);
    }
}
