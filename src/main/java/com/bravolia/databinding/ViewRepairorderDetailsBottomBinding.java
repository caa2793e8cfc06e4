/*
 * Connects the bottom section of the repair order details to a RepairOrderDetailsViewModel and
 * reads only its paymentTimeVisibility observable field. Setting the view model, a change in that
 * field, or invalidateAll each sets a dirty bit that leads to a rebind. executeBindings then takes
 * a snapshot of the bits, re-registers the listener on whatever field the current view model
 * holds, and copies that field's value onto the payment-time row. The four text views are only
 * looked up by id here, for other code to fill.
 */
package com.bravolia.databinding;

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
import com.bravolia.vm.RepairOrderDetailsViewModel;

/**
 * Binds the bottom of the repair order details. The payment-time row follows the view model's
 * paymentTimeVisibility; the activity fills the texts.
 */
public class ViewRepairorderDetailsBottomBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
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
    @Nullable
    private RepairOrderDetailsViewModel mRepairOrderDetailsViewModel;
    /** Dirty bits: 0x1 paymentTimeVisibility, 0x2 view model, 0x4 full rebind. */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id-only views take indices 2 to 5, after the root at 0 and the payment-time row at
        // 1, which is why mapBindings is given six slots.
        sViewsWithIds.put(R.id.tv_order_id, 2);
        sViewsWithIds.put(R.id.tv_copy, 3);
        sViewsWithIds.put(R.id.tv_order_time, 4);
        sViewsWithIds.put(R.id.tv_payment_time, 5);
    }

    public ViewRepairorderDetailsBottomBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one local observable slot, number 0, and it is used for paymentTimeVisibility.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.llPaymentTime = (LinearLayout) bindings[1];
        // Tags are cleared only after mapBindings has read them, which leaves the plain tag free
        // for app code.
        this.llPaymentTime.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCopy = (TextView) bindings[3];
        this.tvOrderId = (TextView) bindings[2];
        this.tvOrderTime = (TextView) bindings[4];
        this.tvPaymentTime = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone is enough, because the mask in executeBindings includes it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.repairOrderDetailsViewModel == variableId) {
            setRepairOrderDetailsViewModel((RepairOrderDetailsViewModel) variable);
            return true;
        }
        return false;
    }

    public void setRepairOrderDetailsViewModel(@Nullable RepairOrderDetailsViewModel repairOrderDetailsViewModel) {
        // The field is stored before the bit is set, so the scheduled pass reads the new model and
        // not the old one.
        this.mRepairOrderDetailsViewModel = repairOrderDetailsViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // This notifies observers of the binding object itself, not the views.
        notifyPropertyChanged(BR.repairOrderDetailsViewModel);
        super.requestRebind();
    }

    @Nullable
    public RepairOrderDetailsViewModel getRepairOrderDetailsViewModel() {
        return mRepairOrderDetailsViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is paymentTimeVisibility. ObservableField.set reports fieldId 0.
        if (fieldId == 0 && localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true lets the base class schedule a rebind for the bit just set.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the bits in one locked step means that a change arriving
            // mid-pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RepairOrderDetailsViewModel repairOrderDetailsViewModel = mRepairOrderDetailsViewModel;
        // 0x7 covers all three bits, so this block runs for any cause. Example: after
        // setRepairOrderDetailsViewModel(null) the bits are 0x2 and the field is null.
        // updateRegistration(0, null) then drops the listener on the old field, and
        // safeUnbox(null) gives 0, so the row is shown.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<Integer> paymentTimeVisibility = null;
            if (repairOrderDetailsViewModel != null) {
                paymentTimeVisibility = repairOrderDetailsViewModel.paymentTimeVisibility;
            }
            // Registering before reading moves the listener to the current model's field when the
            // model has been swapped.
            updateRegistration(0, paymentTimeVisibility);
            // A null field or a null value unboxes to 0, which is View.VISIBLE; any other value
            // goes to setVisibility unchanged.
            this.llPaymentTime.setVisibility(safeUnbox(paymentTimeVisibility != null ? paymentTimeVisibility.get() : null));
        }
    }

    @NonNull
    public static ViewRepairorderDetailsBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewRepairorderDetailsBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewRepairorderDetailsBottomBinding>inflate(inflater, R.layout.view_repairorder_details_bottom, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewRepairorderDetailsBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewRepairorderDetailsBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and not attached, so the root keeps the layout tag
        // that bind checks.
        return bind(inflater.inflate(R.layout.view_repairorder_details_bottom, null, false), bindingComponent);
    }

    @NonNull
    public static ViewRepairorderDetailsBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewRepairorderDetailsBottomBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // This check guards the constructor's casts against a view that comes from another layout.
        if (!"layout/view_repairorder_details_bottom_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewRepairorderDetailsBottomBinding(bindingComponent, view);
    }
}
