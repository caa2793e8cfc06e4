/*
 * Form that sets a withdrawal account as either Alipay (type 20) or bank card (type 10). The
 * starting type comes from the "tag" extra and can be changed through PayTypeDialog; each change
 * swaps the visible form. A verification code is requested for the stored mobile number, with a
 * countdown on the send button. Submit checks the current form and then calls saveAccount. When
 * accountResult fires, the screen returns RESULT_OK and closes.
 */
package com.bravolia.view.activity;

import android.text.TextUtils;
import android.view.View;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.BaseActivity;
import com.bravolia.databinding.WithdrawalDetailsBinding;
import com.bravolia.common.MyPreference;
import com.bravolia.util.AppTools;
import com.bravolia.util.ToastUtil;
import com.bravolia.view.custom.CustomCountDownTimer;
import com.bravolia.view.custom.dialog.PayTypeDialog;
import com.bravolia.vm.WithdrawalAccountSettingsDetailsViewModel;

public class WithdrawalAccountSettingsDetailsActivity extends BaseActivity<WithdrawalDetailsBinding, WithdrawalAccountSettingsDetailsViewModel> {
    /**
     * The latest countdown, kept so onDestroy can cancel it.
     */
    private CustomCountDownTimer codeTimer;
    private String phoneNumber;

    /**
     * Current account type. The forms and submit handle only 20 and 10.
     */
    private int payType = 20/*20-支付宝,10-银行卡*/;
    private PayTypeDialog payTypeDialog = null;

    @Override
    public WithdrawalAccountSettingsDetailsViewModel getViewModel() {
        return new WithdrawalAccountSettingsDetailsViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.acitvity_withdrawal_account_settings_details;
    }

    @Override
    public void createInit() {
        setTitle("账户设置");

        phoneNumber = MyPreference.getInstance().getMobile(this);
        dataBinding.phoneView.setText(phoneNumber);

        // Any value other than 20 shows the bank form, including the default 1 when the extra is
        // missing.
        payType = getIntent().getIntExtra("tag", 1);
        if (20 == payType) {
            showAlipayForm();
        } else {
            showBankForm();
        }

        initListeners();

        viewModel.accountResult.observe(this, s -> {
            ToastUtil.showShort(this, "设置成功");
            // RESULT_OK tells the opening screen that an account was saved.
            setResult(RESULT_OK);
            finish();
        });
    }

    @Override
    public int getViewModelId() {
        return BR.withdrawalAccountSettingsDetailsViewModel;
    }

    private void showBankForm() {
        dataBinding.iconImage.setImageResource(R.mipmap.icon_iv_yinlian);
        dataBinding.payTypeName.setText("银行卡");
        dataBinding.alipayForm.setVisibility(View.GONE);
        dataBinding.bankForm.setVisibility(View.VISIBLE);
    }

    private void showAlipayForm() {
        dataBinding.iconImage.setImageResource(R.mipmap.icon_iv_zfb);
        dataBinding.payTypeName.setText("支付宝");
        dataBinding.alipayForm.setVisibility(View.VISIBLE);
        dataBinding.bankForm.setVisibility(View.GONE);
    }

    private void initListeners() {
        dataBinding.payTypeRow.setOnClickListener(v -> showPayTypePicker());

        dataBinding.sendCodeButton.setOnClickListener(v -> {
            // The number is checked before any timer is built. Each valid tap makes a new timer
            // with 60 000 ms and 1 000 ms steps, tied to the send button and passed to the view
            // model with the request.
            if (!AppTools.isMobileNo(phoneNumber)) {
                ToastUtil.showShort(this, "手机号格式不正确");
                return;
            }
            codeTimer = new CustomCountDownTimer(60 * 1000L, 1000L, dataBinding.sendCodeButton);
            viewModel.submitWithdraw(phoneNumber, codeTimer);
        });

        dataBinding.submitButton.setOnClickListener(v -> {
            // For any type other than 20 or 10, the button submits nothing.
            if (payType == 20) {
                submitAlipay();
            } else if (payType == 10) {
                submitBank();
            }
        });
    }

    private void showPayTypePicker() {
        // Created once, using the type current at the first opening; the listener is set again on
        // every opening.
        if (payTypeDialog == null) {
            payTypeDialog = new PayTypeDialog(this, payType);
        }

        payTypeDialog.setListener(new PayTypeDialog.Listener() {
            @Override
            public void onSelected(int payType) {
                // The chosen type is always stored, but only 20 and 10 swap the form.
                WithdrawalAccountSettingsDetailsActivity.this.payType = payType;
                if (WithdrawalAccountSettingsDetailsActivity.this.payType == 20) {
                    showAlipayForm();
                } else if (WithdrawalAccountSettingsDetailsActivity.this.payType == 10) {
                    showBankForm();
                }

                payTypeDialog.dismiss();
            }
        });
        payTypeDialog.show();
    }

    private void submitAlipay() {
        String name = dataBinding.alipayNameInput.getText().toString().trim();
        String account = dataBinding.alipayAccountInput.getText().toString().trim();
        String code = dataBinding.codeInput.getText().toString().trim();

        // Inputs are trimmed first, so spaces alone count as empty. Checks run in order, and the
        // first empty field shows a toast and stops the save.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showShort(this, "请输入支付宝姓名");
            return;
        }

        if (TextUtils.isEmpty(account)) {
            ToastUtil.showShort(this, "请输入支付宝账号");
            return;
        }

        if (TextUtils.isEmpty(code)) {
            ToastUtil.showShort(this, "请输入验证码");
            return;
        }

        // The Alipay form has no bank field, so no bank name is sent.
        viewModel.saveAccount(payType, name, account, "", code);
    }

    private void submitBank() {
        String name = dataBinding.bankAccountNameInput.getText().toString().trim();
        String account = dataBinding.bankCardInput.getText().toString().trim();
        String bank = dataBinding.bankNameInput.getText().toString().trim();
        String code = dataBinding.codeInput.getText().toString().trim();

        // Bank checks run in this order: account name, card number, bank, then code.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showShort(this, "请输入开户名");
            return;
        }

        if (TextUtils.isEmpty(account)) {
            ToastUtil.showShort(this, "请输入银行账号");
            return;
        }

        if (TextUtils.isEmpty(bank)) {
            ToastUtil.showShort(this, "请输入开户行");
            return;
        }

        if (TextUtils.isEmpty(code)) {
            ToastUtil.showShort(this, "请输入验证码");
            return;
        }

        viewModel.saveAccount(payType, name, account, bank, code);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the latest countdown so it no longer updates the button after the screen is gone.
        if (codeTimer != null) {
            codeTimer.cancel();
        }
    }
}
