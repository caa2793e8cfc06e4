/*
 * Binds a row made of a LinearLayout root, an icon ImageView and a nested RecyclerView to one
 * RepairListEntity, and loads the entity's icon string into the image through
 * ViewAdapter.loadRoundUrl. The static inflate and bind methods create or check the view, then run
 * the constructor, which maps the views into fields and marks the binding dirty. setItemListEntity
 * observes the new entity, sets dirty bit 0x1 and asks for a rebind. executeBindings later takes
 * and clears the bits under the instance lock and, when bit 0x1 or 0x2 is set, pushes the icon
 * (null when there is no entity) to the image.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.binding.attribute.ViewAdapter;
import com.bravolia.model.entity.RepairListEntity;

public class ItemRepairRightBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the RecyclerView is found by id, at binding index 2; the root (index 0) and the
        // icon (index 1) are found by their layout tags, which the constructor clears after
        // mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_item, 2);
    }

    @NonNull
    private final LinearLayout itemLayout;
    @Nullable
    private RepairListEntity mItemListEntity;
    /**
     * Starts with every bit set, so the binding counts as pending from creation; the constructor's
     * invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final ImageView iconTitle;
    @NonNull
    public final RecyclerView recyclerItem;

    public ItemRepairRightBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument reserves one observable slot, which updateRegistration(0, ...) uses
        // for the entity.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.iconTitle = (ImageView) bindings[1];
        this.iconTitle.setTag(null);
        this.itemLayout = (LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.recyclerItem = (RecyclerView) bindings[2];
        setRootTag(root);
        // Forces a first binding pass even if no entity is ever set; in that pass the icon loader
        // receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because bit 0x2 alone is enough: executeBindings tests
            // the 0x3 mask and redoes its only binding when either bit is set.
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
        boolean variableSet = true;
        // 38 is the binding id of itemListEntity
        if (BR.itemListEntity == variableId) {
            setItemListEntity((RepairListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemListEntity(@Nullable RepairListEntity itemListEntity) {
        // Moves observation from the previous entity to this one in slot 0, so the new entity's
        // later changes come back through onFieldChange with localFieldId 0.
        updateRegistration(0, itemListEntity);
        this.mItemListEntity = itemListEntity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemListEntity);
        super.requestRebind();
    }
    @Nullable
    public RepairListEntity getItemListEntity() {
        return mItemListEntity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemListEntity((RepairListEntity) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported for the whole object marks bit 0x1; any other field id returns false
     * and leaves the flags as they are.
     */
    private boolean onChangeItemListEntity(RepairListEntity ItemListEntity, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the same lock, so bits set by another thread during
        // this pass stay for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemListEntityIcon = null;
        com.bravolia.model.entity.RepairListEntity itemListEntity = mItemListEntity;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so the icon is
        // read and bound. After a pass has left the flags at 0, nothing is done.
        if ((dirtyFlags & 0x3L) != 0) {



                    if (itemListEntity != null) {
                        // read itemListEntity.icon
                        itemListEntityIcon = itemListEntity.getIcon();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewAdapter.loadRoundUrl(this.iconTitle, itemListEntityIcon);
        }
    }
    @NonNull
    public static ItemRepairRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRepairRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemRepairRightBinding)DataBindingUtil.<ItemRepairRightBinding>inflate(inflater, com.bravolia.R.layout.item_repair_right, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRepairRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRepairRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_* attributes are not resolved against a
        // container.
        return bind(inflater.inflate(com.bravolia.R.layout.item_repair_right, null, false), bindingComponent);
    }
    @NonNull
    public static ItemRepairRightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRepairRightBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Comparing from the literal also covers a view with no tag: a null tag fails the check
        // and throws, as does a view from any other layout.
        if (!"layout/item_repair_right_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRepairRightBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): itemListEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
