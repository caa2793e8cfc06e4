/*
 * Binds the repair-order details screen. An outer layout holds the included title bar and, inside
 * a content container, three included section bindings (top, middle, bottom), plus a hang-reason
 * text and two button texts exposed for the caller. A single EngineerRepairOrderDetailsViewModel
 * is handed unchanged to all three sections, while only its title bar model goes to the bar.
 * mDirtyFlags uses bits 1, 2 and 4 for change notices from the middle, bottom and top bindings,
 * bit 8 for a replaced view model and bit 16 for a full refresh. executeBindings pushes values
 * only when bit 8 or 16 is set, but always runs the four included bindings in the order bar, top,
 * middle, bottom.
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
import android.widget.TextView;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.TitleBarViewModel;
import com.bravolia.vm.EngineerRepairOrderDetailsViewModel;

public class ActivityEngineerRepairorderDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ViewEngineerRepairorderDetailsBottomBinding layoutBottom;
    @Nullable
    public final ViewEngineerRepairorderDetailsMiddleBinding layoutMiddle;
    @Nullable
    public final ViewEngineerRepairorderDetailsTopBinding layoutTop;
    @Nullable
    private final LayoutBarBinding layoutBar;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout layoutContent;
    @NonNull
    public final TextView tvButton1;
    @NonNull
    public final TextView tvButton2;
    @NonNull
    public final TextView tvItemHangReason;
    private long mDirtyFlags;
    @Nullable
    private EngineerRepairOrderDetailsViewModel mEngineerRepairOrderDetailsViewModel;

    static {
        // Nine slots: 0 is the root, 1 the content container, 2 the layout_bar included under the
        // root, 3 to 5 the top, middle and bottom sections included under the content container
        // (index 1), and 6 to 8 the hang-reason text and the two buttons found by id.
        IncludedLayouts includes = new IncludedLayouts(9);
        includes.setIncludes(1, new String[]{"view_engineer_repairorder_details_top", "view_engineer_repairorder_details_middle", "view_engineer_repairorder_details_bottom"}, new int[]{3, 4, 5}, new int[]{R.layout.view_engineer_repairorder_details_top, R.layout.view_engineer_repairorder_details_middle, R.layout.view_engineer_repairorder_details_bottom});
        // The bar's include entry belongs to the root, index 0, while the sections' entry above
        // belongs to the content container, index 1.
        includes.setIncludes(0, new String[]{"layout_bar"}, new int[]{2}, new int[]{R.layout.layout_bar});
        sIncludes = includes;
        SparseIntArray viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_item_hang_reason, 6);
        viewsWithIds.put(R.id.tv_button1, 7);
        viewsWithIds.put(R.id.tv_button2, 8);
        sViewsWithIds = viewsWithIds;
    }

    public ActivityEngineerRepairorderDetailsBinding(@NonNull DataBindingComponent myBindingComponent, @NonNull View root) {
        // Three local fields, ids 0, 1 and 2, which onFieldChange maps to the middle, bottom and
        // top bindings.
        super(myBindingComponent, root, 3);
        this.mDirtyFlags = -1L;
        Object[] bindings = ViewDataBinding.mapBindings(myBindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.layoutBottom = (ViewEngineerRepairorderDetailsBottomBinding) bindings[5];
        // Each cast must match the layout included at that slot; every section is attached as a
        // contained binding right after it is read.
        this.setContainedBinding(this.layoutBottom);
        this.layoutMiddle = (ViewEngineerRepairorderDetailsMiddleBinding) bindings[4];
        this.setContainedBinding(this.layoutMiddle);
        this.layoutTop = (ViewEngineerRepairorderDetailsTopBinding) bindings[3];
        this.setContainedBinding(this.layoutTop);
        this.layoutBar = (LayoutBarBinding) bindings[2];
        this.setContainedBinding(this.layoutBar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutContent = (LinearLayout) bindings[1];
        // The content container carries a binding tag because it parents includes, so that tag is
        // cleared like the root's once mapping is done.
        this.layoutContent.setTag(null);
        this.tvButton1 = (TextView) bindings[7];
        this.tvButton2 = (TextView) bindings[8];
        this.tvItemHangReason = (TextView) bindings[6];
        this.setRootTag(root);
        // Sets the full-refresh bit and invalidates all four included bindings, so the first pass
        // fills everything.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 16 is the full-refresh bit; with bit 8 it forms mask 24, the only bits that make
            // executeBindings push values.
            this.mDirtyFlags = 16L;
        }

        this.layoutBar.invalidateAll();
        this.layoutTop.invalidateAll();
        this.layoutMiddle.invalidateAll();
        this.layoutBottom.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Checks the included bindings in the same order executeBindings runs them; the first one
        // with pending work makes this true.
        if (this.layoutBar.hasPendingBindings()) {
            return true;
        } else if (this.layoutTop.hasPendingBindings()) {
            return true;
        } else if (this.layoutMiddle.hasPendingBindings()) {
            return true;
        } else if (this.layoutBottom.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Any other variable id is refused with false and nothing changes.
        if (BR.engineerRepairOrderDetailsViewModel == variableId) {
            this.setEngineerRepairOrderDetailsViewModel((EngineerRepairOrderDetailsViewModel) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    public void setEngineerRepairOrderDetailsViewModel(@Nullable EngineerRepairOrderDetailsViewModel EngineerRepairOrderDetailsViewModel) {
        this.mEngineerRepairOrderDetailsViewModel = EngineerRepairOrderDetailsViewModel;
        synchronized (this) {
            // Bit 8 makes the next pass push this view model into all three sections and its title
            // bar model into the bar.
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(BR.engineerRepairOrderDetailsViewModel);
        super.requestRebind();
    }

    @Nullable
    public EngineerRepairOrderDetailsViewModel getEngineerRepairOrderDetailsViewModel() {
        return this.mEngineerRepairOrderDetailsViewModel;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed to every included binding, so all four sections follow the same
        // lifecycle as this screen.
        this.layoutBar.setLifecycleOwner(lifecycleOwner);
        this.layoutTop.setLifecycleOwner(lifecycleOwner);
        this.layoutMiddle.setLifecycleOwner(lifecycleOwner);
        this.layoutBottom.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local ids 0, 1 and 2 map to middle, bottom and top in that order, not slot
                // order; each handler sets its own bit: 1, 2 or 4.
                return this.onChangeLayoutMiddle((ViewEngineerRepairorderDetailsMiddleBinding) object, fieldId);
            case 1:
                return this.onChangeLayoutBottom((ViewEngineerRepairorderDetailsBottomBinding) object, fieldId);
            case 2:
                return this.onChangeLayoutTop((ViewEngineerRepairorderDetailsTopBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLayoutMiddle(ViewEngineerRepairorderDetailsMiddleBinding LayoutMiddle, int fieldId) {
        // Only fieldId 0, a notice that all properties changed, is recorded; any other field id is
        // ignored with false.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    private boolean onChangeLayoutBottom(ViewEngineerRepairorderDetailsBottomBinding LayoutBottom, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
    }

    private boolean onChangeLayoutTop(ViewEngineerRepairorderDetailsTopBinding LayoutTop, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are copied and reset under the lock, so a notice arriving during this pass
            // sets new bits for a later pass.
            this.mDirtyFlags = 0L;
        }

        EngineerRepairOrderDetailsViewModel viewModel = this.mEngineerRepairOrderDetailsViewModel;
        TitleBarViewModel titleBarViewModel = null;
        // Mask 24 is bits 8 and 16. Example: flags 4 from a top-section notice give 24&4 = 0, so
        // no setter runs and only the executeBindingsOn calls below happen; flags 8 give 24&8 = 8,
        // and all four setters run.
        if ((24L & dirtyFlags) != 0L && viewModel != null) {
            titleBarViewModel = viewModel.titleBarViewModel;
        }

        if ((24L & dirtyFlags) != 0L) {
            // All three sections get the same instance, null included, so they always show the
            // same view model.
            this.layoutBottom.setEngineerRepairOrderDetailsViewModel(viewModel);
            this.layoutMiddle.setEngineerRepairOrderDetailsViewModel(viewModel);
            this.layoutTop.setEngineerRepairOrderDetailsViewModel(viewModel);
            this.layoutBar.setTitleBarViewModel(titleBarViewModel);
        }

        // Runs whatever the flags are, so each included binding applies its own pending changes on
        // every pass, the bar first and then the sections top to bottom.
        executeBindingsOn(this.layoutBar);
        executeBindingsOn(this.layoutTop);
        executeBindingsOn(this.layoutMiddle);
        executeBindingsOn(this.layoutBottom);
    }

    @NonNull
    public static ActivityEngineerRepairorderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEngineerRepairorderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityEngineerRepairorderDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_engineer_repairorder_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityEngineerRepairorderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEngineerRepairorderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then relies on bind to check the root tag before
        // building the binding.
        return bind(inflater.inflate(R.layout.activity_engineer_repairorder_details, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityEngineerRepairorderDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEngineerRepairorderDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must name this layout; any other or a missing tag throws rather than
        // binding the wrong view tree.
        if (!"layout/activity_engineer_repairorder_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityEngineerRepairorderDetailsBinding(bindingComponent, view);
        }
    }
}
