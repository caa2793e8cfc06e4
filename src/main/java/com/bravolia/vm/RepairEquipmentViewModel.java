/*
 * Loads one repair device's details by id and posts a non-null result to deviceDetails for the
 * view. A RepairEquipmentDao created in the constructor serves the request, and its Disposable
 * goes to the inherited addSubscribe.
 */
package com.bravolia.vm;

import android.arch.lifecycle.MutableLiveData;

import com.bravolia.base.TitleBarViewModel;
import com.bravolia.model.dao.RepairEquipmentDao;
import com.bravolia.model.entity.DeviceDetailsEntity;
import com.bravolia.network.api.ReqListener;

import io.reactivex.disposables.Disposable;

/**
 * 维修设备
 */
public class RepairEquipmentViewModel extends TitleBarViewModel {

    public MutableLiveData<DeviceDetailsEntity> deviceDetails = new MutableLiveData<>();
    private RepairEquipmentDao repairEquipmentDao;

    public RepairEquipmentViewModel() {
        repairEquipmentDao = new RepairEquipmentDao();
    }

    public void getDeviceDetails(int id) {
        repairEquipmentDao.getDeviceDetails(id, new ReqListener<DeviceDetailsEntity>() {
            @Override
            public void onSuccess(DeviceDetailsEntity deviceDetailsEntity) {
                // A null response is skipped, so deviceDetails keeps its earlier value.
                if (deviceDetailsEntity != null) {
                    deviceDetails.setValue(deviceDetailsEntity);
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
                // Registers the request's Disposable through the inherited addSubscribe method.
                addSubscribe(d);
            }
        });
    }
}
