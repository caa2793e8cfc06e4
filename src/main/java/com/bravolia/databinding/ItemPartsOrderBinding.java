/*
 * Ties the item_parts_order layout to an object that holds its seven id-tagged views as final
 * fields and keeps one PartsListEntity.PartsListItem. Every static inflate and bind path ends in
 * the constructor. The constructor has mapBindings fill an array indexed by the numbers in
 * sViewsWithIds, then casts each slot to its field. A long of dirty flags, read and written only
 * while holding the instance lock, is raised by invalidateAll, reported by hasPendingBindings and
 * cleared by executeBindings. setVariable accepts only the item's BR id.
 */
package com.bravolia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.model.entity.PartsListEntity;

public class ItemPartsOrderBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
        // No included layouts, so mapBindings gets null for them.
        sIncludes = null;
        // Gives each view id its slot in the bindings array. Slot 0 is left for the root
        // LinearLayout, so the seven ids take slots 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_tv_time, 1);
        sViewsWithIds.put(R.id.item_tv_status, 2);
        sViewsWithIds.put(R.id.item_rv_data, 3);
        sViewsWithIds.put(R.id.item_tv_total_num, 4);
        sViewsWithIds.put(R.id.item_tv_total_price, 5);
        sViewsWithIds.put(R.id.item_button1, 6);
        sViewsWithIds.put(R.id.item_button2, 7);
    }
    
    // views
    @NonNull
    public final TextView itemButton1;
    @NonNull
    public final TextView itemButton2;
    @NonNull
    public final RecyclerView itemRvData;
    @NonNull
    public final TextView itemTvStatus;
    @NonNull
    public final TextView itemTvTime;
    @NonNull
    public final TextView itemTvTotalNum;
    @NonNull
    public final TextView itemTvTotalPrice;
    // variables
    @Nullable
    private PartsListEntity.PartsListItem mItemPartsList;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts at -1 with all bits set, so the binding already counts as pending before the
     * constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1;

    public ItemPartsOrderBinding(@NonNull final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        super(bindingComponent, root, 0);
        // The 8 is the slot count: the root at index 0 plus the seven mapped ids. Each slot is
        // cast below to the view type the layout must hold, so a changed view type in the layout
        // fails here with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.itemButton1 = (TextView) bindings[6];
        this.itemButton2 = (TextView) bindings[7];
        this.itemRvData = (RecyclerView) bindings[3];
        this.itemTvStatus = (TextView) bindings[2];
        this.itemTvTime = (TextView) bindings[1];
        this.itemTvTotalNum = (TextView) bindings[4];
        this.itemTvTotalPrice = (TextView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared after bind has checked it, and setRootTag then attaches this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings,
                // scheduled by requestRebind, sets the flags back to 0.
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
        // Returns true only for BR.itemPartsList. A value of another type under that id throws
        // ClassCastException at the cast, while null passes and clears the item.
        if (BR.itemPartsList == variableId) {
            setItemPartsList((PartsListEntity.PartsListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemPartsList(@Nullable final PartsListEntity.PartsListItem itemPartsList) {
        // Only stores the reference. mDirtyFlags is left alone and no rebind is requested, so this
        // call does not change any view.
        this.mItemPartsList = itemPartsList;
    }

    @Nullable
    public PartsListEntity.PartsListItem getItemPartsList() {
        return mItemPartsList;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock means an invalidateAll arriving later raises the
            // flags again rather than being lost. Nothing is written to the views here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ItemPartsOrderBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPartsOrderBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot,
            @Nullable final DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding that belongs to this layout. The cast assumes that
        // binding is this class.
        return (ItemPartsOrderBinding)DataBindingUtil.inflate(inflater, R.layout.item_parts_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPartsOrderBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPartsOrderBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then relies on bind to check the root
        // tag.
        return bind(inflater.inflate(R.layout.item_parts_order, null, false), bindingComponent);
    }
    @NonNull
    public static ItemPartsOrderBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPartsOrderBinding bind(@NonNull final View view,
            @Nullable final DataBindingComponent bindingComponent) {
        // The root must carry the tag that names this layout. Any other view, including one whose
        // tag is null, throws before the constructor runs.
        if (!"layout/item_parts_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPartsOrderBinding(bindingComponent, view);
    }
}
