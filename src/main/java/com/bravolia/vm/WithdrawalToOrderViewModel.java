package com.bravolia.vm;

import reactive.core.handle.RequestHandle;

import android.arch.lifecycle.MutableLiveData;

import com.bravolia.base.TitleBarViewModel;
import com.bravolia.model.repository.WithdrawalRepo;
import com.bravolia.model.entity.WithdrawOrderEntity;
import com.bravolia.model.entity.WithdrawOrderItemEntity;
import com.bravolia.network.callback.ApiCallback;

import java.util.List;

public class WithdrawalToOrderViewModel extends TitleBarViewModel {
    public MutableLiveData<List<WithdrawOrderItemEntity>> orders = new MutableLiveData<>();
    private WithdrawalRepo orderRepo = new WithdrawalRepo();

    /**
     * Load-finished fires first on every outcome. orders is set only when the response is
     * non-null.
     */
    public void loadOrders() {
        orderRepo.getWithdrawOrders(new ApiCallback<WithdrawOrderEntity>() {
            @Override
            public void onSubscribe(RequestHandle handle) {
                // Unlike the other withdrawal loaders, this one registers its handle with the base
                // class.
                addRequestHandle(handle);
            }

            @Override
            public void onError(int code, String msg) {
                getLoadFinishedEvent().setValue(null);
            }

            @Override
            public void onFailure(String msg) {
                getLoadFinishedEvent().setValue(null);
            }

            @Override
            public void onSuccess(WithdrawOrderEntity withdrawOrderEntity) {
                getLoadFinishedEvent().setValue(null);
                if (withdrawOrderEntity != null) {
                    orders.setValue(withdrawOrderEntity.getItems());
                }
            }
        });
    }
}
