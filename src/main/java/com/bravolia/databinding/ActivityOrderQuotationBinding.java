/*
 * Binds the activity_order_quotation layout to an OrderQuotationViewModel and keeps its views in
 * step with that model. The constructor maps the inflated view tree into fields and marks
 * everything dirty. Listeners on eight Integer ObservableFields, or a call that sets a new model,
 * OR bits into mDirtyFlags. executeBindings then reads and clears those bits under a lock and
 * updates only the views whose bits are set. The title bar is an included binding that receives
 * its model here, and invalidation, pending checks and lifecycle owner are all passed on to it.
 */
package com.bravolia.databinding;

import android.arch.lifecycle.LifecycleOwner;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.TitleBarViewModel;
import com.bravolia.binding.attribute.ViewAdapter;
import com.bravolia.binding.command.BindingCommand;
import com.bravolia.vm.OrderQuotationViewModel;

/**
 * Each observed field has one dirty bit: localFieldId n uses bit 1<<n, so ids 0 to 7 map to 1, 2,
 * 4 through 128. Bit 256 marks a model change and bit 512 a full invalidation, and every update
 * mask in executeBindings includes both (768).
 */
public class ActivityOrderQuotationBinding extends ViewDataBinding {
    /**
     * Describes the one included layout, the title bar, so that mapBindings can create its child
     * binding in slot 17.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expression are mapped to slots 18 to 31 so the
     * constructor can expose them as fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bitmask, read and written only under synchronized(this) because listener
     * callbacks and executeBindings can run at different times.
     */
    private long mDirtyFlags;
    @NonNull
    public final TextView addAddEquipment;
    @NonNull
    public final TextView addAddEquipmentOther;
    @NonNull
    public final TextView addPartsDetailed;
    @NonNull
    public final ImageView ivAddMaintenanceEquipmentOpenFlag;
    @NonNull
    public final ImageView ivAddMaintenanceItemsOpenFlag;
    @NonNull
    public final ImageView ivMaintenancePlanOpenFlag;
    @NonNull
    public final ImageView ivPartsDetailedOpenFlag;
    @NonNull
    public final LinearLayout llAddMaintenanceEquipment;
    @NonNull
    public final LinearLayout llAddMaintenanceItems;
    @NonNull
    public final LinearLayout llMaintenancePlan;
    @NonNull
    public final LinearLayout llPartsDetailed;
    @NonNull
    public final LinearLayout llReplaceEquipment;
    @NonNull
    public final LinearLayout llViewAddEquipment;
    @NonNull
    public final LinearLayout llViewAddEquipmentOther;
    @NonNull
    public final LinearLayout llViewPartsDetailed;
    /**
     * Child binding for the included title bar. Its rebinds run from this binding's
     * executeBindings, and it receives the title bar model whenever bit 256 or 512 is set.
     */
    @Nullable
    private final LayoutBarBinding mBoundView0;
    /**
     * Root LinearLayout in slot 0. It is only looked up and untagged; nothing is bound to it.
     */
    @NonNull
    private final LinearLayout mBoundView01;
    /**
     * Current model. It may be null, and then every observable read yields 0 and the click command
     * and title bar model become null.
     */
    @Nullable
    private OrderQuotationViewModel mOrderQuotationViewModel;
    @NonNull
    public final TextView payImmediately;
    @NonNull
    public final RecyclerView rvAddEquipment;
    @NonNull
    public final RecyclerView rvAddEquipmentOther;
    @NonNull
    public final RecyclerView rvMaintenancePlan;
    @NonNull
    public final RecyclerView rvPartsDetailed;
    @NonNull
    public final TextView tvAddMaintenanceEquipmentNum;
    @NonNull
    public final TextView tvAddMaintenanceEquipmentPrice;
    @NonNull
    public final TextView tvAddMaintenanceItemsPrice;
    @NonNull
    public final TextView tvAdditionalCostNum;
    @NonNull
    public final TextView tvMaintenanceEquipmentName;
    @NonNull
    public final TextView tvMaintenancePlan;
    @NonNull
    public final TextView tvMaintenancePlanPrice;
    @NonNull
    public final TextView tvPartsDetailedNum;
    @NonNull
    public final TextView tvPartsDetailedPrice;
    @NonNull
    public final TextView tvTotalPrice;

    static {
        // 32 is the total slot count: 0 to 16 for bound views, 17 for the include and 18 to 31 for
        // id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        // The include sits inside the view in slot 0, and its binding goes into slot 17.
        sIncludes.setIncludes(0, new String[]{"layout_bar"}, new int[]{17}, new int[]{R.layout.layout_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_maintenance_equipment_name, 18);
        sViewsWithIds.put(R.id.tv_maintenance_plan, 19);
        sViewsWithIds.put(R.id.tv_maintenance_plan_price, 20);
        sViewsWithIds.put(R.id.tv_parts_detailed_num, 21);
        sViewsWithIds.put(R.id.tv_parts_detailed_price, 22);
        sViewsWithIds.put(R.id.rv_parts_detailed, 23);
        sViewsWithIds.put(R.id.tv_add_maintenance_equipment_num, 24);
        sViewsWithIds.put(R.id.tv_add_maintenance_equipment_price, 25);
        sViewsWithIds.put(R.id.rv_add_equipment, 26);
        sViewsWithIds.put(R.id.tv_additional_cost_num, 27);
        sViewsWithIds.put(R.id.tv_add_maintenance_items_price, 28);
        sViewsWithIds.put(R.id.rv_add_equipment_other, 29);
        sViewsWithIds.put(R.id.tv_total_price, 30);
        sViewsWithIds.put(R.id.pay_immediately, 31);
    }

    public ActivityOrderQuotationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 tells the base class to reserve eight listener slots, one for each ObservableField
        // registered through updateRegistration with ids 0 to 7.
        super(bindingComponent, root, 8);
        // Starts with every bit set, but invalidateAll below replaces this with 512 before any
        // binding can run.
        this.mDirtyFlags = -1;
        // Walks the view tree once and returns views by slot index. The casts below rely on the
        // layout putting each view type at the slot assumed here.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds);
        this.addAddEquipment = (TextView) bindings[12];
        // The layout's binding tags on bound views are cleared once mapBindings has used them. The
        // id-only views in slots 18 to 31 are not tagged, so they are only assigned.
        this.addAddEquipment.setTag(null);
        this.addAddEquipmentOther = (TextView) bindings[16];
        this.addAddEquipmentOther.setTag(null);
        this.addPartsDetailed = (TextView) bindings[8];
        this.addPartsDetailed.setTag(null);
        this.ivAddMaintenanceEquipmentOpenFlag = (ImageView) bindings[10];
        this.ivAddMaintenanceEquipmentOpenFlag.setTag(null);
        this.ivAddMaintenanceItemsOpenFlag = (ImageView) bindings[14];
        this.ivAddMaintenanceItemsOpenFlag.setTag(null);
        this.ivMaintenancePlanOpenFlag = (ImageView) bindings[3];
        this.ivMaintenancePlanOpenFlag.setTag(null);
        this.ivPartsDetailedOpenFlag = (ImageView) bindings[6];
        this.ivPartsDetailedOpenFlag.setTag(null);
        this.llAddMaintenanceEquipment = (LinearLayout) bindings[9];
        this.llAddMaintenanceEquipment.setTag(null);
        this.llAddMaintenanceItems = (LinearLayout) bindings[13];
        this.llAddMaintenanceItems.setTag(null);
        this.llMaintenancePlan = (LinearLayout) bindings[2];
        this.llMaintenancePlan.setTag(null);
        this.llPartsDetailed = (LinearLayout) bindings[5];
        this.llPartsDetailed.setTag(null);
        this.llReplaceEquipment = (LinearLayout) bindings[1];
        this.llReplaceEquipment.setTag(null);
        this.llViewAddEquipment = (LinearLayout) bindings[11];
        this.llViewAddEquipment.setTag(null);
        this.llViewAddEquipmentOther = (LinearLayout) bindings[15];
        this.llViewAddEquipmentOther.setTag(null);
        this.llViewPartsDetailed = (LinearLayout) bindings[7];
        this.llViewPartsDetailed.setTag(null);
        this.mBoundView0 = (LayoutBarBinding) bindings[17];
        // Registers the title bar binding as a child so that its lifecycle and rebind handling
        // follow this binding.
        setContainedBinding(this.mBoundView0);
        this.mBoundView01 = (LinearLayout) bindings[0];
        this.mBoundView01.setTag(null);
        this.payImmediately = (TextView) bindings[31];
        this.rvAddEquipment = (RecyclerView) bindings[26];
        this.rvAddEquipmentOther = (RecyclerView) bindings[29];
        this.rvMaintenancePlan = (RecyclerView) bindings[4];
        this.rvMaintenancePlan.setTag(null);
        this.rvPartsDetailed = (RecyclerView) bindings[23];
        this.tvAddMaintenanceEquipmentNum = (TextView) bindings[24];
        this.tvAddMaintenanceEquipmentPrice = (TextView) bindings[25];
        this.tvAddMaintenanceItemsPrice = (TextView) bindings[28];
        this.tvAdditionalCostNum = (TextView) bindings[27];
        this.tvMaintenanceEquipmentName = (TextView) bindings[18];
        this.tvMaintenancePlan = (TextView) bindings[19];
        this.tvMaintenancePlanPrice = (TextView) bindings[20];
        this.tvPartsDetailedNum = (TextView) bindings[21];
        this.tvPartsDetailedPrice = (TextView) bindings[22];
        this.tvTotalPrice = (TextView) bindings[30];
        // Stores this binding on the root view so that later lookups through DataBindingUtil find
        // the existing instance.
        setRootTag(root);
        // Schedules the first full bind. Without it the views would keep their layout defaults
        // until some model or field change arrived.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 512 is in every update mask, so the next executeBindings refreshes every view and
            // re-registers all eight field listeners.
            this.mDirtyFlags = 512;
        }
        // The title bar is invalidated as well, so a full refresh also reaches the included
        // layout.
        this.mBoundView0.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work is reported either for this binding's own bits or for the child title
            // bar's bindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mBoundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.orderQuotationViewModel is the only variable this layout declares. Any other id
        // returns false, and the passed object is ignored.
        if (BR.orderQuotationViewModel == variableId) {
            setOrderQuotationViewModel((OrderQuotationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOrderQuotationViewModel(@Nullable OrderQuotationViewModel OrderQuotationViewModel) {
        this.mOrderQuotationViewModel = OrderQuotationViewModel;
        synchronized (this) {
            // Bit 256 is part of every mask, so a new model, null included, recomputes every view
            // and moves the field listeners from the old model's observables to the new one's.
            this.mDirtyFlags |= 256;
        }
        // Tells observers of this binding that the variable changed, then schedules the rebind.
        notifyPropertyChanged(BR.orderQuotationViewModel);
        super.requestRebind();
    }

    @Nullable
    public OrderQuotationViewModel getOrderQuotationViewModel() {
        return this.mOrderQuotationViewModel;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included title bar's bindings follow the same lifecycle as the
        // activity's.
        this.mBoundView0.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the id passed to updateRegistration in executeBindings, so case n
        // must match the ObservableField registered with id n there. A mismatch would mark the
        // wrong views dirty.
        switch (localFieldId) {
            case 0:
                return onChangeOrderQuotationViewModelViewD((ObservableField) object, fieldId);
            case 1:
                return onChangeOrderQuotationViewModelIvD((ObservableField) object, fieldId);
            case 2:
                return onChangeOrderQuotationViewModelViewA((ObservableField) object, fieldId);
            case 3:
                return onChangeOrderQuotationViewModelIvC((ObservableField) object, fieldId);
            case 4:
                return onChangeOrderQuotationViewModelViewB((ObservableField) object, fieldId);
            case 5:
                return onChangeOrderQuotationViewModelIvB((ObservableField) object, fieldId);
            case 6:
                return onChangeOrderQuotationViewModelViewC((ObservableField) object, fieldId);
            case 7:
                return onChangeOrderQuotationViewModelIvA((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeOrderQuotationViewModelViewD(ObservableField<Integer> ObservableField, int fieldId) {
        // ObservableField reports a change of its value with field id 0. Any other id leaves the
        // flags alone, returns false and triggers no rebind. The seven handlers below follow the
        // same pattern with bits 2 through 128.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 belongs to view_d, which executeBindings tests with mask 769 (768 plus 1).
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeOrderQuotationViewModelIvD(ObservableField<Integer> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeOrderQuotationViewModelViewA(ObservableField<Integer> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeOrderQuotationViewModelIvC(ObservableField<Integer> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeOrderQuotationViewModelViewB(ObservableField<Integer> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeOrderQuotationViewModelIvB(ObservableField<Integer> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeOrderQuotationViewModelViewC(ObservableField<Integer> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeOrderQuotationViewModelIvA(ObservableField<Integer> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        TitleBarViewModel titleBarViewModel = null;
        BindingCommand bindingCommand = null;
        int viewDGet = 0;
        int ivDGet = 0;
        int viewAGet = 0;
        int ivCGet = 0;
        int viewBGet = 0;
        int ivBGet = 0;
        int viewCGet = 0;
        int ivAGet = 0;
        synchronized (this) {
            // Flags are copied and reset under the lock. A change that arrives while the views are
            // being updated sets new bits and is picked up by the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OrderQuotationViewModel orderQuotationViewModel = this.mOrderQuotationViewModel;
        // 1023 covers all ten bits. If none are set, no model values are read.
        if ((1023 & dirtyFlags) != 0) {
            // The title bar model and click command are read again only on a model change or full
            // invalidation, since they are plain fields that no listener watches.
            if ((dirtyFlags & 768) != 0 && orderQuotationViewModel != null) {
                titleBarViewModel = orderQuotationViewModel.titleBarViewModel;
                bindingCommand = orderQuotationViewModel.onclickCommand;
            }
            if ((dirtyFlags & 769) != 0) {
                ObservableField<Integer> viewD = null;
                if (orderQuotationViewModel != null) {
                    viewD = orderQuotationViewModel.view_d;
                }
                // Re-registering with slot 0 drops the listener on any previous observable and
                // attaches it to this one, or to nothing when viewD is null.
                updateRegistration(0, viewD);
                // safeUnbox turns a null field or null value into 0. For example, with no model,
                // llViewAddEquipmentOther gets setVisibility(0), which is View.VISIBLE.
                viewDGet = ViewDataBinding.safeUnbox(viewD != null ? viewD.get() : null);
            }
            if ((dirtyFlags & 770) != 0) {
                ObservableField<Integer> ivD = null;
                if (orderQuotationViewModel != null) {
                    ivD = orderQuotationViewModel.iv_d;
                }
                updateRegistration(1, ivD);
                ivDGet = ViewDataBinding.safeUnbox(ivD != null ? ivD.get() : null);
            }
            if ((dirtyFlags & 772) != 0) {
                ObservableField<Integer> viewA = null;
                if (orderQuotationViewModel != null) {
                    viewA = orderQuotationViewModel.view_a;
                }
                updateRegistration(2, viewA);
                viewAGet = ViewDataBinding.safeUnbox(viewA != null ? viewA.get() : null);
            }
            if ((dirtyFlags & 776) != 0) {
                ObservableField<Integer> ivC = null;
                if (orderQuotationViewModel != null) {
                    ivC = orderQuotationViewModel.iv_c;
                }
                updateRegistration(3, ivC);
                ivCGet = ViewDataBinding.safeUnbox(ivC != null ? ivC.get() : null);
            }
            if ((dirtyFlags & 784) != 0) {
                ObservableField<Integer> viewB = null;
                if (orderQuotationViewModel != null) {
                    viewB = orderQuotationViewModel.view_b;
                }
                updateRegistration(4, viewB);
                viewBGet = ViewDataBinding.safeUnbox(viewB != null ? viewB.get() : null);
            }
            if ((dirtyFlags & 800) != 0) {
                ObservableField<Integer> ivB = null;
                if (orderQuotationViewModel != null) {
                    ivB = orderQuotationViewModel.iv_b;
                }
                updateRegistration(5, ivB);
                ivBGet = ViewDataBinding.safeUnbox(ivB != null ? ivB.get() : null);
            }
            if ((dirtyFlags & 832) != 0) {
                ObservableField<Integer> viewC = null;
                if (orderQuotationViewModel != null) {
                    viewC = orderQuotationViewModel.view_c;
                }
                updateRegistration(6, viewC);
                viewCGet = ViewDataBinding.safeUnbox(viewC != null ? viewC.get() : null);
            }
            if ((dirtyFlags & 896) != 0) {
                ObservableField<Integer> iv_a = null;
                if (orderQuotationViewModel != null) {
                    iv_a = orderQuotationViewModel.iv_a;
                }
                updateRegistration(7, iv_a);
                ivAGet = ViewDataBinding.safeUnbox(iv_a != null ? iv_a.get() : null);
            }
        }
        // The same BindingCommand goes on all eight clickable views, so the command alone has to
        // tell the clicks apart, because the binding passes it no view.
        if ((dirtyFlags & 768) != 0) {
            ViewAdapter.onClick(this.addAddEquipment, bindingCommand);
            ViewAdapter.onClick(this.addAddEquipmentOther, bindingCommand);
            ViewAdapter.onClick(this.addPartsDetailed, bindingCommand);
            ViewAdapter.onClick(this.llAddMaintenanceEquipment, bindingCommand);
            ViewAdapter.onClick(this.llAddMaintenanceItems, bindingCommand);
            ViewAdapter.onClick(this.llMaintenancePlan, bindingCommand);
            ViewAdapter.onClick(this.llPartsDetailed, bindingCommand);
            ViewAdapter.onClick(this.llReplaceEquipment, bindingCommand);
            // Gives the title bar its model. The child applies it during executeBindingsOn at the
            // end of this method.
            this.mBoundView0.setTitleBarViewModel(titleBarViewModel);
        }
        if ((dirtyFlags & 776) != 0) {
            // Mask 776 is bit 8 (iv_c) plus the model and invalidate bits. For example, a change
            // to iv_c alone sets only bit 8, so only this image is refreshed.
            ViewAdapter.loadUrl(this.ivAddMaintenanceEquipmentOpenFlag, ivCGet);
        }
        if ((dirtyFlags & 770) != 0) {
            ViewAdapter.loadUrl(this.ivAddMaintenanceItemsOpenFlag, ivDGet);
        }
        if ((dirtyFlags & 896) != 0) {
            ViewAdapter.loadUrl(this.ivMaintenancePlanOpenFlag, ivAGet);
        }
        if ((dirtyFlags & 800) != 0) {
            ViewAdapter.loadUrl(this.ivPartsDetailedOpenFlag, ivBGet);
        }
        if ((dirtyFlags & 832) != 0) {
            // The Integer read from the model goes straight to setVisibility, so it must hold a
            // View visibility constant such as VISIBLE, INVISIBLE or GONE.
            this.llViewAddEquipment.setVisibility(viewCGet);
        }
        if ((dirtyFlags & 769) != 0) {
            this.llViewAddEquipmentOther.setVisibility(viewDGet);
        }
        if ((dirtyFlags & 784) != 0) {
            this.llViewPartsDetailed.setVisibility(viewBGet);
        }
        if ((dirtyFlags & 772) != 0) {
            this.rvMaintenancePlan.setVisibility(viewAGet);
        }
        // Runs the title bar's pending bindings after its model has been set above, so it never
        // binds with a stale model.
        executeBindingsOn(this.mBoundView0);
    }

    @NonNull
    public static ActivityOrderQuotationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent. The same defaulting is used by the
        // overloads below that take no component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderQuotationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the layout id, and the cast relies on
        // this layout mapping to this class.
        return (ActivityOrderQuotationBinding) DataBindingUtil.inflate(inflater, R.layout.activity_order_quotation, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOrderQuotationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderQuotationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the result. The layout params
        // that a parent would supply are not applied.
        return bind(inflater.inflate(R.layout.activity_order_quotation, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityOrderQuotationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderQuotationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root view carrying the layout's generated tag is accepted, so views inflated from
        // another layout are rejected.
        if ("layout/activity_order_quotation_0".equals(view.getTag())) {
            return new ActivityOrderQuotationBinding(bindingComponent, view);
        }
        // Any other tag, including null, makes bind fail with an exception instead of returning a
        // binding with wrongly typed fields.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
