/*
 * Fetches the maintenance plan for one device by sending its id in a GET request, then passes the
 * outcome to a caller-supplied listener. A new ApiReqCall runs the request, and its callback,
 * typed to MaintenancePlanEntity, forwards success, failure, coded error and the subscription
 * handle to the listener. Both failure paths show a short toast first.
 */
package com.bravolia.model.dao;

import com.bravolia.MyApplication;
import com.bravolia.model.entity.MaintenancePlanEntity;
import com.bravolia.network.ApiReqCall;
import com.bravolia.network.api.ApiCallback;
import com.bravolia.network.api.ReqListener;
import com.bravolia.util.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.Map;
import java.util.TreeMap;

public class MaintenancePlanDao {

    //设备保养计划
    public void getMaintenancePlan(int deviceId, ReqListener listener) {
        // The listener may be null because every callback checks it first; with a null listener
        // the request is still sent and the toasts still appear, but the result is dropped.
        Map<String, Object> params = new TreeMap();
        params.put("deviceId", deviceId);

        ApiReqCall apiReqCall = new ApiReqCall();
        apiReqCall.reqGet("/api/service/device/setting/list", params, new ApiCallback<MaintenancePlanEntity>() {
            @Override
            public void onSuccess(MaintenancePlanEntity result) {
                if (listener != null) {
                    listener.onSuccess(result);
                }
            }

            @Override
            public void onFailure(String err) {
                ToastUtil.showShort(MyApplication.getContext(), err);
                if (listener != null) {
                    listener.onFailed(err);
                }
            }

            @Override
            public void onError(int code, String err) {
                ToastUtil.showShort(MyApplication.getContext(), err);
                if (listener != null) {
                    listener.onError(code, err);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                // The RxJava Disposable reaches the listener through unDisposable when the
                // subscription starts, before any success or failure callback.
                if (listener != null) {
                    listener.unDisposable(d);
                }
            }
        });
    }

}
