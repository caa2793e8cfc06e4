/*
 * Binds the engineer repair-order screen layout to an EngineerRepairOrderViewModel, of which only
 * the title bar model is bound, into the included layout_bar. The view pager and sliding tab
 * layout are only looked up by id and exposed as fields for the caller to set up. mDirtyFlags
 * records a replaced view model (bit 1) or a full refresh (bit 2). executeBindings reads and
 * clears them under lock and, if either is set, hands the title bar model to the included bar
 * before running the bar's own bindings. This binding registers no observable fields, so only
 * replacing the view model or invalidating starts a pass here.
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
import com.bravolia.base.TitleBarViewModel;
import com.bravolia.vm.EngineerRepairOrderViewModel;

public class ActivityEngineerRepairorderBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final LayoutBarBinding layoutBar;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final ViewPager orderVp;
    @NonNull
    public final SlidingTabLayout sTab;
    private long mDirtyFlags;
    @Nullable
    private EngineerRepairOrderViewModel mEngineerRepairOrderViewMol;

    static {
        // Slots are 0 for the root, 1 for the layout_bar included under the root, 2 for the tab
        // layout and 3 for the view pager, the last two found by id.
        IncludedLayouts includes = new IncludedLayouts(4);
        includes.setIncludes(0, new String[]{"layout_bar"}, new int[]{1}, new int[]{R.layout.layout_bar});
        sIncludes = includes;
        SparseIntArray viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.s_tab, 2);
        viewsWithIds.put(R.id.order_vp, 3);
        sViewsWithIds = viewsWithIds;
    }

    public ActivityEngineerRepairorderBinding(@NonNull DataBindingComponent myBindingComponent, @NonNull View root) {
        // Zero observable local fields, which matches onFieldChange always returning false.
        super(myBindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        Object[] bindings = ViewDataBinding.mapBindings(myBindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.layoutBar = (LayoutBarBinding) bindings[1];
        // Marks the bar as contained in this binding, linking its rebinds to this one.
        this.setContainedBinding(this.layoutBar);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's binding tag is only needed while mapping slots, so it is cleared here.
        this.rootLayout.setTag(null);
        this.orderVp = (ViewPager) bindings[3];
        this.sTab = (SlidingTabLayout) bindings[2];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-refresh bit; together with bit 1 it forms mask 3 in
            // executeBindings.
            this.mDirtyFlags = 2L;
        }

        this.layoutBar.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // True while the included bar still has pending work, even when this binding's own flags
        // are clear.
        if (this.layoutBar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Any other variable id leaves the binding unchanged and returns false.
        if (BR.engineerRepairOrderViewMol == variableId) {
            this.setEngineerRepairOrderViewMol((EngineerRepairOrderViewModel) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    public void setEngineerRepairOrderViewMol(@Nullable EngineerRepairOrderViewModel EngineerRepairOrderViewMol) {
        this.mEngineerRepairOrderViewMol = EngineerRepairOrderViewMol;
        synchronized (this) {
            // Bit 1 alone passes mask 3, so setting the view model always reaches the bar on the
            // next pass, even when the value is null.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.engineerRepairOrderViewMol);
        super.requestRebind();
    }

    @Nullable
    public EngineerRepairOrderViewModel getEngineerRepairOrderViewMol() {
        return this.mEngineerRepairOrderViewMol;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The bar gets the same owner, so any lifecycle-aware values it binds follow this screen.
        this.layoutBar.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        EngineerRepairOrderViewModel viewModel = this.mEngineerRepairOrderViewMol;
        TitleBarViewModel titleBarViewModel = null;
        // Example: flags 1 (new view model) and flags 2 (invalidateAll) both give a nonzero
        // 3&flags; with a null view model the bar receives null.
        if ((3L & dirtyFlags) != 0L && viewModel != null) {
            titleBarViewModel = viewModel.titleBarViewModel;
        }

        if ((3L & dirtyFlags) != 0L) {
            this.layoutBar.setTitleBarViewModel(titleBarViewModel);
        }

        // Runs after the setter, so the bar applies the model it was just given within this same
        // pass.
        executeBindingsOn(this.layoutBar);
    }

    @NonNull
    public static ActivityEngineerRepairorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEngineerRepairorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The overloads taking a parent go through DataBindingUtil with this layout's resource;
        // the parentless ones inflate detached and call bind.
        return (ActivityEngineerRepairorderBinding) DataBindingUtil.inflate(inflater, R.layout.activity_engineer_repairorder, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityEngineerRepairorderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEngineerRepairorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_engineer_repairorder, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityEngineerRepairorderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEngineerRepairorderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose root tag does not name this layout, including one with no tag, is rejected
        // with a RuntimeException.
        if (!"layout/activity_engineer_repairorder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityEngineerRepairorderBinding(bindingComponent, view);
        }
    }
}
