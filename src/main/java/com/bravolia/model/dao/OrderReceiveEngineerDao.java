/*
 * Serves the engineer side of order pickup: one POST lists unassigned orders for a coordinate
 * pair, and another claims one order by id. Each call builds its own sorted parameter map and
 * ApiReqCall. Its callback forwards the result, failures, coded errors and the subscription handle
 * to an optional listener, and toasts the message on both failure paths. The two calls share no
 * state, so the claim needs only the id the caller passes and does not depend on a prior list
 * call.
 */
package com.bravolia.model.dao;

import com.bravolia.MyApplication;
import com.bravolia.model.entity.CanReceiveListEntity;
import com.bravolia.network.ApiReqCall;
import com.bravolia.network.api.ApiCallback;
import com.bravolia.network.api.ReqListener;
import com.bravolia.util.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.Map;
import java.util.TreeMap;

public class OrderReceiveEngineerDao {

    //待接单列表
    public void getReceiveList(double latitude, double longitude, ReqListener listener) {
        // Latitude and longitude go out as doubles under their own keys, with latitude sorted
        // first. No rounding or range check happens here, so any value, including 0.0, is sent as
        // given.
        Map<String, Object> params = new TreeMap();
        params.put("latitude", latitude);
        params.put("longitude", longitude);

        ApiReqCall apiReqCall = new ApiReqCall();
        // The list result is typed as CanReceiveListEntity and handed to the listener unchanged.
        apiReqCall.reqPost("/api/service/order/engineer/unAssigned", params, new ApiCallback<CanReceiveListEntity>() {
            @Override
            public void onSuccess(CanReceiveListEntity result) {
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
                if (listener != null) {
                    listener.unDisposable(d);
                }
            }
        });
    }

    //领取任务
    public void takeReceive(long id, ReqListener listener) {
        Map<String, Object> params = new TreeMap();
        // The claim callback is typed to String, so the listener's onSuccess receives a String
        // here rather than an entity.
        params.put("id", id);

        ApiReqCall apiReqCall = new ApiReqCall();
        apiReqCall.reqPost("/api/service/order/engineer/take", params, new ApiCallback<String>() {
            @Override
            public void onSuccess(String result) {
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
                if (listener != null) {
                    listener.unDisposable(d);
                }
            }
        });
    }

}
