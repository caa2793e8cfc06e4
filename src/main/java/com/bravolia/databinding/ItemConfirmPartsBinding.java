/*
 * Exposes the views of a part row in the order-confirm list as typed fields and holds the part it
 * was given. The static table assigns each id a slot, the constructor casts the slots that
 * mapBindings fills, and the inflate and bind factories all lead to that constructor. Only the
 * dirty-flag word is shared between methods. Because the part setter leaves it alone,
 * executeBindings just zeroes it.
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
import com.bravolia.model.entity.FittingsSubmitEntity;

/**
 * Binding for R.layout.item_confirm_parts: a part of the order being confirmed, with minus and
 * plus buttons (ConfirmOrderDetailsAdapter).
 */
public class ItemConfirmPartsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Seven ids fill slots 1 to 7, and the constructor casts the same numbers, so reordering
        // either side breaks the casts.
        sViewsWithIds.put(R.id.item_iv_img, 1);
        sViewsWithIds.put(R.id.item_tv_name, 2);
        sViewsWithIds.put(R.id.item_tv_specifications, 3);
        sViewsWithIds.put(R.id.item_tv_price, 4);
        sViewsWithIds.put(R.id.item_btn_reduce, 5);
        sViewsWithIds.put(R.id.item_tv_quantity, 6);
        sViewsWithIds.put(R.id.item_btn_add, 7);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView itemBtnAdd;
    @NonNull
    public final TextView itemBtnReduce;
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
    @Nullable
    private FittingsSubmitEntity mItemFittingsSubmit;
    /**
     * -1 sets every bit, so a binding reports pending work from the moment it exists.
     */
    private long mDirtyFlags = -1L;

    public ItemConfirmPartsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 8 slots: the root in slot 0 and one for each id in the table.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag makes a repeated bind() on this view fail the check in bind().
        this.mboundView0.setTag(null);
        this.itemIvImg = (ImageView) bindings[1];
        this.itemTvName = (TextView) bindings[2];
        this.itemTvSpecifications = (TextView) bindings[3];
        this.itemTvPrice = (TextView) bindings[4];
        this.itemBtnReduce = (TextView) bindings[5];
        this.itemTvQuantity = (TextView) bindings[6];
        this.itemBtnAdd = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Example: flags that are -1 at construction become exactly 2 here, then 0 after
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts, whichever bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids leave the part untouched and return false. The matching id's value is cast
        // unchecked, so a wrong type throws ClassCastException.
        boolean variableSet = true;
        // 37 is the binding id of itemFittingsSubmit
        if (BR.itemFittingsSubmit == variableId) {
            setItemFittingsSubmit((FittingsSubmitEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only holds the item; the adapter fills the views itself.
     */
    public void setItemFittingsSubmit(@Nullable FittingsSubmitEntity itemFittingsSubmit) {
        this.mItemFittingsSubmit = itemFittingsSubmit;
    }

    @Nullable
    public FittingsSubmitEntity getItemFittingsSubmit() {
        return mItemFittingsSubmit;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the base constructor got 0), so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and zeroes the flags under one lock, so a concurrent invalidateAll is either
            // consumed here or kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemConfirmPartsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemConfirmPartsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil looks up this class from the layout id. Passing attachToRoot true adds
        // the row to the parent at once.
        return DataBindingUtil.<ItemConfirmPartsBinding>inflate(inflater, R.layout.item_confirm_parts, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemConfirmPartsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemConfirmPartsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with a null parent, the root loses its layout_ attributes but keeps the layout
        // tag that bind() needs.
        return bind(inflater.inflate(R.layout.item_confirm_parts, null, false), bindingComponent);
    }

    @NonNull
    public static ItemConfirmPartsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemConfirmPartsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws when the tag differs, for example on a view inflated from another layout, or on a
        // root this class already bound, whose tag is now null.
        if (!"layout/item_confirm_parts_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemConfirmPartsBinding(bindingComponent, view);
    }
}
