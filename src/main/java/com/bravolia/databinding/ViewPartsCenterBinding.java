/*
 * Exposes a RecyclerView and two image views of a parts-tab section as public fields and keeps a
 * NavPartsMol reference that no view reads. The constructor fills a 4-slot array with the root and
 * three listed ids, clears the root's tag and schedules one pass. That pass and every later one
 * only reset mDirtyFlags, so the list's adapter and the images must be set by outside code through
 * the public fields.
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
import com.bravolia.vm.fragment.NavPartsMol;

/**
 * Binds the parts tab's category grid and its two shop cards, which NavPartsFragment fills.
 */
public class ViewPartsCenterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rvPartsClass;
    @NonNull
    public final ImageView shopLeft;
    @NonNull
    public final ImageView shopRight;
    @Nullable
    private NavPartsMol mNavPartsViewMol;
    /** Dirty bits: 0x1 full rebind. */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView goes to slot 1 and the images to slots 2 and 3; slot 0 is the root.
        sViewsWithIds.put(R.id.rv_parts_class, 1);
        sViewsWithIds.put(R.id.shop_left, 2);
        sViewsWithIds.put(R.id.shop_right, 3);
    }

    public ViewPartsCenterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root plus three views looked up by id.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag means bind would reject this same root if it were passed in
        // again.
        this.mboundView0.setTag(null);
        this.rvPartsClass = (RecyclerView) bindings[1];
        this.shopLeft = (ImageView) bindings[2];
        this.shopRight = (ImageView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 marks a full rebind, the only bit this layout defines.
            mDirtyFlags = 0x1L;
        }
        // The pass runs later rather than inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means the scheduled pass has not yet cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Matches only navPartsViewMol; any other id returns false and nothing is stored.
        if (BR.navPartsViewMol == variableId) {
            setNavPartsViewMol((NavPartsMol) variable);
            return true;
        }
        return false;
    }

    /**
     * Only keeps the reference; no view of this layout reads from it.
     */
    public void setNavPartsViewMol(@Nullable NavPartsMol navPartsViewMol) {
        this.mNavPartsViewMol = navPartsViewMol;
    }

    @Nullable
    public NavPartsMol getNavPartsViewMol() {
        return mNavPartsViewMol;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The 0 passed as the observed-field count in the constructor means this is never asked to
        // handle a real change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags under one lock keeps an invalidation made during the
            // pass from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ViewPartsCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewPartsCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root when attachToRoot is true and returns the binding for
        // the inflated view.
        return DataBindingUtil.<ViewPartsCenterBinding>inflate(inflater, R.layout.view_parts_center, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewPartsCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewPartsCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_parts_center, null, false), bindingComponent);
    }

    @NonNull
    public static ViewPartsCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewPartsCenterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view without this layout's root tag, including a root whose tag the
        // constructor already cleared.
        if (!"layout/view_parts_center_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewPartsCenterBinding(bindingComponent, view);
    }
}
