/*
 * Keeps typed references to the name, type, number and price TextViews of the
 * item_quote_add_maintenance_equipment_other row, together with an optional
 * RepairOrderInfoEntity.ConfirmInfoItem. The constructor takes the four views from a five-slot
 * array built by mapBindings and the static id table, tags the root with this binding and marks it
 * dirty. The item can be set directly or through setVariable with the itemConfirmInfo id, yet it
 * is only stored. executeBindings clears the dirty flags and nothing else, so the row's text comes
 * from whoever writes to the public fields.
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
import com.bravolia.model.entity.RepairOrderInfoEntity;

/**
 * Binding for R.layout.item_quote_add_maintenance_equipment_other: a confirmed repair item's
 * device, plan, discount and price, set by SeeAddMaintenanceEquipmentAdapter.
 */
public class ItemQuoteAddMaintenanceEquipmentOtherBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers follow the bindings[...] indexes used in the constructor; changing one here
        // means changing the matching index there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_tv_name, 1);
        sViewsWithIds.put(R.id.item_tv_type, 2);
        sViewsWithIds.put(R.id.item_tv_num, 3);
        sViewsWithIds.put(R.id.item_tv_price, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView itemTvName;
    @NonNull
    public final TextView itemTvNum;
    @NonNull
    public final TextView itemTvPrice;
    @NonNull
    public final TextView itemTvType;
    /**
     * Stored item, null until set; it can be read through getItemConfirmInfo but is never copied
     * into the views.
     */
    @Nullable
    private RepairOrderInfoEntity.ConfirmInfoItem mItemConfirmInfo;
    /**
     * -1L sets every bit, so the binding is pending from the moment it is created.
     */
    private long mDirtyFlags = -1L;

    public ItemQuoteAddMaintenanceEquipmentOtherBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: index 0 for the root and indexes 1 to 4 for the ids in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.itemTvName = (TextView) bindings[1];
        this.itemTvType = (TextView) bindings[2];
        this.itemTvNum = (TextView) bindings[3];
        this.itemTvPrice = (TextView) bindings[4];
        setRootTag(root);
        // Called last, so every view field is assigned before a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Nonzero, so hasPendingBindings turns true; the lock is the same one that
            // executeBindings clears under.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction or invalidateAll until executeBindings has run;
        // setItemConfirmInfo does not make it true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 27 is the binding id of itemConfirmInfo
        if (BR.itemConfirmInfo == variableId) {
            // Null is stored as is; an object of another type throws ClassCastException.
            setItemConfirmInfo((RepairOrderInfoEntity.ConfirmInfoItem) variable);
        } else {
            // Any other id is reported as not handled, so a caller can try one id on several
            // binding types.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only holds the item; the adapter fills the views itself.
     */
    public void setItemConfirmInfo(@Nullable RepairOrderInfoEntity.ConfirmInfoItem itemConfirmInfo) {
        this.mItemConfirmInfo = itemConfirmInfo;
    }

    @Nullable
    public RepairOrderInfoEntity.ConfirmInfoItem getItemConfirmInfo() {
        return mItemConfirmInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered no observed fields, so there is nothing to listen to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear happen together under the lock, so a concurrent invalidateAll is
            // never lost between them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemQuoteAddMaintenanceEquipmentOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemQuoteAddMaintenanceEquipmentOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the row is added to root; when root is null the row is
        // returned unattached.
        return DataBindingUtil.<ItemQuoteAddMaintenanceEquipmentOtherBinding>inflate(inflater, R.layout.item_quote_add_maintenance_equipment_other, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemQuoteAddMaintenanceEquipmentOtherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemQuoteAddMaintenanceEquipmentOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_quote_add_maintenance_equipment_other, null, false), bindingComponent);
    }

    @NonNull
    public static ItemQuoteAddMaintenanceEquipmentOtherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemQuoteAddMaintenanceEquipmentOtherBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The expected tag is this layout's name with the _0 suffix; a null tag or another
        // layout's tag throws rather than creating a binding over the wrong views.
        if (!"layout/item_quote_add_maintenance_equipment_other_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemQuoteAddMaintenanceEquipmentOtherBinding(bindingComponent, view);
    }
}
