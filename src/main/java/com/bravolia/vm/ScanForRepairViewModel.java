/*
 * Backs the scan-to-repair screen: getVipInfo fetches device information by device number into
 * vipInfo, and createOrder submits a repair order whose result string goes to createSuccess. Both
 * requests go through one VipInfoDao created in the constructor.
 */
package com.bravolia.vm;

import android.arch.lifecycle.MutableLiveData;

import com.bravolia.base.TitleBarViewModel;
import com.bravolia.model.dao.VipInfoDao;
import com.bravolia.model.entity.VipInfofEntity;
import com.bravolia.network.api.ReqListener;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 扫码设备信息
 */
public class ScanForRepairViewModel extends TitleBarViewModel {
    /**
     * Holds the last non-null device information returned for a device number.
     */
    public MutableLiveData<VipInfofEntity> vipInfo = new MutableLiveData<>();
    /**
     * Receives the server's string reply for each successful order creation.
     */
    public MutableLiveData<String> createSuccess = new MutableLiveData<>();

    private VipInfoDao vipInfoDao;

    public ScanForRepairViewModel() {
        this.vipInfoDao = new VipInfoDao();
    }

    /**
     * 获取签码设备信息
     *
     * @param deviceNo
     */
    public void getVipInfo(String deviceNo) {
        vipInfoDao.getVipInfo(deviceNo, new ReqListener<VipInfofEntity>() {
            @Override
            public void onSuccess(VipInfofEntity vipInfofEntity) {
                // A null reply is ignored, so vipInfo keeps the data from the previous lookup.
                if (vipInfofEntity != null) {
                    vipInfo.setValue(vipInfofEntity);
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

    /**
     * Takes 18 order fields and forwards them unchanged, in the same order, to the DAO. Many of
     * them are adjacent Strings, so a swapped argument compiles without error. latitude and
     * longitude are doubles, appointment and maintenanceWay are ints, and serviceImages is passed
     * on as given.
     */
    public void createOrder(
            String contactName,
            String contactTel,
            String store,
            String deviceNo,
            String deviceBrand,
            String deviceModel,
            String description,
            double latitude,
            double longitude,
            String province,
            String city,
            String district,
            String address,
            int appointment,
            String appointmentTime,
            int maintenanceWay,
            String engineerNo,
            List<String> serviceImages) {
        vipInfoDao.createOrder(contactName, contactTel, store, deviceNo, deviceBrand, deviceModel, description, latitude, longitude, province, city, district, address, appointment, appointmentTime, maintenanceWay, engineerNo, serviceImages,
                new ReqListener<String>() {
                    @Override
                    public void onSuccess(String s) {
                        // Posted without a null check, so every successful creation notifies
                        // observers.
                        createSuccess.setValue(s);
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
