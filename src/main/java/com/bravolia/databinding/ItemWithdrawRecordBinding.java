/*
 * Binds one item_withdraw_record row: four TextViews for pay type, creation time, fee and status
 * under a root LinearLayout. No variable is declared, so setVariable rejects every id and nothing
 * here writes text; the views are public final fields for outside code to fill. The constructor
 * places each view by the slot number in sViewsWithIds, then invalidates. executeBindings only
 * clears the resulting flag.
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

import com.bravolia.R;

/**
 * Row of WithdrawRecordAdapter. It has no variable; the adapter fills the views.
 */
public class ItemWithdrawRecordBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView tvPayType;
    @NonNull
    public final TextView tvCreateTime;
    @NonNull
    public final TextView tvFee;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set; invalidateAll in the constructor narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 1 to 4 after the root at slot 0, so mapBindings receives 5.
        sViewsWithIds.put(R.id.tv_pay_type, 1);
        sViewsWithIds.put(R.id.tv_create_time, 2);
        sViewsWithIds.put(R.id.tv_fee, 3);
        sViewsWithIds.put(R.id.tv_status, 4);
    }

    public ItemWithdrawRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // No layouts are included, so null is passed in place of an IncludedLayouts table.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, null, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // After mapBindings places the root in slot 0, its tag is set to null.
        this.mboundView0.setTag(null);
        // Casts follow the slot numbers above, so changing a slot number means changing the
        // matching index here.
        this.tvPayType = (TextView) bindings[1];
        this.tvCreateTime = (TextView) bindings[2];
        this.tvFee = (TextView) bindings[3];
        this.tvStatus = (TextView) bindings[4];
        setRootTag(root);
        // Runs after all fields are set. It marks the binding dirty, so hasPendingBindings returns
        // true until executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // Every id is rejected because this layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered 0 observed fields, so there is no change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the flag under the lock, and no view is written.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemWithdrawRecordBinding>inflate(inflater, R.layout.item_withdraw_record, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attachment, then goes through bind so the layout tag
        // is checked.
        return bind(inflater.inflate(R.layout.item_withdraw_record, null, false), bindingComponent);
    }

    @NonNull
    public static ItemWithdrawRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWithdrawRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from item_withdraw_record carries this tag. Any other tag, or null,
        // throws a RuntimeException that names the tag found.
        if (!"layout/item_withdraw_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemWithdrawRecordBinding(bindingComponent, view);
    }
}
