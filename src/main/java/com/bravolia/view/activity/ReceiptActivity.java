/*
 * Shows the receipt screen by setting its title and giving BaseActivity the layout, a new
 * ReceiptViewModel and the binding variable id that links the two.
 */
package com.bravolia.view.activity;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.BaseActivity;
import com.bravolia.databinding.ActivityReceiptBinding;
import com.bravolia.vm.ReceiptViewModel;

public class ReceiptActivity extends BaseActivity<ActivityReceiptBinding, ReceiptViewModel> {

    @Override
    public void createInit() {
        setTitle(R.string.my_receipt);
    }

    @Override
    public ReceiptViewModel getViewModel() {
        return new ReceiptViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_receipt;
    }

    @Override
    public int getViewModelId() {
        return BR.receiptViewMol;
    }
    
}
