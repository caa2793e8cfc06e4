/*
 * Connects the add-device-other screen layout to an AddDeviceOtherViewModel and an included title
 * bar binding. The inflate and bind factories check the root view's tag, map the layout's views
 * into fixed slots and build the binding. Setting the view model or calling invalidateAll raises
 * bits in mDirtyFlags, guarded by synchronized(this), and requests a rebind. executeBindings then
 * reads the view model's onclickCommand and titleBarViewModel. It hands them to tvAddOther's click
 * adapter and to the included bar binding, then runs that child's own bindings.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.TitleBarViewModel;
import com.bravolia.binding.attribute.ViewAdapter;
import com.bravolia.binding.command.BindingCommand;
import com.bravolia.vm.AddDeviceOtherViewModel;

public class ActivityAddDeviceOtherBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private AddDeviceOtherViewModel mAddDeviceOtherViewModel;

    @Nullable
    private final LayoutBarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    public final ImageView ivBtnAdd;
    @NonNull
    public final ImageView ivBtnReduce;
    @NonNull
    public final RecyclerView rvMaintenanceItems;
    @NonNull
    public final TextView tvAddOther;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvQuantity;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_bar"}, new int[]{2}, new int[]{R.layout.layout_bar});
        // Maps view ids to binding slots 3 to 7; slots 0 and 1 are not listed and are located by
        // their binding tags, which the constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_maintenance_items, 3);
        sViewsWithIds.put(R.id.iv_btn_reduce, 4);
        sViewsWithIds.put(R.id.tv_quantity, 5);
        sViewsWithIds.put(R.id.iv_btn_add, 6);
        sViewsWithIds.put(R.id.tv_confirm, 7);
    }

    public ActivityAddDeviceOtherBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the count of observable local fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivBtnAdd = (ImageView) bindings[6];
        this.ivBtnReduce = (ImageView) bindings[4];
        this.mboundView0 = (LayoutBarBinding) bindings[2];
        // Registers the bar binding as a child of this one; invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings all forward to it.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.rvMaintenanceItems = (RecyclerView) bindings[3];
        this.tvAddOther = (TextView) bindings[1];
        this.tvAddOther.setTag(null);
        this.tvConfirm = (TextView) bindings[7];
        this.tvQuantity = (TextView) bindings[5];
        setRootTag(root);
        // Schedules the first bind so the views receive the view model's values, or nulls, without
        // an explicit call.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all flag; because executeBindings tests 0x3, it forces
                // the view model reads even when no view model has been set.
                mDirtyFlags = 0x2L;
        }
        // The included bar is invalidated as well, so a full rebind also refreshes the title bar.
        mboundView0.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings count as pending when either this binding or the included bar still has dirty
        // bits.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable id is accepted; any other id returns false so the caller can tell
        // that the layout has no such variable.
        if (BR.addDeviceOtherViewModel == variableId) {
            setAddDeviceOtherViewModel((AddDeviceOtherViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddDeviceOtherViewModel(@Nullable AddDeviceOtherViewModel addDeviceOtherViewModel) {
        this.mAddDeviceOtherViewModel = addDeviceOtherViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed; it is OR'ed in so a pending invalidate-all
            // bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.addDeviceOtherViewModel);
        super.requestRebind();
    }
    @Nullable
    public AddDeviceOtherViewModel getAddDeviceOtherViewModel() {
        return mAddDeviceOtherViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title bar observes with the same lifecycle as this screen.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes made inside the view model do not
        // rebind; only setAddDeviceOtherViewModel or invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a bit raised while bindings run triggers
        // a later rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddDeviceOtherViewModel addDeviceOtherViewModel = mAddDeviceOtherViewModel;
        BindingCommand addDeviceOtherViewModelOnclickCommand = null;
        TitleBarViewModel addDeviceOtherViewModelTitleBarViewModel = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model both locals stay null, so the bar receives a null model
                // and tvAddOther gets a null command.
                if (addDeviceOtherViewModel != null) {
                    // read addDeviceOtherViewModel.onclickCommand
                    addDeviceOtherViewModelOnclickCommand = addDeviceOtherViewModel.onclickCommand;
                    // read addDeviceOtherViewModel.titleBarViewModel
                    addDeviceOtherViewModelTitleBarViewModel = addDeviceOtherViewModel.titleBarViewModel;
                }
        }
        // For example, after setAddDeviceOtherViewModel alone the flags are 0x1, and 0x1 & 0x3 is
        // nonzero, so both targets are updated.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setTitleBarViewModel(addDeviceOtherViewModelTitleBarViewModel);
            ViewAdapter.onClick(this.tvAddOther, addDeviceOtherViewModelOnclickCommand);
        }
        // Runs after the bar receives its model, so the child binds the new title bar values in
        // the same pass.
        executeBindingsOn(mboundView0);
    }

    @NonNull
    public static ActivityAddDeviceOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddDeviceOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAddDeviceOtherBinding) DataBindingUtil.inflate(inflater, R.layout.activity_add_device_other,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAddDeviceOtherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddDeviceOtherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates and binds the resulting
        // root view.
        return bind(inflater.inflate(R.layout.activity_add_device_other, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAddDeviceOtherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddDeviceOtherBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from this layout; a view with no tag fails too, and the
        // message then shows null.
        if (!"layout/activity_add_device_other_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddDeviceOtherBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addDeviceOtherViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
