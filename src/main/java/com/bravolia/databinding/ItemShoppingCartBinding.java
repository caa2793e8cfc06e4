/*
 * Holds the nine views of a cart row next to one FittingsCartEntity.FittingsCartItem. The views
 * are a check mark, an image, a name with a delete icon, specification and price texts, and a
 * requested quantity between reduce and add buttons. inflate and bind create or verify the root
 * view by its layout tag, and the constructor maps each view to a public field through its binding
 * index. The cart item is only kept: setItemFittingsCart stores it without marking anything, and
 * executeBindings clears the dirty flags without touching a view. Each method that reads or writes
 * mDirtyFlags does so inside a block synchronized on the binding.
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
import com.bravolia.model.entity.FittingsCartEntity;

public class ItemShoppingCartBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_iv_checked, 1);
        sViewsWithIds.put(R.id.item_iv_img, 2);
        sViewsWithIds.put(R.id.item_tv_name, 3);
        sViewsWithIds.put(R.id.iv_delete, 4);
        sViewsWithIds.put(R.id.item_tv_specifications, 5);
        sViewsWithIds.put(R.id.item_tv_price, 6);
        sViewsWithIds.put(R.id.btn_reduce, 7);
        sViewsWithIds.put(R.id.tv_request_quantity, 8);
        // Indices 1 to 9 follow the ids; tvRequestQuantity at 8 sits between the reduce button at
        // 7 and the add button at 9.
        sViewsWithIds.put(R.id.btn_add, 9);
    }

    @NonNull
    private final LinearLayout itemLayout;
    @Nullable
    private FittingsCartEntity.FittingsCartItem mItemFittingsCart;
    /**
     * A value of -1 marks every bit as pending until the constructor's invalidateAll replaces it
     * with 0x2.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final ImageView btnAdd;
    @NonNull
    public final ImageView btnReduce;
    @NonNull
    public final ImageView itemIvChecked;
    @NonNull
    public final ImageView itemIvImg;
    @NonNull
    public final TextView itemTvName;
    @NonNull
    public final TextView itemTvPrice;
    @NonNull
    public final TextView itemTvSpecifications;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final TextView tvRequestQuantity;

    public ItemShoppingCartBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots: index 0 for the root and 1 to 9 for the views above. The casts below must use
        // these same indices, or a view lands in the wrong field or the cast fails.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnAdd = (ImageView) bindings[9];
        this.btnReduce = (ImageView) bindings[7];
        this.itemIvChecked = (ImageView) bindings[1];
        this.itemIvImg = (ImageView) bindings[2];
        this.itemTvName = (TextView) bindings[3];
        this.itemTvPrice = (TextView) bindings[6];
        this.itemTvSpecifications = (TextView) bindings[5];
        this.ivDelete = (ImageView) bindings[4];
        this.itemLayout = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; this code leaves the tags of the nine views that have
        // ids as they are.
        this.itemLayout.setTag(null);
        this.tvRequestQuantity = (TextView) bindings[8];
        setRootTag(root);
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
            // Any set bit counts as pending; after construction this stays true until a binding
            // pass zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than itemFittingsCart returns false and leaves the stored item unchanged.
        boolean variableSet = true;
        // 35 is the binding id of itemFittingsCart
        if (BR.itemFittingsCart == variableId) {
            setItemFittingsCart((FittingsCartEntity.FittingsCartItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemFittingsCart(@Nullable FittingsCartEntity.FittingsCartItem itemFittingsCart) {

        // Plain assignment: no observer, dirty bit or rebind follows, so the views stay exactly as
        // they were.
        this.mItemFittingsCart = itemFittingsCart;
    }
    @Nullable
    public FittingsCartEntity.FittingsCartItem getItemFittingsCart() {
        return mItemFittingsCart;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because there are no observable slots, so every localFieldId falls
        // through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are reset under the lock, which is what turns hasPendingBindings false
            // again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ItemShoppingCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShoppingCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemShoppingCartBinding)DataBindingUtil.<ItemShoppingCartBinding>inflate(inflater, com.bravolia.R.layout.item_shopping_cart, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShoppingCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates item_shopping_cart with no parent and without attaching it, then passes the
        // view to bind for the tag check.
        return bind(inflater.inflate(com.bravolia.R.layout.item_shopping_cart, null, false), bindingComponent);
    }
    @NonNull
    public static ItemShoppingCartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShoppingCartBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry the layout tag item_shopping_cart_0; a null tag or one from another
        // layout makes this throw with the tag in the message.
        if (!"layout/item_shopping_cart_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemShoppingCartBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): itemFittingsCart
        flag 1 (0x2L): null
    flag mapping end*/
}
