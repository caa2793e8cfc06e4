/*
 * Loads withdrawal orders and publishes their items through orders. The request subscription is
 * handed to addSubscribe, and the refresh indicator is ended on success, error and failure.
 */
package com.bravolia.vm;

import io.reactivex.disposables.Disposable;

import android.arch.lifecycle.MutableLiveData;

import com.bravolia.base.TitleBarViewModel;
import com.bravolia.model.dao.WithdrawalDao;
import com.bravolia.model.entity.WithdrawOrderEntity;
import com.bravolia.model.entity.WithdrawOrderItemEntity;
import com.bravolia.network.api.ReqListener;

import java.util.List;

public class WithdrawalToOrderViewModel extends TitleBarViewModel {
    public MutableLiveData<List<WithdrawOrderItemEntity>> orders = new MutableLiveData<>();
    private WithdrawalDao orderRepo = new WithdrawalDao();

    public void loadOrders() {
        orderRepo.getWithdrawOrders(new ReqListener<WithdrawOrderEntity>() {
            @Override
            public void unDisposable(Disposable handle) {
                addSubscribe(handle);
            }

            @Override
            public void onError(int code, String msg) {
                freshFinish();
            }

            @Override
            public void onFailed(String msg) {
                freshFinish();
            }

            @Override
            public void onSuccess(WithdrawOrderEntity withdrawOrderEntity) {
                // The refresh ends before the null check, so a null response still stops it while
                // orders keeps its previous value.
                freshFinish();
                if (withdrawOrderEntity != null) {
                    orders.setValue(withdrawOrderEntity.getItems());
                }
            }
        });
    }
}
