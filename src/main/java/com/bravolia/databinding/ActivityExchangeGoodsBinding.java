/*
 * Connects the activity_exchange_goods layout to an ExchangeGoodsViewModel through Android data
 * binding. mapBindings fills twelve slots: the root, an included layout_bar binding and ten
 * id-only views for the goods image, text fields, reason row, explanation input, image buttons and
 * submit. The setter and invalidateAll record what changed in mDirtyFlags and request a rebind,
 * and executeBindings clears those bits and passes the model's titleBarViewModel to the bar. The
 * other views get no bound values and are exposed as public fields for the caller.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.TitleBarViewModel;
import com.bravolia.vm.ExchangeGoodsViewModel;

public class ActivityExchangeGoodsBinding extends ViewDataBinding {
    /**
     * Places the layout_bar binding included under the root into slot 1 of the twelve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The ten id-only views take slots 2 to 11; mapBindings finds them by these ids.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView addImg;
    @NonNull
    public final ImageView deleteImg;
    @NonNull
    public final EditText etExchangeGoodsExplain;
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final LinearLayout llExchangeGoodsReason;
    @Nullable
    private final LayoutBarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvSpecifications;
    @NonNull
    public final TextView tvSubmit;
    /**
     * Read only in executeBindings, where its titleBarViewModel field is handed to the bar.
     */
    @Nullable
    private ExchangeGoodsViewModel mExchangeGoodsViewModel;
    /**
     * Bit 1 is set by setExchangeGoodsViewModel and bit 2 by invalidateAll; the constructor starts
     * it at -1, with every bit set.
     */
    private long mDirtyFlags;

    static {
        // Twelve slots: root at 0, bar at 1, then image, name, specifications, price, number,
        // reason row, explanation field, add image, delete image and submit.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"layout_bar"}, new int[]{1}, new int[]{R.layout.layout_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_img, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_specifications, 4);
        sViewsWithIds.put(R.id.tv_price, 5);
        sViewsWithIds.put(R.id.tv_num, 6);
        sViewsWithIds.put(R.id.ll_exchange_goods_reason, 7);
        sViewsWithIds.put(R.id.et_exchange_goods_explain, 8);
        sViewsWithIds.put(R.id.add_img, 9);
        sViewsWithIds.put(R.id.delete_img, 10);
        sViewsWithIds.put(R.id.tv_submit, 11);
    }

    public ActivityExchangeGoodsBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        super(dataBindingComponent, view, 0);
        this.mDirtyFlags = -1;
        // Each cast below reads a fixed slot, e.g. slot 8 holds the EditText and slot 11 the
        // submit TextView; if the table and the casts disagree, a ClassCastException is thrown
        // here.
        Object[] objectArray = ActivityExchangeGoodsBinding.mapBindings(dataBindingComponent, view, 12, sIncludes, sViewsWithIds);
        this.addImg = (ImageView)objectArray[9];
        this.deleteImg = (ImageView)objectArray[10];
        this.etExchangeGoodsExplain = (EditText)objectArray[8];
        this.ivImg = (ImageView)objectArray[2];
        this.llExchangeGoodsReason = (LinearLayout)objectArray[7];
        this.mboundView0 = (LayoutBarBinding)objectArray[1];
        // Registers the bar as a child, so the bar's rebind requests are routed through this
        // binding.
        this.setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout)objectArray[0];
        // Clears the root's layout tag once mapping is done; bind checked that tag before
        // construction.
        this.mboundView01.setTag(null);
        this.tvName = (TextView)objectArray[3];
        this.tvNum = (TextView)objectArray[6];
        this.tvPrice = (TextView)objectArray[5];
        this.tvSpecifications = (TextView)objectArray[4];
        this.tvSubmit = (TextView)objectArray[11];
        this.setRootTag(view);
        // Sets the flags to 2 and requests a rebind, so the bar receives its model on the first
        // pass.
        this.invalidateAll();
    }

    @NonNull
    public static ActivityExchangeGoodsBinding bind(@NonNull View view) {
        return ActivityExchangeGoodsBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityExchangeGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // A view from another layout, or one with no tag, throws here; calling equals on the
        // literal also copes with a null tag.
        if (!"layout/activity_exchange_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityExchangeGoodsBinding(dataBindingComponent, view);
    }

    @NonNull
    public static ActivityExchangeGoodsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return ActivityExchangeGoodsBinding.inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityExchangeGoodsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent dataBindingComponent) {
        // Inflates without a parent and without attaching, then checks the tag through bind.
        return ActivityExchangeGoodsBinding.bind(layoutInflater.inflate(R.layout.activity_exchange_goods, null, false), dataBindingComponent);
    }

    @NonNull
    public static ActivityExchangeGoodsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return ActivityExchangeGoodsBinding.inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityExchangeGoodsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable DataBindingComponent dataBindingComponent) {
        // DataBindingUtil inflates and creates the binding; attachToParent decides whether the
        // view is added to viewGroup.
        return (ActivityExchangeGoodsBinding)DataBindingUtil.inflate(layoutInflater, R.layout.activity_exchange_goods, viewGroup, attachToParent, dataBindingComponent);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        TitleBarViewModel titleBarViewModel;
        ExchangeGoodsViewModel exchangeGoodsViewModel;
        // Snapshot and reset under the same lock the setter uses, so no bit set in between is
        // lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        titleBarViewModel = null;
        exchangeGoodsViewModel = this.mExchangeGoodsViewModel;
        // With flags 3 (a setter after an invalidation), 3 & 3 = 3 is non-zero, so the bar gets
        // the current model's title bar.
        long changedFlags = dirtyFlags & 3;
        if (changedFlags != 0) {
            // With no view model set, the bar receives null.
            if (exchangeGoodsViewModel != null) {
                titleBarViewModel = exchangeGoodsViewModel.titleBarViewModel;
            }
        }
        if (changedFlags != 0) {
            this.mboundView0.setTitleBarViewModel(titleBarViewModel);
        }
        // The bar's own pass runs even when this binding had no dirty bits.
        this.executeBindingsOn(this.mboundView0);
    }

    @Nullable
    public ExchangeGoodsViewModel getExchangeGoodsViewModel() {
        return this.mExchangeGoodsViewModel;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the bar also makes this report true.
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // Invalidating the bar as well makes it refresh all of its own values in the same pass.
        this.mboundView0.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object field, int fieldId) {
        // The super constructor was given 0 observed fields, so there is nothing to react to.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The bar gets the same lifecycle owner as this binding.
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    public void setExchangeGoodsViewModel(@Nullable ExchangeGoodsViewModel exchangeGoodsViewModel) {
        this.mExchangeGoodsViewModel = exchangeGoodsViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies this binding's property listeners before the rebind is scheduled.
        this.notifyPropertyChanged(BR.exchangeGoodsViewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // A different id returns false, so a caller can tell the variable was not taken.
        if (BR.exchangeGoodsViewModel == variableId) {
            this.setExchangeGoodsViewModel((ExchangeGoodsViewModel)variable);
        } else {
            handled = false;
        }
        return handled;
    }
}
