/*
 * Binds the repair-order details screen to one ScanForRepairOrderDetailsViewModel and passes data
 * on to three included bindings: a title bar, plus top and bottom sections that are exposed
 * publicly as layoutTop and layoutBottom. The dirty mask has four bits: two record changes
 * reported by the top and bottom bindings, one records that the view model was set, and one
 * records invalidate-all. executeBindings pushes the view model and its titleBarViewModel to the
 * children only when the model bit or the invalidate bit is set, then runs each child's pending
 * work. invalidateAll, hasPendingBindings and setLifecycleOwner all pass on to the three children.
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
import com.bravolia.base.TitleBarViewModel;
import com.bravolia.vm.ScanForRepairOrderDetailsViewModel;

public class ActivityScanforRepairorderDetailsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: 0 and 1 are the LinearLayouts, 2 the title bar binding, 3 the top binding, 4
        // the bottom binding and 5 the tvLookLocation TextView.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Both sections are included inside view slot 1, so the layoutTop and layoutBottom
        // bindings come from slots 3 and 4.
        sIncludes.setIncludes(1, new String[]{"view_scanfor_repairorder_details_top", "view_scanfor_repairorder_details_bottom"}, new int[]{3, 4}, new int[]{R.layout.view_scanfor_repairorder_details_top, R.layout.view_scanfor_repairorder_details_bottom});
        sIncludes.setIncludes(0, new String[]{"layout_bar"}, new int[]{2}, new int[]{R.layout.layout_bar});
        sViewsWithIds = new SparseIntArray();
        // tvLookLocation is the only plain view found by ID, in slot 5.
        sViewsWithIds.put(R.id.tv_look_location, 5);
    }

    /**
     * Bit 1 is a change from layoutBottom, bit 2 a change from layoutTop, bit 4 means the view
     * model was set, and bit 8 means invalidate all. The initial -1 marks every bit dirty.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    public final ViewScanforRepairorderDetailsBottomBinding layoutBottom;
    @Nullable
    public final ViewScanforRepairorderDetailsTopBinding layoutTop;
    @Nullable
    private final LayoutBarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final LinearLayout mboundView1;
    @Nullable
    private ScanForRepairOrderDetailsViewModel mScanForRepairOrderDetailsViewModel;
    @NonNull
    public final TextView tvLookLocation;

    public ActivityScanforRepairorderDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Declares two observed local fields, which match the two cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Fills the six slots; the casts below depend on the slot numbers chosen in the static
        // block.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.layoutBottom = (ViewScanforRepairorderDetailsBottomBinding) bindings[4];
        // The included bindings are registered as contained by this binding, which lets their
        // changes come back through onFieldChange.
        this.setContainedBinding(this.layoutBottom);
        this.layoutTop = (ViewScanforRepairorderDetailsTopBinding) bindings[3];
        this.setContainedBinding(this.layoutTop);
        this.mboundView0 = (LayoutBarBinding) bindings[2];
        this.setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvLookLocation = (TextView) bindings[5];
        this.setRootTag(root);
        // Starts with flag 8 and schedules a bind, so the children are given values even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is the invalidate-all bit; it alone passes the 0xc mask, so every value is pushed
            // again.
            mDirtyFlags = 8;
        }
        mboundView0.invalidateAll();
        layoutTop.invalidateAll();
        layoutBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work if any own bit is set or any of the three children still has
            // bindings to run.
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
        if (layoutBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only this layout's view model id; any other id returns false and changes
        // nothing.
        if (BR.scanForRepairOrderDetailsViewModel == variableId) {
            setScanForRepairOrderDetailsViewModel((ScanForRepairOrderDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setScanForRepairOrderDetailsViewModel(@Nullable ScanForRepairOrderDetailsViewModel ScanForRepairOrderDetailsViewModel) {
        this.mScanForRepairOrderDetailsViewModel = ScanForRepairOrderDetailsViewModel;
        synchronized (this) {
            // Bit 4 is set under the same lock that executeBindings uses to read and clear the
            // flags.
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.scanForRepairOrderDetailsViewModel);
        super.requestRebind();
    }
    @Nullable
    public ScanForRepairOrderDetailsViewModel getScanForRepairOrderDetailsViewModel() {
        return mScanForRepairOrderDetailsViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        layoutTop.setLifecycleOwner(lifecycleOwner);
        layoutBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field slot: 0 is layoutBottom and 1 is layoutTop; any other slot is
        // ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBottom((ViewScanforRepairorderDetailsBottomBinding) object, fieldId);
            case 1 :
                return onChangeLayoutTop((ViewScanforRepairorderDetailsTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutBottom(ViewScanforRepairorderDetailsBottomBinding LayoutBottom, int fieldId) {
        // Only fieldId 0 marks bit 1 and returns true, which means a rebind is needed; any other
        // field id is reported as not handled.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTop(ViewScanforRepairorderDetailsTopBinding LayoutTop, int fieldId) {
        // As for the bottom binding, but this sets bit 2; returning true requests a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears in one locked step, so a flag set while this pass runs is kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScanForRepairOrderDetailsViewModel scanForRepairOrderDetailsViewModel = mScanForRepairOrderDetailsViewModel;
        TitleBarViewModel shanxiuBarViewModel = null;

        // 0xc is bits 4 and 8 only. For example, flags of 2 (only layoutTop reported a change)
        // give 2 & 0xc = 0, so no values are pushed again; flags of 4 give 4, so the model is
        // passed down.
        if ((dirtyFlags & 0xcL) != 0) {

                // A null model leaves shanxiuBarViewModel null, so all three children are given
                // null.
                if (scanForRepairOrderDetailsViewModel != null) {
                    shanxiuBarViewModel = scanForRepairOrderDetailsViewModel.titleBarViewModel;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.layoutBottom.setScanForRepairOrderDetailsViewModel(scanForRepairOrderDetailsViewModel);
            this.layoutTop.setScanForRepairOrderDetailsViewModel(scanForRepairOrderDetailsViewModel);
            this.mboundView0.setTitleBarViewModel(shanxiuBarViewModel);
        }
        // These calls run whether or not new values were pushed above, so each child always
        // flushes its own pending work.
        executeBindingsOn(mboundView0);
        executeBindingsOn(layoutTop);
        executeBindingsOn(layoutBottom);
    }
    @NonNull
    public static ActivityScanforRepairorderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attaching the view to root follows attachToRoot.
        return ActivityScanforRepairorderDetailsBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityScanforRepairorderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityScanforRepairorderDetailsBinding)DataBindingUtil.<ActivityScanforRepairorderDetailsBinding>inflate(inflater, R.layout.activity_scanfor_repairorder_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityScanforRepairorderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityScanforRepairorderDetailsBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityScanforRepairorderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes through bind, so the root tag is still checked.
        return bind(inflater.inflate(R.layout.activity_scanfor_repairorder_details, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityScanforRepairorderDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityScanforRepairorderDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root view without this layout's tag, including one with a null tag, causes a
        // RuntimeException instead of a binding.
        if ("layout/activity_scanfor_repairorder_details_0".equals(view.getTag())) {
            return new ActivityScanforRepairorderDetailsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
