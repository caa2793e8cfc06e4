package com.bravolia.vm;

import reactive.core.handle.RequestHandle;

import android.arch.lifecycle.MutableLiveData;

import com.bravolia.MyApplication;
import com.bravolia.base.BaseViewModel;
import com.bravolia.model.repository.FittingsRepo;
import com.bravolia.model.entity.FittingsSearchEntity;
import com.bravolia.network.callback.ApiCallback;
import com.bravolia.util.ToastUtil;

public class RepairChildViewModel extends BaseViewModel {
    public MutableLiveData<FittingsSearchEntity> searchResult = new MutableLiveData<>();
    private FittingsRepo fittingsRepo = new FittingsRepo();

    /**
     * Publishes the result for classId and keyword. No loading indicator is shown for this search.
     */
    public void searchFittings(int classId, String keyword) {
        fittingsRepo.searchFittings(classId, keyword, new ApiCallback<FittingsSearchEntity>() {
            @Override
            public void onSuccess(FittingsSearchEntity fittingsSearchEntity) {
                searchResult.setValue(fittingsSearchEntity);
            }

            @Override
            public void onSubscribe(RequestHandle handle) { addRequestHandle(handle); }

            @Override
            public void onError(int code, String msg) {
                // Errors end both refresh and load-more, since either may have started the search.
                // Success does not call them here.
                finishRefresh();
                finishLoadMore();
                ToastUtil.show(MyApplication.getInstance(), msg);
            }

            @Override
            public void onFailure(String msg) {
                finishRefresh();
                finishLoadMore();
            }
        });
    }
}
