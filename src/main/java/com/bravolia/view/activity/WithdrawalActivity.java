/*
 * Withdrawal menu screen with three buttons that open the to-order, record and account settings
 * screens. It keeps no data of its own, so it uses the plain TitleBarViewModel.
 */
package com.bravolia.view.activity;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.BaseActivity;
import com.bravolia.base.TitleBarViewModel;
import com.bravolia.databinding.WithdrawalBinding;

public class WithdrawalActivity extends BaseActivity<WithdrawalBinding, TitleBarViewModel> {

    @Override
    public TitleBarViewModel getViewModel() {
        return new TitleBarViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.acitvity_withdrawal;
    }

    @Override
    public void createInit() {
        setTitle(R.string.withdrawal);
        // Each button just opens its screen; no result is read back here.
        dataBinding.toOrderButton.setOnClickListener(v -> startActivity(WithdrawalToOrderActivity.class));
        dataBinding.recordButton.setOnClickListener(v -> startActivity(WithdrawalRecordActivity.class));
        dataBinding.accountSettingsButton.setOnClickListener(v -> startActivity(WithdrawalAccountSettingsActivity.class));
    }

    @Override
    public int getViewModelId() {
        return BR.titleBarViewModel;
    }
}
