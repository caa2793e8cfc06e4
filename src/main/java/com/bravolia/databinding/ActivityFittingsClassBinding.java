/*
 * Binds the activity_fittings_class layout, mapping its root RelativeLayout and six id-only views
 * into seven slots: the title row, back image, search text, left list container and two
 * RecyclerViews. No values are bound into any view. executeBindings only clears the dirty flags,
 * and setting the view model stores the reference without changing the views. The views are
 * exposed as public fields so the caller can set them up.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.vm.FittingsClassViewModel;

public class ActivityFittingsClassBinding extends ViewDataBinding {
    /**
     * Null because this layout includes no other layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The six id-only views take slots 1 to 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llRecyclerLeft;
    @NonNull
    public final LinearLayout llTitle;
    @NonNull
    public final RecyclerView recyclerLeft;
    @NonNull
    public final RecyclerView recyclerRight;
    @NonNull
    public final TextView search;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Only stored and returned; no view in this class reads from it.
     */
    @Nullable
    private FittingsClassViewModel mFittingsClassViewModel;
    /**
     * Set to -1, then to 2 by invalidateAll; executeBindings clears it and hasPendingBindings
     * reads it.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.search, 3);
        sViewsWithIds.put(R.id.ll_recycler_left, 4);
        sViewsWithIds.put(R.id.recycler_left, 5);
        sViewsWithIds.put(R.id.recycler_right, 6);
    }

    public ActivityFittingsClassBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        super(dataBindingComponent, view, 0);
        this.mDirtyFlags = -1;
        // Seven slots: the root at 0 and the six id views after it.
        Object[] objectArray = ActivityFittingsClassBinding.mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds);
        this.ivBack = (ImageView)objectArray[2];
        this.llRecyclerLeft = (LinearLayout)objectArray[4];
        this.llTitle = (LinearLayout)objectArray[1];
        this.mboundView0 = (RelativeLayout)objectArray[0];
        // Clears the root's layout tag that bind checked, so a second bind on this root fails.
        this.mboundView0.setTag(null);
        this.recyclerLeft = (RecyclerView)objectArray[5];
        this.recyclerRight = (RecyclerView)objectArray[6];
        this.search = (TextView)objectArray[3];
        this.setRootTag(view);
        // Schedules a first pass, which only resets the flags.
        this.invalidateAll();
    }

    @NonNull
    public static ActivityFittingsClassBinding bind(@NonNull View view) {
        return ActivityFittingsClassBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFittingsClassBinding bind(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Rejects any view whose tag does not name this layout, including one with no tag.
        if (!"layout/activity_fittings_class_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFittingsClassBinding(dataBindingComponent, view);
    }

    @NonNull
    public static ActivityFittingsClassBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return ActivityFittingsClassBinding.inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFittingsClassBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent dataBindingComponent) {
        // Inflates with no parent, then checks the tag through bind.
        return ActivityFittingsClassBinding.bind(layoutInflater.inflate(R.layout.activity_fittings_class, null, false), dataBindingComponent);
    }

    @NonNull
    public static ActivityFittingsClassBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return ActivityFittingsClassBinding.inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFittingsClassBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable DataBindingComponent dataBindingComponent) {
        // DataBindingUtil creates the binding; the cast assumes this layout maps to this class.
        return (ActivityFittingsClassBinding)DataBindingUtil.inflate(layoutInflater, R.layout.activity_fittings_class, viewGroup, attachToParent, dataBindingComponent);
    }

    @Override
    protected void executeBindings() {
        // Reads and resets the flags under the lock; nothing is pushed to any view.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Nullable
    public FittingsClassViewModel getFittingsClassViewModel() {
        return this.mFittingsClassViewModel;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // With no included binding, only this class's own flags decide the answer.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 2 and requests a rebind; the pass that follows just clears it again.
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object field, int fieldId) {
        // No observed fields were registered (0 was passed to super).
        return false;
    }

    public void setFittingsClassViewModel(@Nullable FittingsClassViewModel fittingsClassViewModel) {
        // Only stores the reference: no flag is set, no listener is notified and no rebind is
        // requested.
        this.mFittingsClassViewModel = fittingsClassViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Other ids return false and leave the field unchanged.
        if (BR.fittingsClassViewModel == variableId) {
            this.setFittingsClassViewModel((FittingsClassViewModel)variable);
        } else {
            handled = false;
        }
        return handled;
    }
}
