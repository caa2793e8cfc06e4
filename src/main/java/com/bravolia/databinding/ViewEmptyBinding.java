/*
 * Maps the empty-state layout's root LinearLayout and its TextView into public fields and holds an
 * AboutUsViewModel reference, but binds no data. Setting the model only stores it, with no dirty
 * bit and no rebind, and executeBindings just clears the flags. The views therefore change only
 * through code that uses llNoDataShow or tvEmpty directly. Instances come from inflate or bind,
 * which check the root's layout tag first.
 */
package com.bravolia.databinding;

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
import com.bravolia.vm.AboutUsViewModel;

public class ViewEmptyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout llNoDataShow;
    @NonNull
    public final TextView tvEmpty;
    private long mDirtyFlags;
    @Nullable
    private AboutUsViewModel mAboutUsViewMol;

    static {
        // tv_empty is looked up by id and stored at binding index 1; the root stays at index 0 and
        // is found by its tag.
        sViewsWithIds.put(R.id.tv_empty, 1);
    }

    public ViewEmptyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, matching an onFieldChange that handles no field.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.llNoDataShow = (LinearLayout) bindings[0];
        this.llNoDataShow.setTag((Object) null);
        // This view is found by id rather than by tag, so unlike the root its tag is left in
        // place.
        this.tvEmpty = (TextView) bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewEmptyBinding) DataBindingUtil.inflate(inflater, R.layout.view_empty, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_empty, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ViewEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewEmptyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing or different tag throws a RuntimeException before the constructor runs.
        if (!"layout/view_empty_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ViewEmptyBinding(bindingComponent, view);
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 is the only flag this binding uses. It keeps hasPendingBindings true until the
            // next pass clears it.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Other ids return false and leave the stored model unchanged; a value of the wrong type
        // throws ClassCastException.
        if (BR.aboutUsViewMol == variableId) {
            this.setAboutUsViewMol((AboutUsViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setAboutUsViewMol(@Nullable AboutUsViewModel AboutUsViewMol) {
        // Only stores the reference: no flag is set and no rebind is requested, and
        // getAboutUsViewMol returns it as given.
        this.mAboutUsViewMol = AboutUsViewMol;
    }

    @Nullable
    public AboutUsViewModel getAboutUsViewMol() {
        return this.mAboutUsViewMol;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            default:
                return false;
        }
    }

    protected void executeBindings() {
        // The pass only resets the flags to 0, which is what ends hasPendingBindings; no view is
        // written.
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
}
