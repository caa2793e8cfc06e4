/*
 * Shows one left-column device type. Its name goes to the text view, and its selected flag is
 * handed to RepairListEntity.setSelectedFlag for both the text view and the marker image. Unlike
 * the plain item bindings, this one observes the entity: setItemListEntity registers it in
 * observed slot 0 before storing it, and onFieldChange turns a whole-object change notice from
 * that slot into dirty bit 0x1. Bit 0x1, or the full-refresh bit 0x2, makes the next
 * executeBindings reread name and flag and repeat all three view calls. Raising and clearing the
 * flags happen under the instance lock.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.model.entity.RepairListEntity;

/**
 * Binding for R.layout.item_repair_left: a device type's name in the left column, styled by its
 * selected flag, and the marker shown beside the selected one (NavRepairLeftPageAdapter).
 */
public class ItemRepairLeftBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is looked up by id; all three views are reached through binding tags, which is
        // why this table is null.
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @Nullable
    private RepairListEntity mItemListEntity;
    private long mDirtyFlags = -1L;

    public ItemRepairLeftBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-field slot, the slot 0 that setItemListEntity passes to
        // updateRegistration.
        super(bindingComponent, root, 1);
        // Three slots: the root at 0, the name text at 1 and the marker image at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        // All three mapped views, the root included, have their binding tags cleared, so this view
        // cannot be bound a second time.
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending 0x1 with 0x2; because the 0x3 mask in executeBindings covers
            // both, the row still refreshes fully.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass, and again after any entity change
            // notice.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 38 is the binding id of itemListEntity
        if (BR.itemListEntity == variableId) {
            setItemListEntity((RepairListEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemListEntity(@Nullable RepairListEntity itemListEntity) {
        // Registering first drops the listener on the previous entity and listens to the new one;
        // with null the row stops listening.
        updateRegistration(0, itemListEntity);
        this.mItemListEntity = itemListEntity;
        synchronized (this) {
            // Bit 0x1 marks the entity as changed, which executeBindings accepts through its 0x3
            // mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemListEntity);
        // Schedules the pass that reads the new entity's name and flag.
        super.requestRebind();
    }

    @Nullable
    public RepairListEntity getItemListEntity() {
        return mItemListEntity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The whole entity (field id 0) changing rebinds the row.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Reached by a change notice for one named property of the entity, which is ignored, so it
        // does not refresh the row.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen together under the lock, so a change notice arriving
            // mid-pass raises a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        RepairListEntity itemListEntity = mItemListEntity;
        String itemListEntityName = null;
        RepairListEntity.SelectedFlag itemListEntitySelectedFlag = null;
        // Example: a whole-object notice from the entity leaves 0x1, and 0x1 & 0x3 = 1, so name
        // and flag are reread.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null entity leaves name and flag null, and both are still passed on, so the row is
            // rewritten rather than left showing the last item.
            if (itemListEntity != null) {
                itemListEntityName = itemListEntity.getName();
                itemListEntitySelectedFlag = itemListEntity.getSelectedFlag();
            }
            // The flag is applied to the text view before its text is set, and the same value then
            // goes to the marker image, so both views reflect one read of the entity.
            RepairListEntity.setSelectedFlag(this.mboundView1, itemListEntitySelectedFlag);
            TextViewBindingAdapter.setText(this.mboundView1, itemListEntityName);
            RepairListEntity.setSelectedFlag(this.mboundView2, itemListEntitySelectedFlag);
        }
    }

    @NonNull
    public static ItemRepairLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRepairLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemRepairLeftBinding>inflate(inflater, R.layout.item_repair_left, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRepairLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRepairLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, then run through the tag check in bind().
        return bind(inflater.inflate(R.layout.item_repair_left, null, false), bindingComponent);
    }

    @NonNull
    public static ItemRepairLeftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRepairLeftBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws with the tag it found when the view was not inflated from item_repair_left or was
        // already bound, since the constructor clears that tag.
        if (!"layout/item_repair_left_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRepairLeftBinding(bindingComponent, view);
    }
}
