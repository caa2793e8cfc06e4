/*
 * Binds the item_fittings_left layout to a ChildrenEntity. The entity's name goes into the
 * TextView, and its selected flag is applied to both the TextView and the ImageView. All three
 * views are found by their tags, so no view-id table is needed. setItemChildren sets bit 0x1 and
 * invalidateAll sets 0x2 in mDirtyFlags, and each schedules a rebind. executeBindings then reads
 * and clears the flags under the lock and writes to the views when either bit is set.
 */
package com.bravolia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.model.entity.ChildrenEntity;

public class ItemFittingsLeftBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    private ChildrenEntity mItemChildren;
    /**
     * Bit 0x1 means the entity changed and bit 0x2 means a full invalidation. Starting at -1 is
     * replaced by 2 when the constructor invalidates.
     */
    private long mDirtyFlags = -1L;

    public ItemFittingsLeftBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Because sViewsWithIds is null, all three slots come from the binding tags on the root,
        // text and image views.
        Object[] arrayOfObject = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = ((RelativeLayout) arrayOfObject[0]);
        this.mboundView0.setTag(null);
        this.mboundView1 = ((TextView) arrayOfObject[1]);
        // Each child's tag is cleared once mapped, just as the root's is.
        this.mboundView1.setTag(null);
        this.mboundView2 = ((ImageView) arrayOfObject[2]);
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        // No view is located by id alone, so both tables stay null.
        sViewsWithIds = null;
    }

    @NonNull
    public static ItemFittingsLeftBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFittingsLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the result to bind for the tag check.
        return bind(inflater.inflate(R.layout.item_fittings_left, null, false), bindingComponent);
    }

    @NonNull
    public static ItemFittingsLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFittingsLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemFittingsLeftBinding) DataBindingUtil.inflate(inflater, R.layout.item_fittings_left, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemFittingsLeftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFittingsLeftBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged with the item_fittings_left layout tag; any other tag, or
        // none, throws.
        if (!("layout/item_fittings_left_0".equals(view.getTag()))) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFittingsLeftBinding(bindingComponent, view);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets 2, which falls inside the 0x3 mask tested in executeBindings, so the next pass
            // rewrites all three views.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean result = true;
        // Returns false for any other id; a value that is not a ChildrenEntity fails at the cast.
        if (BR.itemChildren == variableId) {
            setItemChildren((ChildrenEntity) variable);
        } else result = false;
        return result;
    }

    public void setItemChildren(@Nullable ChildrenEntity ItemChildren) {
        this.mItemChildren = ItemChildren;
        synchronized (this) {
            // ORing in 0x1 keeps a pending 0x2 from invalidateAll instead of overwriting it.
            this.mDirtyFlags |= 1L;
        }
        // Observers of BR.itemChildren on this binding are notified before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.itemChildren);
        super.requestRebind();
    }

    @Nullable
    public ChildrenEntity getItemChildren() {
        return this.mItemChildren;
    }

    protected void executeBindings() {
        long l = 0L;
        String name = null;
        ChildrenEntity.SelectedFlag liveDetailsFlag = null;
        synchronized (this) {
            l = this.mDirtyFlags;
            // Snapshot and clear happen together under the lock, so a change that arrives
            // afterwards sets new bits for the next pass.
            this.mDirtyFlags = 0L;
        }
        ChildrenEntity itemChildren = this.mItemChildren;
        // The 0x3 mask covers both bits. For example, after construction the flags are 2, 2 & 3 =
        // 2, so the values are read. A null entity leaves name and flag null, and those nulls are
        // still passed on below.
        if ((l & 0x3) != 0L) {
            if (itemChildren != null) {
                name = itemChildren.getName();
                liveDetailsFlag = itemChildren.getSelectedFlag();
            }
        }
        if ((l & 0x3) != 0L) {
            // The entity's static setSelectedFlag receives the same flag for the TextView and the
            // ImageView, and the name is set on the TextView between them.
            ChildrenEntity.setSelectedFlag(this.mboundView1, liveDetailsFlag);
            TextViewBindingAdapter.setText(this.mboundView1, name);
            ChildrenEntity.setSelectedFlag(this.mboundView2, liveDetailsFlag);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were declared to the superclass, so no field change is handled
        // here.
        return false;
    }
}
