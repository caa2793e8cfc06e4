/*
 * Binds the equipment-number screen: a root LinearLayout holding an included title bar and a
 * RecyclerView, with one optional SelectEquipmentNumberViewModel variable. Setting that variable
 * or calling invalidateAll records a bit in mDirtyFlags and requests a rebind. executeBindings
 * later clears the bits under the object lock and pushes the view model's titleBarViewModel into
 * the included LayoutBarBinding. Invalidation, pending-work checks and the lifecycle owner are all
 * passed down to that included binding, while the RecyclerView is only exposed as a field and
 * nothing here fills it.
 */
package com.bravolia.databinding;

import android.arch.lifecycle.LifecycleOwner;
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
import com.bravolia.base.TitleBarViewModel;
import com.bravolia.vm.SelectEquipmentNumberViewModel;

public class ActivitySelectEquipmentNumberBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three binding slots: 0 is the root, 1 the included layout_bar and 2 the RecyclerView.
        // The include sits under slot 0, so it takes slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"layout_bar"}, new int[]{1}, new int[]{R.layout.layout_bar});
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView has no binding expression, so it is located by its id and stored in
        // slot 2.
        sViewsWithIds.put(R.id.rv_equipment_number_data, 2);
    }

    @NonNull
    public final RecyclerView rvEquipmentNumberData;
    // views
    @NonNull
    private final LinearLayout mboundView01;

    @Nullable
    private SelectEquipmentNumberViewModel mSelectEquipmentNumberViewModel;

    @Nullable
    private final LayoutBarBinding mboundView0;

    public ActivitySelectEquipmentNumberBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the view tree once and fills an array of length 3 using the slot
        // numbers set in the static block. The casts below depend on those slot numbers matching.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LayoutBarBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find the root view.
        this.mboundView01.setTag(null);
        this.rvEquipmentNumberData = (RecyclerView) bindings[2];
        setRootTag(root);
        // mDirtyFlags starts with every bit set from its initializer. This call replaces it with
        // 0x2, so the first executeBindings pass updates everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means rebind everything. Assigning instead of OR-ing drops any pending 0x1,
            // which is harmless because executeBindings tests both bits together with 0x3.
            mDirtyFlags = 0x2L;
        }
        // The included title bar is invalidated too, so its own values are rewritten on the next
        // pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work waiting only in the included binding still counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the view-model id is accepted; any other id returns false and leaves the state
        // unchanged.
        if (BR.selectEquipmentNumberViewModel == variableId) {
            setSelectEquipmentNumberViewModel((SelectEquipmentNumberViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSelectEquipmentNumberViewModel(@Nullable SelectEquipmentNumberViewModel SelectEquipmentNumberViewModel) {
        this.mSelectEquipmentNumberViewModel = SelectEquipmentNumberViewModel;
        synchronized (this) {
            // Bit 0x1 marks the view model as changed. For example, flags at 0 after a pass become
            // 0x1, and 0x1 & 0x3 is non-zero, so the next pass rebinds the title bar. A null model
            // is accepted and later gives the title bar a null view model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selectEquipmentNumberViewModel);
        super.requestRebind();
    }

    @Nullable
    public SelectEquipmentNumberViewModel getSelectEquipmentNumberViewModel() {
        return mSelectEquipmentNumberViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included bindings follow the same lifecycle.
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered with this binding, so every field-change callback
        // reports false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter running during this pass
        // sets a fresh bit and triggers another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final SelectEquipmentNumberViewModel selectEquipmentNumberViewModel = mSelectEquipmentNumberViewModel;
        TitleBarViewModel selectEquipmentNumberViewModel1 = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null view model the local stays null, and null is what the title bar
            // receives.
            if (selectEquipmentNumberViewModel != null) {
                // read titleBarViewModel
                selectEquipmentNumberViewModel1 = selectEquipmentNumberViewModel.titleBarViewModel;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setTitleBarViewModel(selectEquipmentNumberViewModel1);
        }
        // Runs the included binding's pending updates after its view model is assigned. This
        // happens on every pass, even when this binding's own flags were clear.
        executeBindingsOn(mboundView0);
    }

    @NonNull
    public static ActivitySelectEquipmentNumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectEquipmentNumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySelectEquipmentNumberBinding) DataBindingUtil.inflate(inflater,
                R.layout.activity_select_equipment_number, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySelectEquipmentNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectEquipmentNumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the resulting root view.
        return bind(inflater.inflate(R.layout.activity_select_equipment_number, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySelectEquipmentNumberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectEquipmentNumberBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/activity_select_equipment_number_0" is accepted. Any other
        // view, including one with a null tag, throws instead of being bound with the wrong slots.
        if (!"layout/activity_select_equipment_number_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySelectEquipmentNumberBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
