/*
 * Loads the repair categories for the repair tab into repairList. Success, error and failure all
 * call freshFinish, so the refresh indicator stops whatever the result.
 */
package com.bravolia.vm.fragment;

import android.arch.lifecycle.MutableLiveData;

import com.bravolia.base.BaseViewModel;
import com.bravolia.model.entity.RepairGroupEntity;
import com.bravolia.model.dao.RepairDao;
import com.bravolia.model.entity.RepairListEntity;
import com.bravolia.network.api.ReqListener;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class NavRepairMol extends BaseViewModel {
    public MutableLiveData<List<RepairListEntity>> repairList = new MutableLiveData<>();

    public RepairDao repairDao = new RepairDao();

    public NavRepairMol() {
        super();
    }

    public void getRepairData() {
        repairDao.getRepairData(new ReqListener<RepairGroupEntity>() {
            @Override
            public void onSuccess(RepairGroupEntity response) {
                freshFinish();
                // A null response returns early, so repairList keeps its previous list.
                if (response == null)
                    return;
                repairList.setValue(response.getCategories());
            }

            @Override
            public void onError(int code, String msg) {
                freshFinish();
            }

            @Override
            public void onFailed(String throwable) {
                freshFinish();
            }

            @Override
            public void unDisposable(Disposable disposable) {
                addSubscribe(disposable);
            }
        });
    }
}
