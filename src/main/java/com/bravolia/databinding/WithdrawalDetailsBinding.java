/*
 * Connects the account form layout to a WithdrawalAccountSettingsDetailsViewModel, of which only
 * its titleBarViewModel is bound, passed on to the included title bar. Setting the model marks bit
 * 1 and schedules a rebind. executeBindings then hands the bar its model and runs the bar's own
 * pending bindings. The type row, the two forms, the inputs and the buttons are public fields
 * found by id in slots 2 to 15 and get no bound values, so filling and reading them happens
 * outside this binding. No observable fields are registered.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.TitleBarViewModel;
import com.bravolia.vm.WithdrawalAccountSettingsDetailsViewModel;

/**
 * Binds the account form (acitvity_withdrawal_account_settings_details): the title bar, the type row, the
 * Alipay and bank forms, the phone, the SMS code and the save button.
 */
public class WithdrawalDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout payTypeRow;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView payTypeName;
    @NonNull
    public final LinearLayout alipayForm;
    @NonNull
    public final EditText alipayNameInput;
    @NonNull
    public final EditText alipayAccountInput;
    @NonNull
    public final LinearLayout bankForm;
    @NonNull
    public final EditText bankAccountNameInput;
    @NonNull
    public final EditText bankCardInput;
    @NonNull
    public final EditText bankNameInput;
    @NonNull
    public final TextView phoneView;
    @NonNull
    public final EditText codeInput;
    @NonNull
    public final TextView sendCodeButton;
    @NonNull
    public final TextView submitButton;
    @Nullable
    private final LayoutBarBinding layoutBar;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private WithdrawalAccountSettingsDetailsViewModel mWithdrawalAccountSettingsDetailsViewModel;
    private long mDirtyFlags;

    static {
        // Sixteen slots: the root in 0, the included layout_bar in 1, and fourteen views found by
        // id in 2 to 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[]{"layout_bar"}, new int[]{1}, new int[]{R.layout.layout_bar});
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match the index the constructor reads from bindings, or a
        // field would be cast from the wrong view.
        sViewsWithIds.put(R.id.pay_type_row, 2);
        sViewsWithIds.put(R.id.icon_image, 3);
        sViewsWithIds.put(R.id.pay_type_name, 4);
        sViewsWithIds.put(R.id.alipay_form, 5);
        sViewsWithIds.put(R.id.alipay_name_input, 6);
        sViewsWithIds.put(R.id.alipay_account_input, 7);
        sViewsWithIds.put(R.id.bank_form, 8);
        sViewsWithIds.put(R.id.bank_account_name_input, 9);
        sViewsWithIds.put(R.id.bank_card_input, 10);
        sViewsWithIds.put(R.id.bank_name_input, 11);
        sViewsWithIds.put(R.id.phone_view, 12);
        sViewsWithIds.put(R.id.code_input, 13);
        sViewsWithIds.put(R.id.send_code_button, 14);
        sViewsWithIds.put(R.id.submit_button, 15);
    }

    public WithdrawalDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, which matches onFieldChange refusing every change.
        super(bindingComponent, root, 0);
        // Every bit is set until invalidateAll, called at the end of the constructor, narrows it
        // to bit 2.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.layoutBar = (LayoutBarBinding) bindings[1];
        setContainedBinding(this.layoutBar);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root has its tag cleared; the form views are found by id and get no bound
        // values.
        this.mboundView0.setTag(null);
        this.payTypeRow = (LinearLayout) bindings[2];
        this.iconImage = (ImageView) bindings[3];
        this.payTypeName = (TextView) bindings[4];
        this.alipayForm = (LinearLayout) bindings[5];
        this.alipayNameInput = (EditText) bindings[6];
        this.alipayAccountInput = (EditText) bindings[7];
        this.bankForm = (LinearLayout) bindings[8];
        this.bankAccountNameInput = (EditText) bindings[9];
        this.bankCardInput = (EditText) bindings[10];
        this.bankNameInput = (EditText) bindings[11];
        this.phoneView = (TextView) bindings[12];
        this.codeInput = (EditText) bindings[13];
        this.sendCodeButton = (TextView) bindings[14];
        this.submitButton = (TextView) bindings[15];
        // Stores this binding on the root view so DataBindingUtil can look it up from that view
        // later.
        setRootTag(root);
        // Queues the first bind, so the bar is given its model, or null, even if no model is ever
        // set.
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
        if (BR.withdrawalAccountSettingsDetailsViewModel == variableId) {
            setWithdrawalAccountSettingsDetailsViewModel((WithdrawalAccountSettingsDetailsViewModel) variable);
            return true;
        }
        // False tells the caller that this layout declares no variable with that id.
        return false;
    }

    public void setWithdrawalAccountSettingsDetailsViewModel(@Nullable WithdrawalAccountSettingsDetailsViewModel withdrawalAccountSettingsDetailsViewModel) {
        this.mWithdrawalAccountSettingsDetailsViewModel = withdrawalAccountSettingsDetailsViewModel;
        synchronized (this) {
            // Bit 1 passes the mask 3 in executeBindings, so on the next pass the bar gets the new
            // model's title bar model, or null.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.withdrawalAccountSettingsDetailsViewModel);
        // Only schedules executeBindings; the bar is not updated until that runs.
        super.requestRebind();
    }

    @Nullable
    public WithdrawalAccountSettingsDetailsViewModel getWithdrawalAccountSettingsDetailsViewModel() {
        return mWithdrawalAccountSettingsDetailsViewModel;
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
        WithdrawalAccountSettingsDetailsViewModel withdrawalAccountSettingsDetailsViewModel = mWithdrawalAccountSettingsDetailsViewModel;
        TitleBarViewModel barViewModel = null;
        // The views are filled by the activity; only the title bar model is bound here.
        if ((dirtyFlags & 3) != 0) {
            // With no model the bar is given null.
            if (withdrawalAccountSettingsDetailsViewModel != null) {
                barViewModel = withdrawalAccountSettingsDetailsViewModel.titleBarViewModel;
            }
            this.layoutBar.setTitleBarViewModel(barViewModel);
        }
        // Runs after the bar's model is set, so the bar shows it in this same pass.
        executeBindingsOn(layoutBar);
    }

    @NonNull
    public static WithdrawalDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WithdrawalDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding for its root view.
        return DataBindingUtil.<WithdrawalDetailsBinding>inflate(inflater, R.layout.acitvity_withdrawal_account_settings_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static WithdrawalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WithdrawalDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root's layout parameters from XML are not applied, and
        // the view is then checked by bind.
        return bind(inflater.inflate(R.layout.acitvity_withdrawal_account_settings_details, null, false), bindingComponent);
    }

    @NonNull
    public static WithdrawalDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WithdrawalDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag names the layout it came from, so a view from any other layout throws
        // here.
        if (!"layout/acitvity_withdrawal_account_settings_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WithdrawalDetailsBinding(bindingComponent, view);
    }
}
