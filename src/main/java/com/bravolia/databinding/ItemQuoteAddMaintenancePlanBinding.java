/*
 * Binds the item_quote_add_maintenance_plan row and holds an optional
 * DeviceDetailsEntity.DeviceSettingItem. The row's check icon and its name, price and content
 * TextViews are exposed as public fields. Every factory method ends in the constructor, which maps
 * the views by id, tags the root and requests a first rebind. That rebind, like any later one,
 * only resets the dirty flags, and storing a new item requests none, so the views show whatever
 * the caller writes into them through the fields.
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
import com.bravolia.model.entity.DeviceDetailsEntity;

/**
 * Binding for R.layout.item_quote_add_maintenance_plan: a repair plan with a check mark, name,
 * price and description (QuoteAddMaintenancePlanAdapter).
 */
public class ItemQuoteAddMaintenancePlanBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The check icon is slot 1, ahead of the three TextViews, so the ImageView cast in the
        // constructor must stay on bindings[1].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_iv_checked, 1);
        sViewsWithIds.put(R.id.item_tv_name, 2);
        sViewsWithIds.put(R.id.item_tv_price, 3);
        sViewsWithIds.put(R.id.item_tv_content, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView itemIvChecked;
    @NonNull
    public final TextView itemTvContent;
    @NonNull
    public final TextView itemTvName;
    @NonNull
    public final TextView itemTvPrice;
    /**
     * Held only for the getter; no binding step reads it.
     */
    @Nullable
    private DeviceDetailsEntity.DeviceSettingItem mItemDeviceSetting;
    /**
     * Starts with every bit set, which makes hasPendingBindings true before invalidateAll even
     * runs.
     */
    private long mDirtyFlags = -1L;

    public ItemQuoteAddMaintenancePlanBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root at 0 and the four ids above at 1 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Because the layout tag is cleared after mapping, a second bind call on this same root
        // would throw.
        this.mboundView0.setTag(null);
        this.itemIvChecked = (ImageView) bindings[1];
        this.itemTvName = (TextView) bindings[2];
        this.itemTvPrice = (TextView) bindings[3];
        this.itemTvContent = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Nonzero value; requestRebind then schedules executeBindings, which sets it back to
            // 0.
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
        // 31 is the binding id of itemDeviceSetting
        if (BR.itemDeviceSetting == variableId) {
            // A non-matching type throws ClassCastException; null is stored and clears the item.
            setItemDeviceSetting((DeviceDetailsEntity.DeviceSettingItem) variable);
        } else {
            // Returns false for every other id.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only holds the item; the adapter fills the views itself.
     */
    public void setItemDeviceSetting(@Nullable DeviceDetailsEntity.DeviceSettingItem itemDeviceSetting) {
        this.mItemDeviceSetting = itemDeviceSetting;
    }

    @Nullable
    public DeviceDetailsEntity.DeviceSettingItem getItemDeviceSetting() {
        return mItemDeviceSetting;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, this always answers false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing under one lock keeps an invalidateAll from another thread from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemQuoteAddMaintenancePlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemQuoteAddMaintenancePlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemQuoteAddMaintenancePlanBinding>inflate(inflater, R.layout.item_quote_add_maintenance_plan, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemQuoteAddMaintenancePlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemQuoteAddMaintenancePlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent and then checked by bind, so the tag check also covers this
        // path.
        return bind(inflater.inflate(R.layout.item_quote_add_maintenance_plan, null, false), bindingComponent);
    }

    @NonNull
    public static ItemQuoteAddMaintenancePlanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemQuoteAddMaintenancePlanBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // For example, a root from item_quote_device_other carries
        // layout/item_quote_device_other_0 and is rejected here.
        if (!"layout/item_quote_add_maintenance_plan_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemQuoteAddMaintenancePlanBinding(bindingComponent, view);
    }
}
