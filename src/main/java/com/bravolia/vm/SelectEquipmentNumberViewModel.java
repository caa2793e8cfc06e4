/*
 * Loads VIP membership info for the select-equipment-model screen through VipInfoDao and exposes
 * it through the vipInfo LiveData. Only a non-null successful response updates the value. Errors
 * and failures leave the previous value in place and send the view no signal.
 */
package com.bravolia.vm;

import android.arch.lifecycle.MutableLiveData;

import com.bravolia.base.TitleBarViewModel;
import com.bravolia.model.dao.VipInfoDao;
import com.bravolia.model.entity.VipInfofEntity;
import com.bravolia.network.api.ReqListener;

import io.reactivex.disposables.Disposable;

/**
 * desc:   选择设备型号
 */

public class SelectEquipmentNumberViewModel extends TitleBarViewModel {
    private VipInfoDao vipInfoDao;
    //VIP会员信息
    public MutableLiveData<VipInfofEntity> vipInfo = new MutableLiveData<>();

    public SelectEquipmentNumberViewModel() {
        vipInfoDao = new VipInfoDao();
    }

    /**
     * VIP会员信息
     */
    public void getVipInfo(String status) {
        vipInfoDao.getVipInfo(status, new ReqListener<VipInfofEntity>() {
            @Override
            public void onSuccess(VipInfofEntity model) {
                // A null model is skipped, so observers never receive null from this request.
                if (model != null) {
                    vipInfo.setValue(model);
                }
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFailed(String msg) {

            }

            @Override
            public void unDisposable(Disposable request) {

            }
        });
    }
}
