/*
 * Searches fittings within one class by keyword and publishes the result through searchResult. The
 * request passes an empty string between keyword and class id and fixes the trailing numeric
 * argument at 1.
 */
package com.bravolia.vm;

import io.reactivex.disposables.Disposable;

import android.arch.lifecycle.MutableLiveData;

import com.bravolia.MyApplication;
import com.bravolia.base.BaseViewModel;
import com.bravolia.model.dao.FittingsDao;
import com.bravolia.model.entity.FittingsSearchEntity;
import com.bravolia.network.api.ReqListener;
import com.bravolia.util.ToastUtil;

public class RepairChildViewModel extends BaseViewModel {
    public MutableLiveData<FittingsSearchEntity> searchResult = new MutableLiveData<>();
    private FittingsDao fittingsRepo = new FittingsDao();

    public void searchFittings(int classId, String keyword) {
        // classId is sent as its decimal string, so 12 becomes "12".
        fittingsRepo.getFittingProductList(keyword, "", String.valueOf(classId), 1, new ReqListener<FittingsSearchEntity>() {
            @Override
            public void onSuccess(FittingsSearchEntity fittingsSearchEntity) {
                searchResult.setValue(fittingsSearchEntity);
            }

            @Override
            public void unDisposable(Disposable d) { addSubscribe(d); }

            @Override
            public void onError(int code, String msg) {
                // Refresh and load-more are ended only on error or failure; the success callback
                // does not call them.
                freshFinish();
                loadFinish();
                ToastUtil.showShort(MyApplication.getContext(), msg);
            }

            @Override
            public void onFailed(String msg) {
                freshFinish();
                loadFinish();
            }
        });
    }
}
