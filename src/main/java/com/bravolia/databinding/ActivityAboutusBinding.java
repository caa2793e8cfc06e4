/*
 * Binds the about-us layout: four views become fields, one of them the binding of an included
 * title bar layout, and the about-us view model feeds that bar. Two dirty bits exist, 1 when a
 * view model is set and 2 on invalidateAll, and either one makes executeBindings pass the model's
 * titleBarViewModel to the bar. Invalidation, pending-binding checks, the lifecycle owner and
 * execution are all forwarded to the bar binding, so callers work only with this outer binding.
 */
package com.bravolia.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.TitleBarViewModel;
import com.bravolia.vm.AboutUsViewModel;

public class ActivityAboutusBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView llShareWithFriends;
    @NonNull
    public final LinearLayout llTelephoneNumbers;
    @Nullable
    private final LayoutBarBinding layoutBar;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView tvVersionNumber;
    private long mDirtyFlags;
    @Nullable
    private AboutUsViewModel mAboutUsViewMol;

    public ActivityAboutusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;

        // Five slots: 0 is the root, 1 is the included bar binding described by sIncludes, and 2
        // to 4 come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.llShareWithFriends = (TextView) bindings[4];
        this.llTelephoneNumbers = (LinearLayout) bindings[3];
        this.layoutBar = (LayoutBarBinding) bindings[1];
        // Registers the bar as a child of this binding.
        setContainedBinding(this.layoutBar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvVersionNumber = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    static {
        // Sized to the five slots; the include sits inside slot 0 (the root) under the tag
        // "layout_bar" and becomes slot 1 as a binding of R.layout.layout_bar.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"layout_bar"}, new int[]{1}, new int[]{R.layout.layout_bar});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_version_number, 2);
        sViewsWithIds.put(R.id.ll_telephone_numbers, 3);
        sViewsWithIds.put(R.id.ll_share_with_friends, 4);
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // Also invalidates the bar, so a full refresh reaches the included layout too.
        this.layoutBar.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own flags first under the lock; the bar is asked only when this binding has
     * nothing pending, and its answer then decides the result.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0)
                return true;

        }
        if (this.layoutBar.hasPendingBindings())
            return true;
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variableObject) {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 2 is accepted; any other id returns false.
            case 2:
                setAboutUsViewMol((AboutUsViewModel) variableObject);
                break;
            default:
                variableSet = false;
                break;
        }


        return variableSet;
    }

    /**
     * Sets bit 1 and requests a rebind; if null is passed, the next pass hands null to the bar.
     */
    public void setAboutUsViewMol(@Nullable AboutUsViewModel aboutUsViewMol) {

        this.mAboutUsViewMol = aboutUsViewMol;
        synchronized (this) {
            this.mDirtyFlags |= 1;

        }
        notifyPropertyChanged(BR.aboutUsViewMol);
        super.requestRebind();
    }

    @Nullable

    public AboutUsViewModel getAboutUsViewMol() {
        return mAboutUsViewMol;
    }

    /**
     * The bar follows the same lifecycle owner as this binding.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutBar.setLifecycleOwner(lifecycleOwner);
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleBarViewModel aboutUsViewModelTitleBarViewModel;
        AboutUsViewModel aboutUsViewMol = mAboutUsViewMol;


        // Mask 3 covers both bits. For example, after setAboutUsViewMol(m) the flags are 1, and 1
        // & 3 is 1, so m.titleBarViewModel is pushed into the bar; with no model set, the bar
        // receives null.
        if ((dirtyFlags & 3) != 0) {
            aboutUsViewModelTitleBarViewModel = null;

            if (aboutUsViewMol != null) {
                // read aboutUsViewMol.titleBarViewModel
                aboutUsViewModelTitleBarViewModel = aboutUsViewMol.titleBarViewModel;
            }


            this.layoutBar.setTitleBarViewModel(aboutUsViewModelTitleBarViewModel);
        }
        // Runs the bar's pending bindings in the same pass, on every call and after its variable
        // was updated above, so the bar reflects the new title bar model straight away.
        executeBindingsOn(layoutBar);
    }

    @NonNull
    public static ActivityAboutusBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot
    ) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutusBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent
    ) {
        return DataBindingUtil.<ActivityAboutusBinding>inflate(inflater, R.layout.activity_aboutus, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAboutusBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutusBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent
    ) {
        return bind(inflater.inflate(R.layout.activity_aboutus, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAboutusBinding bind(
            @NonNull View view
    ) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutusBinding bind(
            @NonNull View view,
            @Nullable DataBindingComponent bindingComponent
    ) {
        // Rejects a view whose tag is not this layout's root tag, including a null tag, before the
        // constructor maps anything.
        if (!"layout/activity_aboutus_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }

        return new ActivityAboutusBinding(bindingComponent, view);
    }
}
