/*
 * Lists the user's saved withdrawal accounts in a bank section and an Alipay section, shown or
 * hidden through the view model's visibility fields. loadAccounts fills accountList, and its
 * observer sets those fields and the bound text views. A RESULT_OK return for request code 100
 * reloads the list.
 */
package com.bravolia.view.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.BaseActivity;
import com.bravolia.databinding.WithdrawalAccountBinding;
import com.bravolia.model.entity.WithdrawAccountEntity;
import com.bravolia.vm.WithdrawalAccountSettingsViewModel;

import java.util.List;

public class WithdrawalAccountSettingsActivity extends BaseActivity<WithdrawalAccountBinding, WithdrawalAccountSettingsViewModel> {

    @Override
    public WithdrawalAccountSettingsViewModel getViewModel() {
        return new WithdrawalAccountSettingsViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.acitvity_withdrawal_account_settings;
    }

    @Override
    public void createInit() {
        setTitle(R.string.withdrawal_account_settings);

        // Same reload path that onActivityResult uses; every result goes through showAccounts
        // again.
        viewModel.loadAccounts();

        viewModel.accountList.observe(this, accountEntities -> {
            showAccounts(accountEntities);
        });
    }

    private void showAccounts(List<WithdrawAccountEntity> accounts) {
        // Both sections are hidden first, so a reload never leaves one showing from an earlier
        // list.
        viewModel.bankVisibility.set(View.GONE);
        viewModel.alipayVisibility.set(View.GONE);
        // Sections are filled only when the list has exactly one or two accounts. An empty or null
        // list shows the empty view instead. The list area is made visible in every case.
        if (accounts != null && accounts.size() > 0) {
            viewModel.emptyViewVisibility.set(View.GONE);
            if (accounts.size() == 1) {
                showAccount(accounts.get(0));
            }
            if (accounts.size() == 2) {
                showAccount(accounts.get(0));
                showAccount(accounts.get(1));
            }
        } else {
            viewModel.emptyViewVisibility.set(View.VISIBLE);
        }
        viewModel.listVisibility.set(View.VISIBLE);
    }

    private void showAccount(WithdrawAccountEntity account) {
        // Type 10 shows the bank section and fills the account, bank and card views; every other
        // type shows the Alipay section and fills the Alipay views.
        if (account.getPayType() == 10) {
            viewModel.bankVisibility.set(View.VISIBLE);

            dataBinding.accountNameView.setText(account.getPayName());
            dataBinding.bankNameView.setText(account.getPayBank());
            dataBinding.bankCardView.setText(account.getPayAccount());
        } else {
            viewModel.alipayVisibility.set(View.VISIBLE);

            dataBinding.alipayAccountView.setText(account.getPayAccount());
            dataBinding.alipayNameView.setText(account.getPayName());
        }
    }

    @Override
    public int getViewModelId() {
        return BR.withdrawalAccountSettingsViewModel;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the accounts after a screen started with request code 100 reports success.
        if (RESULT_OK == resultCode && requestCode == 100) {
            viewModel.loadAccounts();
        }
    }
}
