/*
 * Binds one sub-category cell: the held ChildrenEntity's icon goes to the image through
 * ViewAdapter.loadUrl, and its name goes to the text view through TextViewBindingAdapter.setText.
 * The image and text are private and reachable only through the binding, while layoutIcon is
 * public for callers. Setting the entity marks bit 0x1 and requests a rebind, invalidateAll marks
 * 0x2, and executeBindings writes both views whenever either bit was pending.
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
import com.bravolia.model.entity.ChildrenEntity;

/**
 * Binding for R.layout.item_fittingsclass_item: a sub-category's icon and name in the category
 * grid (FittingsClassItemAdapter sizes layout_icon).
 */
public class ItemFittingsclassItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only layout_icon is listed; the image and text in slots 2 and 3 are found through their
        // tags.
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
    private ChildrenEntity mItemChildren;
    private long mDirtyFlags = -1L;

    public ItemFittingsclassItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 4 slots: root, layout_icon, image and text.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.layoutIcon = (LinearLayout) bindings[1];
        this.mboundView2 = (ImageView) bindings[2];
        // The tags of the views this class writes are cleared once they are held; layoutIcon,
        // found by id, keeps its own.
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending flags with 0x2, so the next pass rewrites both views whichever
            // entity is held.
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
        // Returns false for ids other than itemChildren; a value that is not a ChildrenEntity
        // under that id fails the cast.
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
        this.mItemChildren = itemChildren;
        synchronized (this) {
            // OR keeps a pending 0x2 from invalidateAll, so a setter call cannot shrink a full
            // rebind.
            mDirtyFlags |= 0x1L;
        }
        // Informs listeners on this binding; the views themselves change only when the scheduled
        // pass runs.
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
        // Both stay null for a null entity, so the image gets a null url and the text gets null.
        String itemChildrenIcon = null;
        String itemChildrenName = null;
        // Example: flags of 0x2 from invalidateAll give 0x2 & 0x3 = 2, so both views are written;
        // flags of 0 write nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            if (itemChildren != null) {
                itemChildrenIcon = itemChildren.getIcon();
                itemChildrenName = itemChildren.getName();
            }
            ViewAdapter.loadUrl(this.mboundView2, itemChildrenIcon);
            // TextViewBindingAdapter.setText leaves the view alone when the text equals what it
            // already shows.
            TextViewBindingAdapter.setText(this.mboundView3, itemChildrenName);
        }
    }

    @NonNull
    public static ItemFittingsclassItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFittingsclassItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id picks the binding class, and the parent supplies layout params whether or
        // not the row is attached.
        return DataBindingUtil.<ItemFittingsclassItemBinding>inflate(inflater, R.layout.item_fittingsclass_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemFittingsclassItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFittingsclassItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent, the root's layout_ attributes are ignored, but its layout tag is
        // not.
        return bind(inflater.inflate(R.layout.item_fittingsclass_item, null, false), bindingComponent);
    }

    @NonNull
    public static ItemFittingsclassItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFittingsclassItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag is what this view carries after the constructor has run on it.
        if (!"layout/item_fittingsclass_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFittingsclassItemBinding(bindingComponent, view);
    }
}
