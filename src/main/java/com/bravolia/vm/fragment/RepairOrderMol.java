/*
 * A view model that turns repair-order requests from RepairOrderDao into LiveData updates that
 * observers watch. getOrderList calls getFreshLoadEvent on every outcome and routes the items by
 * page number to one of two list holders. engineerSetout and pendingReason both post the server's
 * string to setout, and cancelOrder posts to cancelOrder; these three update nothing on error or
 * failure. Only getOrderList passes its subscription to addSubscribe.
 */
package com.bravolia.vm.fragment;

import android.arch.lifecycle.MutableLiveData;

import com.bravolia.base.BaseViewModel;
import com.bravolia.model.dao.RepairOrderDao;
import com.bravolia.model.entity.RepairOrderEntity;
import com.bravolia.network.api.ReqListener;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class RepairOrderMol extends BaseViewModel {
    /**
     * Holds the items of page 1; orderLoadLiveData holds the items of any later page.
     */
    public MutableLiveData<List<RepairOrderEntity.OrderListItem>> orderResetLiveData = new MutableLiveData<>();
    public MutableLiveData<List<RepairOrderEntity.OrderListItem>> orderLoadLiveData = new MutableLiveData<>();
    /**
     * Shared by engineerSetout and pendingReason, so a value here alone does not show which of the
     * two succeeded.
     */
    public MutableLiveData<String> setout = new MutableLiveData<>();
    public MutableLiveData<String> cancelOrder = new MutableLiveData<>();
    private RepairOrderDao orderDao = new RepairOrderDao();

    /**
     * Starts an asynchronous fetch; the result arrives only through the listener, never as a
     * return value.
     */
    public void getOrderList(final String status, final int page) {
        orderDao.getOrderList(status, page, new ReqListener<RepairOrderEntity>() {
            @Override
            public void onSuccess(RepairOrderEntity data) {
                // Called first on success, and also on error and failure, so anything waiting on
                // this event is released whatever the outcome.
                getFreshLoadEvent().setValue(null);
                // Page 1 counts as a fresh list: getOrderList(status, 1) posts to
                // orderResetLiveData, while page 2 posts to orderLoadLiveData, as does any other
                // number, including 0.
                if (1 == page) {
                    orderResetLiveData.setValue(data.getItems());
                } else {
                    orderLoadLiveData.setValue(data.getItems());
                }
            }

            @Override
            public void onError(int code, String message) {
                getFreshLoadEvent().setValue(null);
            }

            @Override
            public void onFailed(String message) {
                getFreshLoadEvent().setValue(null);
            }

            @Override
            public void unDisposable(Disposable disposable) {
                // The subscription goes to the base class here; the other requests in this class
                // leave unDisposable empty.
                addSubscribe(disposable);
            }
        });
    }

    /**
     * Sends the order id and the coordinates; a success posts the returned string to setout.
     */
    public void engineerSetout(long orderId, double lat, double lng) {
        orderDao.engineerSetout(orderId, lat, lng, new ReqListener<String>() {
            @Override
            public void onSuccess(String data) {
                setout.setValue(data);
            }

            // Errors and failures post nothing, so observers of setout learn only of success.
            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onFailed(String message) {

            }

            @Override
            public void unDisposable(Disposable disposable) {

            }
        });
    }

    /**
     * Sends the reason id and description; a success posts to the same setout holder as
     * engineerSetout.
     */
    public void pendingReason(long orderId, int reasonId, String desc) {
        orderDao.pendingReason(orderId, reasonId, desc, new ReqListener<String>() {
            @Override
            public void onSuccess(String data) {
                setout.setValue(data);
            }

            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onFailed(String message) {

            }

            @Override
            public void unDisposable(Disposable disposable) {

            }
        });
    }

    /**
     * A success posts the returned string to cancelOrder; any other outcome posts nothing.
     */
    public void cancelOrder(long orderId) {
        orderDao.cancelOrder(orderId, new ReqListener<String>() {
            @Override
            public void onSuccess(String data) {
                cancelOrder.setValue(data);
            }

            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onFailed(String message) {

            }

            @Override
            public void unDisposable(Disposable disposable) {

            }
        });
    }
}
