/*
 * Connects R.layout.item_addequipment_detailed, a root LinearLayout with three TextViews for name,
 * number and price, to a binding object that also holds an ExtraItem. The constructor is reached
 * through inflate or bind. It maps four slots, exposes the TextViews as public fields and requests
 * a first pass. Because setItemAddExtra stores the item without scheduling a pass, and
 * executeBindings only clears flags, outside code writes the three texts directly through the
 * fields.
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
 * Binding for R.layout.item_addequipment_detailed: an extra item's name, count and fee, set by
 * AddEquipmentDetailedAdapter.
 */
public class ItemAddequipmentDetailedBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers 1 to 3 here fix which array index becomes itemTvName, itemTvNum and
        // itemTvPrice in the constructor.
        sViewsWithIds.put(R.id.item_tv_name, 1);
        sViewsWithIds.put(R.id.item_tv_num, 2);
        sViewsWithIds.put(R.id.item_tv_price, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView itemTvName;
    @NonNull
    public final TextView itemTvNum;
    @NonNull
    public final TextView itemTvPrice;
    @Nullable
    private RepairOrderInfoEntity.ExtraItem mItemAddExtra;
    /**
     * Begins as -1, so hasPendingBindings is true before invalidateAll has even run.
     */
    private long mDirtyFlags = -1L;

    public ItemAddequipmentDetailedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root at 0 and the three TextViews at 1 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root marker tag from the view in slot 0.
        this.mboundView0.setTag(null);
        this.itemTvName = (TextView) bindings[1];
        this.itemTvNum = (TextView) bindings[2];
        this.itemTvPrice = (TextView) bindings[3];
        setRootTag(root);
        // Swaps the -1 start value for 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned under the lock shared with executeBindings, so the reset there and this
            // write never interleave.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero flag counts as pending, and only executeBindings sets it back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Set to false only when the id does not match itemAddExtra. A variable of another layout
        // therefore returns false and nothing is stored.
        boolean variableSet = true;
        // 21 is the binding id of itemAddExtra
        if (BR.itemAddExtra == variableId) {
            setItemAddExtra((RepairOrderInfoEntity.ExtraItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only holds the item; the adapter fills the views itself.
     */
    public void setItemAddExtra(@Nullable RepairOrderInfoEntity.ExtraItem itemAddExtra) {
        // mDirtyFlags stays untouched, so replacing the item neither schedules a pass nor changes
        // hasPendingBindings.
        this.mItemAddExtra = itemAddExtra;
    }

    @Nullable
    public RepairOrderInfoEntity.ExtraItem getItemAddExtra() {
        return mItemAddExtra;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and zeroes them in one locked step. An invalidateAll that comes after
        // this waits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemAddequipmentDetailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null if none was ever set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAddequipmentDetailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemAddequipmentDetailedBinding>inflate(inflater, R.layout.item_addequipment_detailed, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemAddequipmentDetailedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAddequipmentDetailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the item view is never attached here. bind then checks that
        // it is this layout's root.
        return bind(inflater.inflate(R.layout.item_addequipment_detailed, null, false), bindingComponent);
    }

    @NonNull
    public static ItemAddequipmentDetailedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAddequipmentDetailedBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for any view whose tag is not layout/item_addequipment_detailed_0, including a
        // view with no tag.
        if (!"layout/item_addequipment_detailed_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAddequipmentDetailedBinding(bindingComponent, view);
    }
}
