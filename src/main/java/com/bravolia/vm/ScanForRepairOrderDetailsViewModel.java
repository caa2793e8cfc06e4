/*
 * Loads a repair order by id for the scan-to-repair order detail screen and posts it to
 * orderInfoData, which the view observes. One RepairOrderDao, created in the constructor, serves
 * each request.
 */
package com.bravolia.vm;

import android.arch.lifecycle.MutableLiveData;

import com.bravolia.base.TitleBarViewModel;
import com.bravolia.model.dao.RepairOrderDao;
import com.bravolia.model.entity.RepairOrderInfoEntity;
import com.bravolia.network.api.ReqListener;

import io.reactivex.disposables.Disposable;

/**
 * 扫码报修订单详情
 */
public class ScanForRepairOrderDetailsViewModel extends TitleBarViewModel {
    public MutableLiveData<RepairOrderInfoEntity> orderInfoData = new MutableLiveData<>();

    private RepairOrderDao orderDao;

    public ScanForRepairOrderDetailsViewModel() {
        this.orderDao = new RepairOrderDao();
    }

    /**
     * Each call sends a new request; if two overlap, whichever answer arrives last is the value
     * left in orderInfoData.
     */
    public void getOrderDetail(long orderId) {
        orderDao.getOrderDetail(orderId, new ReqListener<RepairOrderInfoEntity>() {
            @Override
            public void onSuccess(RepairOrderInfoEntity repairOrderInfoEntity) {
                // Null replies are skipped, so orderInfoData holds the last non-null order or
                // stays unset.
                if (repairOrderInfoEntity != null) {
                    orderInfoData.setValue(repairOrderInfoEntity);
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
