/*
 * Binds the activity_replace_repair_equipment layout by locating its root LinearLayout, an
 * included title bar binding, two RecyclerViews and a submit TextView. Of these, only the title
 * bar gets data: the titleBarViewModel of a ReplaceRepairEquipmentViewModel is passed into the
 * included bar. Callers get an instance from inflate or bind and then set the view model. Each
 * setter marks a dirty bit and requests a rebind, and executeBindings later reads and clears those
 * bits under the instance lock. The included bar binding is invalidated, checked for pending work,
 * given the lifecycle owner and executed together with this binding.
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
import com.bravolia.vm.ReplaceRepairEquipmentViewModel;

public class ActivityReplaceRepairEquipmentBinding extends ViewDataBinding {
    /**
     * Records one include: the root view in slot 0 holds a layout_bar include whose binding is
     * stored in slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RecyclerView rvEquipmentName;
    @NonNull
    public final RecyclerView rvEquipmentType;
    @NonNull
    public final TextView tvSubmit;
    @Nullable
    private final LayoutBarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @Nullable
    private ReplaceRepairEquipmentViewModel mReplaceRepairEquipmentViewModel;
    /**
     * Bit value 1 means the view model was replaced and bit value 2 means a full invalidate.
     * executeBindings tests both at once with the mask 3.
     */
    private long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"layout_bar"}, new int[]{1}, new int[]{R.layout.layout_bar});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 hold views found by id, after the root (0) and the included bar (1). That
        // is why the slot count passed to mapBindings is 5.
        sViewsWithIds.put(R.id.rv_equipment_type, 2);
        sViewsWithIds.put(R.id.rv_equipment_name, 3);
        sViewsWithIds.put(R.id.tv_submit, 4);
    }

    public ActivityReplaceRepairEquipmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Starts with every bit set. invalidateAll at the end of the constructor then leaves the
        // value 2, so the first binding pass always pushes a title bar model, or null if no view
        // model is set yet.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LayoutBarBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Clears the root's plain tag, which bind had matched against the layout tag. Calling bind
        // again on the same view therefore throws. setRootTag then links the root view to this
        // binding.
        this.mboundView01.setTag(null);
        this.rvEquipmentName = (RecyclerView) bindings[3];
        this.rvEquipmentType = (RecyclerView) bindings[2];
        this.tvSubmit = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityReplaceRepairEquipmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and inflates through DataBindingUtil with the given parent
        // and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReplaceRepairEquipmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityReplaceRepairEquipmentBinding) DataBindingUtil.inflate(inflater, R.layout.activity_replace_repair_equipment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityReplaceRepairEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReplaceRepairEquipmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the parent's layout params are not
        // applied; the result then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_replace_repair_equipment, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityReplaceRepairEquipmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReplaceRepairEquipmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted. A view from another layout, or one
        // already bound, reaches the RuntimeException, and the message shows its actual tag.
        if ("layout/activity_replace_repair_equipment_0".equals(view.getTag())) {
            return new ActivityReplaceRepairEquipmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops bit 1, but this loses nothing: mask 3 in executeBindings
            // treats bit 2 alone as reason enough to rebind.
            this.mDirtyFlags = 2;
        }
        // Invalidates the included bar too, so it is fully rebound on the next pass.
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included bar also counts, even when this binding's own flags are 0.
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The id is compared with the literal 78. Any other id returns false and changes nothing,
        // and an object of the wrong type throws ClassCastException at the cast.
        if (78 != variableId) {
            variableSet = false;
        } else {
            setReplaceRepairEquipmentViewModel((ReplaceRepairEquipmentViewModel) variable);
        }
        return variableSet;
    }

    public void setReplaceRepairEquipmentViewModel(@Nullable ReplaceRepairEquipmentViewModel ReplaceRepairEquipmentViewModel) {
        this.mReplaceRepairEquipmentViewModel = ReplaceRepairEquipmentViewModel;
        synchronized (this) {
            // Sets bit 1 under the lock, so the bit cannot be lost while executeBindings is
            // reading and clearing the flags.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.replaceRepairEquipmentViewModel);
        super.requestRebind();
    }

    @Nullable
    public ReplaceRepairEquipmentViewModel getReplaceRepairEquipmentViewModel() {
        return this.mReplaceRepairEquipmentViewModel;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included bar as well, so both bindings use the same
        // lifecycle.
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the constructor passes 0), so this never starts a rebind. A new
        // titleBarViewModel assigned inside the view model reaches the bar only when the view
        // model is set again or invalidateAll runs.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        TitleBarViewModel titleBarViewModelObservableField;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Copies and clears the flags in one locked step. A setter that runs during this pass
            // sets a fresh bit and schedules another pass instead of being wiped out.
            this.mDirtyFlags = 0;
        }
        ReplaceRepairEquipmentViewModel replaceRepairEquipmentViewModel = this.mReplaceRepairEquipmentViewModel;
        // Example: just after construction the flags are 2 and 2&3 is 2, so with no view model the
        // bar receives null. Once a view model is set the flags become 1, and the bar receives its
        // titleBarViewModel.
        if ((dirtyFlags & 3) == 0 || replaceRepairEquipmentViewModel == null) {
            titleBarViewModelObservableField = null;
        } else {
            titleBarViewModelObservableField = replaceRepairEquipmentViewModel.titleBarViewModel;
        }
        if ((dirtyFlags & 3) != 0) {
            this.mboundView0.setTitleBarViewModel(titleBarViewModelObservableField);
        }
        // Runs the included bar's pending bindings now, so the new title model shows in this same
        // pass.
        executeBindingsOn(this.mboundView0);
    }
}
