/*
 * Holds the item_quote_add_maintenance_equipment layout's three text views and delete image as
 * final fields, together with one RepairOrderInfoEntity.ConfirmInfoItem. A root view reaches the
 * constructor either through DataBindingUtil or through bind after its tag check. The constructor
 * uses mapBindings to collect the views into slots numbered by sViewsWithIds. mDirtyFlags is
 * shared between invalidateAll, hasPendingBindings and executeBindings, always under the instance
 * lock. setVariable stores the item only when given its BR id.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.model.entity.RepairOrderInfoEntity;

public class ItemQuoteAddMaintenanceEquipmentBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        // Slot numbers 1 to 4 for the four ids, with slot 0 reserved for the root LinearLayout.
        // These must agree with the indexes the constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_tv_name, 1);
        sViewsWithIds.put(R.id.item_tv_num, 2);
        sViewsWithIds.put(R.id.item_tv_price, 3);
        sViewsWithIds.put(R.id.item_iv_delete, 4);
    }
    
    // views
    @NonNull
    public final ImageView itemIvDelete;
    @NonNull
    public final TextView itemTvName;
    @NonNull
    public final TextView itemTvNum;
    @NonNull
    public final TextView itemTvPrice;
    // variables
    @Nullable
    private RepairOrderInfoEntity.ConfirmInfoItem mItemConfirmInfo;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * -1 sets every bit, so the binding is pending before the constructor's invalidateAll writes
     * 0x2.
     */
    private long mDirtyFlags = -1;

    public ItemQuoteAddMaintenanceEquipmentBinding(@NonNull final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root and four ids. The delete image is read from slot 4 although it is
        // declared first, because slots follow sViewsWithIds rather than field order.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.itemIvDelete = (ImageView) bindings[4];
        this.itemTvName = (TextView) bindings[1];
        this.itemTvNum = (TextView) bindings[2];
        this.itemTvPrice = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // bind has matched this tag to the layout name. Once cleared, setRootTag can attach this
        // binding to the same root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Any nonzero value keeps hasPendingBindings true. requestRebind then schedules
                // executeBindings, which zeroes it.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.itemConfirmInfo. An object of another type under that id throws
        // ClassCastException, and other ids return false without storing anything.
        if (BR.itemConfirmInfo == variableId) {
            setItemConfirmInfo((RepairOrderInfoEntity.ConfirmInfoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemConfirmInfo(@Nullable final RepairOrderInfoEntity.ConfirmInfoItem itemConfirmInfo) {
        // Only the reference is kept. No dirty flag is set and no rebind is requested, so the text
        // views stay as they are.
        this.mItemConfirmInfo = itemConfirmInfo;
    }

    @Nullable
    public RepairOrderInfoEntity.ConfirmInfoItem getItemConfirmInfo() {
        return mItemConfirmInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so false is returned and a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under one lock keeps a racing invalidateAll from being lost. The
            // copied flags drive no view updates.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ItemQuoteAddMaintenanceEquipmentBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemQuoteAddMaintenanceEquipmentBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot,
            @Nullable final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its registered binding, which the cast
        // assumes is this class.
        return (ItemQuoteAddMaintenanceEquipmentBinding)DataBindingUtil.inflate(inflater, R.layout.item_quote_add_maintenance_equipment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemQuoteAddMaintenanceEquipmentBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemQuoteAddMaintenanceEquipmentBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then handed to bind for the tag check and
        // construction.
        return bind(inflater.inflate(R.layout.item_quote_add_maintenance_equipment, null, false), bindingComponent);
    }
    @NonNull
    public static ItemQuoteAddMaintenanceEquipmentBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemQuoteAddMaintenanceEquipmentBinding bind(@NonNull final View view,
            @Nullable final DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's name is accepted. Any other tag, or none, throws
        // and names the tag it found.
        if (!"layout/item_quote_add_maintenance_equipment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemQuoteAddMaintenanceEquipmentBinding(bindingComponent, view);
    }
}
