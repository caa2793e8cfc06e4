/*
 * View model for an engineer's order-receiving screen. It makes three independent requests: the
 * engineer's info, the orders that can be taken near a coordinate, and taking one order. Each
 * request writes its result to its own LiveData for the view to observe, and none of them depends
 * on another. The two visibility fields start as GONE, and nothing in this class changes them.
 */
package com.bravolia.vm.fragment;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;
import android.view.View;

import com.bravolia.base.BaseViewModel;
import com.bravolia.model.dao.EngineerInfoDao;
import com.bravolia.model.dao.OrderReceiveEngineerDao;
import com.bravolia.model.entity.CanReceiveListEntity;
import com.bravolia.model.entity.EngineerEntity;
import com.bravolia.network.api.ReqListener;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class NavOrderReceivingEngineerMol extends BaseViewModel {

    /**
     * Set from the response's item list. If the response holds no items, observers may receive
     * null.
     */
    public MutableLiveData<List<CanReceiveListEntity.ItemReceiveList>> receiveListData = new MutableLiveData<>();
    public MutableLiveData<EngineerEntity> engineerInfoData = new MutableLiveData<>();
    public MutableLiveData<String> takeReceiveSuccess = new MutableLiveData<>();

    /**
     * Bound visibility for the order list, held as a View visibility constant.
     */
    public ObservableField<Integer> rvVisibility = new ObservableField<>(View.GONE);

    public ObservableField<Integer> noDataLayoutVisibility = new ObservableField<>(View.GONE);

    private OrderReceiveEngineerDao ReceiveEngineerDao = new OrderReceiveEngineerDao();
    private EngineerInfoDao engineerInfoDao = new EngineerInfoDao();

    public void getEngineerInfo(int orderId) {
        engineerInfoDao.getEngineerInfo(orderId, new ReqListener<EngineerEntity>() {
            @Override
            public void onSuccess(EngineerEntity response) {
                if (response != null) {
                    // Only a non-null engineer entity is posted; if the request fails,
                    // engineerInfoData keeps its old value.
                    engineerInfoData.setValue(response);
                }
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFailed(String throwable) {

            }

            @Override
            public void unDisposable(Disposable disposable) {

            }
        });
    }

    /**
     * Fetches the orders that can be taken near the given latitude and longitude.
     */
    public void getReceiveList(double lat, double lng) {
        ReceiveEngineerDao.getReceiveList(lat, lng, new ReqListener<CanReceiveListEntity>() {
            @Override
            public void onSuccess(CanReceiveListEntity response) {
                // The loading dialog is dismissed on success, on error and on failure alike, so it
                // closes however the request ends.
                dismissLoadDialog();
                if (response != null) {
                    receiveListData.setValue(response.getItems());
                }
            }

            @Override
            public void onError(int code, String msg) {
                dismissLoadDialog();
            }


            @Override
            public void onFailed(String throwable) {
                dismissLoadDialog();
            }

            @Override
            public void unDisposable(Disposable disposable) {

            }
        });
    }

    /**
     * Asks to take the given order. On success the server's reply string goes to
     * takeReceiveSuccess.
     */
    public void takeReceive(long orderId) {
        ReceiveEngineerDao.takeReceive(orderId, new ReqListener<String>() {
            @Override
            public void onSuccess(String response) {
                // setValue notifies observers even when the string equals the previous one, so
                // taking two orders in a row raises two events.
                takeReceiveSuccess.setValue(response);
            }

            @Override
            public void onError(int code, String msg) {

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
