/*
 * Connects the withdrawal hub layout to a TitleBarViewModel whose only use is to pass its own
 * titleBarViewModel field on to the included title bar. Setting the model marks bit 1 and
 * schedules a rebind. executeBindings then hands the bar its model and runs the bar's own pending
 * bindings. The three buttons are public fields with no bound values, and no observable fields are
 * registered, so a model change or invalidateAll is the only thing that starts a rebind.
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

/**
 * Binds the withdrawal hub: the title bar and the three entry rows the activity listens on.
 */
public class WithdrawalBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView toOrderButton;
    @NonNull
    public final TextView recordButton;
    @NonNull
    public final TextView accountSettingsButton;
    @Nullable
    private final LayoutBarBinding layoutBar;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private TitleBarViewModel mTitleBarViewModel;
    private long mDirtyFlags;

    static {
        // Five slots: the root in 0, the included layout_bar in 1, and the three buttons found by
        // id in 2 to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"layout_bar"}, new int[]{1}, new int[]{R.layout.layout_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.to_order_button, 2);
        sViewsWithIds.put(R.id.record_button, 3);
        sViewsWithIds.put(R.id.account_settings_button, 4);
    }

    public WithdrawalBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, which matches onFieldChange refusing every change.
        super(bindingComponent, root, 0);
        // Every bit is set until invalidateAll, called at the end of the constructor, narrows it
        // to bit 2.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.layoutBar = (LayoutBarBinding) bindings[1];
        setContainedBinding(this.layoutBar);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root has its tag cleared; the buttons are found by id and get no bound values.
        this.mboundView0.setTag(null);
        this.toOrderButton = (TextView) bindings[2];
        this.recordButton = (TextView) bindings[3];
        this.accountSettingsButton = (TextView) bindings[4];
        // Stores this binding on the root view so DataBindingUtil can look it up from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit values are 1 for view model set and 2 for full rebind.
            this.mDirtyFlags = 2;
        }
        // The included bar keeps its own dirty flags, so it must be invalidated separately.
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
        // Pending work in the included bar counts too, even when this binding's own flags are
        // clear.
        return this.layoutBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.titleBarViewModel == variableId) {
            setTitleBarViewModel((TitleBarViewModel) variable);
            return true;
        }
        // False tells the caller that this layout declares no variable with that id.
        return false;
    }

    public void setTitleBarViewModel(@Nullable TitleBarViewModel titleBarViewModel) {
        this.mTitleBarViewModel = titleBarViewModel;
        synchronized (this) {
            // Bit 1 passes the mask 3 in executeBindings, so on the next pass the bar gets the new
            // model, or null.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.titleBarViewModel);
        // Only schedules executeBindings; the bar is not updated until that runs.
        super.requestRebind();
    }

    @Nullable
    public TitleBarViewModel getTitleBarViewModel() {
        return mTitleBarViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included bar observes with the same owner as this binding.
        this.layoutBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so every change notice is refused and starts
        // no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a model set while binding marks a fresh
        // bit and brings another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleBarViewModel titleBarViewModel = mTitleBarViewModel;
        TitleBarViewModel barViewModel = null;
        // The views are filled by the activity; only the title bar model is bound here.
        if ((dirtyFlags & 3) != 0) {
            // With no model the bar is given null.
            if (titleBarViewModel != null) {
                barViewModel = titleBarViewModel.titleBarViewModel;
            }
            this.layoutBar.setTitleBarViewModel(barViewModel);
        }
        // Runs after the bar's model is set, so the bar shows it in this same pass.
        executeBindingsOn(layoutBar);
    }

    @NonNull
    public static WithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<WithdrawalBinding>inflate(inflater, R.layout.acitvity_withdrawal, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static WithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root's layout parameters from XML are not applied, and
        // the view is then checked by bind.
        return bind(inflater.inflate(R.layout.acitvity_withdrawal, null, false), bindingComponent);
    }

    @NonNull
    public static WithdrawalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WithdrawalBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag names the layout it came from, so a view from any other layout throws
        // here.
        if (!"layout/acitvity_withdrawal_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WithdrawalBinding(bindingComponent, view);
    }
}
