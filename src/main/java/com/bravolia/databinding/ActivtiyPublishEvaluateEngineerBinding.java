/*
 * Binds a layout made of a root LinearLayout and an included layout_bar, with no other views
 * exposed. The only value it sets is the title bar model taken from a
 * PublishEvaluationEngineerViewModel. The constructor maps a two-slot array and invalidates
 * everything. Setting the model, or calling invalidateAll, records dirty bits and requests a
 * rebind. executeBindings takes and clears the bits under the object lock, updates the bar's model
 * when bit 1 or 2 is set, and then executes the bar binding.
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

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.TitleBarViewModel;
import com.bravolia.vm.PublishEvaluationEngineerViewModel;

/**
 * Binds activtiy_publish_evaluate_engineer: only the included layout_bar, which gets the title bar
 * view model.
 */
public class ActivtiyPublishEvaluateEngineerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No view in this layout is reached by id, so the constructor maps only the root and the
     * include.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private final LayoutBarBinding layoutBar;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Bit 1 is set by the view model setter and bit 2 by invalidateAll.
     */
    private long mDirtyFlags;
    @Nullable
    private PublishEvaluationEngineerViewModel mPublishEvaluationEngineerViewModel;

    public ActivtiyPublishEvaluateEngineerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits set until the first pass; invalidateAll below narrows the mask to 2.
        this.mDirtyFlags = -1;

        // 0 is the root and 1 the included bar.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.layoutBar = (LayoutBarBinding) bindings[1];
        // Links the include's binding as a child of this one.
        setContainedBinding(this.layoutBar);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag on the root, so bind() will not accept this view again.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // Although written after the constructor, this block runs at class initialization, before
        // any instance exists, so sIncludes is ready when the constructor reads it.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"layout_bar"}, new int[]{1}, new int[]{R.layout.layout_bar});
    }

    public void invalidateAll() {
        synchronized (this) {
            // 1 view model set, 2 full rebind.
            this.mDirtyFlags = 2;
        }
        // The bar has its own flags, so it is invalidated separately.
        this.layoutBar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits first; the bar is asked only when this binding is clean.
            if (this.mDirtyFlags != 0)
                return true;
        }
        return this.layoutBar.hasPendingBindings();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only id 102 sets the model and returns true. Any other id returns false and leaves the model
     * untouched.
     */
    public boolean setVariable(int variableId, @Nullable Object variableObject) {
        boolean variableSet = true;
        switch (variableId) {
            case 102:
                setPublishEvaluationEngineerViewModel((PublishEvaluationEngineerViewModel) variableObject);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the model, sets bit 1 and schedules a rebind. Example: after construction the flags
     * are 2; this call makes them 3, and the next pass binds the model's title bar model.
     */
    public void setPublishEvaluationEngineerViewModel(@Nullable PublishEvaluationEngineerViewModel publishEvaluationEngineerViewModel) {
        this.mPublishEvaluationEngineerViewModel = publishEvaluationEngineerViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.publishEvaluationEngineerViewModel);
        super.requestRebind();
    }

    @Nullable
    public PublishEvaluationEngineerViewModel getPublishEvaluationEngineerViewModel() {
        return mPublishEvaluationEngineerViewModel;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included bar binding uses the same one.
        this.layoutBar.setLifecycleOwner(lifecycleOwner);
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a bit set by a setter during this pass
            // survives for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PublishEvaluationEngineerViewModel publishEvaluationEngineerViewModel = mPublishEvaluationEngineerViewModel;

        if ((dirtyFlags & 3) != 0) {
            TitleBarViewModel publishEvaluationEngineerViewModelTitleBarViewModel = null;
            if (publishEvaluationEngineerViewModel != null) {
                // read publishEvaluationEngineerViewModel.titleBarViewModel
                publishEvaluationEngineerViewModelTitleBarViewModel = publishEvaluationEngineerViewModel.titleBarViewModel;
            }
            // Runs even with a null view model, so the bar receives null.
            this.layoutBar.setTitleBarViewModel(publishEvaluationEngineerViewModelTitleBarViewModel);
        }
        // Runs every pass, flushing the bar's own pending changes.
        executeBindingsOn(layoutBar);
    }

    @NonNull
    public static ActivtiyPublishEvaluateEngineerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivtiyPublishEvaluateEngineerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root and creates the binding.
        return DataBindingUtil.<ActivtiyPublishEvaluateEngineerBinding>inflate(inflater, R.layout.activtiy_publish_evaluate_engineer, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivtiyPublishEvaluateEngineerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivtiyPublishEvaluateEngineerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a freshly inflated root of this layout has this tag; other views fail with
        // RuntimeException.
        if (!"layout/activtiy_publish_evaluate_engineer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivtiyPublishEvaluateEngineerBinding(bindingComponent, view);
    }
}
