/*
 * Saves a withdrawal account and asks the server to send a code to a phone number. saveAccount
 * posts the raw response string to accountResult. submitWithdraw starts the given countdown first
 * and then calls sendCode. Of the two requests, only the sendCode subscription is handed to
 * addSubscribe.
 */
package com.bravolia.vm;

import io.reactivex.disposables.Disposable;

import android.arch.lifecycle.MutableLiveData;

import com.bravolia.base.TitleBarViewModel;
import com.bravolia.model.dao.WithdrawalDao;
import com.bravolia.model.dao.SendCodeDao;
import com.bravolia.network.api.ReqListener;
import com.bravolia.view.custom.CustomCountDownTimer;

public class WithdrawalAccountSettingsDetailsViewModel extends TitleBarViewModel {
    public MutableLiveData<String> accountResult = new MutableLiveData<>();

    private WithdrawalDao accountRepo = new WithdrawalDao();
    private SendCodeDao withdrawRepo = new SendCodeDao();

    /**
     * All five values go to the DAO unchanged; only success reaches accountResult.
     */
    public void saveAccount(int type, String account, String name, String bank, String bankAccount) {
        accountRepo.saveAccount(type, account, name, bank, bankAccount, new ReqListener<String>() {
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
                accountResult.setValue(s);
            }
        });
    }

    public void submitWithdraw(String phone, CustomCountDownTimer timer) {
        // The countdown starts before the request, and nothing here cancels it on error or
        // failure.
        timer.start();
        withdrawRepo.sendCode(phone, new ReqListener<String>() {
            @Override
            public void onSuccess(String s) {
                handleResult(s);
            }

            @Override
            public void unDisposable(Disposable handle) {
                addSubscribe(handle);
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFailed(String msg) {

            }

            // Success publishes nothing, so the caller only sees the countdown.
            public void handleResult(String s) {
            }
        });
    }
}
