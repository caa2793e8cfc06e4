/*
 * Binds the location list screen's layout one way to a LocationListViewModel. Setting the view
 * model or invalidating marks a bit in mDirtyFlags. executeBindings then hands the model's
 * freshLayoutCommand to the refresh layout, its locationListCommand to the click handler of the
 * add-address row, and its titleBarViewModel to the included title bar. No observable fields are
 * registered, so these values are read only when a model is set or everything is invalidated.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.TitleBarViewModel;
import com.bravolia.binding.attribute.ViewAdapter;
import com.bravolia.binding.command.BindingCommand;
import com.bravolia.vm.LocationListViewModel;

public class ActivityLocationListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout llAddNewAddress;
    @Nullable
    private final LayoutBarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @Nullable
    private LocationListViewModel mLocationListViewMol;
    /**
     * Bit 1 means the view model was set and bit 2 means a full invalidation; executeBindings
     * tests both with the mask 0x3.
     */
    private long mDirtyFlags;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvData;

    static {
        // Five slots: 0 root, 1 refreshLayout, 2 llAddNewAddress, 3 the included layout_bar
        // binding, 4 rvData. rvData is looked up by id only and nothing here binds to it.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"layout_bar"}, new int[]{3}, new int[]{R.layout.layout_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_data, 4);
    }

    public ActivityLocationListBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Zero observable registrations, which matches onFieldChange returning false for every id.
        super(bindingComponent, root, 0);
        // -1 marks everything; invalidateAll below narrows this to 2, which still passes the 0x3
        // test, so the first pass binds all three targets.
        this.mDirtyFlags = -1L;
        final Object[] mapBindings = mapBindings(bindingComponent, root, 5, ActivityLocationListBinding.sIncludes, ActivityLocationListBinding.sViewsWithIds);
        this.llAddNewAddress = (LinearLayout)mapBindings[2];
        this.llAddNewAddress.setTag((Object)null);
        this.mboundView0 = (LayoutBarBinding)mapBindings[3];
        this.setContainedBinding((ViewDataBinding)this.mboundView0);
        this.mboundView01 = (LinearLayout)mapBindings[0];
        this.mboundView01.setTag((Object)null);
        this.refreshLayout = (SmartRefreshLayout)mapBindings[1];
        this.refreshLayout.setTag((Object)null);
        this.rvData = (RecyclerView)mapBindings[4];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 is enough because the only test in executeBindings is against 0x3.
            this.mDirtyFlags = 2L;
        }
        this.mboundView0.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending bindings are also reported when only the included title bar has work.
        return this.mboundView0.hasPendingBindings();
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        boolean b = false;
        // Only variable id 49 is handled; any other id is ignored and reported as false.
        if (49 == n) {
            this.setLocationListViewMol((LocationListViewModel)o);
            b = true;
        }
        return b;
    }

    public void setLocationListViewMol(@Nullable final LocationListViewModel mLocationListViewMol) {
        this.mLocationListViewMol = mLocationListViewMol;
        synchronized (this) {
            // Bit 1 passes the 0x3 test, so the next pass re-reads all three values from the new
            // model.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.locationListViewMol);
        super.requestRebind();
    }

    @Nullable
    public LocationListViewModel getLocationListViewMol() {
        return this.mLocationListViewMol;
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // Nothing is observed, so no field change ever schedules a rebind. Reassigning a command
        // on the same model takes effect only after setLocationListViewMol or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final LocationListViewModel mLocationListViewMol = this.mLocationListViewMol;
        BindingCommand freshLayoutCommand = null;
        BindingCommand locationListCommand = null;
        TitleBarViewModel titleBarViewModel = null;
        // With a null model the three locals stay null, and those nulls are still handed to the
        // adapters and to the title bar.
        if ((mDirtyFlags & 0x3L) != 0x0L && mLocationListViewMol != null) {
            freshLayoutCommand = mLocationListViewMol.freshLayoutCommand;
            locationListCommand = mLocationListViewMol.locationListCommand;
            titleBarViewModel = mLocationListViewMol.titleBarViewModel;
        }
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            ViewAdapter.onClick(this.llAddNewAddress, locationListCommand);
            this.mboundView0.setTitleBarViewModel(titleBarViewModel);
            ViewAdapter.OnRefresh(this.refreshLayout, freshLayoutCommand, null);
        }
        // Runs the included bar's pending bindings after its view model was set above.
        executeBindingsOn(this.mboundView0);
    }

    @NonNull
    public static ActivityLocationListBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLocationListBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        // DataBindingUtil creates the binding for this layout id and attaches it to viewGroup
        // according to the boolean.
        return (ActivityLocationListBinding)DataBindingUtil.inflate(layoutInflater, R.layout.activity_location_list, viewGroup, b, dataBindingComponent);
    }

    @NonNull
    public static ActivityLocationListBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLocationListBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates with no parent and without attaching, then binds the resulting root.
        return bind(layoutInflater.inflate(R.layout.activity_location_list, null, false), dataBindingComponent);
    }

    @NonNull
    public static ActivityLocationListBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLocationListBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // The root tag must name this layout; any other tag, including none, throws
        // RuntimeException before any binding is built.
        if (!"layout/activity_location_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLocationListBinding(dataBindingComponent, view);
    }
}
