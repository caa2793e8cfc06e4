/*
 * Connects the activity_engineer_wallet layout to an EngineerWalletViewModel through Android data
 * binding. The static tables tell mapBindings where the included layout_bar binding and the two
 * id-only views sit among four slots, and the constructor casts those slots into fields. Setting
 * the view model or calling invalidateAll raises bits in mDirtyFlags and requests a rebind.
 * executeBindings then reads and clears those bits, hands the model's titleBarViewModel to the bar
 * binding and runs the bar's own pending bindings. The title-bar model is the only value pushed
 * into the views; rvData and tvAvailableBalance are left for the caller to fill.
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
import com.bravolia.vm.EngineerWalletViewModel;

public class ActivityEngineerWalletBinding extends ViewDataBinding {
    /**
     * Include table built in the static block; it places the layout_bar binding included under the
     * root into slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the two id-only views to slots 2 and 3 so mapBindings can pick them out.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final LayoutBarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    public final RecyclerView rvData;
    @NonNull
    public final TextView tvAvailableBalance;
    @Nullable
    private EngineerWalletViewModel mEngineerWalletViewMol;
    /**
     * Value 1 marks a new view model and value 2 a full invalidation; every read and write of this
     * field happens under synchronized (this).
     */
    private long mDirtyFlags;

    static {
        // Four slots: 0 is the root LinearLayout, 1 the included bar, 2 the balance TextView and 3
        // the RecyclerView.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"layout_bar"}, new int[]{1}, new int[]{R.layout.layout_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_available_balance, 2);
        sViewsWithIds.put(R.id.rv_data, 3);
    }

    public ActivityEngineerWalletBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        super(dataBindingComponent, view, 0);
        this.mDirtyFlags = -1;
        // Returns an array indexed by the slot numbers from the static tables; the casts below
        // depend on those numbers.
        Object[] objectArray = ActivityEngineerWalletBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LayoutBarBinding)objectArray[1];
        // Makes this binding the bar's container, so rebind requests from the bar go through this
        // one.
        this.setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout)objectArray[0];
        // Clears the layout tag that bind checked, so binding the same root a second time fails
        // that check.
        this.mboundView01.setTag(null);
        this.rvData = (RecyclerView)objectArray[3];
        this.tvAvailableBalance = (TextView)objectArray[2];
        this.setRootTag(view);
        // Replaces the initial -1 with 2, so the first pass pushes the title-bar model, or null if
        // no view model has been set yet.
        this.invalidateAll();
    }

    @NonNull
    public static ActivityEngineerWalletBinding bind(@NonNull View view) {
        return ActivityEngineerWalletBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEngineerWalletBinding bind(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        if (!"layout/activity_engineer_wallet_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEngineerWalletBinding(dataBindingComponent, view);
    }

    @NonNull
    public static ActivityEngineerWalletBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return ActivityEngineerWalletBinding.inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEngineerWalletBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent dataBindingComponent) {
        return ActivityEngineerWalletBinding.bind(layoutInflater.inflate(R.layout.activity_engineer_wallet, null, false), dataBindingComponent);
    }

    @NonNull
    public static ActivityEngineerWalletBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return ActivityEngineerWalletBinding.inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEngineerWalletBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable DataBindingComponent dataBindingComponent) {
        return (ActivityEngineerWalletBinding)DataBindingUtil.inflate(layoutInflater, R.layout.activity_engineer_wallet, viewGroup, attachToParent, dataBindingComponent);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        TitleBarViewModel titleBarViewModel;
        EngineerWalletViewModel engineerWalletViewModel;
        // Copies and clears the flags under the lock, so bits a setter raises during this pass
        // survive for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        titleBarViewModel = null;
        engineerWalletViewModel = this.mEngineerWalletViewMol;
        // Mask 3 takes both bits: after invalidateAll 2 & 3 = 2, after a setter alone 1 & 3 = 1,
        // and either result updates the bar.
        long changedFlags = dirtyFlags & 3;
        if (changedFlags != 0) {
            if (engineerWalletViewModel != null) {
                titleBarViewModel = engineerWalletViewModel.titleBarViewModel;
            }
        }
        if (changedFlags != 0) {
            this.mboundView0.setTitleBarViewModel(titleBarViewModel);
        }
        // Runs on every pass, whatever the flags, so changes pending inside the bar are applied
        // too.
        this.executeBindingsOn(this.mboundView0);
    }

    @Nullable
    public EngineerWalletViewModel getEngineerWalletViewMol() {
        return this.mEngineerWalletViewMol;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops bit 1; the mask in executeBindings treats 2 the
            // same way, so the bar is still updated.
            this.mDirtyFlags = 2;
        }
        this.mboundView0.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object field, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    public void setEngineerWalletViewMol(@Nullable EngineerWalletViewModel engineerWalletViewModel) {
        this.mEngineerWalletViewMol = engineerWalletViewModel;
        synchronized (this) {
            // OR keeps a pending invalidation: 2 | 1 = 3.
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(BR.engineerWalletViewMol);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Only this id is handled; any other id returns false, and a variable of another type
        // fails the cast.
        if (BR.engineerWalletViewMol == variableId) {
            this.setEngineerWalletViewMol((EngineerWalletViewModel)variable);
        } else {
            handled = false;
        }
        return handled;
    }
}
