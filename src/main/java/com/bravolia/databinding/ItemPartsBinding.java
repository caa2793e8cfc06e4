/*
 * Binds the item_parts layout to a holder for a title, a see-more text and three repeated groups,
 * each made of a container, an image, a name and a price, and keeps one
 * FittingsCategoryEntity.CategoryItemEntity variable. Construction pulls fifteen views out of the
 * inflated tree by slot, clears the root tag and marks the binding dirty. The typed setter and the
 * generic setVariable only store the entity. executeBindings resets the dirty flags under the lock
 * without writing to any view.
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
import com.bravolia.model.entity.FittingsCategoryEntity;

/**
 * DataBinding 绑定类
 * 配件Item
 */
public class ItemPartsBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots run in layout order: title is 1 and see-more is 2. Each group then takes four
        // consecutive slots, container first; for example, group two is layout_two 7, image 8,
        // name 9 and price 10. The root takes slot 0, which is why the size below is 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.item_see_more, 2);
        sViewsWithIds.put(R.id.layout_one, 3);
        sViewsWithIds.put(R.id.item_img_one, 4);
        sViewsWithIds.put(R.id.item_name_one, 5);
        sViewsWithIds.put(R.id.item_price_one, 6);
        sViewsWithIds.put(R.id.layout_two, 7);
        sViewsWithIds.put(R.id.item_img_two, 8);
        sViewsWithIds.put(R.id.item_name_two, 9);
        sViewsWithIds.put(R.id.item_price_two, 10);
        sViewsWithIds.put(R.id.layout_three, 11);
        sViewsWithIds.put(R.id.item_img_three, 12);
        sViewsWithIds.put(R.id.item_name_three, 13);
        sViewsWithIds.put(R.id.item_price_three, 14);
    }

    @NonNull
    public final ImageView itemImgOne;
    @NonNull
    public final ImageView itemImgThree;
    @NonNull
    public final ImageView itemImgTwo;
    @NonNull
    public final TextView itemNameOne;
    @NonNull
    public final TextView itemNameThree;
    @NonNull
    public final TextView itemNameTwo;
    @NonNull
    public final TextView itemPriceOne;
    @NonNull
    public final TextView itemPriceThree;
    @NonNull
    public final TextView itemPriceTwo;
    @NonNull
    public final TextView itemSeeMore;
    @NonNull
    public final LinearLayout layoutOne;
    @NonNull
    public final LinearLayout layoutThree;
    @NonNull
    public final LinearLayout layoutTwo;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvTitle;

    @Nullable
    private FittingsCategoryEntity.CategoryItemEntity mItemCategoryItemEntity;
    /**
     * -1L marks every bit dirty until the constructor narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemPartsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The returned array is indexed by those slot numbers, so the fields are assigned in
        // alphabetical order rather than slot order; group three reads slots 11 to 14.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.itemImgOne = (ImageView) bindings[4];
        this.itemImgThree = (ImageView) bindings[12];
        this.itemImgTwo = (ImageView) bindings[8];
        this.itemNameOne = (TextView) bindings[5];
        this.itemNameThree = (TextView) bindings[13];
        this.itemNameTwo = (TextView) bindings[9];
        this.itemPriceOne = (TextView) bindings[6];
        this.itemPriceThree = (TextView) bindings[14];
        this.itemPriceTwo = (TextView) bindings[10];
        this.itemSeeMore = (TextView) bindings[2];
        this.layoutOne = (LinearLayout) bindings[3];
        this.layoutThree = (LinearLayout) bindings[11];
        this.layoutTwo = (LinearLayout) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Nulls the plain tag that bind matched against, once the views have been located.
        this.mboundView0.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        setRootTag(root);
        // A fresh binding reports pending work until its first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every invalidation sets the same single bit, so repeated calls do not build up.
            mDirtyFlags = 0x2L;
        }
        // requestRebind is called outside the synchronized block, so scheduling happens without
        // holding this instance's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the category item id is recognised; any other id returns false and changes nothing.
        if (BR.itemCategoryItemEntity == variableId) {
            setItemCategoryItemEntity((FittingsCategoryEntity.CategoryItemEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemCategoryItemEntity(@Nullable FittingsCategoryEntity.CategoryItemEntity ItemCategoryItemEntity) {
        // Accepts null as well; the private field is read only by the getter.
        this.mItemCategoryItemEntity = ItemCategoryItemEntity;
    }

    @Nullable
    public FittingsCategoryEntity.CategoryItemEntity getItemCategoryItemEntity() {
        return mItemCategoryItemEntity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were declared to the superclass, so the switch has only its default
        // branch.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Swaps and clears under the lock, so a concurrent invalidateAll either lands before
            // the read or stays set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemPartsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPartsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates inflation and creation of the binding to DataBindingUtil, using this layout
        // id.
        return DataBindingUtil.<ItemPartsBinding>inflate(inflater, R.layout.item_parts, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPartsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPartsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then takes the tag-checked bind path.
        return bind(inflater.inflate(R.layout.item_parts, null, false), bindingComponent);
    }

    @NonNull
    public static ItemPartsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPartsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose plain tag is not exactly this string, and reports the actual tag
        // in the message.
        if (!"layout/item_parts_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPartsBinding(bindingComponent, view);
    }
}
