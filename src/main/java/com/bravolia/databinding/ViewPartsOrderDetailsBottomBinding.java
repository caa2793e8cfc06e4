/*
 * Gives callers direct access to seven text views in a parts-order details footer and keeps a
 * PartsOrderDetailsViewModel reference that nothing here reads. The constructor maps the seven ids
 * to slots 1 to 7 of an 8-slot array, with the root at 0. It then clears the root's tag and
 * schedules a pass. Each pass only clears mDirtyFlags, so showing or hiding rows and filling text
 * is up to outside code through the public fields.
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
import com.bravolia.vm.PartsOrderDetailsViewModel;

/**
 * Binds the bottom of the parts order details: order number and times. The activity shows the
 * time rows that apply.
 */
public class ViewPartsOrderDetailsBottomBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvClosingTime;
    @NonNull
    public final TextView tvCopy;
    @NonNull
    public final TextView tvDeliveryTime;
    @NonNull
    public final TextView tvOrderId;
    @NonNull
    public final TextView tvOrderTime;
    @NonNull
    public final TextView tvPaymentMethod;
    @NonNull
    public final TextView tvPaymentTime;
    /**
     * Set through setVariable or its setter and returned by the getter; no view reads it.
     */
    @Nullable
    private PartsOrderDetailsViewModel mPartsOrderDetailsViewMol;
    /** Dirty bits: 0x1 full rebind. */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_order_id, 1);
        sViewsWithIds.put(R.id.tv_copy, 2);
        sViewsWithIds.put(R.id.tv_order_time, 3);
        sViewsWithIds.put(R.id.tv_payment_method, 4);
        sViewsWithIds.put(R.id.tv_payment_time, 5);
        sViewsWithIds.put(R.id.tv_delivery_time, 6);
        // Slots follow the order of this block: tv_order_id at 1, then tv_copy at 2, and so on
        // down to tv_closing_time at 7. The constructor's casts use these same indices.
        sViewsWithIds.put(R.id.tv_closing_time, 7);
    }

    public ViewPartsOrderDetailsBottomBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the root at 0 plus the seven ids above.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root loses its tag, which stops bind from accepting this same root a second
        // time.
        this.mboundView0.setTag(null);
        this.tvClosingTime = (TextView) bindings[7];
        this.tvCopy = (TextView) bindings[2];
        this.tvDeliveryTime = (TextView) bindings[6];
        this.tvOrderId = (TextView) bindings[1];
        this.tvOrderTime = (TextView) bindings[3];
        this.tvPaymentMethod = (TextView) bindings[4];
        this.tvPaymentTime = (TextView) bindings[5];
        setRootTag(root);
        // Replaces the -1 start value with the single full-rebind bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment is enough with only one dirty bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until a pass zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts only partsOrderDetailsViewMol. A different id returns false, and a value of
        // another type throws ClassCastException at the cast.
        if (BR.partsOrderDetailsViewMol == variableId) {
            setPartsOrderDetailsViewMol((PartsOrderDetailsViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Only keeps the reference; no view of this layout reads from it.
     */
    public void setPartsOrderDetailsViewMol(@Nullable PartsOrderDetailsViewModel partsOrderDetailsViewMol) {
        this.mPartsOrderDetailsViewMol = partsOrderDetailsViewMol;
    }

    @Nullable
    public PartsOrderDetailsViewModel getPartsOrderDetailsViewMol() {
        return mPartsOrderDetailsViewMol;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change report is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The copy is made and the flags are zeroed under the lock shared with invalidateAll,
            // so a request made during the pass is not dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ViewPartsOrderDetailsBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewPartsOrderDetailsBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which attaches to root only when attachToRoot is true.
        return DataBindingUtil.<ViewPartsOrderDetailsBottomBinding>inflate(inflater, R.layout.view_parts_order_details_bottom, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewPartsOrderDetailsBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewPartsOrderDetailsBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent means the root's layout size attributes are not resolved against a
        // container before the tag check in bind.
        return bind(inflater.inflate(R.layout.view_parts_order_details_bottom, null, false), bindingComponent);
    }

    @NonNull
    public static ViewPartsOrderDetailsBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewPartsOrderDetailsBottomBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for any view whose tag is not this layout's "_0" root tag, quoting the tag it
        // found.
        if (!"layout/view_parts_order_details_bottom_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewPartsOrderDetailsBottomBinding(bindingComponent, view);
    }
}
