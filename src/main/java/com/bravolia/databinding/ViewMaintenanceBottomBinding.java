/*
 * Exposes the banner view of one home-page section as a public field and stores a NavHomeMol
 * reference that nothing here reads. The constructor maps the banner id to slot 1 and the root to
 * slot 0 in a 2-slot array, clears the root's layout tag and requests one pass. That pass, like
 * every later one, only resets mDirtyFlags.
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

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.view.custom.banner.sevice.CardImageBanner;
import com.bravolia.vm.fragment.NavHomeMol;

/**
 * Binds the home page's service-picture banner, which NavHomeFragment fills.
 */
public class ViewMaintenanceBottomBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CardImageBanner imgBanner;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Written by setNavHomeMol and setVariable; read only by getNavHomeMol.
     */
    @Nullable
    private NavHomeMol mNavHomeMol;
    /** Dirty bits: 0x1 full rebind. */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_banner, 1);
    }

    public ViewMaintenanceBottomBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots are needed: slot 0 for the root and slot 1 for img_banner, matching the single
        // entry in the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.imgBanner = (CardImageBanner) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment is enough here, because 0x1 is the only dirty bit this layout
            // defines.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it at once, so repeated invalidations
        // before the next pass lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A non-zero value, including the initial -1, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than navHomeMol returns false and leaves the stored reference unchanged.
        if (BR.navHomeMol == variableId) {
            setNavHomeMol((NavHomeMol) variable);
            return true;
        }
        return false;
    }

    /**
     * Only keeps the reference; no view of this layout reads from it.
     */
    public void setNavHomeMol(@Nullable NavHomeMol navHomeMol) {
        this.mNavHomeMol = navHomeMol;
    }

    @Nullable
    public NavHomeMol getNavHomeMol() {
        return mNavHomeMol;
    }

    /**
     * The constructor registers 0 observed fields with super, so no field change can call for a
     * rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ViewMaintenanceBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMaintenanceBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewMaintenanceBottomBinding>inflate(inflater, R.layout.view_maintenance_bottom, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewMaintenanceBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMaintenanceBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so layout size attributes on the root are not resolved
        // against any container. bind then checks the tag and builds the binding.
        return bind(inflater.inflate(R.layout.view_maintenance_bottom, null, false), bindingComponent);
    }

    @NonNull
    public static ViewMaintenanceBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMaintenanceBottomBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/view_maintenance_bottom_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewMaintenanceBottomBinding(bindingComponent, view);
    }
}
