package com.bravolia.view.activity;

import android.text.TextUtils;
import android.view.View;

import com.bravolia.R;
import com.bravolia.base.BaseActivity;
import com.bravolia.databinding.WithdrawalDetailsBinding;
import com.bravolia.util.PhoneValidator;
import com.bravolia.util.SpUtil;
import com.bravolia.util.ToastUtil;
import com.bravolia.view.custom.CodeCountDownTimer;
import com.bravolia.view.custom.dialog.PayTypeDialog;
import com.bravolia.vm.WithdrawalAccountSettingsDetailsViewModel;

public class WithdrawalAccountSettingsDetailsActivity extends BaseActivity<WithdrawalAccountSettingsDetailsViewModel> {
    private CodeCountDownTimer codeTimer;
    private String phoneNumber;

    private int payType = 20/*20-支付宝,10-银行卡*/;
    private PayTypeDialog payTypeDialog = null;

    @Override
    public WithdrawalAccountSettingsDetailsViewModel createViewModel() {
        return new WithdrawalAccountSettingsDetailsViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.acitvity_withdrawal_account_settings_details;
    }

    @Override
    public void initViews() {
        setToolbarTitle("账户设置");

        phoneNumber = SpUtil.getPhone(this);
        ((WithdrawalDetailsBinding) binding).phoneView.setText(phoneNumber);

        // Without a "tag" extra, payType is 1. That shows the bank form, but submit acts only on
        // 20 or 10.
        payType = getIntent().getIntExtra("tag", 1);
        if (20 == payType) {
            showAlipayForm();
        } else {
            showBankForm();
        }

        initListeners();

        viewModel.accountResult.observe(this, s -> {
            ToastUtil.show(this, "设置成功");
            setResult(RESULT_OK);
            finish();
        });
    }

    @Override
    public int getPageType() {
        return 101;
    }

    private void showBankForm() {
        ((WithdrawalDetailsBinding) binding).iconImage.setImageResource(R.mipmap.icon_iv_yinlian);
        ((WithdrawalDetailsBinding) binding).payTypeName.setText("银行卡");
        ((WithdrawalDetailsBinding) binding).alipayForm.setVisibility(View.GONE);
        ((WithdrawalDetailsBinding) binding).bankForm.setVisibility(View.VISIBLE);
    }

    private void showAlipayForm() {
        ((WithdrawalDetailsBinding) binding).iconImage.setImageResource(R.mipmap.icon_iv_zfb);
        ((WithdrawalDetailsBinding) binding).payTypeName.setText("支付宝");
        ((WithdrawalDetailsBinding) binding).alipayForm.setVisibility(View.VISIBLE);
        ((WithdrawalDetailsBinding) binding).bankForm.setVisibility(View.GONE);
    }

    private void initListeners() {
        ((WithdrawalDetailsBinding) binding).payTypeRow.setOnClickListener(v -> showPayTypePicker());

        ((WithdrawalDetailsBinding) binding).sendCodeButton.setOnClickListener(v -> {
            if (!PhoneValidator.isValid(phoneNumber)) {
                ToastUtil.show(this, "手机号格式不正确");
                return;
            }
            // Each tap builds a new 60 s countdown with 1 s ticks; onDestroy cancels only the
            // latest one.
            codeTimer = new CodeCountDownTimer(60 * 1000L, 1000L, ((WithdrawalDetailsBinding) binding).sendCodeButton);
            viewModel.submitWithdraw(phoneNumber, codeTimer);
        });

        ((WithdrawalDetailsBinding) binding).submitButton.setOnClickListener(v -> {
            if (payType == 20) {
                submitAlipay();
            } else if (payType == 10) {
                submitBank();
            }
        });
    }

    private void showPayTypePicker() {
        // The dialog is created once with the starting payType. The listener is re-set on every
        // open.
        if (payTypeDialog == null) {
            payTypeDialog = new PayTypeDialog(this, payType);
        }

        payTypeDialog.setListener(new PayTypeDialog.Listener() {
            @Override
            public void onSelected(int payType) {
                // The parameter shadows the field, so the field must be written through the
                // qualified this.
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

    /**
     * Checks run in order name, account, code, and only the first missing field is reported. The
     * bank argument is sent empty for Alipay.
     */
    private void submitAlipay() {
        String name = ((WithdrawalDetailsBinding) binding).alipayNameInput.getText().toString().trim();
        String account = ((WithdrawalDetailsBinding) binding).alipayAccountInput.getText().toString().trim();
        String code = ((WithdrawalDetailsBinding) binding).codeInput.getText().toString().trim();

        if (TextUtils.isEmpty(name)) {
            ToastUtil.show(this, "请输入支付宝姓名");
            return;
        }

        if (TextUtils.isEmpty(account)) {
            ToastUtil.show(this, "请输入支付宝账号");
            return;
        }

        if (TextUtils.isEmpty(code)) {
            ToastUtil.show(this, "请输入验证码");
            return;
        }

        viewModel.saveAccount(payType, name, account, "", code);
    }

    private void submitBank() {
        String name = ((WithdrawalDetailsBinding) binding).bankAccountNameInput.getText().toString().trim();
        String account = ((WithdrawalDetailsBinding) binding).bankCardInput.getText().toString().trim();
        String bank = ((WithdrawalDetailsBinding) binding).bankNameInput.getText().toString().trim();
        // The code input is shared by both forms.
        String code = ((WithdrawalDetailsBinding) binding).codeInput.getText().toString().trim();

        if (TextUtils.isEmpty(name)) {
            ToastUtil.show(this, "请输入开户名");
            return;
        }

        if (TextUtils.isEmpty(account)) {
            ToastUtil.show(this, "请输入银行账号");
            return;
        }

        if (TextUtils.isEmpty(bank)) {
            ToastUtil.show(this, "请输入开户行");
            return;
        }

        if (TextUtils.isEmpty(code)) {
            ToastUtil.show(this, "请输入验证码");
            return;
        }

        viewModel.saveAccount(payType, name, account, bank, code);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it does not keep ticking against a destroyed screen.
        if (codeTimer != null) {
            codeTimer.cancel();
        }
    }
}
