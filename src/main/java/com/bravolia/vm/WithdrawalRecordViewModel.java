package com.bravolia.vm;

import reactive.core.handle.RequestHandle;

import android.arch.lifecycle.MutableLiveData;

import com.bravolia.base.TitleBarViewModel;
import com.bravolia.model.repository.WithdrawalRepo;
import com.bravolia.model.entity.WithdrawRecordListEntity;
import com.bravolia.network.callback.ApiCallback;

import java.util.List;

public class WithdrawalRecordViewModel extends TitleBarViewModel {
    public MutableLiveData<List<WithdrawRecordListEntity.WithdrawRecordListItem>> recordsFirstPage = new MutableLiveData<>();
    public MutableLiveData<List<WithdrawRecordListEntity.WithdrawRecordListItem>> recordsNextPage = new MutableLiveData<>();

    private WithdrawalRepo accountRepo = new WithdrawalRepo();

    /**
     * Type 1 fills recordsFirstPage and any other value fills recordsNextPage.
     */
    public void loadRecords(int type) {
        accountRepo.getRecords(type, new ApiCallback<WithdrawRecordListEntity>() {
            @Override
            public void onSubscribe(RequestHandle handle) {
            }

            @Override
            public void onError(int code, String msg) {
                // The load-finished event fires on every outcome, and on success it fires before
                // any data is set.
                getLoadFinishedEvent().setValue(null);
            }

            @Override
            public void onFailure(String msg) {
                getLoadFinishedEvent().setValue(null);

            }

            @Override
            public void onSuccess(WithdrawRecordListEntity withdrawAccountListEntity) {
                getLoadFinishedEvent().setValue(null);
                if (1 == type) {
                    recordsFirstPage.setValue(withdrawAccountListEntity.getItems());
                } else {
                    recordsNextPage.setValue(withdrawAccountListEntity.getItems());
                }
            }
        });
    }
}
