/*
 * Loads withdrawal records and routes them by the type argument: 1 goes to recordsFirstPage, any
 * other value to recordsNextPage. The refresh indicator is ended on success, error and failure.
 */
package com.bravolia.vm;

import io.reactivex.disposables.Disposable;

import android.arch.lifecycle.MutableLiveData;

import com.bravolia.base.TitleBarViewModel;
import com.bravolia.model.dao.WithdrawalDao;
import com.bravolia.model.entity.WithdrawRecordListEntity;
import com.bravolia.network.api.ReqListener;

import java.util.List;

public class WithdrawalRecordViewModel extends TitleBarViewModel {
    public MutableLiveData<List<WithdrawRecordListEntity.WithdrawRecordListItem>> recordsFirstPage = new MutableLiveData<>();
    public MutableLiveData<List<WithdrawRecordListEntity.WithdrawRecordListItem>> recordsNextPage = new MutableLiveData<>();

    private WithdrawalDao accountRepo = new WithdrawalDao();

    /**
     * The same type value is sent to the DAO and selects the output, so loadRecords(1) fills
     * recordsFirstPage and loadRecords(3) fills recordsNextPage.
     */
    public void loadRecords(int type) {
        accountRepo.getRecords(type, new ReqListener<WithdrawRecordListEntity>() {
            @Override
            public void unDisposable(Disposable handle) {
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
            public void onSuccess(WithdrawRecordListEntity withdrawAccountListEntity) {
                // Ending the refresh first stops it before the items are read and published.
                freshFinish();
                if (1 == type) {
                    recordsFirstPage.setValue(withdrawAccountListEntity.getItems());
                } else {
                    recordsNextPage.setValue(withdrawAccountListEntity.getItems());
                }
            }
        });
    }
}
