/*
 * Wraps the inflated map-tracking layout and holds one view model, whose titleBarViewModel is the
 * only value pushed into any view. Setting the view model marks a dirty bit and schedules a
 * rebind. executeBindings then clears the bits under the lock, gives the included bar its model
 * when any bit was set, and runs the bar's own pending bindings. The map, image and text views are
 * only looked up and exposed as public fields.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.TitleBarViewModel;
import com.bravolia.vm.LocationViewModel;

/**
 * Binds the service-tracking map screen. The title bar gets the view model's titleBarViewModel;
 * LocationViewActivity drives the map and fills the engineer card itself.
 */
public class ActivityLocationViewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivImage;
    @Nullable
    private final LayoutBarBinding layoutBar;
    @NonNull
    public final MapView map;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvPhone;
    @Nullable
    private LocationViewModel mLocationViewModel;
    /** Dirty bits: 0x1 view model, 0x2 full rebind. */
    private long mDirtyFlags = -1L;

    static {
        // Seven slots: the root in slot 0 holds the layout_bar include, whose binding is placed in
        // slot 1, and slots 2 to 6 come from the id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"layout_bar"}, new int[]{1},
                new int[]{R.layout.layout_bar});
        // Ties each id to the slot the constructor casts it from, so the two must agree: R.id.map
        // is slot 2, and map is cast from bindings[2].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map, 2);
        sViewsWithIds.put(R.id.iv_image, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_num, 5);
        sViewsWithIds.put(R.id.tv_phone, 6);
    }

    public ActivityLocationViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields means a change made inside the view model never triggers a rebind
        // here; only setting a view model does.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivImage = (ImageView) bindings[3];
        this.layoutBar = (LayoutBarBinding) bindings[1];
        // Marks the bar as contained in this binding, whose executeBindings runs the bar's
        // bindings through executeBindingsOn.
        setContainedBinding(this.layoutBar);
        this.map = (MapView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName = (TextView) bindings[4];
        this.tvNum = (TextView) bindings[5];
        this.tvPhone = (TextView) bindings[6];
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass binds the bar even if no view model is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x2 alone still passes the 0x3 test in executeBindings, so
            // a pending 0x1 needs no keeping.
            mDirtyFlags = 0x2L;
        }
        // Invalidates the bar as well, so its own views rebind on the next pass, not just its
        // model.
        layoutBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false and changes nothing.
        if (BR.locationViewModel == variableId) {
            setLocationViewModel((LocationViewModel) variable);
            return true;
        }
        return false;
    }

    public void setLocationViewModel(@Nullable LocationViewModel locationViewModel) {
        this.mLocationViewModel = locationViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.locationViewModel);
        super.requestRebind();
    }

    @Nullable
    public LocationViewModel getLocationViewModel() {
        return mLocationViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included bar runs under the same lifecycle as this binding.
        layoutBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing in one locked step means a bit a setter sets after the clear waits
        // for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LocationViewModel locationViewModel = mLocationViewModel;
        TitleBarViewModel titleBarViewModel = null;
        // 0x3 tests both bits: a fresh binding given a view model holds 0x2 | 0x1 = 0x3, either
        // bit alone also passes, and with 0 the bar keeps the model it had.
        if ((dirtyFlags & 0x3L) != 0) {
            if (locationViewModel != null) {
                titleBarViewModel = locationViewModel.titleBarViewModel;
            }
            this.layoutBar.setTitleBarViewModel(titleBarViewModel);
        }
        // Runs after the hand-off so the bar binds with the model just set, and runs on every
        // pass, even when this binding's own bits were clear.
        executeBindingsOn(layoutBar);
    }

    @NonNull
    public static ActivityLocationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLocationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityLocationViewBinding>inflate(inflater, R.layout.activity_location_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLocationViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLocationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_location_view, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLocationViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLocationViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's tag string is accepted; anything else throws, with
        // the tag it found in the message.
        if (!"layout/activity_location_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLocationViewBinding(bindingComponent, view);
    }
}
