/*
 * Shows the engineer's wallet screen: it sets the title, and its overrides give BaseActivity a new
 * view model, the layout resource and the binding variable id that links the layout to that view
 * model.
 */
package com.bravolia.view.activity;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.BaseActivity;
import com.bravolia.databinding.ActivityEngineerWalletBinding;
import com.bravolia.vm.EngineerWalletViewModel;

public class EngineerWalletActivity extends BaseActivity<ActivityEngineerWalletBinding, EngineerWalletViewModel> {
    @Override
    public void createInit() {
        setTitle(R.string.my_wallet);
    }

    @Override
    public EngineerWalletViewModel getViewModel() {
        return new EngineerWalletViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_engineer_wallet;
    }

    @Override
    public int getViewModelId() {
        return BR.engineerWalletViewMol;
    }
}
