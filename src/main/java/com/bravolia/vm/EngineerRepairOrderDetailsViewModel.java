/*
 * Drives an engineer's view of one repair order: loading its details, marking departure with
 * coordinates, recording a pending reason and cancelling. Each call forwards to RepairOrderDao
 * and, on success, posts the reply to a LiveData. setout receives the replies of both
 * engineerSetout and pendingReason, so its observer reacts to either. Errors and failures are not
 * posted anywhere.
 */
package com.bravolia.vm;

import android.arch.lifecycle.MutableLiveData;

import com.bravolia.base.TitleBarViewModel;
import com.bravolia.model.dao.RepairOrderDao;
import com.bravolia.model.entity.RepairOrderInfoEntity;
import com.bravolia.network.api.ReqListener;

import io.reactivex.disposables.Disposable;

public class EngineerRepairOrderDetailsViewModel extends TitleBarViewModel {

    /**
     * Updated only with non-null detail replies.
     */
    public MutableLiveData<RepairOrderInfoEntity> orderInfoData = new MutableLiveData<>();

    /**
     * Shared by the departure and pending-reason replies; it holds the string the server returned.
     */
    public MutableLiveData<String> setout = new MutableLiveData<>();

    public MutableLiveData<String> cancelOrder = new MutableLiveData<>();


    private RepairOrderDao orderDao = new RepairOrderDao();

    /**
     * Fetches the details for orderId; a null entity keeps the previous value.
     */
    public void getOrderDetail(long orderId){
        orderDao.getOrderDetail(orderId, new ReqListener<RepairOrderInfoEntity>() {
            @Override
            public void onSuccess(RepairOrderInfoEntity entity) {
                if (entity!=null){
                    orderInfoData.setValue(entity);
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
     * Sends the latitude and longitude with the order id; unlike the detail load, the reply string
     * is posted even when null.
     */
    public void engineerSetout(long orderId, double latitude, double longitude){
        orderDao.engineerSetout(orderId, latitude, longitude, new ReqListener<String>() {
            @Override
            public void onSuccess(String data) {
                setout.setValue(data);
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
     * reasonType and reason are passed through unchecked; success lands in setout rather than in a
     * LiveData of its own.
     */
    public void pendingReason(long orderId, int reasonType, String reason){
        orderDao.pendingReason(orderId, reasonType, reason, new ReqListener<String>() {
            @Override
            public void onSuccess(String data) {
                setout.setValue(data);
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
     * Posts the cancel reply to cancelOrder without a null check.
     */
    public void cancelOrder(long orderId){
        orderDao.cancelOrder(orderId, new ReqListener<String>() {
            @Override
            public void onSuccess(String data) {
                cancelOrder.setValue(data);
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
