package com.bravolia.view.activity;

import com.bravolia.R;
import com.bravolia.base.BaseActivity;
import com.bravolia.base.TitleBarViewModel;
import com.bravolia.databinding.WithdrawalBinding;

/**
 * Entry screen that only links to the order, record and account-settings pages, so the plain
 * title-bar view model is enough.
 */
public class WithdrawalActivity extends BaseActivity<TitleBarViewModel> {

    @Override
    public TitleBarViewModel createViewModel() {
        return new TitleBarViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.acitvity_withdrawal;
    }

    @Override
    public void initViews() {
        setTitle(R.string.withdrawal);
        ((WithdrawalBinding) binding).toOrderButton.setOnClickListener(v -> navigateTo(WithdrawalToOrderActivity.class));
        ((WithdrawalBinding) binding).recordButton.setOnClickListener(v -> navigateTo(WithdrawalRecordActivity.class));
        ((WithdrawalBinding) binding).accountSettingsButton.setOnClickListener(v -> navigateTo(WithdrawalAccountSettingsActivity.class));
    }

    @Override
    public int getPageType() {
        return 95;
    }
}
