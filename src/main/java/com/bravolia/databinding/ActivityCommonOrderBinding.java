/*
 * Binds the common order screen's layout, whose only expression passes a TitleBarViewModel to the
 * included layout_bar; the sliding tab strip and the ViewPager are only exposed as fields.
 * setTitleViewModel stores the model, sets bit 0x1 and asks for a rebind. executeBindings takes
 * and clears the flags, hands the model to the included bar and then runs that binding. No
 * observable is registered, so onFieldChange has nothing to track.
 */
package com.bravolia.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.bravolia.BR;
import com.bravolia.R;

public class ActivityCommonOrderBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The root LinearLayout at index 0 holds a layout_bar, whose binding is stored in
        // bindings[1] and read as mboundView0.
        sIncludes.setIncludes(0, new String[] { "layout_bar" }, new int[] { 1 }, new int[] { R.layout.layout_bar });
        sViewsWithIds = new android.util.SparseIntArray();
        // The tab strip and pager have ids but no expressions, so they sit at fixed slots 2 and 3.
        sViewsWithIds.put(R.id.s_tab, 2);
        sViewsWithIds.put(R.id.order_vp, 3);
    }

    public final android.support.v4.view.ViewPager orderVp;
    public final com.flyco.tablayout.SlidingTabLayout sTab;
    private final com.bravolia.databinding.LayoutBarBinding mboundView0;
    private final android.widget.LinearLayout mboundView01;

    public ActivityCommonOrderBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // 0 observable slots: no field of the model is watched, which is why onFieldChange only
        // returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.bravolia.databinding.LayoutBarBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker that was used to find the root during mapping.
        this.mboundView01.setTag(null);
        this.orderVp = (android.support.v4.view.ViewPager) bindings[3];
        this.sTab = (com.flyco.tablayout.SlidingTabLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; the only mask used, 0x3, covers both it and the
                // model bit 0x1.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the included bar is dirty.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        // Accepts only BR.titleViewModel; any other id returns false, and a value of the wrong
        // type makes the cast throw.
        boolean variableSet = true;
            if (BR.titleViewModel == variableId) {
                setTitleViewModel((com.bravolia.base.TitleBarViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setTitleViewModel(@android.support.annotation.Nullable com.bravolia.base.TitleBarViewModel TitleViewModel) {
        this.mTitleViewModel = TitleViewModel;
        synchronized(this) {
            // 0x1 marks a new model; null is allowed and is passed to the bar as null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleViewModel);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.bravolia.base.TitleBarViewModel getTitleViewModel() {
        return mTitleViewModel;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included bar, so both bindings use the same one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a model set during execution leaves a bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravolia.base.TitleBarViewModel titleViewModel = mTitleViewModel;

        // Either a new model (0x1) or a full invalidate (0x2) passes the model to the bar again;
        // because invalidateAll sets 0x2, even a null model is pushed on the first pass.
        if ((dirtyFlags & 0x3L) != 0) {


            this.mboundView0.setTitleBarViewModel(titleViewModel);
        }
        // Runs the included bar's bindings after its model has been set.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @android.support.annotation.Nullable
    private com.bravolia.base.TitleBarViewModel mTitleViewModel;

    @android.support.annotation.NonNull
    public static ActivityCommonOrderBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityCommonOrderBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityCommonOrderBinding>inflate(inflater, com.bravolia.R.layout.activity_common_order, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityCommonOrderBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityCommonOrderBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then checks the root's tag through bind.
        return bind(inflater.inflate(com.bravolia.R.layout.activity_common_order, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityCommonOrderBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityCommonOrderBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any view that is not the root of activity_common_order fails here with a
        // RuntimeException.
        if (!"layout/activity_common_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCommonOrderBinding(bindingComponent, view);
    }
}
