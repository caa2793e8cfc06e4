/*
 * Binds the item_parts_class layout, a root LinearLayout that holds one image and one name text,
 * and keeps one RepairEntity as its variable. The static factories inflate or take a view, check
 * its tag and construct the binding. The constructor locates the two child views by slot, detaches
 * the layout tag and schedules a rebind. Variable setting and executeBindings share the dirty-flag
 * state under the instance lock, but the entity is only stored here and is not copied into the
 * views.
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
import com.bravolia.model.entity.RepairEntity;

/**
 * DataBinding 绑定类
 * 配件Item分类
 */
public class ItemPartsClassBinding extends android.databinding.ViewDataBinding {

    @SuppressWarnings("unused")
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only two ids are mapped, to slots 1 and 2; with the root in slot 0, that gives the size
        // 3 used by mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_iv_parts_img, 1);
        sViewsWithIds.put(R.id.item_iv_parts_name, 2);
    }

    @NonNull
    public final ImageView itemIvPartsImg;
    @NonNull
    public final TextView itemIvPartsName;
    @NonNull
    private final LinearLayout mboundView0;

    @Nullable
    private RepairEntity mItemPartsClass;
    /**
     * Begins with all bits set; after the constructor it is 0x2 until a binding pass zeroes it.
     */
    private long mDirtyFlags = -1L;

    public ItemPartsClassBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // bindings[1] is the image and bindings[2] is the name text, matching the table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.itemIvPartsImg = (ImageView) bindings[1];
        this.itemIvPartsName = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // After this, the root no longer passes the tag check in bind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The same value, 0x2, is written on each call.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the lock, so it sees the value last written by invalidateAll or
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than BR.itemPartsClass yields false; a value for that id that is not a
        // RepairEntity fails the cast.
        if (BR.itemPartsClass == variableId) {
            setItemPartsClass((RepairEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemPartsClass(@Nullable RepairEntity ItemPartsClass) {
        // A plain assignment; no dirty bit is set and no rebind follows.
        this.mItemPartsClass = ItemPartsClass;
    }

    @Nullable
    public RepairEntity getItemPartsClass() {
        return mItemPartsClass;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every notification returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the flags here is what turns hasPendingBindings false after a pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemPartsClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPartsClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemPartsClassBinding>inflate(inflater, R.layout.item_parts_class, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPartsClassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPartsClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, before the tag check in bind.
        return bind(inflater.inflate(R.layout.item_parts_class, null, false), bindingComponent);
    }

    @NonNull
    public static ItemPartsClassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPartsClassBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The exact tag string keeps a view from another layout from being bound here.
        if (!"layout/item_parts_class_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPartsClassBinding(bindingComponent, view);
    }
}
