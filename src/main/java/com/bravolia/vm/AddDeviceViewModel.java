/*
 * Loads two sets of data for the add-device screen: repair categories from RepairDao into
 * repairList, and the setting items of a maintenance plan from MaintenancePlanDao into
 * maintenancePlanData. The two loads are independent. On a non-null reply the matching LiveData is
 * set, and errors or failures leave the previous value in place.
 */
package com.bravolia.vm;

import android.arch.lifecycle.MutableLiveData;

import com.bravolia.base.TitleBarViewModel;
import com.bravolia.model.entity.RepairGroupEntity;
import com.bravolia.model.dao.MaintenancePlanDao;
import com.bravolia.model.dao.RepairDao;
import com.bravolia.model.entity.DeviceDetailsEntity;
import com.bravolia.model.entity.MaintenancePlanEntity;
import com.bravolia.model.entity.RepairListEntity;
import com.bravolia.network.api.ReqListener;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class AddDeviceViewModel extends TitleBarViewModel {

    /**
     * Holds the categories list returned by the repair group request.
     */
    public MutableLiveData<List<RepairListEntity>> repairList = new MutableLiveData<>();

    /**
     * Holds the items of the plan last requested through getMaintenancePlan.
     */
    public MutableLiveData<List<DeviceDetailsEntity.DeviceSettingItem>> maintenancePlanData = new MutableLiveData<>();

    private RepairDao repairDao = new RepairDao();

    private MaintenancePlanDao maintenancePlanDao = new MaintenancePlanDao();

    /**
     * Requests the repair groups; only a non-null reply updates repairList, with the entity's
     * categories list passed on as is.
     */
    public void getRepairData() {
        repairDao.getRepairData(new ReqListener<RepairGroupEntity>() {
            @Override
            public void onSuccess(RepairGroupEntity entity) {
                if (entity != null){
                    repairList.setValue(entity.getCategories());
                }
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFailed(String msg) {

            }

            @Override
            public void unDisposable(Disposable d) {

            }
        });
    }

    /**
     * Fetches the plan with the given id and posts its items; a null reply or any error keeps the
     * previous items.
     */
    public void getMaintenancePlan(int mainPlanId){
        maintenancePlanDao.getMaintenancePlan(mainPlanId, new ReqListener<MaintenancePlanEntity>() {
            @Override
            public void onSuccess(MaintenancePlanEntity entity) {
                if (entity != null){
                    maintenancePlanData.setValue(entity.getItems());
                }
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFailed(String msg) {

            }

            @Override
            public void unDisposable(Disposable d) {

            }
        });
    }
}
