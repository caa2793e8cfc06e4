/*
 * Binds the item_parts_detailed layout, which shows an image plus name, specification, price and
 * quantity texts, and carries one RepairOrderInfoEntity.FittingsItem variable. A view reaches the
 * constructor through the tag-checked bind path. The constructor resolves the five children from
 * the slot table, drops the root's layout tag and marks itself dirty. The fittings item is set
 * through setVariable or its typed setter and stored as it is. executeBindings swaps the dirty
 * flags to zero under the lock, which is what clears hasPendingBindings.
 */
package com.bravolia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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

/**
 * DataBinding 绑定类
 * 订单详细Item单
 */
public class ItemPartsDetailedBinding extends android.databinding.ViewDataBinding {

    @SuppressWarnings("unused")
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots follow layout order: image 1, name 2, specifications 3, price 4 and quantity 5,
        // with the root in 0, for six in total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_iv_img, 1);
        sViewsWithIds.put(R.id.item_tv_name, 2);
        sViewsWithIds.put(R.id.item_tv_specifications, 3);
        sViewsWithIds.put(R.id.item_tv_price, 4);
        sViewsWithIds.put(R.id.item_tv_quantity, 5);
    }

    @NonNull
    public final ImageView itemIvImg;
    @NonNull
    public final TextView itemTvName;
    @NonNull
    public final TextView itemTvPrice;
    @NonNull
    public final TextView itemTvQuantity;
    @NonNull
    public final TextView itemTvSpecifications;
    @NonNull
    private final LinearLayout mboundView0;

    @Nullable
    private RepairOrderInfoEntity.FittingsItem mItemFittings;
    /**
     * Starts as all ones; the constructor replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemPartsDetailedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array is read by slot, not by field order; for example, itemTvPrice takes
        // bindings[4] and itemTvSpecifications takes bindings[3].
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.itemIvImg = (ImageView) bindings[1];
        this.itemTvName = (TextView) bindings[2];
        this.itemTvPrice = (TextView) bindings[4];
        this.itemTvQuantity = (TextView) bindings[5];
        this.itemTvSpecifications = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Runs after the lookup, so the root loses the tag that bind has just verified.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // From construction onward, the binding reports pending work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the one bit in use, whatever the field held before.
            mDirtyFlags = 0x2L;
        }
        // Scheduling happens after the monitor is released.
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
        boolean variableSet = true;
        // Unknown ids return false and leave the stored item as it was.
        if (BR.itemFittings == variableId) {
            setItemFittings((RepairOrderInfoEntity.FittingsItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemFittings(@Nullable RepairOrderInfoEntity.FittingsItem ItemFittings) {
        // Accepts null; the getter returns whatever was last stored.
        this.mItemFittings = ItemFittings;
    }

    @Nullable
    public RepairOrderInfoEntity.FittingsItem getItemFittings() {
        return mItemFittings;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, there is nothing to react to.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // After this swap, the local copy holds the old flags and the field is zero.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemPartsDetailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPartsDetailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passes the parent and the attach flag through to DataBindingUtil, with this layout's id.
        return DataBindingUtil.<ItemPartsDetailedBinding>inflate(inflater, R.layout.item_parts_detailed, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPartsDetailedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPartsDetailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then applies the same tag check as bind.
        return bind(inflater.inflate(R.layout.item_parts_detailed, null, false), bindingComponent);
    }

    @NonNull
    public static ItemPartsDetailedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPartsDetailedBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the actual tag when the view's tag differs from this
        // layout's string.
        if (!"layout/item_parts_detailed_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPartsDetailedBinding(bindingComponent, view);
    }
}
