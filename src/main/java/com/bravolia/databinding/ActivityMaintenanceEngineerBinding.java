/*
 * Binds the maintenance-engineer screen layout to a MaintenanceEngineerViewModel. The constructor
 * finds the views and the included title bar binding. Setting the view model marks a dirty bit and
 * schedules a rebind. executeBindings then gives the view model's title bar model to the included
 * bar, attaches its engineerCommand to two text views, and runs the bar's own pending work. The
 * setters, invalidateAll and executeBindings share the dirty flags under the object's lock, and
 * the static inflate and bind helpers create instances.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.TitleBarViewModel;
import com.bravolia.binding.attribute.ViewAdapter;
import com.bravolia.binding.command.BindingCommand;
import com.bravolia.vm.MaintenanceEngineerViewModel;

public class ActivityMaintenanceEngineerBinding extends ViewDataBinding {

    /**
     * The root view (slot 0) includes layout_bar, and that layout's binding goes into slot 3 of
     * the nine slots that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that are reached only by their id go into slots 4 to 8.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final LayoutBarBinding layoutBar;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView tvCarId;
    @NonNull
    public final EditText tvContactNumber;
    @NonNull
    public final TextView tvMaintenanceArea;
    @NonNull
    public final TextView tvMaintenanceSkills;
    @NonNull
    public final EditText tvName;
    @NonNull
    public final TextView tvSkillCertificate;
    @NonNull
    public final TextView tvSubmitRegister;
    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full refresh. The starting value of -1 sets
     * every bit, so the first executeBindings pass always binds.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private MaintenanceEngineerViewModel mMaintenanceEngineerViewMol;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"layout_bar"}, new int[]{3}, new int[]{R.layout.layout_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_contact_number, 5);
        sViewsWithIds.put(R.id.tv_maintenance_area, 6);
        sViewsWithIds.put(R.id.tv_maintenance_skills, 7);
        sViewsWithIds.put(R.id.tv_submit_register, 8);
    }

    public ActivityMaintenanceEngineerBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root layout, 1 the car id view, 2 the skill certificate view, 3 the
        // included bar binding, and 4 to 8 the id-only views listed in the static block.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.layoutBar = (LayoutBarBinding) bindings[3];
        // Registers the bar as a child, so its rebinds are driven through this binding.
        setContainedBinding(this.layoutBar);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.rootLayout.setTag((Object) null);
        this.tvCarId = (TextView) bindings[1];
        this.tvCarId.setTag((Object) null);
        this.tvContactNumber = (EditText) bindings[5];
        this.tvMaintenanceArea = (TextView) bindings[6];
        this.tvMaintenanceSkills = (TextView) bindings[7];
        this.tvName = (EditText) bindings[4];
        this.tvSkillCertificate = (TextView) bindings[2];
        this.tvSkillCertificate.setTag((Object) null);
        this.tvSubmitRegister = (TextView) bindings[8];
        // Links this binding to its root view, so the binding can be found again from that view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only the full-refresh bit and replaces any bits that were pending; 0x2 still passes
        // the 0x3 mask in executeBindings.
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.layoutBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bindings are pending if this binding still has a bit set or the included bar has
            // changes of its own.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.layoutBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Returns true only for the maintenanceEngineerViewMol id and false for any other id. A
        // value of another type for that id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.maintenanceEngineerViewMol == variableId) {
            this.setMaintenanceEngineerViewMol((MaintenanceEngineerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the view model, ORs in bit 0x1, notifies listeners and schedules executeBindings.
     * Null is accepted: the next pass then gives the bar a null title model and both views a null
     * command.
     */
    public void setMaintenanceEngineerViewMol(@Nullable final MaintenanceEngineerViewModel maintenanceEngineerViewMol) {
        this.mMaintenanceEngineerViewMol = maintenanceEngineerViewMol;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.maintenanceEngineerViewMol);
        super.requestRebind();
    }

    @Nullable
    public MaintenanceEngineerViewModel getMaintenanceEngineerViewMol() {
        return this.mMaintenanceEngineerViewMol;
    }

    /**
     * Forwards the owner to the included bar, so both bindings share one lifecycle.
     */
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Always returns false, because the super constructor was given zero observable fields.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        // Copies and clears the flags under the lock, so a setter call made during binding sets a
        // fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final MaintenanceEngineerViewModel maintenanceEngineerViewMol = this.mMaintenanceEngineerViewMol;
        TitleBarViewModel titleBarViewModel = null;
        BindingCommand engineerCommand = null;
        // The 0x3 mask covers both bits. For example, 0x1 after a setter and 0x2 after
        // invalidateAll both give a non-zero result.
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            if (maintenanceEngineerViewMol == null) {
                titleBarViewModel = null;
            } else {
                titleBarViewModel = maintenanceEngineerViewMol.titleBarViewModel;
            }
            if (maintenanceEngineerViewMol != null) {
                engineerCommand = maintenanceEngineerViewMol.engineerCommand;
            }
        }
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            this.layoutBar.setTitleBarViewModel(titleBarViewModel);
            // The car id view and the skill certificate view share this one command.
            ViewAdapter.onClick(this.tvCarId, engineerCommand);
            ViewAdapter.onClick(this.tvSkillCertificate, engineerCommand);
        }
        // Runs the bar's pending bindings after its title model has been set, so the new model
        // shows in this same pass.
        executeBindingsOn(this.layoutBar);
    }

    @NonNull
    public static ActivityMaintenanceEngineerBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMaintenanceEngineerBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding for this layout; with attachToRoot true, the inflated
        // view is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.activity_maintenance_engineer, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMaintenanceEngineerBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMaintenanceEngineerBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.activity_maintenance_engineer, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMaintenanceEngineerBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMaintenanceEngineerBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag. Any other view, including one with no tag, is
        // rejected here instead of being mapped into the wrong slots.
        if (!"layout/activity_maintenance_engineer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMaintenanceEngineerBinding(bindingComponent, view);
    }
}
