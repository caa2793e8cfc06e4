/*
 * Wraps the pay layout and holds one view model, whose titleBarViewModel is the only value pushed
 * into a view. The constructor takes the included title bar and seven views found by id out of
 * nine slots and exposes them as public fields. Setting the view model marks a dirty bit and
 * schedules a rebind. executeBindings hands the bar its model when any bit is set, then runs the
 * bar's pending bindings.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.TitleBarViewModel;
import com.bravolia.vm.PaymentOrderViewModel;

/**
 * Binds the pay screen. The title bar gets the view model's titleBarViewModel; PaymentActivity
 * fills the amount and handles the pay-method rows and the confirm button itself.
 */
public class ActivityPaymentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivAlipayWechat;
    @NonNull
    public final ImageView ivCheckWechat;
    @Nullable
    private final LayoutBarBinding layoutBar;
    @NonNull
    public final LinearLayout llAlipayPay;
    @NonNull
    public final LinearLayout llWechatPay;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvConfirmPayment;
    @NonNull
    public final TextView tvPaymentAmount;
    @NonNull
    public final TextView tvType;
    @Nullable
    private PaymentOrderViewModel mPaymentOrderViewModel;
    /** Dirty bits: 0x1 view model, 0x2 full rebind. */
    private long mDirtyFlags = -1L;

    static {
        // Nine slots: the root in slot 0 holds the layout_bar include, whose binding lands in slot
        // 1, and slots 2 to 8 are the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"layout_bar"}, new int[]{1},
                new int[]{R.layout.layout_bar});
        // The constructor's casts must follow this table: ll_alipay_pay is slot 4, so llAlipayPay
        // is cast from bindings[4], whatever the field order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_type, 2);
        sViewsWithIds.put(R.id.tv_payment_amount, 3);
        sViewsWithIds.put(R.id.ll_alipay_pay, 4);
        sViewsWithIds.put(R.id.iv_alipay_wechat, 5);
        sViewsWithIds.put(R.id.ll_wechat_pay, 6);
        sViewsWithIds.put(R.id.iv_check_wechat, 7);
        sViewsWithIds.put(R.id.tv_confirm_payment, 8);
    }

    public ActivityPaymentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields: changes made inside the view model do not request a rebind.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ivAlipayWechat = (ImageView) bindings[5];
        this.ivCheckWechat = (ImageView) bindings[7];
        this.layoutBar = (LayoutBarBinding) bindings[1];
        // Marks the bar as contained here; this binding's executeBindings runs the bar's bindings
        // through executeBindingsOn.
        setContainedBinding(this.layoutBar);
        this.llAlipayPay = (LinearLayout) bindings[4];
        this.llWechatPay = (LinearLayout) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the slot 0 view has its tag cleared; the views found by id keep theirs.
        this.mboundView0.setTag(null);
        this.tvConfirmPayment = (TextView) bindings[8];
        this.tvPaymentAmount = (TextView) bindings[3];
        this.tvType = (TextView) bindings[2];
        setRootTag(root);
        // Starts with the full-rebind bit, so the bar is bound on the first pass even without a
        // view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2, dropping any pending 0x1; 0x2 alone passes the 0x3 test in
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        // The bar is invalidated too, so its own views rebind fully on the next pass.
        layoutBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The -1 start keeps this true from construction until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the bar alone also counts, even when this binding's bits are clear.
        if (layoutBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false and changes nothing.
        if (BR.paymentOrderViewModel == variableId) {
            setPaymentOrderViewModel((PaymentOrderViewModel) variable);
            return true;
        }
        return false;
    }

    public void setPaymentOrderViewModel(@Nullable PaymentOrderViewModel paymentOrderViewModel) {
        this.mPaymentOrderViewModel = paymentOrderViewModel;
        synchronized (this) {
            // ORs in 0x1, so a pending full-rebind bit survives.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the new variable before the rebind is scheduled.
        notifyPropertyChanged(BR.paymentOrderViewModel);
        super.requestRebind();
    }

    @Nullable
    public PaymentOrderViewModel getPaymentOrderViewModel() {
        return mPaymentOrderViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included bar.
        layoutBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reads and clears the bits in one locked step, so a bit set after the clear is kept for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentOrderViewModel paymentOrderViewModel = mPaymentOrderViewModel;
        TitleBarViewModel titleBarViewModel = null;
        // Example: after construction and setPaymentOrderViewModel the flags are 0x2 | 0x1 = 0x3,
        // which passes; a null view model gives the bar a null model, replacing the one it had.
        if ((dirtyFlags & 0x3L) != 0) {
            if (paymentOrderViewModel != null) {
                titleBarViewModel = paymentOrderViewModel.titleBarViewModel;
            }
            this.layoutBar.setTitleBarViewModel(titleBarViewModel);
        }
        // Runs after the hand-off, on every pass, so the bar binds with the current model.
        executeBindingsOn(layoutBar);
    }

    @NonNull
    public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityPaymentBinding>inflate(inflater, R.layout.activity_payment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the root gets no layout parameters from one; bind then checks the
        // tag.
        return bind(inflater.inflate(R.layout.activity_payment, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPaymentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPaymentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's tag string is accepted; anything else throws with
        // the tag it found.
        if (!"layout/activity_payment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPaymentBinding(bindingComponent, view);
    }
}
