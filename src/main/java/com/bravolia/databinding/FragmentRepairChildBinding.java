/*
 * Binds the fragment_repair_child layout, a root LinearLayout plus a RecyclerView exposed as
 * rvData. It holds a RepairChildViewModel that any caller can set or read. The constructor maps a
 * two-slot view array and invalidates. Setting the model only stores it, and executeBindings only
 * clears the dirty flags, so once construction is done nothing is written to the views.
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
import com.bravolia.vm.RepairChildViewModel;

/**
 * Binding for R.layout.fragment_repair_child: the root and the fittings list. It carries a
 * RepairChildViewModel that no view reads.
 */
public class FragmentRepairChildBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rvData;

    private RepairChildViewModel mRepairChildViewModel;

    /**
     * The field starts at -1 (every bit set); the constructor's invalidateAll then lowers it to 2.
     */
    private long mDirtyFlags = -1L;

    static {
        // rv_data is slot 1; slot 0 is the root. There is no include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_data, 1);
    }

    public FragmentRepairChildBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root and rv_data.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag on the root, so bind() will reject this view afterwards.
        this.mboundView0.setTag(null);
        this.rvData = (RecyclerView) bindings[1];
        // Stores this binding on the root view for DataBindingUtil lookups.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentRepairChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRepairChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Creates the binding through DataBindingUtil and casts the result to this type.
        return (FragmentRepairChildBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_repair_child, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentRepairChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRepairChildBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a freshly inflated root of this layout carries this tag; any other view fails with
        // RuntimeException.
        if (!("layout/fragment_repair_child_0".equals(view.getTag()))) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRepairChildBinding(bindingComponent, view);
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // There is no child binding, so only this binding's own flags count.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean result = true;
        if (BR.repairChildViewModel == variableId) {
            setRepairChildViewModel((RepairChildViewModel) variable);
        } else result = false;
        return result;
    }

    public void setRepairChildViewModel(@Nullable RepairChildViewModel repairChildViewModel) {
        // Only stores the reference: it sets no dirty bit and requests no rebind, since
        // executeBindings reads no model.
        this.mRepairChildViewModel = repairChildViewModel;
    }

    @Nullable
    public RepairChildViewModel getRepairChildViewModel() {
        return this.mRepairChildViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // Only zeroes the flags, so after the first pass hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
