/*
 * Binds the receipt screen layout to a ReceiptViewModel. The constructor maps the inflated views
 * into slots. The setter or invalidateAll marks bits in mDirtyFlags and requests a rebind, and
 * executeBindings later reads the view model and pushes its values out. The included layout_bar
 * binding receives the view model's titleBarViewModel, and all four TextViews are given the same
 * receiptCommand as their click handler. Lifecycle owner, invalidation, pending checks and binding
 * passes are each forwarded to the included bar binding so it stays in step with this one.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravolia.BR;
import com.bravolia.R;

public class ActivityReceiptBinding extends ViewDataBinding {
    /**
     * Describes the single include: the view in slot 0 holds layout_bar, whose binding lands in
     * slot 5 of the six-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because every view this class keeps is found through its binding tag rather than by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Binding of the included title bar; its title bar view model is set from executeBindings.
     */
    @Nullable private final com.bravolia.databinding.LayoutBarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    public final android.widget.TextView tvBillingHelp;
    @NonNull
    public final android.widget.TextView tvBillingHistory;
    @NonNull
    public final android.widget.TextView tvPartsOrder;
    @NonNull
    public final android.widget.TextView tvRepairOrder;
    // variables
    @Nullable
    private com.bravolia.vm.ReceiptViewModel mReceiptViewMol;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_bar"},
            new int[] {5},
            new int[] {com.bravolia.R.layout.layout_bar});
        sViewsWithIds = null;
    }

    public ActivityReceiptBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree and fills six slots as laid out by sIncludes: slot 0 is the root
        // LinearLayout, slots 1 to 4 are the TextViews and slot 5 is the included bar binding.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.bravolia.databinding.LayoutBarBinding) bindings[5];
        // Links the included binding to this one as its container.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView01.setTag(null);
        this.tvBillingHelp = (TextView) bindings[4];
        this.tvBillingHelp.setTag(null);
        this.tvBillingHistory = (TextView) bindings[3];
        this.tvBillingHistory.setTag(null);
        this.tvPartsOrder = (TextView) bindings[2];
        this.tvPartsOrder.setTag(null);
        this.tvRepairOrder = (TextView) bindings[1];
        this.tvRepairOrder.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones and replaces it with
        // 0x2, so the first pass binds even before a view model is set; viewModel is then null and
        // both values pushed out are null.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.receiptViewMol == variableId) {
                setReceiptViewMol((com.bravolia.vm.ReceiptViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Stores the view model and sets flag 0x1 under the lock shared with executeBindings, then
     * notifies observers and asks for a rebind; passing null clears the title bar model and click
     * commands on the next pass.
     */
    public void setReceiptViewMol(@Nullable com.bravolia.vm.ReceiptViewModel ReceiptViewMol) {
        this.mReceiptViewMol = ReceiptViewMol;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.receiptViewMol);
        super.requestRebind();
    }
    @Nullable
    public com.bravolia.vm.ReceiptViewModel getReceiptViewMol() {
        return mReceiptViewMol;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included bar binding observes with the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock, so a setter called during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravolia.vm.ReceiptViewModel viewModel = mReceiptViewMol;
        com.bravolia.binding.command.BindingCommand billRecordCommand = null;
        com.bravolia.base.TitleBarViewModel viewModelTitleBarViewModel = null;

        // With mask 0x3, a setter call (0x1) and invalidateAll (0x2) both lead here; for example,
        // flags 0x2 give 0x2 & 0x3 = 2, which is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.receiptCommand
                    billRecordCommand = viewModel.receiptCommand;
                    // read viewModel.titleBarViewModel
                    viewModelTitleBarViewModel = viewModel.titleBarViewModel;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setTitleBarViewModel(viewModelTitleBarViewModel);
            com.bravolia.binding.attribute.ViewAdapter.onClick(this.tvBillingHelp, billRecordCommand);
            com.bravolia.binding.attribute.ViewAdapter.onClick(this.tvBillingHistory, billRecordCommand);
            com.bravolia.binding.attribute.ViewAdapter.onClick(this.tvPartsOrder, billRecordCommand);
            com.bravolia.binding.attribute.ViewAdapter.onClick(this.tvRepairOrder, billRecordCommand);
        }
        // Runs the included binding's own pending pass after its title bar model has been set
        // above.
        executeBindingsOn(mboundView0);
    }

    @NonNull
    public static ActivityReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which builds this binding for the layout and attaches
        // it to root when attachToRoot is true.
        return (ActivityReceiptBinding) DataBindingUtil.inflate(inflater, R.layout.activity_receipt, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityReceiptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the resulting view directly.
        return bind(inflater.inflate(R.layout.activity_receipt, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityReceiptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReceiptBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag marks it as the root of activity_receipt; any other tag,
        // including null, throws.
        if (!"layout/activity_receipt_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityReceiptBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): receiptViewMol
        flag 1 (0x2L): null
    flag mapping end*/
}
