/*
 * Links the item_equipment_number layout to a UserDeviceEntity and exposes its two TextViews, with
 * a private LinearLayout root. Creation flows from the inflate overloads into bind, whose tag
 * check precedes the constructor. The constructor maps three slots and invalidates. The entity is
 * held in one field set through setVariable or setUserDeviceEntity. The lock-guarded mDirtyFlags
 * is shared by invalidateAll, hasPendingBindings and executeBindings.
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
import com.bravolia.model.entity.UserDeviceEntity;

public class ItemEquipmentNumberBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds the two id-to-slot pairs set in the static block.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView itemTvContent;
    @NonNull
    public final TextView itemTvNumber;
    @NonNull
    private final LinearLayout mboundView0;

    private UserDeviceEntity mUserDeviceEntity;

    private long mDirtyFlags = -1L;

    public ItemEquipmentNumberBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root at 0, itemTvNumber at 1 and itemTvContent at 2, matching the pairs
        // in the static block.
        Object[] arrayOfObject = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.itemTvContent = ((TextView) arrayOfObject[2]);
        this.itemTvNumber = ((TextView) arrayOfObject[1]);
        this.mboundView0 = ((LinearLayout) arrayOfObject[0]);
        // The root's tag is cleared after mapping, so a second bind on the same root throws.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ItemEquipmentNumberBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEquipmentNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes no parent and false for attaching, then validates the view through bind.
        return bind(inflater.inflate(R.layout.item_equipment_number, null, false), bindingComponent);
    }

    @NonNull
    public static ItemEquipmentNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEquipmentNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast depends on the library returning this class for R.layout.item_equipment_number.
        return (ItemEquipmentNumberBinding) DataBindingUtil.inflate(inflater, R.layout.item_equipment_number, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemEquipmentNumberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEquipmentNumberBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without the item_equipment_number layout tag, or with none at all, raises a
        // RuntimeException that names the tag found.
        if (!("layout/item_equipment_number_0".equals(view.getTag()))) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemEquipmentNumberBinding(bindingComponent, view);
    }

    public void invalidateAll() {
        synchronized (this) {
            // The value 2 replaces all pending bits before the rebind is requested.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        // True whenever any flag bit remains, for example 2 right after construction, until
        // executeBindings clears it.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean result = true;
        // Only BR.userDeviceEntity is accepted; any other id yields false, and a wrong value type
        // throws at the cast.
        if (BR.userDeviceEntity == variableId) {
            setUserDeviceEntity((UserDeviceEntity) variable);
        } else result = false;
        return result;
    }

    public void setUserDeviceEntity(@Nullable UserDeviceEntity UserDeviceEntity) {
        // Keeps the reference without marking anything dirty or requesting a rebind.
        this.mUserDeviceEntity = UserDeviceEntity;
    }

    @Nullable
    public UserDeviceEntity getUserDeviceEntity() {
        return this.mUserDeviceEntity;
    }

    protected void executeBindings() {
        long l = 0L;
        // Swaps the flags to 0 under the lock; the snapshot is not used to update any view.
        synchronized (this) {
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * No observable fields were declared to the superclass, so this always reports no change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sIncludes = null;
        // Slot numbers here must match the indices read in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_tv_number, 1);
        sViewsWithIds.put(R.id.item_tv_content, 2);
    }
}
