/*
 * Maps the repair-order details bottom layout into public fields: order id, copy, order time and
 * payment time TextViews and the payment-time row, plus a private root LinearLayout. It holds an
 * EngineerRepairOrderDetailsViewModel reference but writes nothing to the views from it. Setting
 * the model stores it without a dirty bit or a rebind, and executeBindings only clears the flags.
 * Callers fill the views through the public fields and get instances through inflate or bind,
 * which verify the root's layout tag.
 */
package com.bravolia.databinding;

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
import com.bravolia.vm.EngineerRepairOrderDetailsViewModel;

public class ViewEngineerRepairorderDetailsBottomBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout llPaymentTime;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvCopy;
    @NonNull
    public final TextView tvOrderId;
    @NonNull
    public final TextView tvOrderTime;
    @NonNull
    public final TextView tvPaymentTime;
    private long mDirtyFlags;
    @Nullable
    private EngineerRepairOrderDetailsViewModel mEngineerRepairOrderDetailsViewModel;

    static {
        // Five ids map to binding indexes 1 to 5. Index 0 is kept for the root, which mapBindings
        // finds by its tag.
        sViewsWithIds.put(R.id.tv_order_id, 1);
        sViewsWithIds.put(R.id.tv_copy, 2);
        sViewsWithIds.put(R.id.tv_order_time, 3);
        sViewsWithIds.put(R.id.ll_payment_time, 4);
        sViewsWithIds.put(R.id.tv_payment_time, 5);
    }

    public ViewEngineerRepairorderDetailsBottomBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable slots, so onFieldChange has nothing to route and always returns false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Six entries: the root plus the five views mapped by id.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.llPaymentTime = (LinearLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; the five children are found by id and keep their tags.
        this.mboundView0.setTag((Object) null);
        this.tvCopy = (TextView) bindings[2];
        this.tvOrderId = (TextView) bindings[1];
        this.tvOrderTime = (TextView) bindings[3];
        this.tvPaymentTime = (TextView) bindings[5];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static ViewEngineerRepairorderDetailsBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewEngineerRepairorderDetailsBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a root and attachToRoot false, the layout is inflated against the parent but left
        // detached; with attachToRoot true it is added to root.
        return (ViewEngineerRepairorderDetailsBottomBinding) DataBindingUtil.inflate(inflater, R.layout.view_engineer_repairorder_details_bottom, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewEngineerRepairorderDetailsBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewEngineerRepairorderDetailsBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This inflater-only path inflates with no parent and goes through bind, so the tag check
        // runs here too.
        return bind(inflater.inflate(R.layout.view_engineer_repairorder_details_bottom, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ViewEngineerRepairorderDetailsBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewEngineerRepairorderDetailsBottomBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check guards the index layout above: a view from another layout throws instead
        // of being mapped onto the wrong indexes.
        if (!"layout/view_engineer_repairorder_details_bottom_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ViewEngineerRepairorderDetailsBottomBinding(bindingComponent, view);
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 is the only flag; hasPendingBindings stays true until the next pass.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for other ids. A null model is accepted; a model of another type throws
        // ClassCastException.
        if (BR.engineerRepairOrderDetailsViewModel == variableId) {
            this.setEngineerRepairOrderDetailsViewModel((EngineerRepairOrderDetailsViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setEngineerRepairOrderDetailsViewModel(@Nullable EngineerRepairOrderDetailsViewModel EngineerRepairOrderDetailsViewModel) {
        // Only stores the reference; this call does not refresh the views or request a rebind.
        this.mEngineerRepairOrderDetailsViewModel = EngineerRepairOrderDetailsViewModel;
    }

    @Nullable
    public EngineerRepairOrderDetailsViewModel getEngineerRepairOrderDetailsViewModel() {
        return this.mEngineerRepairOrderDetailsViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            default:
                return false;
        }
    }

    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no view is written from the model.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
}
