/*
 * Shows the after-sales screen. Only the title is set here; the layout and AfterSalesViewModel
 * supply everything else through data binding.
 */
package com.bravolia.view.activity;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.BaseActivity;
import com.bravolia.databinding.ActiviyAfterSalesBinding;
import com.bravolia.vm.AfterSalesViewModel;

/**
 * @Description: 售后页面
 */

public class AfterSalesActivity extends BaseActivity<ActiviyAfterSalesBinding, AfterSalesViewModel> {
    @Override
    public int getViewModelId() {
        return BR.afterSalesViewModel;
    }

    @Override
    public AfterSalesViewModel getViewModel() {
        return new AfterSalesViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activiy_after_sales;
    }

    @Override
    public void createInit() {
        // No listeners or observers are registered here.
        setTitle(R.string.after_sales);

    }
}
