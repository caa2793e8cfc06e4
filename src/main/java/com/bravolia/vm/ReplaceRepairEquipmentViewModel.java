/*
 * Loads the repair catalogue for the replace-device screen and posts its category list to
 * repairList. One RepairDao, created in the constructor, serves every call, and getRepairData
 * takes no arguments.
 */
package com.bravolia.vm;

import android.arch.lifecycle.MutableLiveData;

import com.bravolia.base.TitleBarViewModel;
import com.bravolia.model.entity.RepairGroupEntity;
import com.bravolia.model.dao.RepairDao;
import com.bravolia.model.entity.RepairListEntity;
import com.bravolia.network.api.ReqListener;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 替换维修设备
 */
public class ReplaceRepairEquipmentViewModel extends TitleBarViewModel {
    private RepairDao repairDao;

    /**
     * Holds the categories pulled out of the group response, not the group entity itself.
     */
    public MutableLiveData<List<RepairListEntity>> repairList = new MutableLiveData<>();

    public ReplaceRepairEquipmentViewModel() {
        this.repairDao = new RepairDao();
    }

    public void getRepairData() {
        repairDao.getRepairData(new ReqListener<RepairGroupEntity>() {
            @Override
            public void onSuccess(RepairGroupEntity repairGroupEntity) {
                // A null group is dropped; a non-null group's getCategories() result is posted as
                // returned.
                if (repairGroupEntity != null) {
                    repairList.setValue(repairGroupEntity.getCategories());
                }
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFailed(String error) {

            }

            @Override
            public void unDisposable(Disposable d) {

            }
        });
    }
}
