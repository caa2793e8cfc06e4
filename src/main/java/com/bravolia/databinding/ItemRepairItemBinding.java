/*
 * Shows one repair-grid entry by pushing a RepairEntity's icon string to the image view and its
 * name to the text view. Callers hand the entity to setItemEntity, which raises bit 0x1, announces
 * the property and schedules a rebind. executeBindings later snapshots and clears the flags under
 * the instance lock and, when bit 0x1 or the full-refresh bit 0x2 is set, reads the entity and
 * writes both views. The entity itself is not observed, so edits to its fields show only after it
 * is set again or the binding is invalidated. The icon container is exposed by id and never
 * written here.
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
import com.bravolia.binding.attribute.ViewAdapter;
import com.bravolia.model.entity.RepairEntity;

/**
 * Binding for R.layout.item_repair_item: a device's icon and name in the repair grid
 * (NavRepairItemPageAdapter sizes layout_icon).
 */
public class ItemRepairItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // layout_icon is the only view found by id; the image and text in slots 2 and 3 are
        // reached through their binding tags, giving 4 slots with the root.
        sViewsWithIds.put(R.id.layout_icon, 1);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout layoutIcon;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @Nullable
    private RepairEntity mItemEntity;
    /**
     * All bits set at first, then replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemRepairItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.layoutIcon = (LinearLayout) bindings[1];
        this.mboundView2 = (ImageView) bindings[2];
        // The image and text views have their binding tags cleared once mapped; layoutIcon, found
        // by id, is left as is.
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Raises the full-refresh bit so the first pass writes both views, even before any entity
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x2, which the 0x3 mask in executeBindings accepts, so both views refresh
            // even when no entity has been set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left unconsumed, 0x1 or 0x2, reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 32 is the binding id of itemEntity
        if (BR.itemEntity == variableId) {
            setItemEntity((RepairEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemEntity(@Nullable RepairEntity itemEntity) {
        // Stores the entity before raising bit 0x1, so the pass it schedules reads the new value;
        // passing null later blanks both views.
        this.mItemEntity = itemEntity;
        synchronized (this) {
            // Guarded by the same lock executeBindings uses, so a bit raised here is either seen
            // by a running pass or kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        // Lets anything observing this binding know that itemEntity changed.
        notifyPropertyChanged(BR.itemEntity);
        super.requestRebind();
    }

    @Nullable
    public RepairEntity getItemEntity() {
        return mItemEntity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor registered 0 observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the flags in one locked step; a setter that runs after this point
            // schedules its own pass.
            mDirtyFlags = 0;
        }
        RepairEntity itemEntity = mItemEntity;
        String itemEntityIcon = null;
        String itemEntityName = null;
        // 0x3 covers both bits: after setItemEntity the word holds 0x1, after invalidateAll 0x2,
        // and either gives a nonzero result, so the views refresh.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null entity both values stay null and are still written, blanking the name
            // and handing null to loadUrl.
            if (itemEntity != null) {
                itemEntityIcon = itemEntity.getIcon();
                itemEntityName = itemEntity.getName();
            }
            // The icon is passed on as a plain string to ViewAdapter.loadUrl for the image view.
            ViewAdapter.loadUrl(this.mboundView2, itemEntityIcon);
            TextViewBindingAdapter.setText(this.mboundView3, itemEntityName);
        }
    }

    @NonNull
    public static ItemRepairItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRepairItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemRepairItemBinding>inflate(inflater, R.layout.item_repair_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRepairItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRepairItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated detached from any parent, then checked and wrapped by bind().
        return bind(inflater.inflate(R.layout.item_repair_item, null, false), bindingComponent);
    }

    @NonNull
    public static ItemRepairItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRepairItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the tag found when the view was not inflated from
        // item_repair_item or has already been bound.
        if (!"layout/item_repair_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRepairItemBinding(bindingComponent, view);
    }
}
