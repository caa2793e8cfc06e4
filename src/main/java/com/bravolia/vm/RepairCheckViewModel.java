package com.bravolia.vm;

import reactive.core.handle.RequestHandle;

import android.arch.lifecycle.MutableLiveData;

import com.bravolia.MyApplication;
import com.bravolia.base.TitleBarViewModel;
import com.bravolia.model.repository.FittingsRepo;
import com.bravolia.model.entity.ChildrenEntity;
import com.bravolia.model.entity.FittingsClassEntity;
import com.bravolia.network.callback.ApiCallback;
import com.bravolia.util.ToastUtil;

import java.util.List;

public class RepairCheckViewModel extends TitleBarViewModel{
    public MutableLiveData<List<ChildrenEntity>> children = new MutableLiveData<>();
    private FittingsRepo fittingsRepo = new FittingsRepo();

    /**
     * Shows loading and then publishes the class's children list. Every outcome hides the loading
     * indicator again.
     */
    public void loadFittingsClasses() {
        showLoading();
        fittingsRepo.getFittingsClasses(new ApiCallback<FittingsClassEntity>() {
            @Override
            public void onSuccess(FittingsClassEntity fittingsClassEntity) {
                hideLoading();
                // children receives whatever getChildren returns, including null.
                children.setValue(fittingsClassEntity.getChildren());
            }

            @Override
            public void onSubscribe(RequestHandle handle) { addRequestHandle(handle); }

            @Override
            public void onError(int code, String msg) {
                hideLoading();
                // Only server errors show their message; onFailure just hides loading silently.
                ToastUtil.show(MyApplication.getInstance(), msg);
            }

            @Override
            public void onFailure(String msg) { hideLoading(); }
        });
    }
}
