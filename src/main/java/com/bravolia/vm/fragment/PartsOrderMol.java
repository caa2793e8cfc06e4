/*
 * View model for the parts-order list, with paging and per-order delete and cancel. Results from
 * the first page go to orderResetLiveData and results from later pages to orderLoadLiveData, so
 * the view can tell a refresh from an appended page. Delete and cancel both report success through
 * the same cancelOrder LiveData, which carries "delete" or "cancel".
 */
package com.bravolia.vm.fragment;

import android.arch.lifecycle.MutableLiveData;

import com.bravolia.base.BaseViewModel;
import com.bravolia.model.dao.PartsOrderDao;
import com.bravolia.model.entity.PartsListEntity;
import com.bravolia.network.api.ReqListener;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class PartsOrderMol extends BaseViewModel {
    public MutableLiveData<List<PartsListEntity.PartsListItem>> orderResetLiveData = new MutableLiveData<>();
    public MutableLiveData<List<PartsListEntity.PartsListItem>> orderLoadLiveData = new MutableLiveData<>();
    /**
     * Carries "delete" or "cancel" so a single observer can tell which action succeeded.
     */
    public MutableLiveData<String> cancelOrder = new MutableLiveData<>();
    private PartsOrderDao orderDao = new PartsOrderDao();

    /**
     * Pages start at 1: page 1 goes to orderResetLiveData, and any other page, say 2, goes to
     * orderLoadLiveData.
     */
    public void getOrderList(String type, int page) {
        orderDao.getPartsList(type, page, new ReqListener<PartsListEntity>() {
            @Override
            public void onSuccess(PartsListEntity response) {
                // Clears the refresh or load-more state on every outcome, before any data is
                // posted.
                getFreshLoadEvent().setValue(null);
                if (1 == page) {
                    orderResetLiveData.setValue(response.getItems());
                } else {
                    orderLoadLiveData.setValue(response.getItems());
                }
            }

            @Override
            public void onError(int code,String msg) {
                getFreshLoadEvent().setValue(null);

            }

            @Override
            public void onFailed(String throwable) {
                getFreshLoadEvent().setValue(null);
            }

            @Override
            public void unDisposable(Disposable disposable) {
                addSubscribe(disposable);
            }
        });
    }

    public void deleteOrder(String orderId) {
        orderDao.deletePartsOrder(orderId, new ReqListener<String>() {
            @Override
            public void onSuccess(String response) {
                // The server's reply is not forwarded; only the "delete" tag is.
                cancelOrder.setValue("delete");
            }

            @Override
            public void onError(int code,String msg) {

            }

            @Override
            public void onFailed(String throwable) {

            }

            @Override
            public void unDisposable(Disposable disposable) {

            }
        });
    }

    public void cancelOrder(String orderId) {
        orderDao.cancelPartsOrder(orderId, new ReqListener<String>() {
            @Override
            public void onSuccess(String response) {
                // Uses the same LiveData as delete, marked "cancel".
                cancelOrder.setValue("cancel");
            }

            @Override
            public void onError(int code,String msg) {

            }

            @Override
            public void onFailed(String throwable) {

            }

            @Override
            public void unDisposable(Disposable disposable) {

            }
        });
    }
}
