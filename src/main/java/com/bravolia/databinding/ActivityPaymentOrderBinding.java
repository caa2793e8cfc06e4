/*
 * Connects the payment order screen layout to a PaymentOrderViewModel: the views are looked up
 * once, then view-model values are pushed into them whenever something changes. Eight
 * ObservableField<Integer> values on the view model each own one bit of mDirtyFlags; a change
 * notification sets that bit, while setting a new view model or invalidating sets bits that force
 * every value to be re-read. executeBindings is the one place that reads the view model and writes
 * the views: it takes and clears the dirty bits under a lock, re-registers listeners on the
 * current fields, and touches only views whose bits are set. The included title bar binding is
 * kept in step by forwarding invalidation, the lifecycle owner, pending checks and each binding
 * pass to it.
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
import com.bravolia.vm.PaymentOrderViewModel;

public class ActivityPaymentOrderBinding extends ViewDataBinding  {

    /**
     * Describes the one included layout; shared by every instance because it depends only on the
     * layout, not on any view model.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 27 is the total slot count and must match the size passed to mapBindings in the
        // constructor, since slots run from 0 up to 26.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // The title bar layout sits under the view in slot 0 (the root), and its binding object is
        // stored in slot 14, which the constructor casts back to LayoutBarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_bar"},
            new int[] {14},
            new int[] {R.layout.layout_bar});
        // Views found by resource id take slots 15 to 26, after slots 0 to 13 for tagged views and
        // slot 14 for the include; these views get no binding expressions, so the constructor
        // never clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_maintenance_equipment_name, 15);
        sViewsWithIds.put(R.id.tv_maintenance_plan, 16);
        sViewsWithIds.put(R.id.tv_maintenance_plan_price, 17);
        sViewsWithIds.put(R.id.tv_parts_detailed_num, 18);
        sViewsWithIds.put(R.id.tv_parts_detailed_price, 19);
        sViewsWithIds.put(R.id.tv_add_maintenance_equipment_num, 20);
        sViewsWithIds.put(R.id.tv_add_maintenance_equipment_price, 21);
        sViewsWithIds.put(R.id.tv_additional_cost_num, 22);
        sViewsWithIds.put(R.id.tv_add_maintenance_items_price, 23);
        sViewsWithIds.put(R.id.tv_coupon, 24);
        sViewsWithIds.put(R.id.tv_total_price, 25);
        sViewsWithIds.put(R.id.pay_immediately, 26);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // variables
    @Nullable
    private PaymentOrderViewModel mPaymentOrderViewModel;

    // holder of included layout variables
    @Nullable
    private final LayoutBarBinding layoutBar;
    /**
     * Each public view field is filled once in the constructor from the mapBindings slot array and
     * never reassigned, so callers can hold onto them for the life of the binding.
     */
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
    public final TextView payImmediately;
    @NonNull
    public final RecyclerView rvAddEquipment;
    @NonNull
    public final RecyclerView rvAddEquipmentOther;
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
    public final TextView tvCoupon;
    @NonNull
    public final TextView tvMaintenanceEquipmentName;
    @NonNull
    public final TextView tvMaintenancePlan;
    @NonNull
    public final TextView tvMaintenancePlanContent;
    @NonNull
    public final TextView tvMaintenancePlanPrice;
    @NonNull
    public final TextView tvPartsDetailedNum;
    @NonNull
    public final TextView tvPartsDetailedPrice;
    @NonNull
    public final TextView tvTotalPrice;

    // getters and setters

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than paymentOrderViewModel so the caller can tell the
        // variable does not belong to this layout.
        boolean variableSet;
        if (BR.paymentOrderViewModel == variableId) {
            setPaymentOrderViewModel((PaymentOrderViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Replacing the view model marks flag 0x100, which every read block in executeBindings
     * includes in its mask, so all eight observables and the two plain fields are read again from
     * the new object.
     */
    public void setPaymentOrderViewModel(@Nullable PaymentOrderViewModel mPaymentOrderViewModel) {
        this.mPaymentOrderViewModel = mPaymentOrderViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Lets anything observing this binding as an Observable see that the view model changed,
        // separately from the rebind request that follows.
        notifyPropertyChanged(BR.paymentOrderViewModel);
        // Schedules executeBindings rather than running it now, so several setter calls in a row
        // collapse into one binding pass.
        super.requestRebind();
    }

    @Nullable
    public PaymentOrderViewModel getPaymentOrderViewModel() {
        return mPaymentOrderViewModel;
    }

    /**
     * The included title bar has its own binding, so the owner must be passed down or any LiveData
     * it observes would not follow this screen's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Inflates under the given parent, attaching to it only when attachToParent is true, using the
     * app-wide default binding component.
     */
    @NonNull
    public static ActivityPaymentOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup view, boolean attachToParent) {
        return inflate(
            inflater,
            view,
            attachToParent,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil looks up the binding class for the layout and ends up calling the
     * constructor below, so the cast holds as long as the layout id matches this class.
     */
    @NonNull
    public static ActivityPaymentOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup view, boolean attachToParent,
        @Nullable DataBindingComponent component) {
        return (ActivityPaymentOrderBinding)DataBindingUtil
            .<ViewDataBinding>inflate(
                inflater,
                R.layout.activity_payment_order,
                view,
                attachToParent,
                component);
    }

    /**
     * Inflates with no parent, so layout parameters on the root element are not applied until the
     * caller adds the view somewhere.
     */
    @NonNull
    public static ActivityPaymentOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and then goes through bind, which checks the root tag before
     * building the binding.
     */
    @NonNull
    public static ActivityPaymentOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        return bind(
            inflater
                .inflate(R.layout.activity_payment_order, null, false),
            component);
    }

    /**
     * Binds to a view that was already inflated elsewhere, using the default component.
     */
    @NonNull
    public static ActivityPaymentOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPaymentOrderBinding bind(@NonNull View view,
        @Nullable DataBindingComponent component) {
        // The root view must carry this layout tag; any other view, including one whose tag is
        // null, fails here with a RuntimeException that reports the tag it found.
        if (!"layout/activity_payment_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPaymentOrderBinding(component, view);
    }

    /**
     * Bits 0 to 7 mark single observables, bit 8 (0x100) the view model itself and bit 9 (0x200) a
     * full refresh; -1 sets every bit before the constructor calls invalidateAll, which then
     * narrows it to 0x200.
     */
    private long mDirtyFlags = -1L;

    /**
     * Assigning 512 (0x200) instead of OR-ing is enough because every mask tested in
     * executeBindings contains 0x200, so every read and every view write runs on the next pass.
     */
    @Override
    public void invalidateAll(){
        synchronized(this) {
            mDirtyFlags = 512L;
        }
        // The included binding keeps its own dirty state, so it is invalidated as well before the
        // rebind is requested.
        this.layoutBar.invalidateAll();
        requestRebind();
    }

    /**
     * Own bits are read under the same lock the setters use; the title bar's pending state counts
     * too, since executeBindings also drives that binding.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.layoutBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public ActivityPaymentOrderBinding(@NonNull DataBindingComponent bindingComponent,
        @NonNull View view) {
        // 8 is the number of observable slots, matching local field ids 0 to 7 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, view, 8);
        // mapBindings walks the view tree once, placing tagged views in slots 0 to 13, the include
        // binding in slot 14 and views found by id in slots 15 to 26.
        final Object[] bindings = mapBindings(bindingComponent, view, 27,
            sIncludes, sViewsWithIds);
        this.layoutBar = (LayoutBarBinding) bindings[14];
        // Registers the title bar as a child binding so it is tied to this binding's lifecycle and
        // pending state.
        setContainedBinding(this.layoutBar);
        this.ivAddMaintenanceEquipmentOpenFlag = (ImageView) bindings[9];
        // Views that hold binding expressions carry a binding tag in the layout; clearing it after
        // lookup gives the tag back to app code.
        this.ivAddMaintenanceEquipmentOpenFlag.setTag(null);
        this.ivAddMaintenanceItemsOpenFlag = (ImageView) bindings[12];
        this.ivAddMaintenanceItemsOpenFlag.setTag(null);
        this.ivMaintenancePlanOpenFlag = (ImageView) bindings[3];
        this.ivMaintenancePlanOpenFlag.setTag(null);
        this.ivPartsDetailedOpenFlag = (ImageView) bindings[6];
        this.ivPartsDetailedOpenFlag.setTag(null);
        this.llAddMaintenanceEquipment = (LinearLayout) bindings[8];
        this.llAddMaintenanceEquipment.setTag(null);
        this.llAddMaintenanceItems = (LinearLayout) bindings[11];
        this.llAddMaintenanceItems.setTag(null);
        this.llMaintenancePlan = (LinearLayout) bindings[2];
        this.llMaintenancePlan.setTag(null);
        this.llPartsDetailed = (LinearLayout) bindings[5];
        this.llPartsDetailed.setTag(null);
        this.llReplaceEquipment = (LinearLayout) bindings[1];
        this.llReplaceEquipment.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.payImmediately = (TextView) bindings[26];
        this.rvAddEquipment = (RecyclerView) bindings[10];
        this.rvAddEquipment.setTag(null);
        this.rvAddEquipmentOther = (RecyclerView) bindings[13];
        this.rvAddEquipmentOther.setTag(null);
        this.rvPartsDetailed = (RecyclerView) bindings[7];
        this.rvPartsDetailed.setTag(null);
        this.tvAddMaintenanceEquipmentNum = (TextView) bindings[20];
        this.tvAddMaintenanceEquipmentPrice = (TextView) bindings[21];
        this.tvAddMaintenanceItemsPrice = (TextView) bindings[23];
        this.tvAdditionalCostNum = (TextView) bindings[22];
        this.tvCoupon = (TextView) bindings[24];
        this.tvMaintenanceEquipmentName = (TextView) bindings[15];
        this.tvMaintenancePlan = (TextView) bindings[16];
        this.tvMaintenancePlanContent = (TextView) bindings[4];
        this.tvMaintenancePlanContent.setTag(null);
        this.tvMaintenancePlanPrice = (TextView) bindings[17];
        this.tvPartsDetailedNum = (TextView) bindings[18];
        this.tvPartsDetailedPrice = (TextView) bindings[19];
        this.tvTotalPrice = (TextView) bindings[25];
        // Marks the root so DataBindingUtil can find this binding again from the view.
        setRootTag(view);
        // Forces the first pass to set every bound view and register listeners on all eight
        // observables.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so case n and
        // slot n must refer to the same view-model field; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangePaymentOrderViewModelIvD((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangePaymentOrderViewModelViewA((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangePaymentOrderViewModelIvA((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangePaymentOrderViewModelViewB((ObservableField<Integer>) object, fieldId);
            case 4 :
                return onChangePaymentOrderViewModelIvB((ObservableField<Integer>) object, fieldId);
            case 5 :
                return onChangePaymentOrderViewModelViewC((ObservableField<Integer>) object, fieldId);
            case 6 :
                return onChangePaymentOrderViewModelIvC((ObservableField<Integer>) object, fieldId);
            case 7 :
                return onChangePaymentOrderViewModelViewD((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField.set notifies with field id 0, meaning the whole value changed; any other id
     * is ignored and returns false, so no rebind follows.
     */
    private boolean onChangePaymentOrderViewModelIvD(ObservableField<Integer> paymentOrderViewModelIvD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Only the bit is set here; the matching view is updated later in executeBindings
                // once the rebind runs.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentOrderViewModelViewA(ObservableField<Integer> paymentOrderViewModelViewA, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentOrderViewModelIvA(ObservableField<Integer> paymentOrderViewModelIvA, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentOrderViewModelViewB(ObservableField<Integer> paymentOrderViewModelViewB, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentOrderViewModelIvB(ObservableField<Integer> paymentOrderViewModelIvB, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentOrderViewModelViewC(ObservableField<Integer> paymentOrderViewModelViewC, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentOrderViewModelIvC(ObservableField<Integer> paymentOrderViewModelIvC, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentOrderViewModelViewD(ObservableField<Integer> paymentOrderViewModelViewD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind pass scheduled by requestRebind, reads the view model once and writes
     * only the views whose inputs changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a change that arrives while
            // views are being written sets a fresh bit and gets its own pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once into a local so every branch below sees the same view model even if
        // the setter runs again meanwhile.
        PaymentOrderViewModel paymentOrderViewModel = mPaymentOrderViewModel;
        int paymentOrderViewModelIvDGet = 0;
        int paymentOrderViewModelViewAGet = 0;
        int paymentOrderViewModelIvAGet = 0;
        int paymentOrderViewModelViewBGet = 0;
        BindingCommand paymentOrderViewModelOnclickCommand = null;
        TitleBarViewModel paymentOrderViewModelTitleBarViewModel = null;
        int paymentOrderViewModelIvBGet = 0;
        int paymentOrderViewModelViewCGet = 0;
        int paymentOrderViewModelIvCGet = 0;
        int paymentOrderViewModelViewDGet = 0;

        // 0x3ff covers all ten bits, so a pass with nothing dirty skips every read.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // Each mask is the field's own bit plus 0x100 and 0x200; for example 0x301 is 0x200,
            // 0x100 and 0x1, so iv_d is read when it changed, when the view model was replaced, or
            // on a full refresh.
            if ((dirtyFlags & 0x301L) != 0) {
                    ObservableField<Integer> paymentOrderViewModelIvD = null;
                    if (paymentOrderViewModel != null) {
                        paymentOrderViewModelIvD = paymentOrderViewModel.iv_d;
                    }
                    // Moves the slot 0 listener to the current iv_d, or drops it when the view
                    // model is null, so changes on an old view model no longer mark this binding
                    // dirty.
                    updateRegistration(0, paymentOrderViewModelIvD);

                    // safeUnbox turns a null field or a null value into 0, so a missing view model
                    // still yields a plain int for the view code below.
                    paymentOrderViewModelIvDGet = ViewDataBinding.safeUnbox(paymentOrderViewModelIvD != null ? paymentOrderViewModelIvD.get() : null);
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    ObservableField<Integer> paymentOrderViewModelViewA = null;
                    if (paymentOrderViewModel != null) {
                        paymentOrderViewModelViewA = paymentOrderViewModel.view_a;
                    }
                    updateRegistration(1, paymentOrderViewModelViewA);

                    paymentOrderViewModelViewAGet = ViewDataBinding.safeUnbox(paymentOrderViewModelViewA != null ? paymentOrderViewModelViewA.get() : null);
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    ObservableField<Integer> paymentOrderViewModelIvA = null;
                    if (paymentOrderViewModel != null) {
                        paymentOrderViewModelIvA = paymentOrderViewModel.iv_a;
                    }
                    updateRegistration(2, paymentOrderViewModelIvA);

                    paymentOrderViewModelIvAGet = ViewDataBinding.safeUnbox(paymentOrderViewModelIvA != null ? paymentOrderViewModelIvA.get() : null);
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    ObservableField<Integer> paymentOrderViewModelViewB = null;
                    if (paymentOrderViewModel != null) {
                        paymentOrderViewModelViewB = paymentOrderViewModel.view_b;
                    }
                    updateRegistration(3, paymentOrderViewModelViewB);

                    paymentOrderViewModelViewBGet = ViewDataBinding.safeUnbox(paymentOrderViewModelViewB != null ? paymentOrderViewModelViewB.get() : null);
            }
            // onclickCommand and titleBarViewModel are plain fields with no listener, so changing
            // them on the same view model has no effect until the view model is set again or
            // everything is invalidated.
            if ((dirtyFlags & 0x300L) != 0) {
                    if (paymentOrderViewModel != null) {
                        paymentOrderViewModelOnclickCommand = paymentOrderViewModel.onclickCommand;
                        paymentOrderViewModelTitleBarViewModel = paymentOrderViewModel.titleBarViewModel;
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    ObservableField<Integer> paymentOrderViewModelIvB = null;
                    if (paymentOrderViewModel != null) {
                        paymentOrderViewModelIvB = paymentOrderViewModel.iv_b;
                    }
                    updateRegistration(4, paymentOrderViewModelIvB);

                    paymentOrderViewModelIvBGet = ViewDataBinding.safeUnbox(paymentOrderViewModelIvB != null ? paymentOrderViewModelIvB.get() : null);
            }
            if ((dirtyFlags & 0x320L) != 0) {
                    ObservableField<Integer> paymentOrderViewModelViewC = null;
                    if (paymentOrderViewModel != null) {
                        paymentOrderViewModelViewC = paymentOrderViewModel.view_c;
                    }
                    updateRegistration(5, paymentOrderViewModelViewC);

                    paymentOrderViewModelViewCGet = ViewDataBinding.safeUnbox(paymentOrderViewModelViewC != null ? paymentOrderViewModelViewC.get() : null);
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    ObservableField<Integer> paymentOrderViewModelIvC = null;
                    if (paymentOrderViewModel != null) {
                        paymentOrderViewModelIvC = paymentOrderViewModel.iv_c;
                    }
                    updateRegistration(6, paymentOrderViewModelIvC);

                    paymentOrderViewModelIvCGet = ViewDataBinding.safeUnbox(paymentOrderViewModelIvC != null ? paymentOrderViewModelIvC.get() : null);
            }
            if ((dirtyFlags & 0x380L) != 0) {
                    ObservableField<Integer> paymentOrderViewModelViewD = null;
                    if (paymentOrderViewModel != null) {
                        paymentOrderViewModelViewD = paymentOrderViewModel.view_d;
                    }
                    updateRegistration(7, paymentOrderViewModelViewD);

                    paymentOrderViewModelViewDGet = ViewDataBinding.safeUnbox(paymentOrderViewModelViewD != null ? paymentOrderViewModelViewD.get() : null);
            }
        }
        // Example: setting view_c marks 0x20; 0x20 & 0x340 is 0 so this image is skipped, while
        // 0x20 & 0x320 is not 0, so only rvAddEquipment is updated further down.
        if ((dirtyFlags & 0x340L) != 0) {
            ViewAdapter.loadUrl(this.ivAddMaintenanceEquipmentOpenFlag, paymentOrderViewModelIvCGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            ViewAdapter.loadUrl(this.ivAddMaintenanceItemsOpenFlag, paymentOrderViewModelIvDGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            ViewAdapter.loadUrl(this.ivMaintenancePlanOpenFlag, paymentOrderViewModelIvAGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            ViewAdapter.loadUrl(this.ivPartsDetailedOpenFlag, paymentOrderViewModelIvBGet);
        }
        // All five rows share one command object; it is set again only when the view model is
        // replaced or on a full refresh.
        if ((dirtyFlags & 0x300L) != 0) {
            ViewAdapter.onClick(this.llAddMaintenanceEquipment, paymentOrderViewModelOnclickCommand);
            ViewAdapter.onClick(this.llAddMaintenanceItems, paymentOrderViewModelOnclickCommand);
            ViewAdapter.onClick(this.llMaintenancePlan, paymentOrderViewModelOnclickCommand);
            ViewAdapter.onClick(this.llPartsDetailed, paymentOrderViewModelOnclickCommand);
            ViewAdapter.onClick(this.llReplaceEquipment, paymentOrderViewModelOnclickCommand);

            // Passes the title model into the included binding before executeBindingsOn runs it,
            // so the title bar shows it in this same pass.
            this.layoutBar.setTitleBarViewModel(paymentOrderViewModelTitleBarViewModel);
        }
        // The int goes straight to setVisibility, where 0 is View.VISIBLE; with a null view model
        // or null value the list is therefore shown.
        if ((dirtyFlags & 0x320L) != 0) {
            this.rvAddEquipment.setVisibility(paymentOrderViewModelViewCGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            this.rvAddEquipmentOther.setVisibility(paymentOrderViewModelViewDGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            this.rvPartsDetailed.setVisibility(paymentOrderViewModelViewBGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            this.tvMaintenancePlanContent.setVisibility(paymentOrderViewModelViewAGet);
        }
        // Runs last so the title bar's own pass sees anything set on it above.
        executeBindingsOn(layoutBar);
    }
    /* flag mapping
        flag 0 (0x1L): iv_d
        flag 1 (0x2L): view_a
        flag 2 (0x4L): iv_a
        flag 3 (0x8L): view_b
        flag 4 (0x10L): iv_b
        flag 5 (0x20L): view_c
        flag 6 (0x40L): iv_c
        flag 7 (0x80L): view_d
        flag 8 (0x100L): paymentOrderViewModel
        flag 9 (0x200L): invalidate all
    flag mapping end*/
}
