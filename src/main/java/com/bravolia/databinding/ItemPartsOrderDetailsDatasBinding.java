/*
 * Exposes the item_parts_order_details_datas layout as an object holding an image, four texts, a
 * button container with its text, and a plain View, plus one stored FittingsSubmitEntity. The
 * factories inflate or bind a root view, and the constructor maps eight ids to slots through
 * mapBindings and casts each slot to its field. The shared mDirtyFlags long is guarded by the
 * instance lock. invalidateAll raises it and requests a rebind, and executeBindings takes and
 * clears it. setVariable accepts only the BR id of the stored entity.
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
import com.bravolia.model.entity.FittingsSubmitEntity;

public class ItemPartsOrderDetailsDatasBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        // The eight ids take slots 1 to 8 and the root LinearLayout takes slot 0. A new id needs a
        // new slot number and a larger count in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_iv_img, 1);
        sViewsWithIds.put(R.id.item_tv_name, 2);
        sViewsWithIds.put(R.id.item_tv_specifications, 3);
        sViewsWithIds.put(R.id.item_tv_price, 4);
        sViewsWithIds.put(R.id.item_tv_num, 5);
        sViewsWithIds.put(R.id.ll_button1, 6);
        sViewsWithIds.put(R.id.tv_button1, 7);
        // R.id.view is cast to View in the constructor, so any widget type in the layout is
        // accepted for slot 8.
        sViewsWithIds.put(R.id.view, 8);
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
    @NonNull
    public final LinearLayout llButton1;
    @NonNull
    public final TextView tvButton1;
    @NonNull
    public final View view;
    // variables
    @Nullable
    private FittingsSubmitEntity mItemPartsData;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Begins at -1, all bits set, so hasPendingBindings is true from the moment the object exists.
     */
    private long mDirtyFlags = -1;

    public ItemPartsOrderDetailsDatasBinding(@NonNull final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Nine slots: eight ids plus the root. Each cast below expects the layout's widget type in
        // that slot, and a mismatch throws ClassCastException during construction.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.itemIvImg = (ImageView) bindings[1];
        this.itemTvName = (TextView) bindings[2];
        this.itemTvNum = (TextView) bindings[5];
        this.itemTvPrice = (TextView) bindings[4];
        this.itemTvSpecifications = (TextView) bindings[3];
        this.llButton1 = (LinearLayout) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout-name tag has served its purpose in bind. Clearing it before setRootTag lets
        // the root carry this binding instead.
        this.mboundView0.setTag(null);
        this.tvButton1 = (TextView) bindings[7];
        // This slot is typed as plain View, so unlike its neighbours the cast cannot fail for any
        // widget.
        this.view = (View) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces whatever flags were set with 0x2, which is nonzero, so
                // hasPendingBindings stays true until executeBindings clears it.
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
        // The only id this binding takes is BR.itemPartsData, so false comes back for every other
        // id. Null is stored as is.
        if (BR.itemPartsData == variableId) {
            setItemPartsData((FittingsSubmitEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemPartsData(@Nullable final FittingsSubmitEntity itemPartsData) {
        // Holds the entity only for getItemPartsData. No dirty bit is raised and no rebind is
        // requested, so none of the eight views change here.
        this.mItemPartsData = itemPartsData;
    }

    @Nullable
    public FittingsSubmitEntity getItemPartsData() {
        return mItemPartsData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is tracked, so false is returned for every field change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset in one locked step, so a concurrent invalidateAll
            // either lands before the reset or raises them again after it. The copy is not used to
            // write views.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ItemPartsOrderDetailsDatasBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPartsOrderDetailsDatasBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot,
            @Nullable final DataBindingComponent bindingComponent) {
        // The cast expects DataBindingUtil to return the binding class tied to
        // R.layout.item_parts_order_details_datas.
        return (ItemPartsOrderDetailsDatasBinding)DataBindingUtil.inflate(inflater, R.layout.item_parts_order_details_datas, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPartsOrderDetailsDatasBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPartsOrderDetailsDatasBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final DataBindingComponent bindingComponent) {
        // The view is inflated without a parent and not attached, and bind then verifies the tag
        // before building the binding.
        return bind(inflater.inflate(R.layout.item_parts_order_details_datas, null, false), bindingComponent);
    }
    @NonNull
    public static ItemPartsOrderDetailsDatasBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPartsOrderDetailsDatasBinding bind(@NonNull final View view,
            @Nullable final DataBindingComponent bindingComponent) {
        // Accepts only a root tagged with this layout's name. A null or foreign tag throws, and
        // the message includes that tag.
        if (!"layout/item_parts_order_details_datas_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPartsOrderDetailsDatasBinding(bindingComponent, view);
    }
}
