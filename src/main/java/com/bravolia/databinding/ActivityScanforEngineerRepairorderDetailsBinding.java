/*
 * Binds the engineer repair-order details screen to one ScanForEngineerRepairOrderDetailsViewModel
 * and passes data on to three included child bindings: a title bar, plus a top and bottom section
 * nested in an inner LinearLayout. Setting the view model marks a dirty bit and requests a rebind.
 * executeBindings then gives the title bar the model's titleBarViewModel, gives the whole model to
 * the top and bottom bindings, and runs each child's pending work. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each pass on to all three children. Instances come only
 * through the static inflate and bind factories, which require the root view to carry this
 * layout's tag.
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
import com.bravolia.vm.ScanForEngineerRepairOrderDetailsViewModel;

public class ActivityScanforEngineerRepairorderDetailsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven binding slots: 0 and 1 are the two LinearLayouts, 2 to 4 the included child
        // bindings, and 5 and 6 the two button TextViews.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The top and bottom layouts are included inside view slot 1 (mboundView1), and their
        // bindings land in slots 3 and 4.
        sIncludes.setIncludes(1, new String[]{"view_scanfor_engineer_repairorder_details_top", "view_scanfor_engineer_repairorder_details_bottom"}, new int[]{3, 4}, new int[]{R.layout.view_scanfor_engineer_repairorder_details_top, R.layout.view_scanfor_engineer_repairorder_details_bottom});
        // The title bar is included directly in the root view (slot 0), and its binding lands in
        // slot 2.
        sIncludes.setIncludes(0, new String[]{"layout_bar"}, new int[]{2}, new int[]{R.layout.layout_bar});
        // Plain views that are found only by ID, so mapBindings places them in slots 5 and 6 for
        // the constructor to expose as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_button1, 5);
        sViewsWithIds.put(R.id.tv_button2, 6);
    }

    /**
     * Bit 1 means the view model was set and bit 2 means invalidate all. The field starts at -1
     * (every bit set), so any pass that runs before invalidateAll still sees everything as dirty.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final LayoutBarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final LinearLayout mboundView1;
    @Nullable
    private final ViewScanforEngineerRepairorderDetailsTopBinding mboundView11;
    @Nullable
    private final ViewScanforEngineerRepairorderDetailsBottomBinding mboundView12;
    @Nullable
    private ScanForEngineerRepairOrderDetailsViewModel mScanForEngineerRepairOrderDetailsViewModel;
    @NonNull
    public final TextView tvButton1;
    @NonNull
    public final TextView tvButton2;

    public ActivityScanforEngineerRepairorderDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The trailing 0 is the count of observed local fields; none are observed here, which
        // matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // Walks the inflated tree once and fills the seven-slot array according to sIncludes and
        // sViewsWithIds; the casts below depend on those slot numbers.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LayoutBarBinding) bindings[2];
        this.setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // The tag that mapBindings used to locate this view is cleared once the view has been
        // captured.
        this.mboundView01.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (ViewScanforEngineerRepairorderDetailsTopBinding) bindings[3];
        this.setContainedBinding(this.mboundView11);
        this.mboundView12 = (ViewScanforEngineerRepairorderDetailsBottomBinding) bindings[4];
        this.setContainedBinding(this.mboundView12);
        this.tvButton1 = (TextView) bindings[5];
        this.tvButton2 = (TextView) bindings[6];
        // Stores this binding on the root view so that it can later be looked up from the view.
        this.setRootTag(root);
        // Sets the invalidate-all flag and schedules the first executeBindings, so the children
        // receive values even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because bit 2 alone already passes the 0x3 mask in
            // executeBindings and forces every value to be pushed again.
            mDirtyFlags = 2;
        }
        // Each child is invalidated as well, so it rebinds its own views and does not rely only on
        // the values passed down to it.
        mboundView0.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work here or in any of the three children counts; the check stops at the
            // first one found.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the id of this layout's one declared variable is accepted. Any other id leaves the
        // state unchanged and returns false.
        if (BR.scanForEngineerRepairOrderDetailsViewModel == variableId) {
            setScanForEngineerRepairOrderDetailsViewModel((ScanForEngineerRepairOrderDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setScanForEngineerRepairOrderDetailsViewModel(@Nullable ScanForEngineerRepairOrderDetailsViewModel ScanForEngineerRepairOrderDetailsViewModel) {
        this.mScanForEngineerRepairOrderDetailsViewModel = ScanForEngineerRepairOrderDetailsViewModel;
        // The flag is set under the same monitor that executeBindings uses to read and clear it,
        // so an update is never lost in between.
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // Notifies property listeners, then schedules executeBindings, which pushes the new model
        // to the children.
        notifyPropertyChanged(BR.scanForEngineerRepairOrderDetailsViewModel);
        super.requestRebind();
    }
    @Nullable
    public ScanForEngineerRepairOrderDetailsViewModel getScanForEngineerRepairOrderDetailsViewModel() {
        return mScanForEngineerRepairOrderDetailsViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing in one locked step means any flag set during this pass
        // survives for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleBarViewModel shanxiuBarViewModel = null;
        ScanForEngineerRepairOrderDetailsViewModel scanForEngineerRepairOrderDetailsViewModel = mScanForEngineerRepairOrderDetailsViewModel;

        // 0x3 covers bit 1 (model set) and bit 2 (invalidate all). For example, after only the
        // setter runs, the flags are 1, and 1 & 3 = 1, so the values are pushed; with the flags at
        // 0 the children keep what they had.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model, shanxiuBarViewModel stays null, so the title bar and both
                // sections are all given null.
                if (scanForEngineerRepairOrderDetailsViewModel != null) {
                    shanxiuBarViewModel = scanForEngineerRepairOrderDetailsViewModel.titleBarViewModel;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setTitleBarViewModel(shanxiuBarViewModel);
            this.mboundView11.setScanForEngineerRepairOrderDetailsViewModel(scanForEngineerRepairOrderDetailsViewModel);
            this.mboundView12.setScanForEngineerRepairOrderDetailsViewModel(scanForEngineerRepairOrderDetailsViewModel);
        }
        // Children run their own pending bindings on every pass, even when no new values were
        // passed to them.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
    @NonNull
    public static ActivityScanforEngineerRepairorderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; whether the view is attached to root follows
        // attachToRoot.
        return ActivityScanforEngineerRepairorderDetailsBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityScanforEngineerRepairorderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityScanforEngineerRepairorderDetailsBinding)DataBindingUtil.<ActivityScanforEngineerRepairorderDetailsBinding>inflate(inflater, com.bravolia.R.layout.activity_scanfor_engineer_repairorder_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityScanforEngineerRepairorderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityScanforEngineerRepairorderDetailsBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityScanforEngineerRepairorderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so that the tag check still applies.
        return bind(inflater.inflate(com.bravolia.R.layout.activity_scanfor_engineer_repairorder_details, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityScanforEngineerRepairorderDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityScanforEngineerRepairorderDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's tag is accepted; any other view, including one with a
        // null tag, throws RuntimeException.
        if ("layout/activity_scanfor_engineer_repairorder_details_0".equals(view.getTag())) {
            return new ActivityScanforEngineerRepairorderDetailsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
