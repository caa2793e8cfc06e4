/*
 * Binds the repair-check screen: a root LinearLayout, an included title bar with its own
 * LayoutBarBinding, a RecyclerView, a content FrameLayout and three cart views, all located by
 * mapBindings in the constructor. Its one variable, a RepairCheckViewModel, reaches the views only
 * through the bar. executeBindings copies the view model's titleBarViewModel into layoutBar when
 * bit 0x1 or 0x2 of mDirtyFlags is set, then runs the bar's own bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each pass through to layoutBar, so the bar's state
 * follows this binding's.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.TitleBarViewModel;
import com.bravolia.vm.RepairCheckViewModel;

/**
 * Binds actitvity_repair_check (class name RepairCheckBinding): the categories on the left, the
 * category's fragment in frame_content and the cart row; the included layout_bar gets the title
 * bar view model.
 */
public class RepairCheckBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView cartButton;
    @NonNull
    public final TextView cartCountView;
    @NonNull
    public final FrameLayout frameContent;
    @Nullable
    private final LayoutBarBinding layoutBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView totalPriceView;
    private long mDirtyFlags;
    @Nullable
    private RepairCheckViewModel mRepairCheckViewModel;

    public RepairCheckBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits stay set until invalidateAll at the end of the constructor replaces them with
        // 2.
        this.mDirtyFlags = -1;

        // 0 is the root, 1 the included bar and 2 to 6 come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.cartButton = (ImageView) bindings[4];
        this.cartCountView = (TextView) bindings[5];
        this.frameContent = (FrameLayout) bindings[3];
        // Slot 1 holds the binding of the included bar, not a plain view, so it is cast to
        // LayoutBarBinding.
        this.layoutBar = (LayoutBarBinding) bindings[1];
        // Registers the bar binding as contained in this one, right after it is assigned.
        setContainedBinding(this.layoutBar);
        this.recyclerView = (RecyclerView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared once mapBindings has placed the root in slot 0.
        this.rootLayout.setTag(null);
        this.totalPriceView = (TextView) bindings[6];
        setRootTag(root);
        // Must stay last: invalidateAll calls layoutBar.invalidateAll, which needs layoutBar
        // already assigned.
        invalidateAll();
    }

    static {
        // The size 7 matches the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The root at index 0 includes layout_bar into slot 1, bound with the layout_bar layout.
        sIncludes.setIncludes(0, new String[]{"layout_bar"}, new int[]{1}, new int[]{R.layout.layout_bar});

        sViewsWithIds = new SparseIntArray();
        // The plain views take slots 2 to 6, after the root and the included bar.
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.frame_content, 3);
        sViewsWithIds.put(R.id.cart_button, 4);
        sViewsWithIds.put(R.id.cart_count_view, 5);
        sViewsWithIds.put(R.id.total_price_view, 6);
    }

    public void invalidateAll() {
        synchronized (this) {
            // 1 view model set, 2 full rebind.
            this.mDirtyFlags = 2;
        }
        // The bar is invalidated as well, so a full rebind refreshes both layouts.
        this.layoutBar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0)
                return true;
        }
        // Pending work in the bar counts as pending here, even when this binding's own flags are
        // 0.
        return this.layoutBar.hasPendingBindings();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variableObject) {
        boolean variableSet = true;
        // Only the id 101 is matched. Any other id returns false and leaves the view model
        // unchanged, and a non-null object of another type fails the cast.
        switch (variableId) {
            case 101:
                setRepairCheckViewModel((RepairCheckViewModel) variableObject);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setRepairCheckViewModel(@Nullable RepairCheckViewModel repairCheckViewModel) {
        this.mRepairCheckViewModel = repairCheckViewModel;
        synchronized (this) {
            // Bit 0x1 is added to whatever is pending. After the constructor's invalidateAll, the
            // flags go from 2 to 3, and executeBindings treats either bit the same way.
            this.mDirtyFlags |= 1;
        }
        // Listeners of this binding's repairCheckViewModel property are notified before the rebind
        // is scheduled.
        notifyPropertyChanged(BR.repairCheckViewModel);
        super.requestRebind();
    }

    @Nullable
    public RepairCheckViewModel getRepairCheckViewModel() {
        return mRepairCheckViewModel;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // layoutBar receives the same owner, so both bindings use one lifecycle.
        this.layoutBar.setLifecycleOwner(lifecycleOwner);
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RepairCheckViewModel repairCheckViewModel = mRepairCheckViewModel;

        // Example: flags of 1 (view model set), 2 (full rebind) or 3 each give a non-zero result
        // against mask 3, so the bar is updated. Flags of 0 skip the update.
        if ((dirtyFlags & 3) != 0) {
            // Stays null when no view model is set, and null is then handed to the bar.
            TitleBarViewModel repairCheckViewModelTitleBarViewModel = null;
            if (repairCheckViewModel != null) {
                // read repairCheckViewModel.titleBarViewModel
                repairCheckViewModelTitleBarViewModel = repairCheckViewModel.titleBarViewModel;
            }
            this.layoutBar.setTitleBarViewModel(repairCheckViewModelTitleBarViewModel);
        }
        // The bar's pending bindings run here even when this binding had no dirty bits.
        executeBindingsOn(layoutBar);
    }

    @NonNull
    public static RepairCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RepairCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RepairCheckBinding>inflate(inflater, R.layout.actitvity_repair_check, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RepairCheckBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RepairCheckBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag of actitvity_repair_check; any other tag, or null, causes a
        // RuntimeException.
        if (!"layout/actitvity_repair_check_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RepairCheckBinding(bindingComponent, view);
    }
}
