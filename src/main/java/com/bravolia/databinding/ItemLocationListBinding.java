/*
 * Holds direct references to the six id-bearing views of the item_location_list row, plus one
 * optional LocationListEntity.ItemLocationList item. Construction maps those views into a
 * seven-slot array, using the id table built in the static block, and tags the root with this
 * binding. The inflate and bind overloads all funnel into that constructor. setVariable routes the
 * itemLocationList id to the setter, but the setter only stores the item and executeBindings only
 * clears the dirty flags. The caller must therefore set the row's text and images through the
 * public view fields.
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
import com.bravolia.model.entity.LocationListEntity;

/**
 * Binding for R.layout.item_location_list: a saved address with its default flag, check mark and
 * edit icon (LocationListPageAdapter).
 */
public class ItemLocationListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns; slot 0 is reserved
        // for the root, which is why the numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_tv_name, 1);
        sViewsWithIds.put(R.id.item_tv_phone, 2);
        sViewsWithIds.put(R.id.item_default_flag, 3);
        sViewsWithIds.put(R.id.item_tv_address, 4);
        sViewsWithIds.put(R.id.iv_check_address, 5);
        sViewsWithIds.put(R.id.item_iv_edit, 6);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView itemDefaultFlag;
    @NonNull
    public final ImageView itemIvEdit;
    @NonNull
    public final TextView itemTvAddress;
    @NonNull
    public final TextView itemTvName;
    @NonNull
    public final TextView itemTvPhone;
    @NonNull
    public final ImageView ivCheckAddress;
    /**
     * Last item passed in through setItemLocationList or setVariable; it is null until then, and
     * no view reads it.
     */
    @Nullable
    private LocationListEntity.ItemLocationList mItemLocationList;
    /**
     * All bits are set at start, so hasPendingBindings reports true right after construction.
     */
    private long mDirtyFlags = -1L;

    public ItemLocationListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root plus the six ids in sViewsWithIds. Each cast below must match the
        // widget type the layout declares for that id, or construction fails with
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root tag is cleared after mapping, so it no longer matches the string that bind
        // checks.
        this.mboundView0.setTag(null);
        this.itemTvName = (TextView) bindings[1];
        this.itemTvPhone = (TextView) bindings[2];
        this.itemDefaultFlag = (TextView) bindings[3];
        this.itemTvAddress = (TextView) bindings[4];
        this.ivCheckAddress = (ImageView) bindings[5];
        this.itemIvEdit = (ImageView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true here; requestRebind then schedules
            // executeBindings.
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
        // 39 is the binding id of itemLocationList
        if (BR.itemLocationList == variableId) {
            // A value of another type throws ClassCastException here; null is accepted and clears
            // the stored item.
            setItemLocationList((LocationListEntity.ItemLocationList) variable);
        } else {
            // Unknown ids return false, so the caller can tell that the variable does not belong
            // to this layout.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only holds the item; the adapter fills the views itself.
     */
    public void setItemLocationList(@Nullable LocationListEntity.ItemLocationList itemLocationList) {
        // No dirty bit is set and no rebind is requested, so storing a new item leaves the row's
        // views as they were.
        this.mItemLocationList = itemLocationList;
    }

    @Nullable
    public LocationListEntity.ItemLocationList getItemLocationList() {
        return mItemLocationList;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered in the super call, so this is never asked to react.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared in one locked step. A concurrent invalidateAll
            // either lands before and is consumed, or lands after and stays pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemLocationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLocationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemLocationListBinding>inflate(inflater, R.layout.item_location_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemLocationListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLocationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, no parent-derived layout params are applied to the root; the result
        // still passes through bind's tag check.
        return bind(inflater.inflate(R.layout.item_location_list, null, false), bindingComponent);
    }

    @NonNull
    public static ItemLocationListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLocationListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws when the tag is null or names another layout, for example an
        // item_repair_equipment root tagged layout/item_repair_equipment_0.
        if (!"layout/item_location_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLocationListBinding(bindingComponent, view);
    }
}
