/*
 * Connects the middle section of the repair order details to a RepairOrderDetailsViewModel and
 * reads only two of its fields, repairFeeDataVisibility and couponDataVisibility, each in its own
 * observable slot. The view-model setter, a change in either field, and invalidateAll all set
 * dirty bits. executeBindings splits its work into two independent blocks, so a change to one
 * field re-applies only that row's visibility, while a new model or a full invalidation redoes
 * both rows. Every other view, the picture RecyclerView included, is only exposed for other code
 * to fill.
 */
package com.bravolia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.vm.RepairOrderDetailsViewModel;

/**
 * Binds the middle of the repair order details. The fee rows and the coupon row follow the view
 * model's repairFeeDataVisibility and couponDataVisibility; the activity fills the texts.
 */
public class ViewRepairorderDetailsMiddleBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout llCouponData;
    @NonNull
    public final LinearLayout llRepairFeeData;
    @NonNull
    public final LinearLayout llSeeDataA;
    @NonNull
    public final LinearLayout llSeeDataB;
    @NonNull
    public final LinearLayout llSeeDataC;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rvRepairApplicationPicture;
    @NonNull
    public final TextView tvAddCostDetailedListPrice;
    @NonNull
    public final TextView tvCouponName;
    @NonNull
    public final TextView tvCouponPrice;
    @NonNull
    public final TextView tvEquipmentName;
    @NonNull
    public final TextView tvFaultDescription;
    @NonNull
    public final TextView tvMinorRepairsPrice;
    @NonNull
    public final TextView tvPartsDetailedListPrice;
    @NonNull
    public final TextView tvTotalAmount;
    @Nullable
    private RepairOrderDetailsViewModel mRepairOrderDetailsViewModel;
    /**
     * Dirty bits: 0x1 repairFeeDataVisibility, 0x2 couponDataVisibility, 0x4 view model, 0x8 full rebind.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id-only views take indices 3 to 14. Indices 0 to 2 are the root and the two rows
        // whose visibility is bound, which gives the 15 slots that mapBindings is asked for.
        sViewsWithIds.put(R.id.tv_equipment_name, 3);
        sViewsWithIds.put(R.id.tv_fault_description, 4);
        sViewsWithIds.put(R.id.rv_repair_application_picture, 5);
        sViewsWithIds.put(R.id.ll_see_data_a, 6);
        sViewsWithIds.put(R.id.tv_minor_repairs_price, 7);
        sViewsWithIds.put(R.id.ll_see_data_b, 8);
        sViewsWithIds.put(R.id.tv_parts_detailed_list_price, 9);
        sViewsWithIds.put(R.id.ll_see_data_c, 10);
        sViewsWithIds.put(R.id.tv_add_cost_detailed_list_price, 11);
        sViewsWithIds.put(R.id.tv_coupon_name, 12);
        sViewsWithIds.put(R.id.tv_coupon_price, 13);
        sViewsWithIds.put(R.id.tv_total_amount, 14);
    }

    public ViewRepairorderDetailsMiddleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two local observable slots: 0 for the fee field and 1 for the coupon field,
        // matching the bit shift in onFieldChange.
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.llCouponData = (LinearLayout) bindings[2];
        // Only the three views that carry binding tags have those tags cleared, and only after
        // mapBindings has read them.
        this.llCouponData.setTag(null);
        this.llRepairFeeData = (LinearLayout) bindings[1];
        this.llRepairFeeData.setTag(null);
        this.llSeeDataA = (LinearLayout) bindings[6];
        this.llSeeDataB = (LinearLayout) bindings[8];
        this.llSeeDataC = (LinearLayout) bindings[10];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvRepairApplicationPicture = (RecyclerView) bindings[5];
        this.tvAddCostDetailedListPrice = (TextView) bindings[11];
        this.tvCouponName = (TextView) bindings[12];
        this.tvCouponPrice = (TextView) bindings[13];
        this.tvEquipmentName = (TextView) bindings[3];
        this.tvFaultDescription = (TextView) bindings[4];
        this.tvMinorRepairsPrice = (TextView) bindings[7];
        this.tvPartsDetailedListPrice = (TextView) bindings[9];
        this.tvTotalAmount = (TextView) bindings[14];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full bit 0x8 is part of both masks in executeBindings, so both rows are
            // refreshed.
            mDirtyFlags = 0x8L;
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
        if (BR.repairOrderDetailsViewModel == variableId) {
            setRepairOrderDetailsViewModel((RepairOrderDetailsViewModel) variable);
            return true;
        }
        return false;
    }

    public void setRepairOrderDetailsViewModel(@Nullable RepairOrderDetailsViewModel repairOrderDetailsViewModel) {
        // The model is stored before the bit is marked, so the pending pass reads the new model.
        this.mRepairOrderDetailsViewModel = repairOrderDetailsViewModel;
        synchronized (this) {
            // 0x4 sits in both masks, so a new model moves both field listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.repairOrderDetailsViewModel);
        super.requestRebind();
    }

    @Nullable
    public RepairOrderDetailsViewModel getRepairOrderDetailsViewModel() {
        return mRepairOrderDetailsViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is repairFeeDataVisibility and 1 is couponDataVisibility.
        // ObservableField.set reports fieldId 0.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 2) {
            synchronized (this) {
                // Slot 0 gives 0x1 and slot 1 gives 0x2, which are the bits of the two fields.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and clear happen under the lock, so a field change that arrives during
            // this pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RepairOrderDetailsViewModel repairOrderDetailsViewModel = mRepairOrderDetailsViewModel;
        // 0xd is 0x1 | 0x4 | 0x8: the fee field, a new model, or a full rebind. Example: a
        // coupon-only change leaves the flags at 0x2, and 0x2 & 0xd is 0, so the fee row is left
        // alone and only the next block runs.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<Integer> repairFeeDataVisibility = null;
            if (repairOrderDetailsViewModel != null) {
                repairFeeDataVisibility = repairOrderDetailsViewModel.repairFeeDataVisibility;
            }
            // This replaces whatever was registered in slot 0, so after a model swap the old field
            // no longer triggers rebinds; a null field just drops the listener.
            updateRegistration(0, repairFeeDataVisibility);
            // A null field or a null value gives 0, which is View.VISIBLE.
            this.llRepairFeeData.setVisibility(safeUnbox(repairFeeDataVisibility != null ? repairFeeDataVisibility.get() : null));
        }
        // 0xe is 0x2 | 0x4 | 0x8, the coupon counterpart of the mask above.
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableField<Integer> couponDataVisibility = null;
            if (repairOrderDetailsViewModel != null) {
                couponDataVisibility = repairOrderDetailsViewModel.couponDataVisibility;
            }
            // Slot 1 here has to match localFieldId 1, which onFieldChange maps to bit 0x2.
            updateRegistration(1, couponDataVisibility);
            this.llCouponData.setVisibility(safeUnbox(couponDataVisibility != null ? couponDataVisibility.get() : null));
        }
    }

    @NonNull
    public static ViewRepairorderDetailsMiddleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewRepairorderDetailsMiddleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewRepairorderDetailsMiddleBinding>inflate(inflater, R.layout.view_repairorder_details_middle, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewRepairorderDetailsMiddleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewRepairorderDetailsMiddleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated detached, so the root keeps the layout tag that bind checks.
        return bind(inflater.inflate(R.layout.view_repairorder_details_middle, null, false), bindingComponent);
    }

    @NonNull
    public static ViewRepairorderDetailsMiddleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewRepairorderDetailsMiddleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout fails here with a clear message, before it can reach the
        // casts in the constructor.
        if (!"layout/view_repairorder_details_middle_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewRepairorderDetailsMiddleBinding(bindingComponent, view);
    }
}
