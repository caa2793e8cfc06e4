/*
 * Shows the invoice screen: it sets the opening_invoice title and binds an OpeningInvoiceViewModel
 * to the activity_opening_invoice layout, with no other setup.
 */
package com.bravolia.view.activity;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.BaseActivity;
import com.bravolia.databinding.ActivityOpeningInvoiceBinding;
import com.bravolia.vm.OpeningInvoiceViewModel;

public class OpeningInvoiceActivity extends BaseActivity<ActivityOpeningInvoiceBinding, OpeningInvoiceViewModel> {
    @Override
    public void createInit() {
        setTitle(R.string.opening_invoice);
    }

    @Override
    public int getViewModelId() {
        return BR.openingInvoiceViewModel;
    }

    @Override
    public OpeningInvoiceViewModel getViewModel() {
        // Returns a new instance on every call rather than a shared one.
        return new OpeningInvoiceViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_opening_invoice;
    }
}
