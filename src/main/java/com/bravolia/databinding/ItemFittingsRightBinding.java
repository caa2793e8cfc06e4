/*
 * Binds a category header: the held ChildrenEntity's icon goes into the title image through
 * ViewAdapter.loadRoundUrl, while the RecyclerView gets no binding here. setItemChildren stores
 * the entity, sets dirty bit 0x1, notifies listeners and requests a rebind; invalidateAll sets bit
 * 0x2. executeBindings takes and clears both bits under the lock and reloads the icon when either
 * was set, so the image follows each new entity.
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
import com.bravolia.model.entity.ChildrenEntity;

/**
 * Binding for R.layout.item_fittings_right: a category's title image above the grid of its
 * children (FittingsRightAdapter fills recycler_item).
 */
public class ItemFittingsRightBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only recycler_item is found by id. The title image has no entry here and is located
        // through its tag instead.
        sViewsWithIds.put(R.id.recycler_item, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView iconTitle;
    @NonNull
    public final RecyclerView recyclerItem;
    @Nullable
    private ChildrenEntity mItemChildren;
    /**
     * The constructor's invalidateAll overwrites the -1 with 0x2. The first pass therefore loads
     * the icon even if no entity was set, with a null url.
     */
    private long mDirtyFlags = -1L;

    public ItemFittingsRightBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.iconTitle = (ImageView) bindings[1];
        // The tag mapBindings located this view by is cleared once the reference is held.
        this.iconTitle.setTag(null);
        this.recyclerItem = (RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means rebind everything; it is the one bit that setItemChildren does not
            // set.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 25 is the binding id of itemChildren
        if (BR.itemChildren == variableId) {
            setItemChildren((ChildrenEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemChildren(@Nullable ChildrenEntity itemChildren) {
        // The field is written before the flag. executeBindings reads mItemChildren after taking
        // the flags, so it sees the new entity.
        this.mItemChildren = itemChildren;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners on this binding, separately from the view update that
        // requestRebind schedules.
        notifyPropertyChanged(BR.itemChildren);
        super.requestRebind();
    }

    @Nullable
    public ChildrenEntity getItemChildren() {
        return mItemChildren;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChildrenEntity itemChildren = mItemChildren;
        String itemChildrenIcon = null;
        // 0x3 covers both the setter bit and the invalidateAll bit. Example: setItemChildren(e)
        // after a pass leaves flags at 1, and 1 & 3 = 1, so the icon is reloaded; flags at 0 skip
        // the load.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null entity still reaches loadRoundUrl, with a null url.
            if (itemChildren != null) {
                itemChildrenIcon = itemChildren.getIcon();
            }
            // Runs on every dirty pass, even if the icon string is unchanged.
            ViewAdapter.loadRoundUrl(this.iconTitle, itemChildrenIcon);
        }
    }

    @NonNull
    public static ItemFittingsRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFittingsRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemFittingsRightBinding>inflate(inflater, R.layout.item_fittings_right, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemFittingsRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFittingsRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent means no layout_ attributes on the root, but its layout tag survives for
        // bind().
        return bind(inflater.inflate(R.layout.item_fittings_right, null, false), bindingComponent);
    }

    @NonNull
    public static ItemFittingsRightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFittingsRightBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A mismatched tag throws, and so does one already cleared to null once this constructor
        // has run on the view.
        if (!"layout/item_fittings_right_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFittingsRightBinding(bindingComponent, view);
    }
}
