/*
 * Loads the user's withdrawal accounts and submits a withdrawal, publishing results through
 * accounts and submitResult. The overridden back handler sets a result before finishing. Errors
 * and failures publish nothing in either request.
 */
package com.bravolia.vm;

import io.reactivex.disposables.Disposable;

import android.arch.lifecycle.MutableLiveData;

import com.bravolia.base.TitleBarViewModel;
import com.bravolia.model.dao.WithdrawalDao;
import com.bravolia.model.entity.WithdrawAccountEntity;
import com.bravolia.model.entity.WithdrawAccountListEntity;
import com.bravolia.network.api.ReqListener;

import java.util.List;

public class WithdrawalSubmitViewModel extends TitleBarViewModel {
    public MutableLiveData<List<WithdrawAccountEntity>> accounts = new MutableLiveData<>();
    public MutableLiveData<String> submitResult = new MutableLiveData<>();

    private WithdrawalDao accountRepo = new WithdrawalDao();

    @Override
    protected void backOnclick() {
        // -1 is the value of Activity.RESULT_OK; it must be set before finish so the result is in
        // place when the activity closes.
        setResult(-1);
        finish();
    }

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
                // A null response publishes nothing, so accounts keeps its previous list.
                if (withdrawAccountListEntity != null) {
                    accounts.setValue(withdrawAccountListEntity.getItems());
                }
            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }

    /**
     * amount, money and orderNo go to the DAO unchanged; only a successful response reaches
     * submitResult, as its raw string.
     */
    public void submitWithdrawal(List<Long> amount, double money, int orderNo) {
        accountRepo.submitWithdrawal(amount, money, orderNo, new ReqListener<String>() {
            @Override
            public void onSuccess(String s) {
                handleResult(s);
            }

            @Override
            public void unDisposable(Disposable handle) {
            }

            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onFailed(String msg) {
            }

            public void handleResult(String s) {
                submitResult.setValue(s);
            }
        });
    }
}
