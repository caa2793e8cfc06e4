/*
 * Binds the repair equipment screen to a RepairEquipmentViewModel, passing only its
 * titleBarViewModel to the included layout_bar binding. The constructor maps four slots, and the
 * setter and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings clears
 * the bits and pushes the title bar model before running the included binding's own pass. The
 * ViewPager and SlidingTabLayout are only exposed as fields; no values are bound to them.
 * Lifecycle owner, invalidation and pending checks are forwarded to the included binding.
 */
package com.bravolia.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.flyco.tablayout.SlidingTabLayout;
import com.bravolia.BR;
import com.bravolia.R;

public class ActivityRepairEquipmentBinding extends ViewDataBinding {
    /**
     * The view in slot 0 includes layout_bar, whose binding is placed in slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots for views that carry no binding tag: s_tab goes to slot 2 and
     * order_vp to slot 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable private final com.bravolia.databinding.LayoutBarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    public final android.support.v4.view.ViewPager orderVp;
    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout sTab;
    // variables
    @Nullable
    private com.bravolia.vm.RepairEquipmentViewModel mRepairEquipmentViewModel;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_bar"},
            new int[] {1},
            new int[] {com.bravolia.R.layout.layout_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bravolia.R.id.s_tab, 2);
        sViewsWithIds.put(com.bravolia.R.id.order_vp, 3);
    }

    public ActivityRepairEquipmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills four slots: slot 0 is the root LinearLayout, slot 1 is the included bar binding,
        // and slots 2 and 3 are the views found through sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.bravolia.databinding.LayoutBarBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root; orderVp and sTab were found by id, so
        // their tags are left alone.
        this.mboundView01.setTag(null);
        this.orderVp = (ViewPager) bindings[3];
        this.sTab = (SlidingTabLayout) bindings[2];
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 so the first pass runs even before a view
        // model is set, binding a null title bar model.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.repairEquipmentViewModel == variableId) {
                setRepairEquipmentViewModel((com.bravolia.vm.RepairEquipmentViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Sets flag 0x1 under the same lock executeBindings uses, then notifies observers and requests
     * a rebind; null is allowed and clears the title bar model on the next pass.
     */
    public void setRepairEquipmentViewModel(@Nullable com.bravolia.vm.RepairEquipmentViewModel RepairEquipmentViewModel) {
        this.mRepairEquipmentViewModel = RepairEquipmentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.repairEquipmentViewModel);
        super.requestRebind();
    }
    @Nullable
    public com.bravolia.vm.RepairEquipmentViewModel getRepairEquipmentViewModel() {
        return mRepairEquipmentViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included bar binding on the same lifecycle owner as this one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        // Overwrites pending bits with 0x2, which the mask 0x3 in executeBindings still catches,
        // and invalidates the bar binding too.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any own bit remains or if the included bar binding has work left.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and resets the flags under the lock so updates made during the pass mark the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravolia.vm.RepairEquipmentViewModel viewModel = mRepairEquipmentViewModel;
        com.bravolia.base.TitleBarViewModel viewModelTitleBarViewModel = null;

        // Both the setter bit 0x1 and the invalidate bit 0x2 fall in mask 0x3, so either one
        // re-reads titleBarViewModel; for example, flags 0x1 give 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.titleBarViewModel
                    viewModelTitleBarViewModel = viewModel.titleBarViewModel;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setTitleBarViewModel(viewModelTitleBarViewModel);
        }
        // Runs the included binding's pass on every call, even when no own bit was set.
        executeBindingsOn(mboundView0);
    }

    @NonNull
    public static ActivityRepairEquipmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRepairEquipmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityRepairEquipmentBinding) DataBindingUtil.inflate(inflater, R.layout.activity_repair_equipment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRepairEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRepairEquipmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and checks the root tag through bind.
        return bind(inflater.inflate(R.layout.activity_repair_equipment, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRepairEquipmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRepairEquipmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the view is tagged as the root of activity_repair_equipment.
        if (!"layout/activity_repair_equipment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRepairEquipmentBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): repairEquipmentViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
