/*
 * Connects the withdrawal account settings layout to a WithdrawalAccountSettingsViewModel. The
 * constructor finds the views and the included title bar. Setting the model, or a change in one of
 * its watched fields, marks bits in mDirtyFlags and asks for a rebind. executeBindings later
 * applies only the parts whose bits are set. The four observable visibility fields sit in
 * registration slots 0 to 3, so a change in one reaches onFieldChange and redraws only its own
 * section. The included layoutBar binding is invalidated with this one, gets the same lifecycle
 * owner and is executed after it.
 */
package com.bravolia.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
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
import com.bravolia.binding.attribute.ViewAdapter;
import com.bravolia.binding.command.BindingCommand;
import com.bravolia.vm.WithdrawalAccountSettingsViewModel;

/**
 * Binds the withdrawal account settings: the empty view with its settings button, and the list
 * with the Alipay (ll_zhifubao) and bank (ll_yinghang) sections. Each of the four shows per its
 * visibility field, and the three clickable views go to the view model's clickListener. Dirty bits:
 * 1 empty, 2 bank, 4 Alipay, 8 list visibility, 16 view model set, 32 full rebind.
 */
public class WithdrawalAccountBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView btnAccountSettings;
    @NonNull
    public final LinearLayout llZhifubao;
    @NonNull
    public final LinearLayout llYinghang;
    @NonNull
    public final TextView alipayNameView;
    @NonNull
    public final TextView alipayAccountView;
    @NonNull
    public final TextView accountNameView;
    @NonNull
    public final TextView bankNameView;
    @NonNull
    public final TextView bankCardView;
    @Nullable
    private final LayoutBarBinding layoutBar;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView4;
    @Nullable
    private WithdrawalAccountSettingsViewModel mWithdrawalAccountSettingsViewModel;
    private long mDirtyFlags;

    static {
        // Twelve binding slots in all: slot 0 is the root, and it includes layout_bar into slot 1,
        // which mapBindings fills with a LayoutBarBinding rather than a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"layout_bar"}, new int[]{1}, new int[]{R.layout.layout_bar});
        sViewsWithIds = new SparseIntArray();
        // Views 7 to 11 are found by their ids and get no bound values here, so whatever they show
        // is set from outside this binding.
        sViewsWithIds.put(R.id.alipay_name_view, 7);
        sViewsWithIds.put(R.id.alipay_account_view, 8);
        sViewsWithIds.put(R.id.account_name_view, 9);
        sViewsWithIds.put(R.id.bank_name_view, 10);
        sViewsWithIds.put(R.id.bank_card_view, 11);
    }

    public WithdrawalAccountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 reserves the observable-field slots 0 to 3 that visibility registers and
        // onFieldChange checks.
        super(bindingComponent, root, 4);
        // Every bit is set until invalidateAll, called at the end of the constructor, narrows this
        // to the full-rebind bit.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.layoutBar = (LayoutBarBinding) bindings[1];
        setContainedBinding(this.layoutBar);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the views that receive bound values have their tags cleared; the views found by id
        // in slots 7 to 11 are left as they are.
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.btnAccountSettings = (TextView) bindings[3];
        this.btnAccountSettings.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.llZhifubao = (LinearLayout) bindings[5];
        this.llZhifubao.setTag(null);
        this.llYinghang = (LinearLayout) bindings[6];
        this.llYinghang.setTag(null);
        this.alipayNameView = (TextView) bindings[7];
        this.alipayAccountView = (TextView) bindings[8];
        this.accountNameView = (TextView) bindings[9];
        this.bankNameView = (TextView) bindings[10];
        this.bankCardView = (TextView) bindings[11];
        // Stores this binding on the root view so DataBindingUtil can look it up from that view
        // later.
        setRootTag(root);
        // Queues the first bind, so every section gets its state once before any field changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing is enough, because bit 32 alone passes every mask in
        // executeBindings.
        synchronized (this) {
            this.mDirtyFlags = 32;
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
        if (BR.withdrawalAccountSettingsViewModel == variableId) {
            setWithdrawalAccountSettingsViewModel((WithdrawalAccountSettingsViewModel) variable);
            return true;
        }
        // False tells the caller that this layout declares no variable with that id.
        return false;
    }

    public void setWithdrawalAccountSettingsViewModel(@Nullable WithdrawalAccountSettingsViewModel withdrawalAccountSettingsViewModel) {
        this.mWithdrawalAccountSettingsViewModel = withdrawalAccountSettingsViewModel;
        synchronized (this) {
            // Bit 16 is in every mask of executeBindings, so a new model, or null, redoes all four
            // visibilities, the click listeners and the title bar model.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.withdrawalAccountSettingsViewModel);
        // Only schedules executeBindings; nothing changes on screen until that runs.
        super.requestRebind();
    }

    @Nullable
    public WithdrawalAccountSettingsViewModel getWithdrawalAccountSettingsViewModel() {
        return mWithdrawalAccountSettingsViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included bar observes with the same owner as this binding.
        this.layoutBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slots 0 to 3 are the empty, bank, Alipay and list visibility fields; each marks its own bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is what an ObservableField reports from set(), meaning its whole value
        // changed; any other id or slot is ignored and causes no rebind. Example: a change to
        // bankVisibility arrives as slot 1 and sets bit 1 << 1 = 2.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 3) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    /** Registers the field in its slot and returns its value, GONE when there is none. */
    private int visibility(int localFieldId, @Nullable ObservableField<Integer> field) {
        // Registering on every pass moves the listener to the current model's field, and passing
        // null drops the slot's old listener. A field holding a null Integer unboxes to 0, which
        // is View.VISIBLE.
        updateRegistration(localFieldId, field);
        return field == null ? View.GONE : safeUnbox(field.get());
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a change that lands while binding sets
        // fresh bits and brings another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WithdrawalAccountSettingsViewModel viewModel = mWithdrawalAccountSettingsViewModel;
        boolean noModel = viewModel == null;
        // Each mask is its field's own bit plus 16 and 32. Example: only the empty field changed,
        // so dirtyFlags is 1; 1 & 49 is nonzero but 1 & 50, 1 & 52 and 1 & 56 are zero, so only
        // mboundView2 is updated. With no model every visibility call returns GONE, hiding all
        // four sections.
        if ((dirtyFlags & 49) != 0) {
            this.mboundView2.setVisibility(visibility(0, noModel ? null : viewModel.emptyViewVisibility));
        }
        if ((dirtyFlags & 50) != 0) {
            this.llYinghang.setVisibility(visibility(1, noModel ? null : viewModel.bankVisibility));
        }
        if ((dirtyFlags & 52) != 0) {
            this.llZhifubao.setVisibility(visibility(2, noModel ? null : viewModel.alipayVisibility));
        }
        if ((dirtyFlags & 56) != 0) {
            this.mboundView4.setVisibility(visibility(3, noModel ? null : viewModel.listVisibility));
        }
        // Only a model change or a full rebind resets the click listeners and the title bar model;
        // field changes never reach this block.
        if ((dirtyFlags & 48) != 0) {
            BindingCommand clickListener = noModel ? null : viewModel.clickListener;
            TitleBarViewModel barViewModel = noModel ? null : viewModel.titleBarViewModel;
            ViewAdapter.onClick(this.btnAccountSettings, clickListener);
            ViewAdapter.onClick(this.llZhifubao, clickListener);
            ViewAdapter.onClick(this.llYinghang, clickListener);
            this.layoutBar.setTitleBarViewModel(barViewModel);
        }
        // Runs after the bar's model is set, so the bar shows the new model in this same pass.
        executeBindingsOn(layoutBar);
    }

    @NonNull
    public static WithdrawalAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WithdrawalAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding for its root view.
        return DataBindingUtil.<WithdrawalAccountBinding>inflate(inflater, R.layout.acitvity_withdrawal_account_settings, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static WithdrawalAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WithdrawalAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root's layout parameters from XML are not applied, and
        // the view is then checked by bind.
        return bind(inflater.inflate(R.layout.acitvity_withdrawal_account_settings, null, false), bindingComponent);
    }

    @NonNull
    public static WithdrawalAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WithdrawalAccountBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag names the layout it came from, so a view from any other layout throws
        // here.
        if (!"layout/acitvity_withdrawal_account_settings_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WithdrawalAccountBinding(bindingComponent, view);
    }
}
