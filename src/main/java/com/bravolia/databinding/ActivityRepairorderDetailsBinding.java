/*
 * Binds the repair order details screen to a RepairOrderDetailsViewModel and shares that model
 * with three included section bindings (top, middle and bottom); the included layout_bar receives
 * its titleBarViewModel. The constructor maps seven slots, and the setter and invalidateAll set
 * bits in mDirtyFlags. Changes reported by the three sections arrive through onFieldChange and set
 * bits of their own. executeBindings takes and clears the bits, pushes the view model and title
 * bar model when bit 0x8 or 0x10 is set, then runs each included binding's own pass. Lifecycle
 * owner, invalidation and pending checks are forwarded to all four included bindings.
 */
package com.bravolia.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravolia.BR;
import com.bravolia.R;

public class ActivityRepairorderDetailsBinding extends ViewDataBinding {
    /**
     * Holds two include groups: the LinearLayout in slot 1 holds the top, middle and bottom
     * sections in slots 3, 4 and 5, and the root in slot 0 holds layout_bar in slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only tv_button is found by id, into slot 6, since it carries no binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable private final com.bravolia.databinding.LayoutBarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * Each section binding gets the same view model in executeBindings and is observed through
     * onFieldChange.
     */
    @Nullable
    public final com.bravolia.databinding.ViewRepairorderDetailsBottomBinding layoutBottom;
    @Nullable
    public final com.bravolia.databinding.ViewRepairorderDetailsMiddleBinding layoutMiddle;
    @Nullable
    public final com.bravolia.databinding.ViewRepairorderDetailsTopBinding layoutTop;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.TextView tvButton;
    // variables
    @Nullable
    private com.bravolia.vm.RepairOrderDetailsViewModel mRepairOrderDetailsViewModel;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"view_repairorder_details_top", "view_repairorder_details_middle", "view_repairorder_details_bottom"},
            new int[] {3, 4, 5},
            new int[] {com.bravolia.R.layout.view_repairorder_details_top, com.bravolia.R.layout.view_repairorder_details_middle, com.bravolia.R.layout.view_repairorder_details_bottom});
        sIncludes.setIncludes(0, 
            new String[] {"layout_bar"},
            new int[] {2},
            new int[] {com.bravolia.R.layout.layout_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bravolia.R.id.tv_button, 6);
    }

    public ActivityRepairorderDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of local fields observed here; onFieldChange maps ids 0, 1 and 2 to
        // the middle, bottom and top sections.
        super(bindingComponent, root, 3);
        // Fills seven slots: slot 0 is the root, slot 1 the inner LinearLayout, slot 2 the bar
        // binding, slots 3 to 5 the sections and slot 6 tvButton.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.layoutBottom = (com.bravolia.databinding.ViewRepairorderDetailsBottomBinding) bindings[5];
        setContainedBinding(this.layoutBottom);
        this.layoutMiddle = (com.bravolia.databinding.ViewRepairorderDetailsMiddleBinding) bindings[4];
        setContainedBinding(this.layoutMiddle);
        this.layoutTop = (com.bravolia.databinding.ViewRepairorderDetailsTopBinding) bindings[3];
        setContainedBinding(this.layoutTop);
        this.mboundView0 = (com.bravolia.databinding.LayoutBarBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find this view; the inner LinearLayout below is
        // handled the same way.
        this.mboundView01.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvButton = (TextView) bindings[6];
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x10 so the first pass pushes the view model,
        // which is null until a setter runs, to every included binding.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.repairOrderDetailsViewModel == variableId) {
                setRepairOrderDetailsViewModel((com.bravolia.vm.RepairOrderDetailsViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Bit 0x8 marks the view model; setting it makes the next pass push the new model to all three
     * sections and the title bar model to the bar.
     */
    public void setRepairOrderDetailsViewModel(@Nullable com.bravolia.vm.RepairOrderDetailsViewModel RepairOrderDetailsViewModel) {
        this.mRepairOrderDetailsViewModel = RepairOrderDetailsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.repairOrderDetailsViewModel);
        super.requestRebind();
    }
    @Nullable
    public com.bravolia.vm.RepairOrderDetailsViewModel getRepairOrderDetailsViewModel() {
        return mRepairOrderDetailsViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner to each section so all included bindings share one lifecycle.
        layoutTop.setLifecycleOwner(lifecycleOwner);
        layoutMiddle.setLifecycleOwner(lifecycleOwner);
        layoutBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutMiddle((com.bravolia.databinding.ViewRepairorderDetailsMiddleBinding) object, fieldId);
            case 1 :
                return onChangeLayoutBottom((com.bravolia.databinding.ViewRepairorderDetailsBottomBinding) object, fieldId);
            case 2 :
                return onChangeLayoutTop((com.bravolia.databinding.ViewRepairorderDetailsTopBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-binding change (BR._all) of the middle section counts: it sets bit 0x1 and
     * returns true, and any other field id returns false.
     */
    private boolean onChangeLayoutMiddle(com.bravolia.databinding.ViewRepairorderDetailsMiddleBinding LayoutMiddle, int fieldId) {
        if (fieldId == com.bravolia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the bottom section, using bit 0x2.
     */
    private boolean onChangeLayoutBottom(com.bravolia.databinding.ViewRepairorderDetailsBottomBinding LayoutBottom, int fieldId) {
        if (fieldId == com.bravolia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the top section, using bit 0x4.
     */
    private boolean onChangeLayoutTop(com.bravolia.databinding.ViewRepairorderDetailsTopBinding LayoutTop, int fieldId) {
        if (fieldId == com.bravolia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        mboundView0.invalidateAll();
        layoutTop.invalidateAll();
        layoutMiddle.invalidateAll();
        layoutBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (layoutTop.hasPendingBindings()) {
            return true;
        }
        if (layoutMiddle.hasPendingBindings()) {
            return true;
        }
        if (layoutBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and zeroes the flags under the lock so bits set during the pass, including section
        // changes, mark the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravolia.vm.RepairOrderDetailsViewModel viewModel = mRepairOrderDetailsViewModel;
        com.bravolia.base.TitleBarViewModel viewModelTitleBarViewModel = null;

        // Mask 0x18 covers only the view model bit 0x8 and the invalidate bit 0x10; section bits
        // 0x1 to 0x4 mark the binding pending but skip this block. For example, flags 0x4 give 0x4
        // & 0x18 = 0, so nothing is pushed and only the child passes below run.
        if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    // read viewModel.titleBarViewModel
                    viewModelTitleBarViewModel = viewModel.titleBarViewModel;
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The same view model instance, or null, goes to all three sections.
            this.layoutBottom.setRepairOrderDetailsViewModel(viewModel);
            this.layoutMiddle.setRepairOrderDetailsViewModel(viewModel);
            this.layoutTop.setRepairOrderDetailsViewModel(viewModel);
            this.mboundView0.setTitleBarViewModel(viewModelTitleBarViewModel);
        }
        // Runs each included binding's pass in the order bar, top, middle, bottom, after their
        // variables were set above.
        executeBindingsOn(mboundView0);
        executeBindingsOn(layoutTop);
        executeBindingsOn(layoutMiddle);
        executeBindingsOn(layoutBottom);
    }

    @NonNull
    public static ActivityRepairorderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRepairorderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityRepairorderDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_repairorder_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRepairorderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRepairorderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_repairorder_details, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRepairorderDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRepairorderDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the view is tagged as the root of activity_repairorder_details.
        if (!"layout/activity_repairorder_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRepairorderDetailsBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutMiddle
        flag 1 (0x2L): layoutBottom
        flag 2 (0x4L): layoutTop
        flag 3 (0x8L): repairOrderDetailsViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
