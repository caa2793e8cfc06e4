/*
 * Binds the shopping-cart screen's layout: it exposes the empty-state panel, the list, the
 * select-all row, the total and the settlement button as fields, and feeds a cart view model's
 * title-bar model into an included bar layout. The nine view slots are filled once in the
 * constructor. Dirty bits set by invalidateAll or the view-model setter are taken and cleared in
 * executeBindings, which forwards the title model to the bar and then runs the bar's own pass. The
 * static inflate and bind methods create instances; bind requires the view's tag to name this
 * layout.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.TitleBarViewModel;
import com.bravolia.vm.ShoppingCartViewModel;

public class AtivityShoppingCartBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots: 0 is the root, 1 the included bar binding, and 2 through 8 the id-mapped
        // views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"layout_bar"}, new int[]{1}, new int[]{R.layout.layout_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_no_data_show, 2);
        sViewsWithIds.put(R.id.tv_back_home, 3);
        sViewsWithIds.put(R.id.rv_data, 4);
        sViewsWithIds.put(R.id.ll_add_all, 5);
        sViewsWithIds.put(R.id.iv_add_all, 6);
        sViewsWithIds.put(R.id.tv_total_price, 7);
        sViewsWithIds.put(R.id.btn_settlement, 8);
    }
    @NonNull
    public final Button btnSettlement;
    @NonNull
    public final ImageView ivAddAll;
    @NonNull
    public final LinearLayout llAddAll;
    @NonNull
    public final LinearLayout llNoDataShow;
    @Nullable
    private final LayoutBarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    public final RecyclerView rvData;
    @NonNull
    public final TextView tvBackHome;
    @NonNull
    public final TextView tvTotalPrice;
    /**
     * 0x1 marks a new view model and 0x2 a full invalidate; all bits start set until the
     * constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private ShoppingCartViewModel mShoppingCartViewModel;

    public AtivityShoppingCartBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The constructor's casts depend on the slot numbers in sViewsWithIds; changing one
        // without the other breaks with a ClassCastException or the wrong view.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnSettlement = (Button) bindings[8];
        this.ivAddAll = (ImageView) bindings[6];
        this.llAddAll = (LinearLayout) bindings[5];
        this.llNoDataShow = (LinearLayout) bindings[2];
        this.mboundView0 = (LayoutBarBinding) bindings[1];
        // Makes the bar binding a child whose rebinds follow this binding's cycle.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.rvData = (RecyclerView) bindings[4];
        this.tvBackHome = (TextView) bindings[3];
        this.tvTotalPrice = (TextView) bindings[7];
        setRootTag(root);
        // Triggers the initial bind, so the bar is bound even before a view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
        mDirtyFlags = 0x2L;
        }
        // Needed because the bar binding tracks its own dirty bits apart from this one.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work in the included bar as well, since this binding's pass executes it.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.shoppingCartViewModel == variableId) {
            setShoppingCartViewModel((ShoppingCartViewModel) variable);
        }
        else {
            // False tells the caller that this layout does not declare that variable.
            variableSet = false;
        }
        return variableSet;
    }

    public void setShoppingCartViewModel(@Nullable ShoppingCartViewModel ShoppingCartViewModel) {
        this.mShoppingCartViewModel = ShoppingCartViewModel;
        synchronized (this) {
            // OR-ing keeps any 0x2 already pending, so a full invalidate is not lost when the
            // model is set before the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.shoppingCartViewModel);
        super.requestRebind();
    }
    @Nullable
    public ShoppingCartViewModel getShoppingCartViewModel() {
        return mShoppingCartViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the bar's LiveData observations on the same lifecycle as this binding.
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot is taken under the lock and cleared right away; bits set after this
            // point trigger a later pass. Example: after setShoppingCartViewModel the snapshot is
            // 0x1, and 0x1 & 0x3 = 1, so the title model is read.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShoppingCartViewModel shoppingCartViewModel = mShoppingCartViewModel;
        TitleBarViewModel shoppingCartViewModelTitleBarViewModel = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With no view model set, null is forwarded to the bar.
            if (shoppingCartViewModel != null) {
                shoppingCartViewModelTitleBarViewModel = shoppingCartViewModel.titleBarViewModel;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setTitleBarViewModel(shoppingCartViewModelTitleBarViewModel);
        }
        // Flushes the bar binding now that its title-bar variable has been updated.
        executeBindingsOn(mboundView0);
    }
    @NonNull
    public static AtivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AtivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AtivityShoppingCartBinding)DataBindingUtil.<AtivityShoppingCartBinding>inflate(inflater, R.layout.ativity_shopping_cart, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AtivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AtivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated detached, with no parent, and then validated by bind.
        return bind(inflater.inflate(R.layout.ativity_shopping_cart, null, false), bindingComponent);
    }
    @NonNull
    public static AtivityShoppingCartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AtivityShoppingCartBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views not inflated from this layout, whose slots would not hold the expected
        // view types.
        if (!"layout/ativity_shopping_cart_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AtivityShoppingCartBinding(bindingComponent, view);
    }

    // This layout observes no fields.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field changes are tracked, so this never asks for a rebind.
        return false;
    }
}
