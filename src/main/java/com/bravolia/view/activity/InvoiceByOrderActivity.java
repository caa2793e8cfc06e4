/*
 * Sets the title to the invoice-by-order string and binds InvoiceByOrderViewModel to its layout;
 * the activity adds no other logic.
 */
package com.bravolia.view.activity;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.BaseActivity;
import com.bravolia.databinding.ActivityInvoiceByOrderBinding;
import com.bravolia.vm.InvoiceByOrderViewModel;

public class InvoiceByOrderActivity extends BaseActivity<ActivityInvoiceByOrderBinding, InvoiceByOrderViewModel> {

    @Override
    public void createInit() {
        setTitle(R.string.invoice_by_order);
    }

    @Override
    public InvoiceByOrderViewModel getViewModel() {
        return new InvoiceByOrderViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice_by_order;
    }

    @Override
    public int getViewModelId() {
        // The binding variable id must match the layout's variable for the view model to be
        // attached.
        return BR.invoiceByOrderViewMol;
    }
}
