/*
 * Fetches an EngineerEntity with a GET to /api/service/engineer/user-info, sending showType as the
 * only parameter. Failure and error messages are shown as toasts, then forwarded to an optional
 * ReqListener. It is the only request among these DAOs that goes through reqGet.
 */
package com.bravolia.model.dao;

import com.bravolia.MyApplication;
import com.bravolia.model.entity.EngineerEntity;
import com.bravolia.network.ApiReqCall;
import com.bravolia.network.api.ApiCallback;
import com.bravolia.network.api.ReqListener;
import com.bravolia.util.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.Map;
import java.util.TreeMap;

/**
 * 获取当前登录的工程师信息
 */

public class EngineerInfoDao {
    public void getEngineerInfo(int showType, ReqListener listener) {
        Map<String, Object> map = new TreeMap<>();
        // showType is always included, even when it is 0, unlike the parameters that the other
        // DAOs skip at zero.
        map.put("showType", showType);
        new ApiReqCall().reqGet("/api/service/engineer/user-info", map, new ApiCallback<EngineerEntity>() {
            @Override
            public void onSuccess(EngineerEntity entity) {
                if (listener != null) {
                    listener.onSuccess(entity);
                }
            }

            @Override
            public void onFailure(String message) {
                ToastUtil.showShort(MyApplication.getContext(), message);
                if (listener != null) {
                    listener.onFailed(message);
                }
            }

            // Both failures and errors are shown as a toast before the listener sees them, so a
            // listener that shows the text too displays it twice.
            @Override
            public void onError(int code, String error) {
                ToastUtil.showShort(MyApplication.getContext(), error);
                if (listener != null) {
                    listener.onError(code, error);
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
