/*
 * Confirms a withdrawal. It receives the selected order ids and total amount from
 * WithdrawalToOrderActivity, loads the user's payout accounts and submits them. The accounts
 * LiveData fills accountList, and refreshAccountView takes the first account as the default
 * payType and payDescription; the account dialog can change both through selectPayType. The submit
 * button sends orderNoList, withdrawFee and payType to the view model, and submitResult switches
 * the screen to the success layout. Request code 100 opens the account settings screen, and a
 * RESULT_OK reply reloads the accounts.
 */
package com.bravolia.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.BaseActivity;
import com.bravolia.base.BaseViewModel;
import com.bravolia.databinding.ActivityWithdrawalSubmitBinding;
import com.bravolia.model.entity.WithdrawAccountEntity;
import com.bravolia.util.ToastUtil;
import com.bravolia.view.custom.dialog.AccountSelectDialog;
import com.bravolia.vm.WithdrawalSubmitViewModel;

import java.util.ArrayList;
import java.util.List;

public class WithdrawalSubmitActivity extends BaseActivity<ActivityWithdrawalSubmitBinding, WithdrawalSubmitViewModel> {

    /**
     * Total amount from the "withdrawFee" extra, shown with two decimals on both the form and the
     * success view.
     */
    private double withdrawFee=0;
    private List<WithdrawAccountEntity> accountList=new ArrayList<>();
    /**
     * Starts as 20 and is replaced by the default or chosen account's type once accounts arrive.
     */
    private int payType=20;  // 20 支付宝 10银行卡
    /**
     * Text for the chosen account, reused by showSubmitSuccess; it stays null until
     * refreshAccountView or selectPayType sets it.
     */
    private String payDescription;

    private AccountSelectDialog accountDialog=null;
    private List<Long> orderNoList;

    @Override
    public WithdrawalSubmitViewModel getViewModel() {
        return newViewModel();
    }

    @Override
    public void createInit() {
        setTitle("提现");
        //得到传送过来的参数
        withdrawFee=getIntent().getDoubleExtra("withdrawFee",0.00);
        // The cast relies on the sender putting a List<Long> under "orderNoList", as
        // WithdrawalToOrderActivity does with its selected id list.
        orderNoList=(List<Long>)getIntent().getSerializableExtra("orderNoList");
        //获取提现账户
        viewModel.loadAccounts();
        viewModel.accounts.observe(this,(List<WithdrawAccountEntity> accounts)->{
            // The list is cleared before refilling, so a reload after adding an account does not
            // duplicate entries; the dialog is built on this same list object.
            accountList.clear();
            if (accounts!=null){
                accountList.addAll(accounts);
                refreshAccountView();
            }
        });

        //提现成功后的事件监听
        viewModel.submitResult.observe(this,result->{
            ToastUtil.showShort(this,"提现成功");
            showSubmitSuccess();
        });

        //添加账户
        dataBinding.addAccountView.setOnClickListener((View v)->{
            Bundle bundle = new Bundle();
            // The add-account button and the dialog's add option both open the settings screen
            // with tag 20 and request code 100, so both replies are handled by the same branch in
            // onActivityResult.
            bundle.putInt("tag", 20);
            startActivityForResult(WithdrawalAccountSettingsDetailsActivity.class, bundle, 100);
        });

        //提交提现
        dataBinding.submitButton.setOnClickListener((view)->{
            viewModel.submitWithdrawal(orderNoList,withdrawFee,payType);
        });

        //选择账户
        dataBinding.selectAccountView.setOnClickListener((View v)->{
            showAccountDialog();
        });

        //完成提现后
        dataBinding.finishButton.setOnClickListener((view)->{
            // RESULT_OK tells WithdrawalToOrderActivity, which started this screen with request
            // code 100, to reset its selection and reload its orders.
            setResult(Activity.RESULT_OK);
            finish();
        });

    }


    /**
     * 选择账户
     */
    private void showAccountDialog(){
        // The dialog is built once and afterwards only refreshed with the current accountList and
        // payType, but its selection listener is set again on every show.
        if (accountDialog==null){
            accountDialog=new AccountSelectDialog(this,accountList,payType);
        }else{
            accountDialog.updateAccounts(accountList,payType);
        }
        accountDialog.setAccountSelectListener(new AccountSelectDialog.AccountSelectListener() {
            @Override
            public void onAccountSelected(int position) {
                // Positions 0 and 1 are passed as indexes into accountList; any other position
                // opens the add-account screen with request code 100.
                if (position==0){
                    selectPayType(0);
                }else if (position==1){
                    selectPayType(1);
                }else{
                    Bundle bundle = new Bundle();
                    bundle.putInt("tag", 20);
                    startActivityForResult(WithdrawalAccountSettingsDetailsActivity.class, bundle, 100);
                }
                accountDialog.dismiss();
            }
        });
        accountDialog.show();
    }
    /**
     * 选择支付方式
     */
    private void selectPayType(int pos){
        // payType is taken from the chosen account itself. Example: an Alipay account with name A
        // and account x gives "支付宝（A  x）", while a bank account gives its bank name followed by
        // the account in brackets.
        payType=accountList.get(pos).getPayType();
        if (20==payType){//选择支付宝
            payDescription="支付宝（"+ accountList.get(pos).getPayName() +"  "+accountList.get(pos).getPayAccount()+"）";
        }else{//选择银行卡
            payDescription=accountList.get(pos).getPayBank()+"（"+accountList.get(pos).getPayAccount()+"）";
        }
        dataBinding.accountText.setText(payDescription);
    }

    /**
     * 提现成功
     */
    private void showSubmitSuccess(){
        // Both account layouts are hidden so only the success layout remains; its finish button
        // then returns RESULT_OK.
        dataBinding.noAccountLayout.setVisibility(View.GONE);
        dataBinding.accountLayout.setVisibility(View.GONE);
        dataBinding.successLayout.setVisibility(View.VISIBLE);
        dataBinding.successAccountText.setText(payDescription);
        dataBinding.successCountText.setText(orderNoList.size()+"");
        dataBinding.successFeeText.setText(String.format("%.2f",withdrawFee));
    }
    /**
     * 刷新账户显示列表
     */
    private void refreshAccountView(){
        // With no accounts, only the no-account layout with its add-account entry is shown.
        if (accountList.size()<=0){
            dataBinding.noAccountLayout.setVisibility(View.VISIBLE);
            dataBinding.accountLayout.setVisibility(View.GONE);
        }else{
            dataBinding.noAccountLayout.setVisibility(View.GONE);
            dataBinding.accountLayout.setVisibility(View.VISIBLE);
            //默认的账户
            if (20==accountList.get(0).getPayType()){
                payType=20;
                payDescription="支付宝（"+ accountList.get(0).getPayName() +"  "+accountList.get(0).getPayAccount()+"）";
            }else{
                payType=10;
                payDescription=accountList.get(0).getPayBank()+"（"+accountList.get(0).getPayAccount()+"）";
            }
            dataBinding.accountText.setText(payDescription);
            dataBinding.feeText.setText(String.format("%.2f",withdrawFee));
            // The order count is filled only when the ids extra was present.
            if (orderNoList!=null){
                dataBinding.countText.setText(orderNoList.size()+"");
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode) {
            // Only a RESULT_OK reply to request 100 reloads accounts, which then refresh the views
            // through the accounts observer.
            if (requestCode == 100) {
                viewModel.loadAccounts();
            }
        }
    }

    public WithdrawalSubmitViewModel newViewModel() {
        return new WithdrawalSubmitViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.acitvity_withdrawal_submit;
    }

    @Override
    public int getViewModelId() {
        return BR.withdrawalSubmitViewModel;
    }
}
