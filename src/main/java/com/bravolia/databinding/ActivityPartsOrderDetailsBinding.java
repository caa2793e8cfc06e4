/*
 * Binds the parts order details screen. The root includes a title bar, and a content LinearLayout
 * includes top, middle and bottom sections, each with its own binding. During executeBindings the
 * single view model is handed to all three sections and its titleBarViewModel to the bar.
 * onFieldChange maps local field ids 0–2 to the middle, bottom and top sections and raises bits
 * 0x1, 0x2 and 0x4. Setters, invalidateAll and onFieldChange set dirty bits under a lock on this
 * object; executeBindings snapshots and clears them, then runs every included binding.
 */
package com.bravolia.databinding;

import com.bravolia.BR;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class ActivityPartsOrderDetailsBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 8 slots in two include groups: slot 0 (the root) includes layout_bar at index 2, and
        // slot 1 (layoutContent) includes the top, middle and bottom sections at indices 3, 4 and
        // 5.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_bar"},
            new int[] {2},
            new int[] {com.bravolia.R.layout.layout_bar});
        sIncludes.setIncludes(1, 
            new String[] {"view_parts_order_details_top", "view_parts_order_details_middle", "view_parts_order_details_bottom"},
            new int[] {3, 4, 5},
            new int[] {com.bravolia.R.layout.view_parts_order_details_top,
                com.bravolia.R.layout.view_parts_order_details_middle,
                com.bravolia.R.layout.view_parts_order_details_bottom});
        // The two buttons carry no expressions, so they are only looked up by id and their tags
        // are left alone.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bravolia.R.id.tv_button1, 6);
        sViewsWithIds.put(com.bravolia.R.id.tv_button2, 7);
    }

    /**
     * The section bindings are public so callers can reach their views, while the bar binding
     * stays private.
     */
    @Nullable
    public final com.bravolia.databinding.ViewPartsOrderDetailsBottomBinding layoutBottom;
    @Nullable
    public final com.bravolia.databinding.ViewPartsOrderDetailsMiddleBinding layoutMiddle;
    @Nullable
    public final com.bravolia.databinding.ViewPartsOrderDetailsTopBinding layoutTop;
    @Nullable
    private final com.bravolia.databinding.LayoutBarBinding layoutBar;
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    private final android.widget.LinearLayout layoutContent;
    @NonNull
    public final android.widget.TextView tvButton1;
    @NonNull
    public final android.widget.TextView tvButton2;
    @Nullable
    private com.bravolia.vm.PartsOrderDetailsViewModel mPartsOrderDetailsViewMol;
    /**
     * The bits are 0x1 middle, 0x2 bottom, 0x4 top, 0x8 view model and 0x10 full refresh; the
     * starting value of -1 sets them all.
     */
    private long mDirtyFlags = -1L;

    public ActivityPartsOrderDetailsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The 3 reserves three local-field slots, matching the ids 0–2 that onFieldChange switches
        // on.
        super(bindingComponent, root, 3);
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.layoutBottom = (com.bravolia.databinding.ViewPartsOrderDetailsBottomBinding) bindings[5];
        setContainedBinding(this.layoutBottom);
        this.layoutMiddle = (com.bravolia.databinding.ViewPartsOrderDetailsMiddleBinding) bindings[4];
        setContainedBinding(this.layoutMiddle);
        this.layoutTop = (com.bravolia.databinding.ViewPartsOrderDetailsTopBinding) bindings[3];
        setContainedBinding(this.layoutTop);
        this.layoutBar = (com.bravolia.databinding.LayoutBarBinding) bindings[2];
        setContainedBinding(this.layoutBar);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.layoutContent = (android.widget.LinearLayout) bindings[1];
        this.layoutContent.setTag(null);
        this.tvButton1 = (android.widget.TextView) bindings[6];
        this.tvButton2 = (android.widget.TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set; 0x10 falls inside the 0x18 mask, so the view
                // model is re-read on the next pass.
                mDirtyFlags = 0x10L;
        }
        // All four included bindings are invalidated, so each redoes its own bindings.
        layoutBar.invalidateAll();
        layoutTop.invalidateAll();
        layoutMiddle.invalidateAll();
        layoutBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutBar.hasPendingBindings()) {
            return true;
        }
        if (layoutTop.hasPendingBindings()) {
            return true;
        }
        if (layoutMiddle.hasPendingBindings()) {
            return true;
        }
        if (layoutBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.partsOrderDetailsViewMol == variableId) {
            setPartsOrderDetailsViewMol((com.bravolia.vm.PartsOrderDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPartsOrderDetailsViewMol(@Nullable com.bravolia.vm.PartsOrderDetailsViewModel PartsOrderDetailsViewMol) {
        this.mPartsOrderDetailsViewMol = PartsOrderDetailsViewMol;
        synchronized(this) {
            // 0x8 is the view model bit checked through the 0x18 mask.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.partsOrderDetailsViewMol);
        super.requestRebind();
    }
    @Nullable
    public com.bravolia.vm.PartsOrderDetailsViewModel getPartsOrderDetailsViewMol() {
        return mPartsOrderDetailsViewMol;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutBar.setLifecycleOwner(lifecycleOwner);
        layoutTop.setLifecycleOwner(lifecycleOwner);
        layoutMiddle.setLifecycleOwner(lifecycleOwner);
        layoutBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id maps to one section; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutMiddle((com.bravolia.databinding.ViewPartsOrderDetailsMiddleBinding) object, fieldId);
            case 1 :
                return onChangeLayoutBottom((com.bravolia.databinding.ViewPartsOrderDetailsBottomBinding) object, fieldId);
            case 2 :
                return onChangeLayoutTop((com.bravolia.databinding.ViewPartsOrderDetailsTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutMiddle(com.bravolia.databinding.ViewPartsOrderDetailsMiddleBinding LayoutMiddle, int fieldId) {
        // Only fieldId 0 raises the section's bit and returns true; any other fieldId returns
        // false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // No branch in executeBindings tests 0x1, 0x2 or 0x4; these bits count
                        // only as pending work, and the included bindings are run on every pass
                        // anyway.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutBottom(com.bravolia.databinding.ViewPartsOrderDetailsBottomBinding LayoutBottom, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutTop(com.bravolia.databinding.ViewPartsOrderDetailsTopBinding LayoutTop, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravolia.base.TitleBarViewModel layoutBarTitleBarViewModel = null;
        com.bravolia.vm.PartsOrderDetailsViewModel partsOrderDetailsViewMol = mPartsOrderDetailsViewMol;

        // 0x18 is 0x8 | 0x10. After setPartsOrderDetailsViewMol the flags are 0x8, which enters
        // the branch. After only a top-section change the flags are 0x4, and 0x4 & 0x18 = 0, so
        // the branch is skipped.
        if ((dirtyFlags & 0x18L) != 0) {

                // A null model leaves the bar's local null, and the sections receive null too.
                if (partsOrderDetailsViewMol != null) {
                    // read partsOrderDetailsViewMol.titleBarViewModel
                    com.bravolia.base.TitleBarViewModel partsOrderDetailsViewMolTitleBarViewModel = partsOrderDetailsViewMol.titleBarViewModel;

                    layoutBarTitleBarViewModel = partsOrderDetailsViewMolTitleBarViewModel;
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // The same model instance goes to every section, so they all read one source.
                layoutMiddle.setPartsOrderDetailsViewMol(partsOrderDetailsViewMol);
                layoutBottom.setPartsOrderDetailsViewMol(partsOrderDetailsViewMol);
                layoutTop.setPartsOrderDetailsViewMol(partsOrderDetailsViewMol);

                this.layoutBar.setTitleBarViewModel(layoutBarTitleBarViewModel);
        }
        // Included bindings are run in the order bar, top, middle, bottom.
        executeBindingsOn(layoutBar);
        executeBindingsOn(layoutTop);
        executeBindingsOn(layoutMiddle);
        executeBindingsOn(layoutBottom);
    }

    @NonNull
    public static ActivityPartsOrderDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPartsOrderDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached and routes through bind, so the tag check below still applies.
        return bind(inflater.inflate(com.bravolia.R.layout.activity_parts_order_details, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPartsOrderDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPartsOrderDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityPartsOrderDetailsBinding>inflate(inflater, com.bravolia.R.layout.activity_parts_order_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPartsOrderDetailsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPartsOrderDetailsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A missing or foreign layout tag throws instead of building a binding over the wrong view
        // tree.
        if (!"layout/activity_parts_order_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPartsOrderDetailsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): layoutMiddle
        flag 1 (0x2L): layoutBottom
        flag 2 (0x4L): layoutTop
        flag 3 (0x8L): partsOrderDetailsViewMol
        flag 4 (0x10L): null
    flag mapping end*/
}
