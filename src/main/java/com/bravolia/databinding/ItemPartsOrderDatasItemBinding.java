/*
 * Wraps the item_parts_order_datas_item layout, under a RelativeLayout root, in an object that
 * holds its image view and four text views as final fields and keeps one FittingsSubmitEntity. The
 * inflate overloads lead either through DataBindingUtil or through bind, which checks the root's
 * tag and then calls the constructor. The constructor fills its fields from the slot array
 * returned by mapBindings. A dirty-flag long, read and written under the instance lock, lets
 * hasPendingBindings report whether invalidateAll has run since the last executeBindings.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.model.entity.FittingsSubmitEntity;

public class ItemPartsOrderDatasItemBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        // Maps the five view ids to slots 1 to 5. Slot 0 is always the root, so these numbers must
        // match the indexes read in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_iv_img, 1);
        sViewsWithIds.put(R.id.item_tv_name, 2);
        sViewsWithIds.put(R.id.item_tv_specifications, 3);
        sViewsWithIds.put(R.id.item_tv_price, 4);
        sViewsWithIds.put(R.id.item_tv_num, 5);
    }
    
    // views
    @NonNull
    public final ImageView itemIvImg;
    @NonNull
    public final TextView itemTvName;
    @NonNull
    public final TextView itemTvNum;
    @NonNull
    public final TextView itemTvPrice;
    @NonNull
    public final TextView itemTvSpecifications;
    // variables
    @Nullable
    private FittingsSubmitEntity mItemPartsData;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * -1 is nonzero, so a newly built binding counts as pending even before invalidateAll sets
     * 0x2.
     */
    private long mDirtyFlags = -1;

    public ItemPartsOrderDatasItemBinding(@NonNull final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Six slots: the RelativeLayout root at 0 and the five ids. A view whose type differs from
        // its cast throws ClassCastException here.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.itemIvImg = (ImageView) bindings[1];
        this.itemTvName = (TextView) bindings[2];
        this.itemTvNum = (TextView) bindings[5];
        this.itemTvPrice = (TextView) bindings[4];
        this.itemTvSpecifications = (TextView) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // bind has already checked this tag against the layout name. Clearing it leaves the tag
        // free for setRootTag, which attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // The exact bit does not matter to hasPendingBindings, which only tests for
                // nonzero. requestRebind schedules executeBindings to zero it again.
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
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        // Only BR.itemPartsData is accepted, and the method returns false for any other id so the
        // caller knows nothing was stored. A wrongly typed value under the right id throws
        // ClassCastException.
        if (BR.itemPartsData == variableId) {
            setItemPartsData((FittingsSubmitEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemPartsData(@Nullable final FittingsSubmitEntity itemPartsData) {
        // Keeps the entity for getItemPartsData only. No flag is raised and no rebind is
        // requested, so the five views are left as they were.
        this.mItemPartsData = itemPartsData;
    }

    @Nullable
    public FittingsSubmitEntity getItemPartsData() {
        return mItemPartsData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always reports that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The swap happens under the same lock as invalidateAll, so the two never interleave.
            // No view is written after it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ItemPartsOrderDatasItemBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPartsOrderDatasItemBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot,
            @Nullable final DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which inflates the layout and returns its binding. With
        // attachToRoot false, root only supplies layout parameters.
        return (ItemPartsOrderDatasItemBinding)DataBindingUtil.inflate(inflater, R.layout.item_parts_order_datas_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPartsOrderDatasItemBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPartsOrderDatasItemBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final DataBindingComponent bindingComponent) {
        // Inflates detached with a null parent, so the root gets no parent layout parameters, and
        // bind then validates the tag.
        return bind(inflater.inflate(R.layout.item_parts_order_datas_item, null, false), bindingComponent);
    }
    @NonNull
    public static ItemPartsOrderDatasItemBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPartsOrderDatasItemBinding bind(@NonNull final View view,
            @Nullable final DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's name, null included, with a
        // RuntimeException that reports the tag it found.
        if (!"layout/item_parts_order_datas_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPartsOrderDatasItemBinding(bindingComponent, view);
    }
}
