/*
 * Binds the activity_scan layout, which holds a root LinearLayout, an included title bar and a
 * ZXingView, and passes a TitleBarViewModel unchanged to the included bar. An instance comes from
 * inflate or bind. setTitleViewModel, or setVariable with id 88, stores the model, sets dirty bit
 * 1 and requests a rebind. executeBindings later clears the bits and pushes the model into the
 * bar. The included bar binding takes part in each step: invalidation, pending checks, lifecycle
 * owner and execution.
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

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.TitleBarViewModel;

public class ActivityScanBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ZXingView zView;
    @Nullable
    private final LayoutBarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @Nullable
    private TitleBarViewModel mTitleViewModel;
    /**
     * Bit value 1 marks a new title model and bit value 2 marks a full invalidate. Mask 3 in
     * executeBindings catches either one.
     */
    private long mDirtyFlags;

    static {
        // Three slots: 0 is the root LinearLayout, 1 is the included layout_bar binding and 2 is
        // the ZXingView found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"layout_bar"}, new int[]{1}, new int[]{R.layout.layout_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.z_view, 2);
    }

    public ActivityScanBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Every bit starts set. The closing invalidateAll narrows this to 2, so the first pass
        // always sends a model to the bar, which is null until one is set.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LayoutBarBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Clears the root's plain tag, which bind had matched, so a second bind on this view
        // throws. setRootTag then links the root to this binding.
        this.mboundView01.setTag(null);
        this.zView = (ZXingView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityScanBinding) DataBindingUtil.inflate(inflater, R.layout.activity_scan, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then goes through bind, so the tag
        // check applies here too.
        return bind(inflater.inflate(R.layout.activity_scan, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityScanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityScanBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for this layout. Anything else, including a view already
        // bound, ends in the RuntimeException that reports the tag found.
        if ("layout/activity_scan_0".equals(view.getTag())) {
            return new ActivityScanBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs. This is harmless, because bit 2 alone passes the mask 3
            // test.
            this.mDirtyFlags = 2;
        }
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work in the included bar, even when this binding's own flags are 0.
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 88 is handled. Other ids return false with no change, and a value that is not a
        // TitleBarViewModel throws ClassCastException.
        if (88 != variableId) {
            variableSet = false;
        } else {
            setTitleViewModel((TitleBarViewModel) variable);
        }
        return variableSet;
    }

    public void setTitleViewModel(@Nullable TitleBarViewModel titleViewModel) {
        this.mTitleViewModel = titleViewModel;
        synchronized (this) {
            // Sets bit 1 under the lock, so it survives a concurrent read-and-clear in
            // executeBindings.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.titleViewModel);
        super.requestRebind();
    }

    @Nullable
    public TitleBarViewModel getTitleViewModel() {
        return this.mTitleViewModel;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included bar, so both bindings share one lifecycle.
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes inside the title model never start a rebind from
        // here. Only setTitleViewModel or invalidateAll schedule one.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        TitleBarViewModel titleBarViewModel;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Copying and clearing in one locked step means a setter that runs during this pass
            // schedules a new pass instead of being wiped out.
            this.mDirtyFlags = 0;
        }
        TitleBarViewModel titleViewModel = this.mTitleViewModel;
        // Example: after construction the flags are 2, so the stored model, or null, goes to the
        // bar. With no bits set the bar is left untouched.
        if ((dirtyFlags & 3) != 0) {
            titleBarViewModel = titleViewModel;
        } else {
            titleBarViewModel = null;
        }
        if ((dirtyFlags & 3) != 0) {
            this.mboundView0.setTitleBarViewModel(titleBarViewModel);
        }
        // Runs the included bar's pending bindings in this same pass.
        executeBindingsOn(this.mboundView0);
    }
}
