/*
 * Holds the views of one item_specifications row: its root LinearLayout and the item_checked
 * TextView, plus a SkuItemEntity that is stored but never written into a view. All static
 * factories lead to bind, which checks the root's layout tag before the constructor maps the
 * views. mDirtyFlags is the only state in the rebind cycle: invalidateAll raises it to 0x2,
 * hasPendingBindings reports any non-zero value, and executeBindings resets it to 0.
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
import com.bravolia.model.entity.SkuItemEntity;

/**
 * Binding for R.layout.item_specifications: one product specification as a selectable button
 * (ProductSpecificationAdapter).
 */
public class ItemSpecificationsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // item_checked is the only id listed, at slot 1 after the root in slot 0, which is why
        // mapBindings receives a count of 2.
        sViewsWithIds.put(R.id.item_checked, 1);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView itemChecked;
    @Nullable
    private SkuItemEntity mItemSkuItemEntity;
    /**
     * All bits are set until invalidateAll at the end of the constructor overwrites them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemSpecificationsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // No layouts are included, so sIncludes is null and only the root and item_checked are
        // looked up.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once mapBindings has the root in slot 0, the root's tag is no longer needed and is set
        // to null.
        this.mboundView0.setTag(null);
        this.itemChecked = (TextView) bindings[1];
        setRootTag(root);
        // Must run after every field is assigned. It leaves the binding dirty, so
        // hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 47 is the binding id of itemSkuItemEntity
        if (BR.itemSkuItemEntity == variableId) {
            setItemSkuItemEntity((SkuItemEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only holds the item; the adapter fills the views itself.
     */
    public void setItemSkuItemEntity(@Nullable SkuItemEntity itemSkuItemEntity) {
        // The reference is stored without touching mDirtyFlags or requesting a rebind.
        this.mItemSkuItemEntity = itemSkuItemEntity;
    }

    @Nullable
    public SkuItemEntity getItemSkuItemEntity() {
        // Returns the last value stored by the setter or setVariable, or null if none was stored.
        return mItemSkuItemEntity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were registered in the constructor, so false is always returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then clearing the flags under the lock is the whole effect: afterwards
            // hasPendingBindings returns false, and no view changes.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemSpecificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSpecificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemSpecificationsBinding>inflate(inflater, R.layout.item_specifications, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSpecificationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSpecificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and without attaching, so the root's tag is still checked by
        // bind.
        return bind(inflater.inflate(R.layout.item_specifications, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSpecificationsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSpecificationsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag set on the layout's root must equal this string; otherwise a RuntimeException
        // that names the actual tag is thrown.
        if (!"layout/item_specifications_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSpecificationsBinding(bindingComponent, view);
    }
}
