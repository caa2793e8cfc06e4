/*
 * Binds the after-sales screen's view tree and holds one AfterSalesViewModel. The model's single
 * afterSalesCommand is attached as the click handler of three option rows, and its title bar model
 * is handed to the included bar layout. The name, price, spec, count and tip text views are
 * exposed only as fields; nothing here writes their content. Dirty bits set by the setter or
 * invalidateAll decide whether executeBindings reloads the model's values. The included bar
 * binding then always runs its own bindings.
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

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.TitleBarViewModel;
import com.bravolia.binding.attribute.ViewAdapter;
import com.bravolia.binding.command.BindingCommand;
import com.bravolia.vm.AfterSalesViewModel;

public class ActiviyAfterSalesBinding extends ViewDataBinding {
    /**
     * Places the layout_bar include inside the root linear layout (slot 0) and binds it into slot
     * 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the id-only views to slots 5 to 11. These views are read by the constructor but never
     * bound to the model.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final ImageView ivImg;
    public final LinearLayout llExchangeGoods;
    public final LinearLayout llOnlineService;
    public final LinearLayout llReturnGoods;
    @Nullable
    private final LayoutBarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    public final TextView tvName;
    public final TextView tvNum;
    public final TextView tvPrice;
    public final TextView tvSpecifications;
    public final TextView tvTipsContent;
    public final View view;
    @Nullable
    private AfterSalesViewModel mAfterSalesViewModel;
    /**
     * Uses the same scheme as the other screens: 0x1 means a new model, 0x2 means a full rebind,
     * and -1 keeps every bit set until the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1;

    public ActiviyAfterSalesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Holds 12 slots: the root at 0, the three clickable rows at 1 to 3, the include at 4 and
        // the id-only views at 5 to 11.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 12, ActiviyAfterSalesBinding.sIncludes, ActiviyAfterSalesBinding.sViewsWithIds);
        // Id-only views such as this one keep their tags; only the expression-bound rows and the
        // root get theirs cleared.
        this.ivImg = (ImageView) bindings[5];
        this.llExchangeGoods = (LinearLayout) bindings[2];
        this.llExchangeGoods.setTag((Object) null);
        this.llOnlineService = (LinearLayout) bindings[3];
        this.llOnlineService.setTag((Object) null);
        this.llReturnGoods = (LinearLayout) bindings[1];
        this.llReturnGoods.setTag((Object) null);
        this.mboundView0 = (LayoutBarBinding) bindings[4];
        // The bar binding becomes a child of this one, so its rebind requests go through this
        // binding.
        this.setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag((Object) null);
        this.tvName = (TextView) bindings[6];
        this.tvNum = (TextView) bindings[9];
        this.tvPrice = (TextView) bindings[8];
        this.tvSpecifications = (TextView) bindings[7];
        this.tvTipsContent = (TextView) bindings[10];
        this.view = (View) bindings[11];
        this.setRootTag(root);
        // Sets the flags to 2 and requests the first bind, which runs with a null model if none
        // has been set yet.
        this.invalidateAll();
    }

    @NonNull
    public static ActiviyAfterSalesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActiviyAfterSalesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActiviyAfterSalesBinding) DataBindingUtil.<ActiviyAfterSalesBinding>inflate(inflater, R.layout.activiy_after_sales, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActiviyAfterSalesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActiviyAfterSalesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.activiy_after_sales, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActiviyAfterSalesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActiviyAfterSalesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException if the root is not tagged as this layout, so a view from
        // another layout is never cast into these fields.
        if (!"layout/activiy_after_sales_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActiviyAfterSalesBinding(bindingComponent, view);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 2, which is enough to pass the 0x3 check on the next
            // executeBindings.
            this.mDirtyFlags = 2L;
        }
        this.mboundView0.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's dirty bits are checked first; the included bar binding is consulted
            // only if they are clear.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only the afterSalesViewModel id and returns false for anything else.
        if (BR.afterSalesViewModel == variableId) {
            this.setAfterSalesViewModel((AfterSalesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAfterSalesViewModel(@Nullable AfterSalesViewModel AfterSalesViewModel) {
        // The field is set before the bit is raised, so the scheduled pass sees the new model. If
        // it is null, the rows get a null command and the bar gets a null title model.
        this.mAfterSalesViewModel = AfterSalesViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.afterSalesViewModel);
        super.requestRebind();
    }

    @Nullable
    public AfterSalesViewModel getAfterSalesViewModel() {
        return this.mAfterSalesViewModel;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bar layout gets the same lifecycle owner as this binding.
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, since the constructor passes 0 local fields, so this never
        // asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and zeroed under the lock. Any change made while binding raises
            // new bits and triggers another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AfterSalesViewModel mAfterSalesViewModel = this.mAfterSalesViewModel;
        BindingCommand afterSalesCommand = null;
        TitleBarViewModel mboundView0TitleBarViewModel = null;
        // Both values are read only when bit 0x1 or 0x2 is set. For example, flags of 2 after
        // invalidateAll give 2 & 3 = 2, so the model is read again.
        if ((dirtyFlags & 0x3L) != 0) {
            if (mAfterSalesViewModel != null) {
                afterSalesCommand = mAfterSalesViewModel.afterSalesCommand;
                mboundView0TitleBarViewModel = mAfterSalesViewModel.titleBarViewModel;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All three rows share one command instance, so the command itself cannot tell which
            // row was tapped.
            ViewAdapter.onClick(this.llExchangeGoods, afterSalesCommand);
            ViewAdapter.onClick(this.llOnlineService, afterSalesCommand);
            ViewAdapter.onClick(this.llReturnGoods, afterSalesCommand);
            this.mboundView0.setTitleBarViewModel(mboundView0TitleBarViewModel);
        }
        // Called on every pass, even when no bits were set, so the bar's own pending changes are
        // applied.
        ViewDataBinding.executeBindingsOn(this.mboundView0);
    }

    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(12)).setIncludes(0, new String[]{"layout_bar"}, new int[]{4}, new int[]{R.layout.layout_bar});
        (sViewsWithIds = new SparseIntArray()).put(R.id.iv_img, 5);
        // Together with the iv_img line above, these lines fill slots 6 to 11. Each index must
        // match the cast for that view in the constructor.
        ActiviyAfterSalesBinding.sViewsWithIds.put(R.id.tv_name, 6);
        ActiviyAfterSalesBinding.sViewsWithIds.put(R.id.tv_specifications, 7);
        ActiviyAfterSalesBinding.sViewsWithIds.put(R.id.tv_price, 8);
        ActiviyAfterSalesBinding.sViewsWithIds.put(R.id.tv_num, 9);
        ActiviyAfterSalesBinding.sViewsWithIds.put(R.id.tv_tips_content, 10);
        ActiviyAfterSalesBinding.sViewsWithIds.put(R.id.view, 11);
    }
}
