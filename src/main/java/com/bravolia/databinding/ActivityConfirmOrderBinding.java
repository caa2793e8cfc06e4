/*
 * Binds the confirm order screen's layout: the location, address, goods list, freight, coupon,
 * total and submit views are only looked up and exposed. The one expression hands the
 * ConfirmOrderViewModel's titleBarViewModel to the included layout_bar. setConfirmOrderViewModel
 * stores the model, sets bit 0x1 and asks for a rebind. executeBindings takes and clears the
 * flags, reads the title bar model when bit 0x1 or the full-invalidate bit 0x2 is set, and passes
 * it to the included binding before running it. Nothing inside the model is observed, so a later
 * change to its titleBarViewModel reaches the bar only when the model is set again or everything
 * is invalidated.
 */
package com.bravolia.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.bravolia.BR;
import com.bravolia.R;

public class ActivityConfirmOrderBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The root LinearLayout at index 0 holds a layout_bar, whose binding is stored in
        // bindings[1].
        sIncludes.setIncludes(0, new String[] { "layout_bar" }, new int[] { 1 }, new int[] { R.layout.layout_bar });
        sViewsWithIds = new android.util.SparseIntArray();
        // Ten views with ids and no expressions take slots 2 to 11, which have to match the
        // indexes cast in the constructor.
        sViewsWithIds.put(R.id.ll_location, 2);
        sViewsWithIds.put(R.id.tv_user_name, 3);
        sViewsWithIds.put(R.id.tv_user_phone, 4);
        sViewsWithIds.put(R.id.tv_address, 5);
        sViewsWithIds.put(R.id.rv_data, 6);
        sViewsWithIds.put(R.id.tv_freight_amount, 7);
        sViewsWithIds.put(R.id.ll_coupon, 8);
        sViewsWithIds.put(R.id.tv_coupon_num, 9);
        sViewsWithIds.put(R.id.tv_pay_total_price, 10);
        sViewsWithIds.put(R.id.tv_submit, 11);
    }

    public final android.widget.LinearLayout llCoupon;
    public final android.widget.LinearLayout llLocation;
    public final android.support.v7.widget.RecyclerView rvData;


    public final android.widget.TextView tvAddress;
    public final android.widget.TextView tvCouponNum;
    public final android.widget.TextView tvFreightAmount;
    public final android.widget.TextView tvPayTotalPrice;
    public final android.widget.TextView tvSubmit;
    public final android.widget.TextView tvUserName;
    public final android.widget.TextView tvUserPhone;
    private final com.bravolia.databinding.LayoutBarBinding mboundView0;
    private final android.widget.LinearLayout mboundView01;

    public ActivityConfirmOrderBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // 0 observable slots, since no field of the model is registered for changes.
        super(bindingComponent, root, 0);
        // Fills a 12-element array: slot 0 is the root, slot 1 the included bar and slots 2 to 11
        // the views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.llCoupon = (android.widget.LinearLayout) bindings[8];
        this.llLocation = (android.widget.LinearLayout) bindings[2];
        this.mboundView0 = (com.bravolia.databinding.LayoutBarBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker that was used to find the root during mapping.
        this.mboundView01.setTag(null);

        this.rvData = (android.support.v7.widget.RecyclerView) bindings[6];

        this.tvAddress = (android.widget.TextView) bindings[5];
        this.tvCouponNum = (android.widget.TextView) bindings[9];
        this.tvFreightAmount = (android.widget.TextView) bindings[7];
        this.tvPayTotalPrice = (android.widget.TextView) bindings[10];
        this.tvSubmit = (android.widget.TextView) bindings[11];
        this.tvUserName = (android.widget.TextView) bindings[3];
        this.tvUserPhone = (android.widget.TextView) bindings[4];
        setRootTag(root);
        // Sets the full-invalidate bit, so the first executeBindings passes the title bar model,
        // null if none is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough, because the only mask used, 0x3, includes it.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included bar as well, so a full refresh also covers the title.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the included bar is dirty.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts only BR.confirmOrderViewModel; any other id returns false, and a value of
            // the wrong type makes the cast throw.
            if (BR.confirmOrderViewModel == variableId) {
                setConfirmOrderViewModel((com.bravolia.vm.ConfirmOrderViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setConfirmOrderViewModel(@android.support.annotation.Nullable com.bravolia.vm.ConfirmOrderViewModel ConfirmOrderViewModel) {
        this.mConfirmOrderViewModel = ConfirmOrderViewModel;
        synchronized(this) {
            // 0x1 marks a new model; a null model is allowed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.confirmOrderViewModel);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.bravolia.vm.ConfirmOrderViewModel getConfirmOrderViewModel() {
        return mConfirmOrderViewModel;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included bar, so both bindings use the same one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so there is no field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the flags under the lock, so a model set during execution leaves a
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        com.bravolia.vm.ConfirmOrderViewModel confirmOrderViewModel = mConfirmOrderViewModel;
        com.bravolia.base.TitleBarViewModel confirmOrderViewModelTitleBarViewModel = null;

        // With a null model, the title bar model stays null, so the bar is given null rather than
        // skipped.
        if ((dirtyFlags & 0x3L) != 0) {


                if (confirmOrderViewModel != null) {
                    // read confirmOrderViewModel.titleBarViewModel
                    confirmOrderViewModelTitleBarViewModel = confirmOrderViewModel.titleBarViewModel;
                }
        }
        // Uses the same mask as the read above: after a new model the flags are 0x1, and 0x1 & 0x3
        // = 1, so the bar is updated.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setTitleBarViewModel(confirmOrderViewModelTitleBarViewModel);
        }
        // Runs the included bar's bindings after its model has been set.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @android.support.annotation.Nullable
    private com.bravolia.vm.ConfirmOrderViewModel mConfirmOrderViewModel;

    @android.support.annotation.NonNull
    public static ActivityConfirmOrderBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityConfirmOrderBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityConfirmOrderBinding>inflate(inflater, com.bravolia.R.layout.activity_confirm_order, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityConfirmOrderBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityConfirmOrderBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then checks the root's tag through bind.
        return bind(inflater.inflate(com.bravolia.R.layout.activity_confirm_order, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityConfirmOrderBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityConfirmOrderBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any view that is not the root of activity_confirm_order fails here with a
        // RuntimeException.
        if (!"layout/activity_confirm_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityConfirmOrderBinding(bindingComponent, view);
    }
}
