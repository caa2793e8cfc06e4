/*
 * Manages addresses through POST calls: list, add or update, delete and set default, plus a query
 * for an engineer's position on an order. Unlike the other DAOs, every method here toasts the
 * message on both onFailure and onError before forwarding it, so a caller that also shows errors
 * will show them twice. Results go to an optional ReqListener, and each request's Disposable is
 * passed out through unDisposable.
 */
package com.bravolia.model.dao;

import com.bravolia.MyApplication;
import com.bravolia.model.entity.LocationEntity;
import com.bravolia.model.entity.LocationListEntity;
import com.bravolia.network.ApiReqCall;
import com.bravolia.network.api.ApiCallback;
import com.bravolia.network.api.ReqListener;
import com.bravolia.util.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.Map;
import java.util.TreeMap;

public class LocationDao {

    public void getLocationList(ReqListener reqListener) {
        Map<String, Object> params = new TreeMap<>();

        // The address list is requested by POST with an empty body.
        new ApiReqCall().reqPost("/api/service/address/list", params, new ApiCallback<LocationListEntity>() {
            @Override
            public void onSuccess(LocationListEntity data) {
                if (reqListener != null)
                    reqListener.onSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.showShort(MyApplication.getContext(), msg);
                if (reqListener != null)
                    reqListener.onFailed(msg);
            }

            @Override
            public void onError(int code, String msg) {
                // Toasting on onError too is what sets this class's error handling apart from
                // FittingsDao, which stays silent on errors.
                ToastUtil.showShort(MyApplication.getContext(), msg);
                if (reqListener != null)
                    reqListener.onError(code, msg);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                if (reqListener != null)
                    reqListener.unDisposable(disposable);
            }
        });
    }

    /**
     * One call serves both cases. An id of -1 is the add case and leaves id out of the body
     * entirely, while any other value, including 0, is sent and names the address to update.
     */
    public void addOrUpdateLocation(int id, String userName, String province,
                                    String city, String district, String address, String phone,
                                    int isDefault, double latitude, double longitude, ReqListener reqListener) {
        Map<String, Object> params = new TreeMap<>();
        if (id != -1)
            params.put("id", id);
        // Every other field is put even when null. TreeMap accepts null values, so nothing fails
        // here and the network layer decides what a null becomes.
        params.put("userName", userName);
        params.put("province", province);
        params.put("city", city);
        params.put("district", district);
        params.put("address", address);
        params.put("phone", phone);
        // isDefault is an int flag, not a boolean, and is sent as given; upDefaultStatus changes
        // the same field on its own.
        params.put("isDefault", isDefault);
        // Coordinates are sent as doubles exactly as passed, with no range check.
        params.put("latitude", latitude);
        params.put("longitude", longitude);

        new ApiReqCall().reqPost("/api/service/address/add-or-update", params, new ApiCallback<String>() {
            @Override
            public void onSuccess(String data) {
                if (reqListener != null)
                    reqListener.onSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.showShort(MyApplication.getContext(), msg);
                if (reqListener != null)
                    reqListener.onFailed(msg);
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtil.showShort(MyApplication.getContext(), msg);
                if (reqListener != null)
                    reqListener.onError(code, msg);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                if (reqListener != null)
                    reqListener.unDisposable(disposable);
            }
        });
    }

    /**
     * Deletes the address with this id, and the reply is a plain String, like the other write
     * calls here.
     */
    public void deleteLocation(int id, ReqListener reqListener) {
        Map<String,Object> params = new TreeMap<>();
        params.put("id", id);

        new ApiReqCall().reqPost("/api/service/address/delete", params, new ApiCallback<String>() {
            @Override
            public void onSuccess(String data) {
                if (reqListener != null)
                    reqListener.onSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.showShort(MyApplication.getContext(), msg);
                if (reqListener != null)
                    reqListener.onFailed(msg);
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtil.showShort(MyApplication.getContext(), msg);
                if (reqListener != null)
                    reqListener.onError(code, msg);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                if (reqListener != null)
                    reqListener.unDisposable(disposable);
            }
        });
    }

    /**
     * Sets isDefault on one address without resending its other fields, which addOrUpdateLocation
     * would require.
     */
    public void upDefaultStatus(int id, int isDefault, ReqListener reqListener) {
        Map<String, Object> params = new TreeMap<>();
        params.put("id", id);
        params.put("isDefault", isDefault);
        new ApiReqCall().reqPost("/api/service/address/update-status", params, new ApiCallback<String>() {
            @Override
            public void onSuccess(String data) {
                if (reqListener != null)
                    reqListener.onSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.showShort(MyApplication.getContext(), msg);
                if (reqListener != null)
                    reqListener.onFailed(msg);
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtil.showShort(MyApplication.getContext(), msg);
                if (reqListener != null)
                    reqListener.onError(code, msg);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                if (reqListener != null)
                    reqListener.unDisposable(disposable);
            }
        });
    }

    /**
     * Takes a long order id but sends it under the key id to an order endpoint rather than an
     * address one, and the reply is parsed as a LocationEntity.
     */
    public void locationView(long orderId, ReqListener reqListener) {
        Map<String, Object> params = new TreeMap<>();
        params.put("id", orderId);
        new ApiReqCall().reqPost("/api/service/order/engineer/query-position", params, new ApiCallback<LocationEntity>() {
            @Override
            public void onSuccess(LocationEntity data) {
                if (reqListener != null)
                    reqListener.onSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.showShort(MyApplication.getContext(), msg);
                if (reqListener != null)
                    reqListener.onFailed(msg);
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtil.showShort(MyApplication.getContext(), msg);
                if (reqListener != null)
                    reqListener.onError(code, msg);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                if (reqListener != null)
                    reqListener.unDisposable(disposable);
            }
        });
    }
}
