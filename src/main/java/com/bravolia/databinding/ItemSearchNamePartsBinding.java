/*
 * Gives typed access to the views of a row with an image, name and price texts and an add button,
 * and keeps one FittingsItemEntity alongside them. The inflate and bind methods create or check
 * the root view and call the constructor, which maps the views into public fields by binding index
 * and marks the binding dirty. No data flows from the entity into the views: the setter only
 * stores the item, and executeBindings only takes and clears the dirty flags. Any view content
 * therefore comes from outside this class.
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
import com.bravolia.model.entity.FittingsItemEntity;

public class ItemSearchNamePartsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_iv_img, 1);
        sViewsWithIds.put(R.id.item_tv_name, 2);
        sViewsWithIds.put(R.id.item_tv_price, 3);
        // The ids map to indices 1 to 4; index 0 is the root, which is found by its layout tag and
        // untagged at the end of the constructor.
        sViewsWithIds.put(R.id.item_btn_add, 4);
    }

    @NonNull
    private final LinearLayout itemLayout;
    @Nullable
    private FittingsItemEntity mItemFittingsItemEntity;
    private long mDirtyFlags = -1;
    @NonNull
    public final ImageView itemBtnAdd;
    @NonNull
    public final ImageView itemIvImg;
    @NonNull
    public final TextView itemTvName;
    @NonNull
    public final TextView itemTvPrice;

    public ItemSearchNamePartsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots means nothing is registered for change tracking, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0);
        // Five slots: the root plus the four views that have ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.itemBtnAdd = (ImageView) bindings[4];
        this.itemIvImg = (ImageView) bindings[1];
        this.itemTvName = (TextView) bindings[2];
        this.itemTvPrice = (TextView) bindings[3];
        this.itemLayout = (LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        setRootTag(root);
        // Leaves flag 0x2 set and schedules a pass, so hasPendingBindings reports true until that
        // pass clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than itemFittingsItemEntity returns false, and a value of the wrong type
        // fails the cast.
        boolean variableSet = true;
        // 36 is the binding id of itemFittingsItemEntity
        if (BR.itemFittingsItemEntity == variableId) {
            setItemFittingsItemEntity((FittingsItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemFittingsItemEntity(@Nullable FittingsItemEntity itemFittingsItemEntity) {

        // Stores the item only, with no dirty bit and no rebind request; getItemFittingsItemEntity
        // returns exactly what was last stored.
        this.mItemFittingsItemEntity = itemFittingsItemEntity;
    }
    @Nullable
    public FittingsItemEntity getItemFittingsItemEntity() {
        return mItemFittingsItemEntity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the flags makes hasPendingBindings return false; no view is written in this
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ItemSearchNamePartsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSearchNamePartsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout name keeps its double underscore, and the tag checked in bind has to match
        // it.
        return (ItemSearchNamePartsBinding)DataBindingUtil.<ItemSearchNamePartsBinding>inflate(inflater, com.bravolia.R.layout.item_search__name_parts, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSearchNamePartsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSearchNamePartsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so layout_* attributes on the root are not resolved against a
        // container.
        return bind(inflater.inflate(com.bravolia.R.layout.item_search__name_parts, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSearchNamePartsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSearchNamePartsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with no tag, or one inflated from another layout, fails this check and throws.
        if (!"layout/item_search__name_parts_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSearchNamePartsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): itemFittingsItemEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
