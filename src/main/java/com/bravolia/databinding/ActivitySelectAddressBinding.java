/*
 * Binds the address-picking screen: a root LinearLayout holding an included title bar, an AMap
 * MapView, a search row with city text, an image and an EditText, and a MapAutoListView. The
 * single bindable variable is a TitleBarViewModel. Setting it marks a dirty bit and requests a
 * rebind, and executeBindings passes it straight to the included title bar before that bar runs
 * its own pending bindings. Every other view is only exposed as a public field for the calling
 * code to drive. Instances come from inflate or bind, which require this layout's tag on the root.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.TitleBarViewModel;
import com.bravolia.view.custom.MapAutoListView;

public class ActivitySelectAddressBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots: 0 is the root LinearLayout, 1 the title bar binding, and 2 to 8 the plain
        // views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The title bar is the only include and sits directly in the root view, with its binding
        // in slot 1.
        sIncludes.setIncludes(0, new String[]{"layout_bar"}, new int[]{1}, new int[]{R.layout.layout_bar});
        // Views reached only by ID. Their slot numbers decide which array index each constructor
        // cast reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map, 2);
        sViewsWithIds.put(R.id.ll_title_search, 3);
        sViewsWithIds.put(R.id.tv_city, 4);
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.iv_default, 6);
        sViewsWithIds.put(R.id.et_search, 7);
        sViewsWithIds.put(R.id.lv_list, 8);
    }

    /**
     * Bit 1 means the title view model was set and bit 2 means invalidate all. The initial -1
     * marks every bit dirty.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageView ivDefault;
    @NonNull
    public final LinearLayout llTitleSearch;
    @NonNull
    public final MapAutoListView lvList;
    @NonNull
    public final MapView map;
    @Nullable
    private final LayoutBarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @Nullable
    private TitleBarViewModel mTitleViewModel;
    @NonNull
    public final TextView tvCity;
    @NonNull
    public final View view;

    public ActivitySelectAddressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed local fields (0), which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // One pass over the inflated tree fills all nine slots.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.etSearch = (EditText) bindings[7];
        this.ivDefault = (ImageView) bindings[6];
        this.llTitleSearch = (LinearLayout) bindings[3];
        this.lvList = (MapAutoListView) bindings[8];
        this.map = (MapView) bindings[2];
        this.mboundView0 = (LayoutBarBinding) bindings[1];
        this.setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // The root view's binding-lookup tag is cleared once the view is captured.
        this.mboundView01.setTag(null);
        this.tvCity = (TextView) bindings[4];
        this.view = (View) bindings[5];
        // Stores this binding on the root view so it can be found from the view.
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone passes the 0x3 mask, so the next pass pushes the title view model again,
            // even when it is null.
            mDirtyFlags = 2;
        }
        // The title bar is invalidated as well, so it refreshes its own views too.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work here or in the title bar counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only titleViewModel is recognized; any other id returns false so the caller knows
        // nothing was applied.
        if (BR.titleViewModel == variableId) {
            setTitleViewModel((TitleBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleViewModel(@Nullable TitleBarViewModel TitleViewModel) {
        this.mTitleViewModel = TitleViewModel;
        synchronized (this) {
            // The flag is set under the lock that executeBindings uses to take and clear the
            // flags.
            mDirtyFlags |= 1;
        }
        // Listeners hear about the change first; the rebind then passes the model to the title
        // bar.
        notifyPropertyChanged(BR.titleViewModel);
        super.requestRebind();
    }
    @Nullable
    public TitleBarViewModel getTitleViewModel() {
        return mTitleViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags together keeps a flag set during this pass for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleBarViewModel TitleViewModel = mTitleViewModel;

        // Flags of 1 (setter) or 2 (invalidate all) both pass the 0x3 mask; a null model is passed
        // on as null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setTitleBarViewModel(TitleViewModel);
        }
        // Always flushes the title bar's own pending bindings, even when nothing new was set.
        executeBindingsOn(mboundView0);
    }
    @NonNull
    public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivitySelectAddressBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with the given component; attachToRoot decides whether the view is added to
        // root.
        return (ActivitySelectAddressBinding)DataBindingUtil.<ActivitySelectAddressBinding>inflate(inflater, R.layout.activity_select_address, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivitySelectAddressBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds through the tag check.
        return bind(inflater.inflate(R.layout.activity_select_address, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySelectAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root view with this layout's tag is accepted; any other view, including one with
        // a null tag, throws RuntimeException.
        if ("layout/activity_select_address_0".equals(view.getTag())) {
            return new ActivitySelectAddressBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
