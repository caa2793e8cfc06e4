/*
 * Wraps the withdrawal-details layout and holds one view model, whose titleBarViewModel is the
 * only value handed to any view. The constructor takes the included title bar and seven views
 * found by id, six text views and the list, out of nine slots and exposes them as public fields.
 * Setting the view model marks bit 1 and schedules a rebind. executeBindings gives the bar its
 * model when bit 1 or 2 is set, then runs the bar's pending bindings.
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
import com.bravolia.vm.WithdrawalDetailsViewModel;

/**
 * Binds one withdrawal record's details: the title bar, the record's texts and its order list.
 */
public class ActivityWithdrawalDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView feeText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView payTypeText;
    @NonNull
    public final TextView createTimeText;
    @NonNull
    public final TextView voucherView;
    @NonNull
    public final TextView failureView;
    @NonNull
    public final RecyclerView itemList;
    @Nullable
    private final LayoutBarBinding layoutBar;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private WithdrawalDetailsViewModel mWithdrawalDetailsViewModel;
    /**
     * Holds 0 by field default until the constructor sets it to -1, before mapping, so every bit
     * counts as pending until the first pass.
     */
    private long mDirtyFlags;

    static {
        // Nine slots: the root in slot 0 holds the layout_bar include, whose binding lands in slot
        // 1, and slots 2 to 8 come from the id table.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"layout_bar"}, new int[]{1}, new int[]{R.layout.layout_bar});
        // The constructor's casts must match this table: item_list is slot 8, so itemList is cast
        // from bindings[8].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fee_text, 2);
        sViewsWithIds.put(R.id.status_text, 3);
        sViewsWithIds.put(R.id.pay_type_text, 4);
        sViewsWithIds.put(R.id.create_time_text, 5);
        sViewsWithIds.put(R.id.voucher_view, 6);
        sViewsWithIds.put(R.id.failure_view, 7);
        sViewsWithIds.put(R.id.item_list, 8);
    }

    public ActivityWithdrawalDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields: edits inside the view model never request a rebind; only setting a
        // view model does.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.layoutBar = (LayoutBarBinding) bindings[1];
        // Marks the bar as contained here, and executeBindings runs the bar's bindings through
        // executeBindingsOn.
        setContainedBinding(this.layoutBar);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag of the slot 0 view only; views found by id keep their tags.
        this.mboundView0.setTag(null);
        this.feeText = (TextView) bindings[2];
        this.statusText = (TextView) bindings[3];
        this.payTypeText = (TextView) bindings[4];
        this.createTimeText = (TextView) bindings[5];
        this.voucherView = (TextView) bindings[6];
        this.failureView = (TextView) bindings[7];
        this.itemList = (RecyclerView) bindings[8];
        setRootTag(root);
        // Replaces the -1 start with the full-rebind bit and invalidates the bar, so the first
        // pass binds the bar even with no view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit values are 1 for view model set and 2 for full rebind.
            this.mDirtyFlags = 2;
        }
        // The bar is invalidated too, so its own views rebind fully rather than only receiving a
        // new model.
        this.layoutBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Falls through to the bar, so pending work in the title bar alone still reports true.
        return this.layoutBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false and leaves the binding unchanged.
        if (BR.withdrawalDetailsViewModel == variableId) {
            setWithdrawalDetailsViewModel((WithdrawalDetailsViewModel) variable);
            return true;
        }
        return false;
    }

    public void setWithdrawalDetailsViewModel(@Nullable WithdrawalDetailsViewModel withdrawalDetailsViewModel) {
        this.mWithdrawalDetailsViewModel = withdrawalDetailsViewModel;
        synchronized (this) {
            // ORs in bit 1, so a pending full-rebind bit is kept.
            this.mDirtyFlags |= 1;
        }
        // Listeners hear of the new variable before the rebind is scheduled.
        notifyPropertyChanged(BR.withdrawalDetailsViewModel);
        super.requestRebind();
    }

    @Nullable
    public WithdrawalDetailsViewModel getWithdrawalDetailsViewModel() {
        return mWithdrawalDetailsViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bar is given the same lifecycle owner.
        this.layoutBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing in one locked step means a bit set after the clear is kept for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WithdrawalDetailsViewModel withdrawalDetailsViewModel = mWithdrawalDetailsViewModel;
        TitleBarViewModel barViewModel = null;
        // The views are filled by the activity; only the title bar model is bound here.
        if ((dirtyFlags & 3) != 0) {
            // Example: setting the view model after construction leaves 2 | 1 = 3, and 3 & 3 is
            // nonzero, so the bar gets the model; a null view model gives it null.
            if (withdrawalDetailsViewModel != null) {
                barViewModel = withdrawalDetailsViewModel.titleBarViewModel;
            }
            this.layoutBar.setTitleBarViewModel(barViewModel);
        }
        // Runs on every pass, after the hand-off, so the bar binds with the model just set.
        executeBindingsOn(layoutBar);
    }

    @NonNull
    public static ActivityWithdrawalDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWithdrawalDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates into the given parent through DataBindingUtil, attaching only when attachToRoot
        // is true.
        return DataBindingUtil.<ActivityWithdrawalDetailsBinding>inflate(inflater, R.layout.acitvity_withdrawal_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWithdrawalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWithdrawalDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.acitvity_withdrawal_details, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityWithdrawalDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWithdrawalDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's tag string is accepted; anything else throws,
        // naming the tag it found.
        if (!"layout/acitvity_withdrawal_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWithdrawalDetailsBinding(bindingComponent, view);
    }
}
