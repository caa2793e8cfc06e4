/*
 * Connects the order picker layout used for a withdrawal to a WithdrawalToOrderViewModel. It
 * exposes the order list, empty view, select-all button, count and total texts and next button as
 * fields. The only value it binds is the view model's title bar model, which it passes into the
 * included layout_bar binding. The constructor maps an eight-slot view array and invalidates
 * everything. The setter and invalidateAll mark dirty bits and request a rebind. executeBindings
 * clears those bits under the object lock, updates the bar's model when bit 1 or 2 was set, and
 * then runs the bar's own pass.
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
import com.bravolia.vm.WithdrawalToOrderViewModel;

/**
 * Binds the order picker for a withdrawal: the title bar, the order list, its empty view and the
 * bottom bar.
 */
public class ActivityWithdrawalToOrderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RecyclerView orderList;
    @NonNull
    public final TextView emptyView;
    @NonNull
    public final TextView selectAllButton;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final TextView nextButton;
    @Nullable
    private final LayoutBarBinding layoutBar;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private WithdrawalToOrderViewModel mWithdrawalToOrderViewModel;
    private long mDirtyFlags;

    static {
        // Eight slots: 0 is the root LinearLayout, 1 is the included layout_bar, and 2 to 7 are
        // the six views with ids below. The include is registered under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"layout_bar"}, new int[]{1}, new int[]{R.layout.layout_bar});
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here are the indexes the constructor reads from the bindings array.
        sViewsWithIds.put(R.id.order_list, 2);
        sViewsWithIds.put(R.id.empty_view, 3);
        sViewsWithIds.put(R.id.select_all_button, 4);
        sViewsWithIds.put(R.id.count_text, 5);
        sViewsWithIds.put(R.id.total_text, 6);
        sViewsWithIds.put(R.id.next_button, 7);
    }

    public ActivityWithdrawalToOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Every bit set: pending until the first pass. invalidateAll below then leaves only bit 2.
        this.mDirtyFlags = -1;
        // 8 must be one more than the highest slot, 7.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.layoutBar = (LayoutBarBinding) bindings[1];
        // Makes the include's binding a child of this one.
        setContainedBinding(this.layoutBar);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag on the root, so a later bind() on this view fails the tag check.
        this.mboundView0.setTag(null);
        this.orderList = (RecyclerView) bindings[2];
        this.emptyView = (TextView) bindings[3];
        this.selectAllButton = (TextView) bindings[4];
        this.countText = (TextView) bindings[5];
        this.totalText = (TextView) bindings[6];
        this.nextButton = (TextView) bindings[7];
        // Stores this binding on the root view for DataBindingUtil lookups.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit values are 1 for view model set and 2 for full rebind.
            this.mDirtyFlags = 2;
        }
        // The bar keeps separate dirty flags, so it is invalidated as well.
        this.layoutBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's bits are checked first; the bar is consulted only when they are all
            // clear.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.layoutBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.withdrawalToOrderViewModel == variableId) {
            setWithdrawalToOrderViewModel((WithdrawalToOrderViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Stores the model, sets bit 1 and schedules a rebind. For example, flags 2 become 3, and the
     * next pass binds the new model's titleBarViewModel into the bar.
     */
    public void setWithdrawalToOrderViewModel(@Nullable WithdrawalToOrderViewModel withdrawalToOrderViewModel) {
        this.mWithdrawalToOrderViewModel = withdrawalToOrderViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.withdrawalToOrderViewModel);
        super.requestRebind();
    }

    @Nullable
    public WithdrawalToOrderViewModel getWithdrawalToOrderViewModel() {
        return mWithdrawalToOrderViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included bar binding uses the same one.
        this.layoutBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered (the super call passes 0), so there is nothing to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags under the lock keeps a setter that runs mid-pass from
            // losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WithdrawalToOrderViewModel withdrawalToOrderViewModel = mWithdrawalToOrderViewModel;
        TitleBarViewModel barViewModel = null;
        // The views are filled by the activity; only the title bar model is bound here.
        if ((dirtyFlags & 3) != 0) {
            // A null view model still sends null to the bar.
            if (withdrawalToOrderViewModel != null) {
                barViewModel = withdrawalToOrderViewModel.titleBarViewModel;
            }
            this.layoutBar.setTitleBarViewModel(barViewModel);
        }
        // Always runs, so the bar's own pending changes are flushed even when this binding had no
        // bits set.
        executeBindingsOn(layoutBar);
    }

    @NonNull
    public static ActivityWithdrawalToOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWithdrawalToOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root and creates the binding.
        return DataBindingUtil.<ActivityWithdrawalToOrderBinding>inflate(inflater, R.layout.activity_withdrawal_to_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWithdrawalToOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWithdrawalToOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then calls bind so the tag is verified.
        return bind(inflater.inflate(R.layout.activity_withdrawal_to_order, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityWithdrawalToOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWithdrawalToOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this exact layout tag, including a root already bound, fails with
        // RuntimeException.
        if (!"layout/activity_withdrawal_to_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWithdrawalToOrderBinding(bindingComponent, view);
    }
}
