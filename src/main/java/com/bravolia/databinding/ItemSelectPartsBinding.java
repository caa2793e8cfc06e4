/*
 * Wraps the views of a parts row: an image, name, specification and price texts, and a quantity
 * text between reduce and add buttons. It also holds one RepairOrderInfoEntity.FittingsItem for
 * that row. Construction through inflate or bind checks the root's layout tag, then maps the seven
 * views with ids and the root by binding index. The held item never reaches the views:
 * setItemFittings only stores it and executeBindings only resets the dirty flags, so nothing here
 * shows data or reacts to the buttons.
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
import com.bravolia.model.entity.RepairOrderInfoEntity;

public class ItemSelectPartsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_iv_img, 1);
        sViewsWithIds.put(R.id.item_tv_name, 2);
        sViewsWithIds.put(R.id.item_tv_specifications, 3);
        sViewsWithIds.put(R.id.item_tv_price, 4);
        sViewsWithIds.put(R.id.item_btn_reduce, 5);
        sViewsWithIds.put(R.id.item_tv_quantity, 6);
        // The seven ids take indices 1 to 7; slot 0 is kept for the root, which is found by its
        // tag.
        sViewsWithIds.put(R.id.item_btn_add, 7);
    }

    @NonNull
    private final LinearLayout itemLayout;
    @Nullable
    private RepairOrderInfoEntity.FittingsItem mItemFittings;
    private long mDirtyFlags = -1;
    @NonNull
    public final ImageView itemBtnAdd;
    @NonNull
    public final ImageView itemBtnReduce;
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

    public ItemSelectPartsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable slots are reserved, so onFieldChange below never has a case to match.
        super(bindingComponent, root, 0);
        // Eight slots, with the root at 0 and the seven views at 1 to 7; the casts below must read
        // these same indices or a cast fails.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.itemBtnAdd = (ImageView) bindings[7];
        this.itemBtnReduce = (ImageView) bindings[5];
        this.itemIvImg = (ImageView) bindings[1];
        this.itemTvName = (TextView) bindings[2];
        this.itemTvPrice = (TextView) bindings[4];
        this.itemTvQuantity = (TextView) bindings[6];
        this.itemTvSpecifications = (TextView) bindings[3];
        this.itemLayout = (LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        // After the root's layout tag is cleared, setRootTag records this binding on the root so
        // the binding can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single flag 0x2 and schedules a pass; because that pass writes no view, its
            // only effect is to clear the flags.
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
        // Any id other than itemFittings returns false; a null value is accepted and simply clears
        // the stored item.
        boolean variableSet = true;
        // 34 is the binding id of itemFittings
        if (BR.itemFittings == variableId) {
            setItemFittings((RepairOrderInfoEntity.FittingsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemFittings(@Nullable RepairOrderInfoEntity.FittingsItem itemFittings) {

        // Stores the item and does nothing else: no observer is registered, no flag is set and no
        // rebind is requested.
        this.mItemFittings = itemFittings;
    }
    @Nullable
    public RepairOrderInfoEntity.FittingsItem getItemFittings() {
        return mItemFittings;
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
            // The copy and the reset happen together under the lock, and the copied value is not
            // used afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ItemSelectPartsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSelectPartsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_select_parts and returns the binding for the new view; the
        // view is added to root only when attachToRoot is true.
        return (ItemSelectPartsBinding)DataBindingUtil.<ItemSelectPartsBinding>inflate(inflater, com.bravolia.R.layout.item_select_parts, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSelectPartsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSelectPartsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes null as the parent and false for attaching, then validates the new view through
        // bind.
        return bind(inflater.inflate(com.bravolia.R.layout.item_select_parts, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSelectPartsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSelectPartsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with no tag, or a tag from another layout, makes this throw with that tag in the
        // message.
        if (!"layout/item_select_parts_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSelectPartsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): itemFittings
        flag 1 (0x2L): null
    flag mapping end*/
}
