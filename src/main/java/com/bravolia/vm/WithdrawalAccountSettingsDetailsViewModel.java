package com.bravolia.vm;

import reactive.core.handle.RequestHandle;

import android.arch.lifecycle.MutableLiveData;

import com.bravolia.base.TitleBarViewModel;
import com.bravolia.model.repository.WithdrawalRepo;
import com.bravolia.model.repository.WithdrawRepo;
import com.bravolia.network.callback.ApiCallback;
import com.bravolia.view.custom.CodeCountDownTimer;

public class WithdrawalAccountSettingsDetailsViewModel extends TitleBarViewModel {
    public MutableLiveData<String> accountResult = new MutableLiveData<>();

    private WithdrawalRepo accountRepo = new WithdrawalRepo();
    private WithdrawRepo withdrawRepo = new WithdrawRepo();

    /**
     * The server's reply string goes straight to accountResult. Errors publish nothing.
     */
    public void saveAccount(int type, String account, String name, String bank, String bankAccount) {
        accountRepo.saveAccount(type, account, name, bank, bankAccount, new ApiCallback<String>() {
            @Override
            public void onSuccess(String s) {
                handleResult(s);
            }

            @Override
            public void onSubscribe(RequestHandle handle) {

            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFailure(String msg) {

            }

            public void handleResult(String s) {
                accountResult.setValue(s);
            }
        });
    }

    /**
     * The timer starts before the request is sent, so the countdown runs whatever the outcome of
     * sending the code.
     */
    public void submitWithdraw(String phone, CodeCountDownTimer timer) {
        timer.start();
        withdrawRepo.sendCode(phone, new ApiCallback<String>() {
            @Override
            public void onSuccess(String s) {
                handleResult(s);
            }

            @Override
            public void onSubscribe(RequestHandle handle) {
                // Only this request's handle is registered; saveAccount's handle is not.
                addRequestHandle(handle);
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFailure(String msg) {

            }

            public void handleResult(String s) {
            }
        });
    }
}
