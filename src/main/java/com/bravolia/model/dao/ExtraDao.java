/*
 * Handles extra fees with two posts. getExtraList fetches an ExtraListEntity, filtered by name
 * when one is given. addExtra submits a new name and fee and gets a String reply. Both show
 * failure and error messages as toasts before forwarding them to an optional ReqListener.
 */
package com.bravolia.model.dao;

import android.text.TextUtils;

import com.bravolia.MyApplication;
import com.bravolia.model.entity.ExtraListEntity;
import com.bravolia.network.ApiReqCall;
import com.bravolia.network.api.ApiCallback;
import com.bravolia.network.api.ReqListener;
import com.bravolia.util.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.Map;
import java.util.TreeMap;

/**
 * 附加费用管理
 */

public class ExtraDao {
    /**
     * 获取附加费用列表
     */
    public void getExtraList(String extraName, ReqListener listener) {
        Map<String, Object> map = new TreeMap<>();
        // A null or empty name leaves the map empty, so no filter is sent.
        if (!TextUtils.isEmpty(extraName)) {
            map.put("extraName", extraName);
        }
        new ApiReqCall().reqPost("/api/service/extra/list", map, new ApiCallback<ExtraListEntity>() {
            @Override
            public void onSuccess(ExtraListEntity entity) {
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

    /**
     * 新增附加费用
     */
    public void addExtra(String extraName, String extraFee, ReqListener listener) {
        Map<String, Object> map = new TreeMap<>();
        map.put("extraName", extraName);
        // The fee goes out as the caller's string, for example "12.50", with no parsing or range
        // check here. Both keys are sent even when their values are null.
        map.put("extraFee", extraFee);
        // The result type is String, so onSuccess gives the listener the raw reply.
        new ApiReqCall().reqPost("/api/service/extra/add", map, new ApiCallback<String>() {
            @Override
            public void onSuccess(String entity) {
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

            // Unlike the list calls in CouponDao, errors here are shown as a toast as well.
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
