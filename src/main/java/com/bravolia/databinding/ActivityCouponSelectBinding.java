/*
 * Binds the coupon selection screen layout to a CouponSelectViewModel. A static table maps the
 * included title bar and the recycler view into binding slots, and the constructor pulls those
 * views out of the inflated tree. executeBindings pushes the view model's title bar model into the
 * included bar and its no-data visibility into llNoDataShow. Setters and field-change callbacks
 * only record bits in mDirtyFlags and request a rebind; executeBindings later reads and clears
 * those bits under the same lock and updates only the views whose bits are set. The inflate and
 * bind factories are the entry points.
 */
package com.bravolia.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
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
import com.bravolia.vm.CouponSelectViewModel;

public class ActivityCouponSelectBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout llNoDataShow;
    @Nullable
    private final LayoutBarBinding layoutBar;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView rvCouponData;
    private long mDirtyFlags;
    @Nullable
    private CouponSelectViewModel mCouponSelectViewModel;

    static {
        // Four slots in total: 0 is the root, 1 the tagged no-data layout, 2 the layout_bar
        // included directly under the root (index 0), and 3 the recycler view found by its id.
        IncludedLayouts includes = new IncludedLayouts(4);
        includes.setIncludes(0, new String[]{"layout_bar"}, new int[]{2}, new int[]{R.layout.layout_bar});
        sIncludes = includes;
        SparseIntArray viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rv_coupon_data, 3);
        sViewsWithIds = viewsWithIds;
    }

    public ActivityCouponSelectBinding(@NonNull DataBindingComponent myBindingComponent, @NonNull View root) {
        // The 1 tells the base class there is one observable local field, the no-data visibility
        // field that executeBindings registers under id 0.
        super(myBindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        Object[] bindings = ViewDataBinding.mapBindings(myBindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.llNoDataShow = (LinearLayout) bindings[1];
        // The binding tags are only needed while mapping views to slots, so they are cleared on
        // the root and the no-data layout once mapped.
        this.llNoDataShow.setTag(null);
        this.layoutBar = (LayoutBarBinding) bindings[2];
        this.setContainedBinding(this.layoutBar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvCouponData = (RecyclerView) bindings[3];
        this.setRootTag(root);
        // Replaces the -1 start value with the full-refresh bit, so the first executeBindings
        // fills every bound view.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bits are 1 for a no-data visibility change, 2 for a replaced view model and 4 for a
            // full refresh; only bit 4 is set here, and both masks in executeBindings include it.
            this.mDirtyFlags = 4L;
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
        // The included title bar counts too, so this stays true while either binding still has
        // unapplied changes.
        if (this.layoutBar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than the coupon view model returns false, telling the caller the variable
        // was not accepted.
        boolean handled = true;
        if (BR.couponSelectViewModel == variableId) {
            this.setCouponSelectViewModel((CouponSelectViewModel) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    public void setCouponSelectViewModel(@Nullable CouponSelectViewModel CouponSelectViewModel) {
        this.mCouponSelectViewModel = CouponSelectViewModel;
        synchronized (this) {
            // Bit 2 makes the next pass re-read both the title bar model and the visibility field
            // of the new view model, moving the field listener to it.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.couponSelectViewModel);
        super.requestRebind();
    }

    @Nullable
    public CouponSelectViewModel getCouponSelectViewModel() {
        return this.mCouponSelectViewModel;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutBar.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the noDataLayoutVisibility registration made in
                // executeBindings.
                return this.onChangeCouponSelectViewModelNoDataLayoutVisibility((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeCouponSelectViewModelNoDataLayoutVisibility(ObservableField<Integer> CouponSelectViewModelNoDataLayoutVisibility, int fieldId) {
        // Only fieldId 0, the whole-value notice an ObservableField sends on set, marks the
        // visibility dirty; returning true asks the base class for a rebind.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared in one locked step, so a change arriving during this pass
            // sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        CouponSelectViewModel viewModel = this.mCouponSelectViewModel;
        int visibility = 0;
        TitleBarViewModel titleBarViewModel = null;
        // Mask 7 covers all three bits. Example: after only a visibility change the flags are 1,
        // so 7&1 is nonzero and the visibility is re-read, but 6&1 is 0, so the title bar is left
        // untouched.
        if ((7L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 6L) != 0L && viewModel != null) {
                titleBarViewModel = viewModel.titleBarViewModel;
            }
            ObservableField noDataLayoutVisibility = null;
            if (viewModel != null) {
                noDataLayoutVisibility = viewModel.noDataLayoutVisibility;
            }

            // Moves the listener for local field 0 onto the current view model's field, or drops
            // it when the view model is null.
            this.updateRegistration(0, noDataLayoutVisibility);
            Integer visibilityValue = null;
            if (noDataLayoutVisibility != null) {
                visibilityValue = (Integer) noDataLayoutVisibility.get();
            }

            // safeUnbox turns a null value into 0, which is View.VISIBLE, so with no view model or
            // an unset field the no-data layout is shown.
            visibility = ViewDataBinding.safeUnbox(visibilityValue);
        }

        if ((7L & dirtyFlags) != 0L) {
            this.llNoDataShow.setVisibility(visibility);
        }

        if ((dirtyFlags & 6L) != 0L) {
            // The bar receives null when the view model is null, which clears its model.
            this.layoutBar.setTitleBarViewModel(titleBarViewModel);
        }

        // Runs the bar's own pending bindings after its model was set above, in the same pass.
        executeBindingsOn(this.layoutBar);
    }

    @NonNull
    public static ActivityCouponSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCouponSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCouponSelectBinding) DataBindingUtil.inflate(inflater, R.layout.activity_coupon_select, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCouponSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCouponSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This overload has no parent, so it inflates detached and goes through bind, which checks
        // the root tag.
        return bind(inflater.inflate(R.layout.activity_coupon_select, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCouponSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCouponSelectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must carry this layout's marker; a view inflated from another layout, or
        // one whose tag is missing, throws instead of being bound.
        if (!"layout/activity_coupon_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityCouponSelectBinding(bindingComponent, view);
        }
    }
}
