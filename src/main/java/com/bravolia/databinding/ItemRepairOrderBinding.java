/*
 * Gives an order-list adapter direct handles to the eight views of one repair-order row, from
 * order id and status through two action buttons, and lets it keep a
 * RepairOrderEntity.OrderListItem on the binding. The constructor maps the root plus the eight
 * id-registered views into a nine-slot array. Every static factory funnels into that constructor,
 * through bind or through DataBindingUtil. No view is written by the binding: storing the item
 * raises no dirty bit, and executeBindings only clears the flag that invalidateAll raised.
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
import com.bravolia.model.entity.RepairOrderEntity;

/**
 * Binding for R.layout.item_repair_order: a repair order row with status, device, address, time,
 * hang reason and two action buttons (RepairOrderAdapter, EngineerRepairOrderAdapter).
 */
public class ItemRepairOrderBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_tv_orderid, 1);
        sViewsWithIds.put(R.id.item_tv_status, 2);
        sViewsWithIds.put(R.id.item_tv_name, 3);
        sViewsWithIds.put(R.id.item_tv_address, 4);
        sViewsWithIds.put(R.id.item_tv_time, 5);
        sViewsWithIds.put(R.id.tv_item_hang_reason, 6);
        sViewsWithIds.put(R.id.item_button1, 7);
        // Slots 1 to 8 run in row order from order id to second button; slot 0 is the root, so
        // mapBindings is asked for 9.
        sViewsWithIds.put(R.id.item_button2, 8);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView itemButton1;
    @NonNull
    public final TextView itemButton2;
    @NonNull
    public final TextView itemTvAddress;
    @NonNull
    public final TextView itemTvName;
    @NonNull
    public final TextView itemTvOrderid;
    @NonNull
    public final TextView itemTvStatus;
    @NonNull
    public final TextView itemTvTime;
    @NonNull
    public final TextView tvItemHangReason;
    @Nullable
    private RepairOrderEntity.OrderListItem mItemOrderList;
    /**
     * Once constructed it only ever holds 0x2 after invalidateAll or 0 after executeBindings,
     * since the setter never touches it.
     */
    private long mDirtyFlags = -1L;

    public ItemRepairOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable fields are registered, so onFieldChange never has work.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; the eight id-mapped views are assigned and left
        // untouched.
        this.mboundView0.setTag(null);
        this.itemTvOrderid = (TextView) bindings[1];
        this.itemTvStatus = (TextView) bindings[2];
        this.itemTvName = (TextView) bindings[3];
        this.itemTvAddress = (TextView) bindings[4];
        this.itemTvTime = (TextView) bindings[5];
        this.tvItemHangReason = (TextView) bindings[6];
        this.itemButton1 = (TextView) bindings[7];
        // Both action buttons are typed as TextView, not Button, so callers treat them as text
        // views.
        this.itemButton2 = (TextView) bindings[8];
        setRootTag(root);
        // Leaves the flags at 0x2, so hasPendingBindings is true until the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Schedules a pass whose only effect is clearing the flag again.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 40 is the binding id of itemOrderList
        if (BR.itemOrderList == variableId) {
            setItemOrderList((RepairOrderEntity.OrderListItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only holds the item; the adapter fills the views itself.
     */
    public void setItemOrderList(@Nullable RepairOrderEntity.OrderListItem itemOrderList) {
        // Writing the field alone leaves mDirtyFlags as it was, so neither a rebind nor a
        // property-change notice follows.
        this.mItemOrderList = itemOrderList;
    }

    @Nullable
    public RepairOrderEntity.OrderListItem getItemOrderList() {
        return mItemOrderList;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the super call passed 0 observed fields, so no change notice is routed
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Consumes the flags only; the binding writes no view of this layout.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemRepairOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRepairOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_repair_order into root and builds the binding on the new
        // view.
        return DataBindingUtil.<ItemRepairOrderBinding>inflate(inflater, R.layout.item_repair_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRepairOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRepairOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the row's own layout_ attributes do not become layout
        // params until it is added to one.
        return bind(inflater.inflate(R.layout.item_repair_order, null, false), bindingComponent);
    }

    @NonNull
    public static ItemRepairOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRepairOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // For example a view inflated from a different layout, or one already wrapped whose root
        // tag was cleared, fails this check and throws.
        if (!"layout/item_repair_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRepairOrderBinding(bindingComponent, view);
    }
}
