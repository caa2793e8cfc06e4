/*
 * Provides typed access to a search-result row's name text and repair control, and holds the
 * device it was given. The constructor casts the views that mapBindings places by the static id
 * table, and the inflate and bind factories all reach that constructor. The only state the methods
 * share is the dirty-flag word. setItemDevice leaves it alone, so executeBindings clears it
 * without changing any view.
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
import com.bravolia.model.entity.DeviceEntity;

/**
 * Binding for R.layout.item_home_search: a device search result with a repair button
 * (HomeSearchAdapter; the button stays hidden on placeholder rows).
 */
public class ItemHomeSearchBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 and 2, matching the casts in the constructor; slot 0 is the root.
        sViewsWithIds.put(R.id.item_name, 1);
        sViewsWithIds.put(R.id.item_btn_repair, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView itemBtnRepair;
    @NonNull
    public final TextView itemName;
    @Nullable
    private DeviceEntity mItemDevice;
    /**
     * Every bit is set at first; invalidateAll in the constructor cuts this to 0x2 before any
     * pass.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once the root's tag is cleared, bind() on the same view rejects it.
        this.mboundView0.setTag(null);
        this.itemName = (TextView) bindings[1];
        this.itemBtnRepair = (TextView) bindings[2];
        setRootTag(root);
        // Called last, so the binding starts with a pending pass and hasPendingBindings true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // requestRebind schedules the pass that will reset the flags to 0.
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
        // Only itemDevice is recognised. Other ids return false and change nothing, and a value of
        // another type under itemDevice throws at the cast.
        boolean variableSet = true;
        // 29 is the binding id of itemDevice
        if (BR.itemDevice == variableId) {
            setItemDevice((DeviceEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only holds the item; the adapter fills the views itself.
     */
    public void setItemDevice(@Nullable DeviceEntity itemDevice) {
        this.mItemDevice = itemDevice;
    }

    @Nullable
    public DeviceEntity getItemDevice() {
        return mItemDevice;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was told there are 0 observed fields, so there is no field change to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing under the lock lets hasPendingBindings turn false exactly when a
            // pass has taken the flags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemHomeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemHomeSearchBinding>inflate(inflater, R.layout.item_home_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so layout_ attributes on the root are not applied; the layout
        // tag is kept for bind().
        return bind(inflater.inflate(R.layout.item_home_search, null, false), bindingComponent);
    }

    @NonNull
    public static ItemHomeSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The exact tag string must match. A view from another layout, or this view once bound
        // (its tag now null), throws a RuntimeException naming the tag.
        if (!"layout/item_home_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeSearchBinding(bindingComponent, view);
    }
}
