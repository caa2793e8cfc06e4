/*
 * Wraps the inflated view_repair_equipment_c layout: it holds the root LinearLayout and the
 * RecyclerView found by id, and accepts one variable that no view reads. Construction maps the
 * views and then marks a full rebind. executeBindings only clears the dirty flags, so after the
 * first pass hasPendingBindings reports false until invalidateAll runs again. Every static inflate
 * and bind overload ends either in the tag-checked constructor or in DataBindingUtil.inflate.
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
import com.bravolia.vm.fragment.RepairEquipmentFragmentMol;

/**
 * Binds the common-problems page of the repair form; RepairEquipmentFragment fills the list.
 */
public class ViewRepairEquipmentCBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout llDataC;
    @NonNull
    public final RecyclerView rvRepairProblem;
    @Nullable
    private RepairEquipmentFragmentMol mRepairEquipmentFragmentMol;
    /** Dirty bits: 0x1 full rebind. */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView takes index 1 and the tagged root LinearLayout takes index 0, so the
        // constructor asks mapBindings for two slots.
        sViewsWithIds.put(R.id.rv_repair_problem, 1);
    }

    public ViewRepairEquipmentCBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class that this binding tracks no observable fields, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.llDataC = (LinearLayout) bindings[0];
        // The tag is cleared only after mapBindings has read it, which leaves the plain tag free
        // for app code.
        this.llDataC.setTag(null);
        this.rvRepairProblem = (RecyclerView) bindings[1];
        setRootTag(root);
        // This runs last so that every final view field is assigned before the rebind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // It overwrites rather than ORs, because this single bit already means that everything
            // is redone.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This stays true from construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown id returns false, so the caller can tell that the variable was not taken.
        if (BR.repairEquipmentFragmentMol == variableId) {
            setRepairEquipmentFragmentMol((RepairEquipmentFragmentMol) variable);
            return true;
        }
        return false;
    }

    /**
     * Only keeps the reference; no view of this layout reads from it.
     */
    public void setRepairEquipmentFragmentMol(@Nullable RepairEquipmentFragmentMol repairEquipmentFragmentMol) {
        this.mRepairEquipmentFragmentMol = repairEquipmentFragmentMol;
    }

    @Nullable
    public RepairEquipmentFragmentMol getRepairEquipmentFragmentMol() {
        return mRepairEquipmentFragmentMol;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is ever registered, so there is never a field change to record.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing under the lock is what turns hasPendingBindings false; a later
            // invalidateAll sets the bit again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ViewRepairEquipmentCBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewRepairEquipmentCBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewRepairEquipmentCBinding>inflate(inflater, R.layout.view_repair_equipment_c, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewRepairEquipmentCBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewRepairEquipmentCBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent, so the new root keeps its layout tag and passes
        // the check in bind.
        return bind(inflater.inflate(R.layout.view_repair_equipment_c, null, false), bindingComponent);
    }

    @NonNull
    public static ViewRepairEquipmentCBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewRepairEquipmentCBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check rejects a view inflated from any other layout before the constructor casts
        // its children.
        if (!"layout/view_repair_equipment_c_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewRepairEquipmentCBinding(bindingComponent, view);
    }
}
