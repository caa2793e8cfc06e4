/*
 * Backs the repair-order detail screen: it loads an order into orderInfoData and cancels an order,
 * posting the server's reply to cancelOrder. Both requests go through one RepairOrderDao and pass
 * their Disposable to the inherited addSubscribe. Four visibility fields start as GONE and no code
 * in this class changes them, so any change to them has to come from outside it.
 */
package com.bravolia.vm;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;
import android.view.View;

import com.bravolia.base.TitleBarViewModel;
import com.bravolia.model.dao.RepairOrderDao;
import com.bravolia.model.entity.RepairOrderInfoEntity;
import com.bravolia.network.api.ReqListener;

import io.reactivex.disposables.Disposable;

/**
 * 维修订单详情
 */
public class RepairOrderDetailsViewModel extends TitleBarViewModel {

    /**
     * Visibility of the engineer, repair-fee, coupon and payment-time blocks; all begin hidden.
     */
    public ObservableField<Integer> engineerDataVisibility = new ObservableField<>(View.GONE);
    public ObservableField<Integer> repairFeeDataVisibility = new ObservableField<>(View.GONE);
    public ObservableField<Integer> couponDataVisibility = new ObservableField<>(View.GONE);
    public ObservableField<Integer> paymentTimeVisibility = new ObservableField<>(View.GONE);

    /**
     * Shares its name with the cancelOrder method; Java keeps fields and methods in separate
     * namespaces, so each use resolves by form.
     */
    public MutableLiveData<String> cancelOrder = new MutableLiveData<>();
    public MutableLiveData<RepairOrderInfoEntity> orderInfoData = new MutableLiveData<>();
    private RepairOrderDao orderDao;

    public RepairOrderDetailsViewModel() {
        this.orderDao = new RepairOrderDao();
    }

    public void getOrderDetail(long orderId) {
        orderDao.getOrderDetail(orderId, new ReqListener<RepairOrderInfoEntity>() {
            @Override
            public void onSuccess(RepairOrderInfoEntity repairOrderInfoEntity) {
                // Only a non-null order is posted; a null reply leaves the last loaded order in
                // orderInfoData.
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
                // Registers the request's Disposable through the inherited addSubscribe method.
                addSubscribe(d);
            }
        });
    }

    /**
     * Cancels by order id and posts the server's string reply as it is, with no null check, so
     * observers are notified even for a null reply.
     */
    public void cancelOrder(long orderId) {
        orderDao.cancelOrder(orderId, new ReqListener<String>() {
            @Override
            public void onSuccess(String s) {
                cancelOrder.setValue(s);
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFailed(String error) {

            }

            @Override
            public void unDisposable(Disposable d) {
                // Registers the cancel request's Disposable through addSubscribe, in the same way
                // as getOrderDetail.
                addSubscribe(d);
            }
        });
    }
}
