/*
 * Connects the views of the activity_opening_invoice layout to typed fields and passes the title
 * bar model of an OpeningInvoiceViewModel into an included layout_bar binding. The static inflate
 * and bind methods build an instance, and the constructor maps the views and marks everything
 * dirty. setOpeningInvoiceViewModel or setVariable then records a dirty bit and asks for a rebind.
 * executeBindings later reads and clears the bits under the object lock, pushes the title bar
 * model into the included binding, and runs that binding too.
 */
package com.bravolia.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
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
import com.bravolia.vm.OpeningInvoiceViewModel;

public class ActivityOpeningInvoiceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final ImageView checkDefaultBillingInformation;
    public final EditText etBankAccount;
    public final EditText etBankDeposit;
    public final EditText etBusinessAddress;
    public final EditText etBusinessPhone;
    public final EditText etDutyParagraph;
    public final EditText etInvoiceAmount;
    public final EditText etInvoiceTitle;
    public final LinearLayout llEnterpriseData;
    @Nullable
    private OpeningInvoiceViewModel mOpeningInvoiceViewModel;
    /**
     * Bit 0x1 means the view model changed and bit 0x2 means a full invalidation; any nonzero
     * value means a rebind is pending.
     */
    private long mDirtyFlags;
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @Nullable
    private final LayoutBarBinding mboundView11;
    public final TextView tvDetails;
    public final TextView tvHeadTypeOfEnterprise;
    public final TextView tvHeadTypeOfIndividualOrInstitution;
    public final TextView tvInvoiceType;
    public final EditText tvMailBox;
    public final TextView tvNoDetailsRequired;
    public final TextView tvSubmit;
    
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, new String[] { "layout_bar" }, new int[] { 2 }, new int[] { R.layout.layout_bar });
        (sViewsWithIds = new SparseIntArray()).put(R.id.tv_invoice_type, 3);
        ActivityOpeningInvoiceBinding.sViewsWithIds.put(R.id.tv_head_type_of_enterprise, 4);
        ActivityOpeningInvoiceBinding.sViewsWithIds.put(R.id.tv_head_type_of_individual_or_institution, 5);
        ActivityOpeningInvoiceBinding.sViewsWithIds.put(R.id.et_invoice_title, 6);
        ActivityOpeningInvoiceBinding.sViewsWithIds.put(R.id.ll_enterprise_data, 7);
        ActivityOpeningInvoiceBinding.sViewsWithIds.put(R.id.et_duty_paragraph, 8);
        ActivityOpeningInvoiceBinding.sViewsWithIds.put(R.id.et_business_address, 9);
        ActivityOpeningInvoiceBinding.sViewsWithIds.put(R.id.et_business_phone, 10);
        ActivityOpeningInvoiceBinding.sViewsWithIds.put(R.id.et_bank_deposit, 11);
        ActivityOpeningInvoiceBinding.sViewsWithIds.put(R.id.et_bank_account, 12);
        ActivityOpeningInvoiceBinding.sViewsWithIds.put(R.id.check_default_billing_information, 13);
        ActivityOpeningInvoiceBinding.sViewsWithIds.put(R.id.et_invoice_amount, 14);
        ActivityOpeningInvoiceBinding.sViewsWithIds.put(R.id.tv_no_details_required, 15);
        ActivityOpeningInvoiceBinding.sViewsWithIds.put(R.id.tv_details, 16);
        ActivityOpeningInvoiceBinding.sViewsWithIds.put(R.id.tv_mail_box, 17);
        ActivityOpeningInvoiceBinding.sViewsWithIds.put(R.id.tv_submit, 18);
    }
    
    public ActivityOpeningInvoiceBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Returns one entry per slot, so each index below must match the slot given in the static
        // tables; a mismatched index would cast the wrong view.
        final Object[] mapBindings = mapBindings(bindingComponent, root, 19, ActivityOpeningInvoiceBinding.sIncludes, ActivityOpeningInvoiceBinding.sViewsWithIds);
        this.checkDefaultBillingInformation = (ImageView)mapBindings[13];
        this.etBankAccount = (EditText)mapBindings[12];
        this.etBankDeposit = (EditText)mapBindings[11];
        this.etBusinessAddress = (EditText)mapBindings[9];
        this.etBusinessPhone = (EditText)mapBindings[10];
        this.etDutyParagraph = (EditText)mapBindings[8];
        this.etInvoiceAmount = (EditText)mapBindings[14];
        this.etInvoiceTitle = (EditText)mapBindings[6];
        this.llEnterpriseData = (LinearLayout)mapBindings[7];
        this.mboundView0 = (NestedScrollView)mapBindings[0];
        // Clears the binding tag on the root and on slot 1, since only the root tag set below is
        // needed afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout)mapBindings[1];
        this.mboundView1.setTag(null);
        // Registers the included title bar binding so it is tracked as part of this binding.
        setContainedBinding(this.mboundView11 = (LayoutBarBinding)mapBindings[2]);
        this.tvDetails = (TextView)mapBindings[16];
        this.tvHeadTypeOfEnterprise = (TextView)mapBindings[4];
        this.tvHeadTypeOfIndividualOrInstitution = (TextView)mapBindings[5];
        this.tvInvoiceType = (TextView)mapBindings[3];
        this.tvMailBox = (EditText)mapBindings[17];
        this.tvNoDetailsRequired = (TextView)mapBindings[15];
        this.tvSubmit = (TextView)mapBindings[18];
        this.setRootTag(root);
        // Replaces the -1 set above with the full-invalidation bit and schedules the first binding
        // pass.
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so any pending view-model bit is absorbed into the full
            // pass, which covers it anyway.
            this.mDirtyFlags = 2L;
        }
        // Invalidates the included binding too, because executeBindings runs it through
        // executeBindingsOn.
        this.mboundView11.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included title bar binding counts as pending for this binding as
        // well.
        if (this.mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        boolean b = true;
        // Accepts only variable id 63 and returns false for any other id, so callers can tell an
        // unknown variable was ignored.
        if (63 == n) {
            this.setOpeningInvoiceViewModel((OpeningInvoiceViewModel)o);
        }
        else {
            b = false;
        }
        return b;
    }
    
    public void setOpeningInvoiceViewModel(@Nullable final OpeningInvoiceViewModel mOpeningInvoiceViewModel) {
        this.mOpeningInvoiceViewModel = mOpeningInvoiceViewModel;
        synchronized (this) {
            // ORs the bit under the lock so a pass running at the same time, which has already
            // cleared the flags, still leaves this change for the next pass.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.openingInvoiceViewModel);
        super.requestRebind();
    }
    
    @Nullable
    public OpeningInvoiceViewModel getOpeningInvoiceViewModel() {
        return this.mOpeningInvoiceViewModel;
    }
    
    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included binding so both follow the same lifecycle.
        this.mboundView11.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    protected void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            // Takes and clears the flags in one locked step, so setters called during this pass
            // mark new work instead of being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final OpeningInvoiceViewModel mOpeningInvoiceViewModel = this.mOpeningInvoiceViewModel;
        TitleBarViewModel titleBarViewModel = null;
        // Both dirty bits lead to the same action. For example, flags 0x1 after a setter call or
        // 0x2 after invalidateAll give n equal to 1 or 2, and the title bar model is pushed.
        long n = mDirtyFlags & 0x3L;
        if (n != 0L) {
            titleBarViewModel = null;
            // A null view model pushes a null title bar model to the included binding.
            if (mOpeningInvoiceViewModel != null) {
                titleBarViewModel = mOpeningInvoiceViewModel.titleBarViewModel;
            }
        }
        if (n != 0L) {
            this.mboundView11.setTitleBarViewModel(titleBarViewModel);
        }
        // Runs every time, so the included binding flushes its own pending changes even when this
        // binding had none.
        executeBindingsOn(this.mboundView11);
    }
    
    @NonNull
    public static ActivityOpeningInvoiceBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // The boolean says whether the inflated root is attached to the given parent.
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityOpeningInvoiceBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        return (ActivityOpeningInvoiceBinding)DataBindingUtil.inflate(layoutInflater, R.layout.activity_opening_invoice, viewGroup, b, dataBindingComponent);
    }
    
    @NonNull
    public static ActivityOpeningInvoiceBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityOpeningInvoiceBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates with no parent and then goes through bind, which checks the root tag.
        return bind(layoutInflater.inflate(R.layout.activity_opening_invoice, null, false), dataBindingComponent);
    }
    
    @NonNull
    public static ActivityOpeningInvoiceBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityOpeningInvoiceBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Only a root whose tag equals this layout tag is accepted; any other tag, including null,
        // throws.
        if ("layout/activity_opening_invoice_0".equals(view.getTag())) {
            return new ActivityOpeningInvoiceBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // Reports every field change as unhandled, since this binding observes no fields of its
        // own.
        return false;
    }
}
