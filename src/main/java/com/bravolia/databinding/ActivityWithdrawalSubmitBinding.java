/*
 * Connects the withdrawal confirmation layout to a WithdrawalSubmitViewModel. The no-account,
 * account and success panels, their texts and their buttons are exposed as public fields. Only the
 * view model's title bar model is bound, and it goes into the included layout_bar binding. The
 * constructor maps a fifteen-slot view array and invalidates everything. The setter and
 * invalidateAll record dirty bits and request a rebind. executeBindings takes and clears the bits
 * under the object lock, passes the title bar model on whenever bit 1 or 2 is set, and then runs
 * the bar's own bindings.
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
import com.bravolia.vm.WithdrawalSubmitViewModel;

/**
 * Binds the withdrawal confirmation: the title bar, the no-account, account and success panels.
 */
public class ActivityWithdrawalSubmitBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout noAccountLayout;
    @NonNull
    public final TextView addAccountView;
    @NonNull
    public final LinearLayout accountLayout;
    @NonNull
    public final LinearLayout selectAccountView;
    @NonNull
    public final TextView accountText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView feeText;
    @NonNull
    public final TextView submitButton;
    @NonNull
    public final LinearLayout successLayout;
    @NonNull
    public final TextView successAccountText;
    @NonNull
    public final TextView successCountText;
    @NonNull
    public final TextView successFeeText;
    @NonNull
    public final TextView finishButton;
    @Nullable
    private final LayoutBarBinding layoutBar;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private WithdrawalSubmitViewModel mWithdrawalSubmitViewModel;
    private long mDirtyFlags;

    static {
        // Fifteen slots: 0 is the root LinearLayout, 1 is the included layout_bar, and 2 to 14 are
        // the thirteen views with ids below. The include is registered under slot 0, the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"layout_bar"}, new int[]{1}, new int[]{R.layout.layout_bar});
        sViewsWithIds = new SparseIntArray();
        // Each id is mapped to its slot in the bindings array; the constructor casts the entries
        // by these same slot numbers, so a slot change here must be matched there.
        sViewsWithIds.put(R.id.no_account_layout, 2);
        sViewsWithIds.put(R.id.add_account_view, 3);
        sViewsWithIds.put(R.id.account_layout, 4);
        sViewsWithIds.put(R.id.select_account_view, 5);
        sViewsWithIds.put(R.id.account_text, 6);
        sViewsWithIds.put(R.id.count_text, 7);
        sViewsWithIds.put(R.id.fee_text, 8);
        sViewsWithIds.put(R.id.submit_button, 9);
        sViewsWithIds.put(R.id.success_layout, 10);
        sViewsWithIds.put(R.id.success_account_text, 11);
        sViewsWithIds.put(R.id.success_count_text, 12);
        sViewsWithIds.put(R.id.success_fee_text, 13);
        sViewsWithIds.put(R.id.finish_button, 14);
    }

    public ActivityWithdrawalSubmitBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Every bit is set, so the binding reads as pending until the first executeBindings;
        // invalidateAll below then narrows the mask to 2.
        this.mDirtyFlags = -1;
        // The count 15 must cover the highest slot used: 14 + 1.
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.layoutBar = (LayoutBarBinding) bindings[1];
        // Links the include's binding as a child of this one.
        setContainedBinding(this.layoutBar);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag on the root, so bind() rejects this view from now on.
        this.mboundView0.setTag(null);
        this.noAccountLayout = (LinearLayout) bindings[2];
        this.addAccountView = (TextView) bindings[3];
        this.accountLayout = (LinearLayout) bindings[4];
        this.selectAccountView = (LinearLayout) bindings[5];
        this.accountText = (TextView) bindings[6];
        this.countText = (TextView) bindings[7];
        this.feeText = (TextView) bindings[8];
        this.submitButton = (TextView) bindings[9];
        this.successLayout = (LinearLayout) bindings[10];
        this.successAccountText = (TextView) bindings[11];
        this.successCountText = (TextView) bindings[12];
        this.successFeeText = (TextView) bindings[13];
        this.finishButton = (TextView) bindings[14];
        // Stores this binding on the root view so DataBindingUtil can return it for that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit values are 1 for view model set and 2 for full rebind.
            this.mDirtyFlags = 2;
        }
        // The included bar has its own dirty flags and must be invalidated too.
        this.layoutBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means pending; the bar is asked only when this binding is clean.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.layoutBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.withdrawalSubmitViewModel == variableId) {
            setWithdrawalSubmitViewModel((WithdrawalSubmitViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Stores the model, sets bit 1 and schedules a rebind. Example: after construction the flags
     * are 2; a call makes them 3, and the next executeBindings sees 3 & 3 != 0 and binds the title
     * bar model. A second call after that pass sets only bit 1, and 1 & 3 is still non-zero.
     */
    public void setWithdrawalSubmitViewModel(@Nullable WithdrawalSubmitViewModel withdrawalSubmitViewModel) {
        this.mWithdrawalSubmitViewModel = withdrawalSubmitViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.withdrawalSubmitViewModel);
        super.requestRebind();
    }

    @Nullable
    public WithdrawalSubmitViewModel getWithdrawalSubmitViewModel() {
        return mWithdrawalSubmitViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included bar binding uses the same one.
        this.layoutBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered no local fields, so no field change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock means a setter running during this pass leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WithdrawalSubmitViewModel withdrawalSubmitViewModel = mWithdrawalSubmitViewModel;
        TitleBarViewModel barViewModel = null;
        // The views are filled by the activity; only the title bar model is bound here.
        if ((dirtyFlags & 3) != 0) {
            // With no view model, null is still handed to the bar rather than the call being
            // skipped.
            if (withdrawalSubmitViewModel != null) {
                barViewModel = withdrawalSubmitViewModel.titleBarViewModel;
            }
            this.layoutBar.setTitleBarViewModel(barViewModel);
        }
        // Runs even when this binding had no bits set, so changes pending inside the bar are also
        // executed.
        executeBindingsOn(layoutBar);
    }

    @NonNull
    public static ActivityWithdrawalSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWithdrawalSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root and creates the binding.
        return DataBindingUtil.<ActivityWithdrawalSubmitBinding>inflate(inflater, R.layout.acitvity_withdrawal_submit, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWithdrawalSubmitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWithdrawalSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then calls bind so the tag check runs.
        return bind(inflater.inflate(R.layout.acitvity_withdrawal_submit, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityWithdrawalSubmitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWithdrawalSubmitBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a freshly inflated root of this layout carries this tag; any other view fails with
        // RuntimeException.
        if (!"layout/acitvity_withdrawal_submit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWithdrawalSubmitBinding(bindingComponent, view);
    }
}
