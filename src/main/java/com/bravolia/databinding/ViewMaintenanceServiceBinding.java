/*
 * Connects one click command from NavHomeMol to four row views of a home-page section and keeps a
 * plain reference to an icon view. Two dirty bits drive this: setNavHomeMol sets 0x1, and
 * invalidateAll, which the constructor calls, sets 0x2. When either bit is set, the next
 * executeBindings pass reads onclickCommand from the current view model and passes it to
 * ViewAdapter.onClick for all four rows. mDirtyFlags is shared between the setters and that pass
 * and is changed inside synchronized(this) blocks.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.binding.attribute.ViewAdapter;
import com.bravolia.binding.command.BindingCommand;
import com.bravolia.vm.fragment.NavHomeMol;

/**
 * Binds the home page's service section: the four service entries send their view id to
 * NavHomeMol.onclickCommand.
 */
public class ViewMaintenanceServiceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView iconService;
    @NonNull
    public final LinearLayout llServiceA;
    @NonNull
    public final LinearLayout llServiceB;
    @NonNull
    public final LinearLayout llServiceC;
    @NonNull
    public final LinearLayout llServiceD;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private NavHomeMol mNavHomeMol;
    /** Dirty bits: 0x1 view model, 0x2 full rebind. */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the icon is looked up by id. Slots 1 to 4 are filled by mapBindings from the
        // binding tags on the four rows, which is why each row's tag is cleared just after it is
        // read.
        sViewsWithIds.put(R.id.icon_service, 5);
    }

    public ViewMaintenanceServiceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots are needed: the root at 0, the four rows at 1 to 4, and the icon at 5.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.iconService = (ImageView) bindings[5];
        this.llServiceA = (LinearLayout) bindings[1];
        this.llServiceA.setTag(null);
        this.llServiceB = (LinearLayout) bindings[2];
        this.llServiceB.setTag(null);
        this.llServiceC = (LinearLayout) bindings[3];
        this.llServiceC.setTag(null);
        this.llServiceD = (LinearLayout) bindings[4];
        this.llServiceD.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit, replacing any pending 0x1; the mask in
            // executeBindings still covers both bits.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.navHomeMol == variableId) {
            setNavHomeMol((NavHomeMol) variable);
            return true;
        }
        return false;
    }

    public void setNavHomeMol(@Nullable NavHomeMol navHomeMol) {
        // Stores the reference before marking it dirty, so the pass that the dirty bit triggers
        // reads the new value.
        this.mNavHomeMol = navHomeMol;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that the view-model variable changed.
        notifyPropertyChanged(BR.navHomeMol);
        // Asks for a pass even if one is already due. Repeated calls before that pass still run
        // the binding only once.
        super.requestRebind();
    }

    @Nullable
    public NavHomeMol getNavHomeMol() {
        return mNavHomeMol;
    }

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
        // Reads the field after the flags are copied, so a pass uses whatever view model was most
        // recently set.
        NavHomeMol navHomeMol = mNavHomeMol;
        BindingCommand onclickCommand = null;
        // The 0x3 mask tests both bits. After construction the flags are 0x2, and setNavHomeMol
        // raises them to 0x3. Since 0x3 & 0x3 is non-zero, the four rows receive the command. A
        // pass that finds the flags at 0 skips this block and leaves the rows as they were.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no view model set, onclickCommand stays null, and that null is still handed to
            // all four rows.
            if (navHomeMol != null) {
                onclickCommand = navHomeMol.onclickCommand;
            }
            ViewAdapter.onClick(this.llServiceA, onclickCommand);
            ViewAdapter.onClick(this.llServiceB, onclickCommand);
            ViewAdapter.onClick(this.llServiceC, onclickCommand);
            ViewAdapter.onClick(this.llServiceD, onclickCommand);
        }
    }

    @NonNull
    public static ViewMaintenanceServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMaintenanceServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewMaintenanceServiceBinding>inflate(inflater, R.layout.view_maintenance_service, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewMaintenanceServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMaintenanceServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_maintenance_service, null, false), bindingComponent);
    }

    @NonNull
    public static ViewMaintenanceServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMaintenanceServiceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, including a root this class
        // has already bound.
        if (!"layout/view_maintenance_service_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewMaintenanceServiceBinding(bindingComponent, view);
    }
}
