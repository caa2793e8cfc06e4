/*
 * Wraps an inflated product-details layout: it looks up its 21 views once and exposes 20 of them
 * as public final fields, keeping the LinearLayout root private. A static table pairs each view id
 * with a slot index, and the constructor casts each slot of the mapBindings result to its view
 * type. The view model can be stored and read back, but no method uses it to update a view, and
 * executeBindings only clears the dirty flags. Instances come from the static inflate and bind
 * methods, which all end in the constructor through DataBindingUtil or through bind's tag check.
 */
package com.bravolia.databinding;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravolia.R;
import com.bravolia.view.custom.PointView;
import com.bravolia.vm.PartsProductDetailsViewModel;
import com.youth.banner.Banner;

public class AcitvityPartsProductDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView addCartNum;
    @NonNull
    public final Banner imgBanner;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final RelativeLayout layoutBanner;
    @NonNull
    public final PointView pointView;
    @NonNull
    public final RelativeLayout rlShoppingCart;
    @NonNull
    public final RecyclerView rvEvaluationData;
    @NonNull
    public final RecyclerView rvImgData;
    @NonNull
    public final TextView tvAddShopCart;
    @NonNull
    public final TextView tvBuy;
    @NonNull
    public final TextView tvCollection;
    @NonNull
    public final TextView tvCustomerService;
    @NonNull
    public final TextView tvFreePostage;
    @NonNull
    public final TextView tvFreight;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvSoldNum;
    @NonNull
    public final TextView tvSpecifications;
    @NonNull
    public final TextView tvViewAllEvaluation;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Bit set of pending rebind work, read and reset under synchronized(this); any non-zero value
     * makes hasPendingBindings return true.
     */
    private long mDirtyFlags;
    @Nullable
    private PartsProductDetailsViewModel mPartsProductDetailsViewModel;

    public AcitvityPartsProductDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits are set before mapping, but invalidateAll at the end of the constructor
        // replaces this with 2, so a new binding starts with exactly one pending rebind.
        this.mDirtyFlags = -1;

        // Returns 21 slots: index 0 is the root, and indexes 1 to 20 are filled by matching view
        // ids against sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.addCartNum = (TextView) bindings[18];
        this.imgBanner = (Banner) bindings[2];
        this.ivBack = (ImageView) bindings[4];
        this.ivShare = (ImageView) bindings[5];
        this.layoutBanner = (RelativeLayout) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root is slot 0 and has no entry in sViewsWithIds; its tag is reset to null once
        // mapping is done.
        this.rootLayout.setTag(null);
        this.pointView = (PointView) bindings[3];
        this.rlShoppingCart = (RelativeLayout) bindings[17];
        this.rvEvaluationData = (RecyclerView) bindings[13];
        this.rvImgData = (RecyclerView) bindings[14];
        this.tvAddShopCart = (TextView) bindings[19];
        this.tvBuy = (TextView) bindings[20];
        this.tvCollection = (TextView) bindings[15];
        this.tvCustomerService = (TextView) bindings[16];
        this.tvFreePostage = (TextView) bindings[9];
        this.tvFreight = (TextView) bindings[11];
        this.tvName = (TextView) bindings[8];
        this.tvPrice = (TextView) bindings[6];
        this.tvSoldNum = (TextView) bindings[7];
        this.tvSpecifications = (TextView) bindings[10];
        this.tvViewAllEvaluation = (TextView) bindings[12];
        // Attaches this binding to the root view so DataBindingUtil can find it from the view
        // later; it runs only after every field is assigned.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once with flag
        // 2.
        invalidateAll();
    }

    static {
        sIncludes = (ViewDataBinding.IncludedLayouts) null;
        // Maps each view id to its slot in the mapBindings array. Slots run from 1 to 20 without
        // gaps, and the constructor must use the same numbers: R.id.tv_price is 6, so tvPrice
        // reads bindings[6].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_banner, 1);
        sViewsWithIds.put(R.id.img_banner, 2);
        sViewsWithIds.put(R.id.point_view, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.iv_share, 5);
        sViewsWithIds.put(R.id.tv_price, 6);
        sViewsWithIds.put(R.id.tv_sold_num, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.tv_free_postage, 9);
        sViewsWithIds.put(R.id.tv_specifications, 10);
        sViewsWithIds.put(R.id.tv_freight, 11);
        sViewsWithIds.put(R.id.tv_view_all_evaluation, 12);
        sViewsWithIds.put(R.id.rv_evaluation_data, 13);
        sViewsWithIds.put(R.id.rv_img_data, 14);
        sViewsWithIds.put(R.id.tv_collection, 15);
        sViewsWithIds.put(R.id.tv_customer_service, 16);
        sViewsWithIds.put(R.id.rl_shopping_cart, 17);
        sViewsWithIds.put(R.id.add_cart_num, 18);
        sViewsWithIds.put(R.id.tv_add_shop_cart, 19);
        sViewsWithIds.put(R.id.tv_buy, 20);
    }

    /**
     * Assigns 2 rather than OR-ing it in, which drops any other pending bit, then schedules
     * executeBindings through requestRebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * True while any bit is set; after executeBindings resets the flags to 0 this returns false
     * until the next invalidateAll.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0)
                return true;

            return false;
        }
    }

    /**
     * This binding registers no observable fields, so a change notification never marks anything
     * dirty.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only id 68 is accepted, and the value is cast to PartsProductDetailsViewModel, so a value of
     * another type under that id throws ClassCastException; any other id returns false and stores
     * nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variableObject) {
        boolean variableSet = true;
        switch (variableId) {
            case 68:
                setPartsProductDetailsViewModel((PartsProductDetailsViewModel) variableObject);
                break;
            default:
                variableSet = false;
                break;
        }


        return variableSet;
    }

    /**
     * Only stores the reference; it sets no dirty bit and requests no rebind.
     */
    public void setPartsProductDetailsViewModel(@Nullable PartsProductDetailsViewModel partsProductDetailsViewModel) {

        this.mPartsProductDetailsViewModel = partsProductDetailsViewModel;
    }

    @Nullable

    public PartsProductDetailsViewModel getPartsProductDetailsViewModel() {
        return mPartsProductDetailsViewModel;
    }

    /**
     * Copies and clears the flags under the lock; the copied value is not used to update any view.
     */
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }

    @NonNull
    public static AcitvityPartsProductDetailsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot
    ) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AcitvityPartsProductDetailsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent
    ) {
        return DataBindingUtil.<AcitvityPartsProductDetailsBinding>inflate(inflater, R.layout.acitvity_parts_product_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AcitvityPartsProductDetailsBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AcitvityPartsProductDetailsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent
    ) {
        // Inflates without a parent and passes the view to bind, so the inflated root must carry
        // the layout's tag or bind throws.
        return bind(inflater.inflate(R.layout.acitvity_parts_product_details, null, false), bindingComponent);
    }

    @NonNull
    public static AcitvityPartsProductDetailsBinding bind(
            @NonNull View view
    ) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AcitvityPartsProductDetailsBinding bind(
            @NonNull View view,
            @Nullable DataBindingComponent bindingComponent
    ) {
        // Any other tag, including null, fails here before any view lookup takes place.
        if (!"layout/acitvity_parts_product_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }

        return new AcitvityPartsProductDetailsBinding(bindingComponent, view);
    }
}
