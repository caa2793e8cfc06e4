/*
 * Binds the activity_invoice_by_order layout: a LinearLayout root holding an included layout_bar
 * with its own LayoutBarBinding, a RecyclerView and a next-step TextView. The single variable is
 * an InvoiceByOrderViewModel; its titleBarViewModel field is read and passed into the included
 * binding each time the variable is set or all bindings are invalidated. Invalidation, pending
 * checks, the lifecycle owner and execution are passed on to the included binding. The
 * RecyclerView and the TextView are exposed for the caller with no bound values.
 */
package com.bravolia.databinding;

import android.arch.lifecycle.LifecycleOwner;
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
import com.bravolia.base.TitleBarViewModel;
import com.bravolia.vm.InvoiceByOrderViewModel;

public class ActivityInvoiceByOrderBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots in total; root slot 0 includes layout_bar, whose binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_bar"},
            new int[] {1},
            new int[] {R.layout.layout_bar});
        // rvData and tvNextStep are found by id and placed in slots 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_data, 2);
        sViewsWithIds.put(R.id.tv_next_step, 3);
    }
    // views
    @Nullable
    private final com.bravolia.databinding.LayoutBarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    public final RecyclerView rvData;
    @NonNull
    public final TextView tvNextStep;
    // variables
    @Nullable
    private InvoiceByOrderViewModel mInvoiceByOrderViewMol;
    private long mDirtyFlags = -1L;

    public ActivityInvoiceByOrderBinding(@NonNull DataBindingComponent bindingComponent,
                                         @NonNull View root) {
        // No observable fields are registered. titleBarViewModel is read as a plain field, so
        // reassigning it later reaches the title bar only after the variable is set again or
        // everything is invalidated.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.bravolia.databinding.LayoutBarBinding) bindings[1];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.rvData = (RecyclerView) bindings[2];
        this.tvNextStep = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, and 0x1 marks a new invoiceByOrderViewMol. Both fall
                // inside the mask 0x3 used in executeBindings.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so it redraws completely.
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
        // Work left in the child counts as pending even when this binding's own flags are clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for other ids, so the caller knows the variable does not belong to this
        // layout.
        if (BR.invoiceByOrderViewMol == variableId) {
            setInvoiceByOrderViewMol((InvoiceByOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInvoiceByOrderViewMol(@Nullable InvoiceByOrderViewModel InvoiceByOrderViewMol) {
        this.mInvoiceByOrderViewMol = InvoiceByOrderViewMol;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.invoiceByOrderViewMol);
        super.requestRebind();
    }
    @Nullable
    public InvoiceByOrderViewModel getInvoiceByOrderViewMol() {
        return mInvoiceByOrderViewMol;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // invoiceByOrderViewMol
        InvoiceByOrderViewModel invoiceByOrderViewMol = mInvoiceByOrderViewMol;
        // invoiceByOrderViewMol.titleBarViewModel
        TitleBarViewModel invoiceByOrderViewMolTitleBarViewModel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, the title bar binding receives null.
                if (invoiceByOrderViewMol != null) {
                    // read invoiceByOrderViewMol.titleBarViewModel
                    invoiceByOrderViewMolTitleBarViewModel = invoiceByOrderViewMol.titleBarViewModel;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Sets the title view model on the child before it runs, so the value applies in this
            // pass.
            this.mboundView0.setTitleBarViewModel(invoiceByOrderViewMolTitleBarViewModel);
        }
        // Runs the child's pending bindings as part of this pass.
        executeBindingsOn(mboundView0);
    }
    @NonNull
    public static ActivityInvoiceByOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInvoiceByOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityInvoiceByOrderBinding)DataBindingUtil.<ActivityInvoiceByOrderBinding>inflate(inflater, R.layout.activity_invoice_by_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityInvoiceByOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInvoiceByOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_invoice_by_order, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityInvoiceByOrderBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInvoiceByOrderBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's tag is accepted. Any other view raises a
        // RuntimeException.
        if (!"layout/activity_invoice_by_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInvoiceByOrderBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): invoiceByOrderViewMol
        flag 1 (0x2L): null
    flag mapping end*/
}
