/*
 * Lists withdrawal accounts and opens the account-details screen from three clickable views.
 * loadAccounts publishes the account items to accountList when the response is non-null. Clicks
 * are routed by view id to openAccountDetails with a numeric type. That method starts the details
 * activity for a result with request code 100. The four visibility fields start hidden and are not
 * changed in this class.
 */
package com.bravolia.vm;

import io.reactivex.disposables.Disposable;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.View;

import com.bravolia.R;
import com.bravolia.binding.command.BindingCommand;
import com.bravolia.binding.command.BindingConsumer;
import com.bravolia.base.TitleBarViewModel;
import com.bravolia.model.dao.WithdrawalDao;
import com.bravolia.model.entity.WithdrawAccountEntity;
import com.bravolia.model.entity.WithdrawAccountListEntity;
import com.bravolia.network.api.ReqListener;
import com.bravolia.view.activity.WithdrawalAccountSettingsDetailsActivity;

import java.util.List;

public class WithdrawalAccountSettingsViewModel extends TitleBarViewModel {
    public ObservableField<Integer> emptyViewVisibility = new ObservableField<>(View.GONE);
    public ObservableField<Integer> bankVisibility = new ObservableField<>(View.GONE);
    public ObservableField<Integer> alipayVisibility = new ObservableField<>(View.GONE);
    public ObservableField<Integer> listVisibility = new ObservableField<>(View.GONE);

    public MutableLiveData<List<WithdrawAccountEntity>> accountList = new MutableLiveData<>();

    private WithdrawalDao accountRepo = new WithdrawalDao();

    /**
     * Maps view ids to the type sent as "tag": btn_account_settings and ll_zhifubao both send 20,
     * ll_yinghang sends 10, and any other id does nothing.
     */
    public BindingCommand clickListener = new BindingCommand<>(new BindingConsumer<Integer>() {
        @Override
        public void call(Integer viewId) {
            // Switching on the Integer unboxes it, so the command must never deliver null.
            switch (viewId) {
                case R.id.btn_account_settings:
                    openAccountDetails(20);
                    break;
                case R.id.ll_zhifubao:
                    openAccountDetails(20);
                    break;
                case R.id.ll_yinghang:
                    openAccountDetails(10);
                    break;

            }
        }
    });

    public void loadAccounts() {
        accountRepo.getAccounts(new ReqListener<WithdrawAccountListEntity>() {
            @Override
            public void unDisposable(Disposable handle) {
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onSuccess(WithdrawAccountListEntity withdrawAccountListEntity) {
                // Null responses are skipped, leaving the previous list in place; error and
                // failure publish nothing.
                if (withdrawAccountListEntity != null) {
                    accountList.setValue(withdrawAccountListEntity.getItems());
                }
            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }

    private void openAccountDetails(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("tag", type);
        // The hosting screen receives request code 100 when the details screen returns.
        startActivityForResult(WithdrawalAccountSettingsDetailsActivity.class, bundle, 100);
    }
}
