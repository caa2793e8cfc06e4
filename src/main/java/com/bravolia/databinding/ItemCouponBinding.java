/*
 * Links the item_coupon layout to a CouponEntity variable and exposes nine of its views as public
 * fields. Every static inflate overload ends in bind. bind checks the root tag, then runs the
 * constructor. The constructor uses sViewsWithIds to map the view tree into slots and then
 * invalidates. A dirty-flag word, guarded by the instance lock, is shared by invalidateAll,
 * hasPendingBindings and executeBindings. setVariable routes the generic BR id to setItemCoupon.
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
import android.widget.TextView;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.model.entity.CouponEntity;

public class ItemCouponBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. It is filled in the
     * static block, and slot 0 stays reserved for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout itemNoCouponsAvailable;
    @NonNull
    public final TextView itemTvCouponContent;
    @NonNull
    public final TextView itemTvCouponExplain;
    @NonNull
    public final TextView itemTvCouponType;
    @NonNull
    public final TextView itemTvPrice;
    @NonNull
    public final TextView itemTvPriceContent;
    @NonNull
    public final TextView itemTvPriceFlag;
    @NonNull
    public final TextView itemTvPriceFlag2;
    @NonNull
    public final LinearLayout llBg;
    @NonNull
    private final LinearLayout mboundView0;

    private CouponEntity mItemCoupon;

    /**
     * Starts with every bit set. The invalidateAll call in the constructor replaces this with 2,
     * and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public ItemCouponBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are ten slots. Index 0 is the root, found by its layout tag, and 1 to 9 come from
        // sViewsWithIds, so each cast below must match the view type registered at that index.
        Object[] arrayOfObject = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.itemNoCouponsAvailable = ((LinearLayout) arrayOfObject[1]);
        this.itemTvCouponContent = ((TextView) arrayOfObject[4]);
        this.itemTvCouponExplain = ((TextView) arrayOfObject[9]);
        this.itemTvCouponType = ((TextView) arrayOfObject[3]);
        this.itemTvPrice = ((TextView) arrayOfObject[6]);
        this.itemTvPriceContent = ((TextView) arrayOfObject[8]);
        this.itemTvPriceFlag = ((TextView) arrayOfObject[5]);
        this.itemTvPriceFlag2 = ((TextView) arrayOfObject[7]);
        this.llBg = ((LinearLayout) arrayOfObject[2]);
        this.mboundView0 = ((LinearLayout) arrayOfObject[0]);
        // Once the plain tag is cleared, a later bind on this same root no longer matches the
        // expected tag and throws.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so the library can find it from the view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass of executeBindings.
        invalidateAll();
    }

    @NonNull
    public static ItemCouponBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCouponBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the new view to bind for the
        // tag check.
        return bind(inflater.inflate(R.layout.item_coupon, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The library inflates the layout and builds the binding itself; the cast assumes it
        // returns this class for R.layout.item_coupon.
        return (ItemCouponBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_coupon, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCouponBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCouponBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying the item_coupon layout tag is accepted. A missing tag also fails,
        // and the message then shows null.
        if (!("layout/item_coupon_0".equals(view.getTag()))) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCouponBinding(bindingComponent, view);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 rather than ORing it in, so any other pending bit is replaced.
            this.mDirtyFlags = 2L;
        }
        // requestRebind schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean result = true;
        // Any other id returns false, telling the caller that the variable is not part of this
        // layout. A value of the wrong type throws ClassCastException at the cast.
        if (BR.itemCoupon == variableId) {
            setItemCoupon((CouponEntity) variable);
        } else result = false;
        return result;
    }

    public void setItemCoupon(@Nullable CouponEntity ItemCoupon) {
        // Only records the reference; it neither changes mDirtyFlags nor requests a rebind.
        this.mItemCoupon = ItemCoupon;
    }

    @Nullable
    public CouponEntity getItemCoupon() {
        return this.mItemCoupon;
    }

    protected void executeBindings() {
        long l = 0L;
        // Copies and zeroes the flags under the lock, so hasPendingBindings reports false
        // afterwards. No view is written from them here.
        synchronized (this) {
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call declared 0 observable fields, so nothing is tracked and no change is
        // reported.
        return false;
    }

    static {
        sIncludes = null;

        // Indices 1 to 9 here must line up with the casts in the constructor. For example,
        // R.id.item_tv_price is slot 6 and becomes itemTvPrice.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_no_coupons_available, 1);
        sViewsWithIds.put(R.id.ll_bg, 2);
        sViewsWithIds.put(R.id.item_tv_coupon_type, 3);
        sViewsWithIds.put(R.id.item_tv_coupon_content, 4);
        sViewsWithIds.put(R.id.item_tv_price_flag, 5);
        sViewsWithIds.put(R.id.item_tv_price, 6);
        sViewsWithIds.put(R.id.item_tv_price_flag2, 7);
        sViewsWithIds.put(R.id.item_tv_price_content, 8);
        sViewsWithIds.put(R.id.item_tv_coupon_explain, 9);
    }
}
