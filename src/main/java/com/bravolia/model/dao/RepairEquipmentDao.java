/*
 * Fetches one device's details with a GET request whose only parameter is the device id, and
 * passes each callback event to the given ReqListener after a null check. Failures are also shown
 * as a short toast; errors reach the listener without one.
 */
package com.bravolia.model.dao;

import com.bravolia.MyApplication;
import com.bravolia.model.entity.DeviceDetailsEntity;
import com.bravolia.network.ApiReqCall;
import com.bravolia.network.api.ApiCallback;
import com.bravolia.network.api.ReqListener;
import com.bravolia.util.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.Map;
import java.util.TreeMap;

/**
 * 设备类型数据请求
 */
public class RepairEquipmentDao {


    /***
     * 获取设备数据详情
     *
     * @param id 设备ID
     * @param listener 数据请求接口监听
     */
    public void getDeviceDetails(final int id , final ReqListener listener){
        Map<String, Object> paramsMap = new TreeMap<>();
        // The int id is boxed to Integer and sent under the key deviceId, not id. No range check
        // is made, so 0 or negative values are sent as given.
        paramsMap.put("deviceId",id);
        ApiReqCall reqCall = new ApiReqCall();
        reqCall.reqGet("/api/service/device/detail", paramsMap, new ApiCallback<DeviceDetailsEntity>() {
            @Override
            public void onSuccess(DeviceDetailsEntity model) {
                if (listener != null) {
                    listener.onSuccess(model);
                }
            }

            @Override
            public void onFailure(String errMsg) {
                ToastUtil.showShort(MyApplication.getContext(),errMsg);
                if (listener != null) {
                    listener.onFailed(errMsg);
                }
            }

            @Override
            public void onError(int code, String errMsg) {
                if (listener != null) {
                    listener.onError(code, errMsg);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                // Only a non-null listener receives the Disposable; the DAO keeps no handle of its
                // own.
                if (listener != null) {
                    listener.unDisposable(d);
                }
            }
        });
    }
}
