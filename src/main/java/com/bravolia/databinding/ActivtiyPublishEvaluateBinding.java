/*
 * Binds the publish-evaluate screen, whose only model-driven part is the included bar layout. It
 * holds one PublishEvaluateViewModel and, when rebinding, passes that model's title bar model to
 * the bar binding. The setter and invalidateAll mark dirty bits and request a rebind.
 * executeBindings clears those bits, updates the bar's model when they call for it, and then
 * always has the bar run its own bindings.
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
import com.bravolia.vm.PublishEvaluateViewModel;

public class ActivtiyPublishEvaluateBinding extends ViewDataBinding {
    /**
     * This is null because the layout has no id-only views to map.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Describes the single layout_bar include inside the root (slot 0), bound into slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private final LayoutBarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @Nullable
    private PublishEvaluateViewModel mPublishEvaluateViewModel;
    /**
     * Bit 0x1 marks a new model and bit 0x2 marks a full rebind. The initial -1 sets every bit
     * until the constructor's invalidateAll resets it to 2.
     */
    private long mDirtyFlags = -1;

    public ActivtiyPublishEvaluateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Only two slots exist: the root linear layout at 0 and the bar include at 1.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, ActivtiyPublishEvaluateBinding.sIncludes, ActivtiyPublishEvaluateBinding.sViewsWithIds);
        this.mboundView0 = (LayoutBarBinding) bindings[1];
        // Makes the bar binding a child, so its rebind requests pass through this binding.
        this.setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag((Object) null);
        this.setRootTag(root);
        // Schedules a first bind with flags of 2, so the bar receives a title model, null if no
        // screen model is set yet.
        this.invalidateAll();
    }

    @NonNull
    public static ActivtiyPublishEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivtiyPublishEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivtiyPublishEvaluateBinding) DataBindingUtil.<ActivtiyPublishEvaluateBinding>inflate(inflater, R.layout.activtiy_publish_evaluate, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivtiyPublishEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivtiyPublishEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then hands the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.activtiy_publish_evaluate, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivtiyPublishEvaluateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivtiyPublishEvaluateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Fails with a RuntimeException unless the root carries this layout's tag, which guards
        // the casts in the constructor.
        if (!"layout/activtiy_publish_evaluate_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivtiyPublishEvaluateBinding(bindingComponent, view);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Setting the flags to 2 discards any other bits; 2 alone satisfies the 0x3 mask.
            this.mDirtyFlags = 2L;
        }
        this.mboundView0.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work if any own bit is set, otherwise defers to the bar binding.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than publishEvaluateViewModel is ignored, and false is returned.
        if (BR.publishEvaluateViewModel == variableId) {
            this.setPublishEvaluateViewModel((PublishEvaluateViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPublishEvaluateViewModel(@Nullable PublishEvaluateViewModel PublishEvaluateViewModel) {
        // The stored model is read by the next executeBindings. Passing null results in a null
        // title model for the bar.
        this.mPublishEvaluateViewModel = PublishEvaluateViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.publishEvaluateViewModel);
        super.requestRebind();
    }

    @Nullable
    public PublishEvaluateViewModel getPublishEvaluateViewModel() {
        return this.mPublishEvaluateViewModel;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The bar binding observes with the same lifecycle owner as this one.
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock keeps any change made during binding for
            // a later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TitleBarViewModel mboundView0TitleBarViewModel = null;
        PublishEvaluateViewModel mPublishEvaluateViewModel = this.mPublishEvaluateViewModel;
        // For example, after the setter on a clean binding the flags are 1, and 1 & 3 = 1, so the
        // title model is read; with flags of 0 the bar keeps its previous model.
        if ((dirtyFlags & 0x3L) != 0) {
            if (mPublishEvaluateViewModel != null) {
                mboundView0TitleBarViewModel = mPublishEvaluateViewModel.titleBarViewModel;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setTitleBarViewModel(mboundView0TitleBarViewModel);
        }
        // The bar binding runs every pass, independent of this binding's bits.
        ViewDataBinding.executeBindingsOn(this.mboundView0);
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sViewsWithIds = null;
        // The include is registered after the object is created on the first line of this block,
        // with the layout slot 0 and binding slot 1 that the constructor relies on.
        ActivtiyPublishEvaluateBinding.sIncludes.setIncludes(0, new String[]{"layout_bar"}, new int[]{1}, new int[]{R.layout.layout_bar});
    }
}
