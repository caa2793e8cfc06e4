/*
 * Maps the view_engineer_repairorder_details_middle layout into eleven public view fields plus its
 * root: equipment and fault text, a RecyclerView for pictures, and LinearLayouts and TextViews for
 * the prices. No view is written here. executeBindings only clears the dirty flag, so text and
 * visibility come from whoever holds the public fields. The constructor casts each slot of the
 * mapBindings array to a field, and those slots are fixed by the numbers in sViewsWithIds, so the
 * two must change together. An EngineerRepairOrderDetailsViewModel can be stored through
 * setVariable or its setter.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.vm.EngineerRepairOrderDetailsViewModel;

/**
 * Binds the middle of the engineer's order details: device, fault, pictures and the price rows,
 * which the activity fills and hides.
 */
public class ViewEngineerRepairorderDetailsMiddleBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout llOrderTotalPrice;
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
    public final TextView tvEquipmentName;
    @NonNull
    public final TextView tvFaultDescription;
    @NonNull
    public final TextView tvMinorRepairsPrice;
    @NonNull
    public final TextView tvPartsDetailedListPrice;
    @NonNull
    public final TextView tvSeeCostDetailedListPrice;
    @NonNull
    public final TextView tvTotalAmount;
    @Nullable
    private EngineerRepairOrderDetailsViewModel mEngineerRepairOrderDetailsViewModel;
    /** Dirty bits: 0x1 full rebind. */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots 1 to 11 follow the layout's views. With slot 0 for the root, mapBindings is asked
        // for 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_equipment_name, 1);
        sViewsWithIds.put(R.id.tv_fault_description, 2);
        sViewsWithIds.put(R.id.rv_repair_application_picture, 3);
        sViewsWithIds.put(R.id.ll_order_total_price, 4);
        sViewsWithIds.put(R.id.ll_see_data_a, 5);
        sViewsWithIds.put(R.id.tv_minor_repairs_price, 6);
        sViewsWithIds.put(R.id.ll_see_data_b, 7);
        sViewsWithIds.put(R.id.tv_parts_detailed_list_price, 8);
        sViewsWithIds.put(R.id.ll_see_data_c, 9);
        sViewsWithIds.put(R.id.tv_see_cost_detailed_list_price, 10);
        sViewsWithIds.put(R.id.tv_total_amount, 11);
    }

    public ViewEngineerRepairorderDetailsMiddleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // No layouts are included, so sIncludes stays null and only ids listed above are captured.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        // Fields are assigned out of slot order. Each index must match the slot given to that id
        // above, and each cast must match the view type, or a ClassCastException is thrown here.
        this.llOrderTotalPrice = (LinearLayout) bindings[4];
        this.llSeeDataA = (LinearLayout) bindings[5];
        this.llSeeDataB = (LinearLayout) bindings[7];
        this.llSeeDataC = (LinearLayout) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once mapBindings has placed the root in slot 0, its tag is set to null.
        this.mboundView0.setTag(null);
        this.rvRepairApplicationPicture = (RecyclerView) bindings[3];
        this.tvEquipmentName = (TextView) bindings[1];
        this.tvFaultDescription = (TextView) bindings[2];
        this.tvMinorRepairsPrice = (TextView) bindings[6];
        this.tvPartsDetailedListPrice = (TextView) bindings[8];
        this.tvSeeCostDetailedListPrice = (TextView) bindings[10];
        this.tvTotalAmount = (TextView) bindings[11];
        setRootTag(root);
        // Runs after every field is assigned. It changes mDirtyFlags from -1 to 0x1 and schedules
        // a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True after invalidateAll until executeBindings clears it, because the setter never
            // sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the engineerRepairOrderDetailsViewModel id returns true. Other ids return false
        // with no effect. A non-null object of the wrong type throws ClassCastException at the
        // cast, and null is stored.
        if (BR.engineerRepairOrderDetailsViewModel == variableId) {
            setEngineerRepairOrderDetailsViewModel((EngineerRepairOrderDetailsViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Only keeps the reference; no view of this layout reads from it.
     */
    public void setEngineerRepairOrderDetailsViewModel(@Nullable EngineerRepairOrderDetailsViewModel engineerRepairOrderDetailsViewModel) {
        this.mEngineerRepairOrderDetailsViewModel = engineerRepairOrderDetailsViewModel;
    }

    @Nullable
    public EngineerRepairOrderDetailsViewModel getEngineerRepairOrderDetailsViewModel() {
        // Returns whatever was stored last, which is null until a value is set.
        return mEngineerRepairOrderDetailsViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passed 0 observed fields to super, so false is always returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and zeroes the flags under the lock, so hasPendingBindings returns false
            // afterwards. The copied value is not used to update any view.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ViewEngineerRepairorderDetailsMiddleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewEngineerRepairorderDetailsMiddleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which adds the view to root only when attachToRoot is
        // true.
        return DataBindingUtil.<ViewEngineerRepairorderDetailsMiddleBinding>inflate(inflater, R.layout.view_engineer_repairorder_details_middle, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewEngineerRepairorderDetailsMiddleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewEngineerRepairorderDetailsMiddleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and left unattached. bind then verifies its tag
        // before a binding is built.
        return bind(inflater.inflate(R.layout.view_engineer_repairorder_details_middle, null, false), bindingComponent);
    }

    @NonNull
    public static ViewEngineerRepairorderDetailsMiddleBinding bind(@NonNull View view) {
        // Uses the default DataBindingComponent set on DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewEngineerRepairorderDetailsMiddleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout has this tag. Anything else, including a null tag,
        // throws a RuntimeException that names the tag found.
        if (!"layout/view_engineer_repairorder_details_middle_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewEngineerRepairorderDetailsMiddleBinding(bindingComponent, view);
    }
}
