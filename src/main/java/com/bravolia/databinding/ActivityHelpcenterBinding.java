/*
 * Binds the help-center layout: it finds the root LinearLayout, the included title-bar binding,
 * the RecyclerView and the online-service row, and passes the HelpCenterViewModel's
 * titleBarViewModel to the included bar. Setting the view model or calling invalidateAll sets bits
 * in mDirtyFlags and requests a rebind. executeBindings later reads and clears those bits under
 * the same lock, forwards the title-bar model and then runs the included binding's pending work.
 * No observable fields are watched, so a change inside the view model reaches the bar only when
 * the view model is set again or everything is invalidated.
 */
package com.bravolia.databinding;

import android.arch.lifecycle.LifecycleOwner;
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

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.TitleBarViewModel;
import com.bravolia.vm.HelpCenterViewModel;

public class ActivityHelpcenterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout llOnlineService;
    @Nullable
    private final LayoutBarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @Nullable
    private HelpCenterViewModel mHelpCenterViewMol;
    /**
     * Bit 0 (1) means the view model changed and bit 1 (2) means a full rebind. The value starts
     * at -1, with every bit set, until the constructor's invalidateAll narrows it to 2.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final RecyclerView rvData;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"layout_bar"}, new int[]{1}, new int[]{R.layout.layout_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_data, 2);
        sViewsWithIds.put(R.id.ll_online_service, 3);
    }

    public ActivityHelpcenterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and fills 4 slots: the root in 0, the include in 1, and the ids
        // above in 2 and 3.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.llOnlineService = (LinearLayout) bindings[3];
        this.mboundView0 = (LayoutBarBinding) bindings[1];
        // The include is registered as part of this binding, so its rebinds run through this one.
        this.setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Clears the root's layout tag once the views are found; setRootTag then stores this
        // binding on the root view.
        this.mboundView01.setTag((Object) null);
        this.rvData = (RecyclerView) bindings[2];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because 2 on its own already passes the mask 3 in
            // executeBindings.
            this.mDirtyFlags = 2;
        }

        // The include keeps its own dirty flags, so it must be invalidated separately.
        this.mboundView0.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in the included bar also counts as pending here.
        return this.mboundView0.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.helpCenterViewMol == variableId) {
            this.setHelpCenterViewMol((HelpCenterViewModel) variable);
        } else {
            // False tells the caller that this binding has no variable with that id.
            variableSet = false;
        }

        return variableSet;
    }

    public void setHelpCenterViewMol(@Nullable HelpCenterViewModel HelpCenterViewMol) {
        this.mHelpCenterViewMol = HelpCenterViewMol;
        synchronized (this) {
            // ORs in bit 0 so that a pending full rebind (bit 1) is kept.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.helpCenterViewMol);
        super.requestRebind();
    }

    @Nullable
    public HelpCenterViewModel getHelpCenterViewMol() {
        return this.mHelpCenterViewMol;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        HelpCenterViewModel viewModel = this.mHelpCenterViewMol;

        TitleBarViewModel titleBarViewModel = null;
        // Mask 3 covers both a new view model and a full rebind. With a null view model the bar is
        // given null.
        if ((dirtyFlags & 3L) != 0 && viewModel != null) {
            titleBarViewModel = viewModel.titleBarViewModel;
        }

        if ((dirtyFlags & 3L) != 0) {
            this.mboundView0.setTitleBarViewModel(titleBarViewModel);
        }

        // Runs the included binding's pending work in the same pass.
        executeBindingsOn(this.mboundView0);
    }

    @NonNull
    public static ActivityHelpcenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHelpcenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityHelpcenterBinding) DataBindingUtil.inflate(inflater, R.layout.activity_helpcenter, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityHelpcenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHelpcenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_helpcenter, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityHelpcenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHelpcenterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_helpcenter carries this tag; a view from any other
        // layout fails here.
        if (!"layout/activity_helpcenter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityHelpcenterBinding(bindingComponent, view);
        }
    }
}
