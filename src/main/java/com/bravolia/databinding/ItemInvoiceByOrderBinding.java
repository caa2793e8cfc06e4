/*
 * Wraps the item_invoice_by_order row layout in a binding object that carries no data; its only
 * tracked view is the LinearLayout root. Callers get it through one of the inflate overloads or
 * through bind on an already inflated view. Every path ends in the constructor, which maps the
 * root, tags it with this binding and marks it dirty. Because executeBindings only clears the
 * dirty flags, a rebind never changes any view, and setVariable rejects every variable id.
 */
package com.bravolia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bravolia.R;

/**
 * Binding for R.layout.item_invoice_by_order. No adapter inflates this row yet, so it has no
 * variable and binds nothing.
 */
public class ItemInvoiceByOrderBinding extends ViewDataBinding {

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending from construction until
     * executeBindings first clears it.
     */
    private long mDirtyFlags = -1L;

    public ItemInvoiceByOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One slot is mapped, slot 0 for the root; with no includes and no id table, nothing else
        // in the layout is captured.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared only after mapBindings has read it, so the view no
        // longer carries the marker that bind checks.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the object lock, the same lock that hasPendingBindings and
            // executeBindings read under, so a concurrent reader sees either the old value or the
            // new one.
            mDirtyFlags = 0x1L;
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
        // No variable is declared for this layout, so every id, including a valid id of another
        // layout, is reported as not set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered zero observable fields, so there is never a field change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole rebind: hasPendingBindings turns false and no view
            // is touched.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemInvoiceByOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemInvoiceByOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemInvoiceByOrderBinding>inflate(inflater, R.layout.item_invoice_by_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemInvoiceByOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemInvoiceByOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // runs on the fresh root.
        return bind(inflater.inflate(R.layout.item_invoice_by_order, null, false), bindingComponent);
    }

    @NonNull
    public static ItemInvoiceByOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemInvoiceByOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is null or belongs to another layout fails this check and throws
        // instead of being wrapped.
        if (!"layout/item_invoice_by_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemInvoiceByOrderBinding(bindingComponent, view);
    }
}
