/*
 * Binds the order-receiving engineer details screen. The constructor maps the inflated view tree
 * into a 17-slot array and keeps typed references to the text views, the picture RecyclerView and
 * the included title bar binding. Setting the view model raises dirty bit 0x1 and asks for a
 * rebind. executeBindings then reads the model's onClickCommand and titleBarViewModel and pushes
 * them into four clickable text views and the title bar. The dirty bits are the shared state:
 * setters and invalidateAll raise them under a lock on this object, and executeBindings takes and
 * clears them under the same lock.
 */
package com.bravolia.databinding;

import com.bravolia.BR;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class ActivityOrderreceivingEngineerDetailsBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has 17 slots, the same count passed to mapBindings; slot 0 (the root) includes
        // layout_bar, whose binding is stored at index 5 of the bindings array.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"layout_bar"},
            new int[] {5},
            new int[] {com.bravolia.R.layout.layout_bar});
        // Maps view ids that carry no binding expression to fixed array indices, which the
        // constructor reads back; for example tv_status goes to bindings[6] and becomes tvStatus.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bravolia.R.id.tv_status, 6);
        sViewsWithIds.put(com.bravolia.R.id.tv_time, 7);
        sViewsWithIds.put(com.bravolia.R.id.tv_name, 8);
        sViewsWithIds.put(com.bravolia.R.id.tv_address, 9);
        sViewsWithIds.put(com.bravolia.R.id.tv_address_details, 10);
        sViewsWithIds.put(com.bravolia.R.id.tv_equipment_name, 11);
        sViewsWithIds.put(com.bravolia.R.id.tv_fault_description, 12);
        sViewsWithIds.put(com.bravolia.R.id.rv_repair_application_picture, 13);
        sViewsWithIds.put(com.bravolia.R.id.tv_order_id, 14);
        sViewsWithIds.put(com.bravolia.R.id.tv_order_time, 15);
        sViewsWithIds.put(com.bravolia.R.id.tv_order_received, 16);
    }

    /**
     * The included title bar's binding; invalidateAll, hasPendingBindings, setLifecycleOwner and
     * executeBindings all forward to it.
     */
    @Nullable
    private final com.bravolia.databinding.LayoutBarBinding layoutBar;
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvRepairApplicationPicture;
    @NonNull
    public final android.widget.TextView tvAddress;
    @NonNull
    public final android.widget.TextView tvAddressDetails;
    @NonNull
    public final android.widget.TextView tvCopy;
    @NonNull
    public final android.widget.TextView tvEquipmentName;
    @NonNull
    public final android.widget.TextView tvFaultDescription;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvOnlineContact;
    @NonNull
    public final android.widget.TextView tvOrderId;
    @NonNull
    public final android.widget.TextView tvOrderReceived;
    @NonNull
    public final android.widget.TextView tvOrderTime;
    @NonNull
    public final android.widget.TextView tvSeeLocation;
    @NonNull
    public final android.widget.TextView tvStatus;
    @NonNull
    public final android.widget.TextView tvTelephoneContact;
    @NonNull
    public final android.widget.TextView tvTime;
    /**
     * May be null; executeBindings then pushes a null command and a null title bar model.
     */
    @Nullable
    private com.bravolia.vm.OrderReceivingEngineerDetailsViewModel mOrderReceivingEngineerDetailsViewModel;
    /**
     * Bit 0x1 marks a view model change and bit 0x2 marks a full refresh; the value starts at -1
     * so every bit is set until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivityOrderreceivingEngineerDetailsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The 0 reserves no observed local fields, which is why onFieldChange has nothing to
        // dispatch.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.layoutBar = (com.bravolia.databinding.LayoutBarBinding) bindings[5];
        // Registers the included bar's binding as a child of this one.
        setContainedBinding(this.layoutBar);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared only on views that receive bound values: the root and the four
        // clickable text views.
        this.layoutRoot.setTag(null);
        this.rvRepairApplicationPicture = (android.support.v7.widget.RecyclerView) bindings[13];
        this.tvAddress = (android.widget.TextView) bindings[9];
        this.tvAddressDetails = (android.widget.TextView) bindings[10];
        this.tvCopy = (android.widget.TextView) bindings[4];
        this.tvCopy.setTag(null);
        this.tvEquipmentName = (android.widget.TextView) bindings[11];
        this.tvFaultDescription = (android.widget.TextView) bindings[12];
        this.tvName = (android.widget.TextView) bindings[8];
        this.tvOnlineContact = (android.widget.TextView) bindings[2];
        this.tvOnlineContact.setTag(null);
        this.tvOrderId = (android.widget.TextView) bindings[14];
        this.tvOrderReceived = (android.widget.TextView) bindings[16];
        this.tvOrderTime = (android.widget.TextView) bindings[15];
        this.tvSeeLocation = (android.widget.TextView) bindings[1];
        this.tvSeeLocation.setTag(null);
        this.tvStatus = (android.widget.TextView) bindings[6];
        this.tvTelephoneContact = (android.widget.TextView) bindings[3];
        this.tvTelephoneContact.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[7];
        setRootTag(root);
        // Schedules the first full bind, so views are filled even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is replaced. That does no harm
                // because the 0x3 mask in executeBindings re-reads the view model for either bit.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included bar too, so its own bindings run again on the next pass.
        layoutBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means either this binding has dirty bits or the included bar reports pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model id is accepted; any other id returns false and stores nothing.
        if (BR.orderReceivingEngineerDetailsViewModel == variableId) {
            setOrderReceivingEngineerDetailsViewModel((com.bravolia.vm.OrderReceivingEngineerDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderReceivingEngineerDetailsViewModel(@Nullable com.bravolia.vm.OrderReceivingEngineerDetailsViewModel OrderReceivingEngineerDetailsViewModel) {
        this.mOrderReceivingEngineerDetailsViewModel = OrderReceivingEngineerDetailsViewModel;
        synchronized(this) {
            // The bit is raised under the lock so a concurrent executeBindings snapshot cannot
            // lose it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.orderReceivingEngineerDetailsViewModel);
        super.requestRebind();
    }
    @Nullable
    public com.bravolia.vm.OrderReceivingEngineerDetailsViewModel getOrderReceivingEngineerDetailsViewModel() {
        return mOrderReceivingEngineerDetailsViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the included bar so both bindings share one lifecycle.
        layoutBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared atomically, so a change arriving after this point
        // sets fresh bits and waits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravolia.vm.OrderReceivingEngineerDetailsViewModel orderReceivingEngineerDetailsViewModel = mOrderReceivingEngineerDetailsViewModel;
        com.bravolia.binding.command.BindingCommand orderReceivingEngineerDetailsViewModelOnClickCommand = null;
        com.bravolia.base.TitleBarViewModel orderReceivingEngineerDetailsViewModelTitleBarViewModel = null;

        // 0x3 is 0x1 | 0x2, so a model change or a full refresh both re-read the model. For
        // example, after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, which enters the
        // branch.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model both locals stay null, so the click handlers and the title bar
                // model are set to null.
                if (orderReceivingEngineerDetailsViewModel != null) {
                    // read orderReceivingEngineerDetailsViewModel.onClickCommand
                    orderReceivingEngineerDetailsViewModelOnClickCommand = orderReceivingEngineerDetailsViewModel.onClickCommand;
                    // read orderReceivingEngineerDetailsViewModel.titleBarViewModel
                    orderReceivingEngineerDetailsViewModelTitleBarViewModel = orderReceivingEngineerDetailsViewModel.titleBarViewModel;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                    // Handle APIs with Command
                    com.bravolia.binding.attribute.ViewAdapter.onClick(this.tvCopy, orderReceivingEngineerDetailsViewModelOnClickCommand);
                    com.bravolia.binding.attribute.ViewAdapter.onClick(this.tvOnlineContact, orderReceivingEngineerDetailsViewModelOnClickCommand);
                    com.bravolia.binding.attribute.ViewAdapter.onClick(this.tvSeeLocation, orderReceivingEngineerDetailsViewModelOnClickCommand);
                    com.bravolia.binding.attribute.ViewAdapter.onClick(this.tvTelephoneContact, orderReceivingEngineerDetailsViewModelOnClickCommand);

                    // Sets the bar's own variable; the bar's binding handles its rebind.
                    layoutBar.setTitleBarViewModel(orderReceivingEngineerDetailsViewModelTitleBarViewModel);
        }
        // Runs the included bar's pending bindings on every pass, even when none of this binding's
        // bits touched it.
        executeBindingsOn(layoutBar);
    }

    @NonNull
    public static ActivityOrderreceivingEngineerDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderreceivingEngineerDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the layout tag
        // check still applies.
        return bind(inflater.inflate(com.bravolia.R.layout.activity_orderreceiving_engineer_details, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityOrderreceivingEngineerDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderreceivingEngineerDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityOrderreceivingEngineerDetailsBinding>inflate(inflater, com.bravolia.R.layout.activity_orderreceiving_engineer_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOrderreceivingEngineerDetailsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderreceivingEngineerDetailsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag; a null or different tag throws. Calling
        // equals on the literal means a null tag cannot cause a NullPointerException.
        if (!"layout/activity_orderreceiving_engineer_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderreceivingEngineerDetailsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): orderReceivingEngineerDetailsViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
