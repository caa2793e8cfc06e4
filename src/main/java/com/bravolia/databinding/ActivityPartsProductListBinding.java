/*
 * Holds typed references to the parts product list screen's views: a title row with a back icon,
 * search text, cart and message icons, a sliding tab strip and a ViewPager. Nothing is bound from
 * the view model. Its setter only stores the reference, with no dirty bit or rebind, and
 * executeBindings just clears the flags. The static factories inflate the layout or check an
 * existing view's tag, then construct the binding.
 */
package com.bravolia.databinding;

import com.bravolia.BR;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class ActivityPartsProductListBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings only resolves views by id.
        sIncludes = null;
        // Nine ids take indices 1–9; index 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bravolia.R.id.ll_title, 1);
        sViewsWithIds.put(com.bravolia.R.id.iv_back, 2);
        sViewsWithIds.put(com.bravolia.R.id.search, 3);
        sViewsWithIds.put(com.bravolia.R.id.layout_cart, 4);
        sViewsWithIds.put(com.bravolia.R.id.icon_cart, 5);
        sViewsWithIds.put(com.bravolia.R.id.layout_msg, 6);
        sViewsWithIds.put(com.bravolia.R.id.icon_msg, 7);
        sViewsWithIds.put(com.bravolia.R.id.s_tab, 8);
        sViewsWithIds.put(com.bravolia.R.id.order_vp, 9);
    }

    @NonNull
    public final android.widget.ImageView iconCart;
    @NonNull
    public final android.widget.ImageView iconMsg;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.RelativeLayout layoutCart;
    @NonNull
    public final android.widget.RelativeLayout layoutMsg;
    @NonNull
    public final android.widget.LinearLayout llTitle;
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    public final android.support.v4.view.ViewPager orderVp;
    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout sTab;
    @NonNull
    public final android.widget.TextView search;
    /**
     * Only stored here and returned by the getter; no binding reads it.
     */
    @Nullable
    private com.bravolia.vm.PartsProductListViewModel mPartsProductListViewModel;
    /**
     * Starts at -1, and invalidateAll later sets 0x2; only hasPendingBindings inspects these bits.
     */
    private long mDirtyFlags = -1L;

    public ActivityPartsProductListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The 0 means no observed local fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // 10 slots: the root plus the nine id-mapped views.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.iconCart = (android.widget.ImageView) bindings[5];
        this.iconMsg = (android.widget.ImageView) bindings[7];
        this.ivBack = (android.widget.ImageView) bindings[2];
        this.layoutCart = (android.widget.RelativeLayout) bindings[4];
        this.layoutMsg = (android.widget.RelativeLayout) bindings[6];
        this.llTitle = (android.widget.LinearLayout) bindings[1];
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared, since no other view takes a bound value.
        this.layoutRoot.setTag(null);
        this.orderVp = (android.support.v4.view.ViewPager) bindings[9];
        this.sTab = (com.flyco.tablayout.SlidingTabLayout) bindings[8];
        this.search = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings true until the next executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after construction or invalidateAll, until executeBindings has cleared the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model id is accepted; any other id returns false.
        if (BR.partsProductListViewModel == variableId) {
            setPartsProductListViewModel((com.bravolia.vm.PartsProductListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPartsProductListViewModel(@Nullable com.bravolia.vm.PartsProductListViewModel PartsProductListViewModel) {
        // Unlike the other bindings' setters, this raises no dirty bit, sends no notification and
        // requests no rebind, and no view reads the model.
        this.mPartsProductListViewModel = PartsProductListViewModel;
    }
    @Nullable
    public com.bravolia.vm.PartsProductListViewModel getPartsProductListViewModel() {
        return mPartsProductListViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are cleared under the lock, so hasPendingBindings reports false after this
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityPartsProductListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPartsProductListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached and goes through bind, so the tag check applies.
        return bind(inflater.inflate(com.bravolia.R.layout.activity_parts_product_list, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPartsProductListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPartsProductListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityPartsProductListBinding>inflate(inflater, com.bravolia.R.layout.activity_parts_product_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPartsProductListBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPartsProductListBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null or different tag throws instead of wrapping a view from another layout.
        if (!"layout/activity_parts_product_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPartsProductListBinding(bindingComponent, view);
    }
}
