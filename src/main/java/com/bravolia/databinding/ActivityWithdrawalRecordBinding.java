/*
 * Connects the withdrawal record layout to a WithdrawalRecordViewModel. The refresh layout, record
 * list and empty view are exposed as fields, and only the view model's title bar model is pushed
 * into the included layout_bar binding. A binding is created through inflate or bind, which checks
 * the root's layout tag and then runs the constructor. The constructor maps the view tree into a
 * five-slot array and invalidates everything. Setting the model or invalidating records dirty bits
 * and requests a rebind. executeBindings later takes and clears those bits under the object lock,
 * hands the title bar model to the included binding, and runs that binding's own pass.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.TitleBarViewModel;
import com.bravolia.vm.WithdrawalRecordViewModel;

/**
 * Binds the withdrawal record list: the title bar, the refresh layout, its list and the empty view.
 */
public class ActivityWithdrawalRecordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recordList;
    @NonNull
    public final TextView emptyView;
    @Nullable
    private final LayoutBarBinding layoutBar;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private WithdrawalRecordViewModel mWithdrawalRecordViewModel;
    private long mDirtyFlags;

    static {
        // Five slots: 0 is the root LinearLayout, 1 is the included layout_bar, and 2 to 4 are the
        // views with ids below. The include is registered under slot 0, so mapBindings builds its
        // LayoutBarBinding while walking the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"layout_bar"}, new int[]{1}, new int[]{R.layout.layout_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.record_list, 3);
        sViewsWithIds.put(R.id.empty_view, 4);
    }

    public ActivityWithdrawalRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // -1 sets every bit, so the binding is pending from the start; invalidateAll at the end of
        // the constructor then narrows the mask to the full-rebind bit 2.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // Slot 1 holds the binding built for the include; setContainedBinding links it as a child
        // of this binding.
        this.layoutBar = (LayoutBarBinding) bindings[1];
        setContainedBinding(this.layoutBar);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag on the root, so the tag check in bind() cannot pass again for this
        // same view.
        this.mboundView0.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[2];
        this.recordList = (RecyclerView) bindings[3];
        this.emptyView = (TextView) bindings[4];
        // Stores this binding on the root view, which is how DataBindingUtil finds it for that
        // view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit values are 1 for view model set and 2 for full rebind.
            this.mDirtyFlags = 2;
        }
        // The included bar keeps its own dirty flags, so it has to be invalidated separately.
        this.layoutBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, counts as pending; only when this binding is
            // clean does the answer fall back to the bar.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.layoutBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.withdrawalRecordViewModel == variableId) {
            setWithdrawalRecordViewModel((WithdrawalRecordViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Stores the model, sets bit 1 and schedules a rebind; the model is read only in
     * executeBindings. Example: right after construction the flags are 2, this call makes them 3,
     * and the next pass sees 3 & 3 != 0 and binds the model's titleBarViewModel.
     */
    public void setWithdrawalRecordViewModel(@Nullable WithdrawalRecordViewModel withdrawalRecordViewModel) {
        this.mWithdrawalRecordViewModel = withdrawalRecordViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.withdrawalRecordViewModel);
        super.requestRebind();
    }

    @Nullable
    public WithdrawalRecordViewModel getWithdrawalRecordViewModel() {
        return mWithdrawalRecordViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included bar binding uses the same one.
        this.layoutBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the super call passes 0), so there is never a
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear happen under the lock, so a setter called while this pass runs
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WithdrawalRecordViewModel withdrawalRecordViewModel = mWithdrawalRecordViewModel;
        TitleBarViewModel barViewModel = null;
        // The views are filled by the activity; only the title bar model is bound here.
        if ((dirtyFlags & 3) != 0) {
            // A null view model yields a null title bar model, which is still passed to the bar
            // rather than skipped.
            if (withdrawalRecordViewModel != null) {
                barViewModel = withdrawalRecordViewModel.titleBarViewModel;
            }
            this.layoutBar.setTitleBarViewModel(barViewModel);
        }
        // Runs on every pass, even when none of this binding's bits were set, so pending work
        // inside the bar is flushed too.
        executeBindingsOn(layoutBar);
    }

    @NonNull
    public static ActivityWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root and creates the binding itself.
        return DataBindingUtil.<ActivityWithdrawalRecordBinding>inflate(inflater, R.layout.acitvity_withdrawal_record, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the layout tag
        // is checked.
        return bind(inflater.inflate(R.layout.acitvity_withdrawal_record, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityWithdrawalRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWithdrawalRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view, or a root whose tag the
        // constructor already cleared, fails with RuntimeException.
        if (!"layout/acitvity_withdrawal_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWithdrawalRecordBinding(bindingComponent, view);
    }
}
