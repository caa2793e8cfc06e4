/*
 * Issues two parameterless GET requests, one for the repair device tree and one for the device
 * category list. Each uses a fresh ApiReqCall and an anonymous ApiCallback that passes success,
 * failure, error and subscription events on to the caller's ReqListener. Each hand-off checks the
 * listener for null, so passing null still sends the request but discards its results. Only the
 * category-list failure path also shows a short toast with the error text; the device-tree request
 * shows none.
 */
package com.bravolia.model.dao;

import com.bravolia.MyApplication;
import com.bravolia.model.entity.RepairGroupEntity;
import com.bravolia.model.entity.CategorylistEntity;
import com.bravolia.network.ApiReqCall;
import com.bravolia.network.api.ApiCallback;
import com.bravolia.network.api.ReqListener;
import com.bravolia.util.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.TreeMap;

/**
 * 报修相关接口
 */
public class RepairDao {

    /**
     * 获取报修设备数据
     *
     * @param listener 数据请求接口监听
     */
    public void getRepairData(final ReqListener listener) {
        // The map stays empty because this request sends no parameters, but reqGet still takes a
        // map.
        TreeMap<String, Object> map = new TreeMap<>();
        ApiReqCall reqCall = new ApiReqCall();
        reqCall.reqGet("/api/service/device/tree", map, new ApiCallback<RepairGroupEntity>() {
            @Override
            public void onSuccess(RepairGroupEntity model) {
                if (listener != null) {
                    listener.onSuccess(model);
                }
            }

            @Override
            public void onFailure(String errMsg) {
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
                // Hands the RxJava Disposable to the listener. The DAO keeps no reference to it,
                // so cancelling the request is left to the caller.
                if (listener != null) {
                    listener.unDisposable(d);
                }
            }
        });
    }


    /**
     * 获取设备品类列表
     *
     * @param listener 数据请求接口监听
     */

    public void getCategoryList(final ReqListener listener){
        TreeMap<String, Object> map = new TreeMap<>();
        ApiReqCall reqCall = new ApiReqCall();
        reqCall.reqGet("/api/service/device/category/list", map, new ApiCallback<CategorylistEntity>() {
            @Override
            public void onSuccess(CategorylistEntity model) {
                if (listener != null) {
                    listener.onSuccess(model);
                }
            }

            @Override
            public void onFailure(String errMsg) {
                // The user sees the failure as a toast before the listener hears of it; onError
                // below shows no toast.
                ToastUtil.showShort(MyApplication.getContext(), errMsg);
                if (listener != null) {
                    listener.onFailed(errMsg);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (listener != null) {
                    listener.onError(code, msg);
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
