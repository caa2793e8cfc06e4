/*
 * Data-binding class for the acitvity_add_device layout that exposes the layout's RecyclerViews
 * and TextViews as fields. It holds one AddDeviceViewModel variable and forwards that model's
 * titleBarViewModel into an included layout_bar binding. Setting the variable or invalidating sets
 * bits in mDirtyFlags and requests a rebind. executeBindings later clears those bits under a lock
 * and pushes the title-bar model only if one of them was set. The inflate and bind factories
 * create instances, and bind rejects views whose tag does not match this layout.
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
import android.widget.TextView;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.TitleBarViewModel;
import com.bravolia.vm.AddDeviceViewModel;

public class AcitvityAddDeviceBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven binding slots: slot 0 is the root LinearLayout, slot 1 is the included layout_bar
        // binding, and slots 2 to 6 are the id-mapped views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[]{"layout_bar"},
                new int[]{1},
                new int[]{R.layout.layout_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_equipment_type, 2);
        sViewsWithIds.put(R.id.rv_equipment_name, 3);
        sViewsWithIds.put(R.id.rv_maintenance_plan, 4);
        sViewsWithIds.put(R.id.tv_maintenance_plan_explain, 5);
        sViewsWithIds.put(R.id.tv_submit, 6);
    }

    @Nullable
    private AddDeviceViewModel mAddDeviceViewModel;
    // views
    @Nullable
    private final LayoutBarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    public final RecyclerView rvEquipmentName;
    @NonNull
    public final RecyclerView rvEquipmentType;
    @NonNull
    public final RecyclerView rvMaintenancePlan;
    @NonNull
    public final TextView tvMaintenancePlanExplain;
    @NonNull
    public final TextView tvSubmit;

    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full invalidation. The all-ones start value is
     * replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AcitvityAddDeviceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LayoutBarBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // The layout tag that bind() checked is cleared from the root, and setRootTag then links
        // the root view to this binding.
        this.mboundView01.setTag(null);
        this.rvEquipmentName = (RecyclerView) bindings[3];
        this.rvEquipmentType = (RecyclerView) bindings[2];
        this.rvMaintenancePlan = (RecyclerView) bindings[4];
        this.tvMaintenancePlanExplain = (TextView) bindings[5];
        this.tvSubmit = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The included bar is invalidated too, so a full rebind also refreshes the title bar's own
        // bindings.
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
        // Pending work in the included bar counts as pending here, because executeBindings runs
        // that work too.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false, so the caller knows the variable does not belong to
        // this layout.
        if (BR.addDeviceViewModel == variableId) {
            setAddDeviceViewModel((AddDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAddDeviceViewModel(@Nullable AddDeviceViewModel AddDeviceViewModel) {
        this.mAddDeviceViewModel = AddDeviceViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.addDeviceViewModel);
        super.requestRebind();
    }
    @Nullable
    public AddDeviceViewModel getAddDeviceViewModel() {
        return mAddDeviceViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so reassigning the view model's titleBarViewModel field
        // later does not trigger a rebind; only setAddDeviceViewModel or invalidateAll does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a variable set during this pass
            // marks a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // androidxBaseViewModelTitleBarViewModel
        TitleBarViewModel androidxBaseViewModelTitleBarViewModel = null;
        // addDeviceViewModel != null
        boolean addDeviceViewModelJavaLangObjectNull = false;
        // addDeviceViewModel
        AddDeviceViewModel addDeviceViewModel = mAddDeviceViewModel;

        addDeviceViewModelJavaLangObjectNull = (addDeviceViewModel) != (null);
        // The 0x3 mask matches either bit. With a null view model, the title-bar model stays null
        // and is still pushed, which clears the bar's binding.
        if ((dirtyFlags & 0x3L) != 0 && addDeviceViewModelJavaLangObjectNull) {
            androidxBaseViewModelTitleBarViewModel = addDeviceViewModel.titleBarViewModel;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setTitleBarViewModel(androidxBaseViewModelTitleBarViewModel);
        }
        // Runs the bar's pending bindings even when neither bit was set, for example with flags 0
        // after a rebind caused only by the bar.
        executeBindingsOn(mboundView0);
    }

    @NonNull
    public static AcitvityAddDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AcitvityAddDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AcitvityAddDeviceBinding>inflate(inflater, R.layout.acitvity_add_device, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AcitvityAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AcitvityAddDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, the view is inflated detached and then bound directly through bind().
        return bind(inflater.inflate(R.layout.acitvity_add_device, null, false), bindingComponent);
    }

    @NonNull
    public static AcitvityAddDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AcitvityAddDeviceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must be this layout's marker; any other view fails fast with a
        // RuntimeException.
        if (!"layout/acitvity_add_device_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AcitvityAddDeviceBinding(bindingComponent, view);
    }
}
