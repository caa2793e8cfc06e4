/*
 * Fetches user profile information by POST with an empty parameter map and parses it as a
 * UserInfoEntity. Each callback is forwarded to the ReqListener when it is non-null, and both
 * failure and error also show a toast.
 */
package com.bravolia.model.dao;

import com.bravolia.MyApplication;
import com.bravolia.model.entity.UserInfoEntity;
import com.bravolia.network.ApiReqCall;
import com.bravolia.network.api.ApiCallback;
import com.bravolia.network.api.ReqListener;
import com.bravolia.util.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.TreeMap;

/**
 * 用户中心接口
 */
public class UserInfoDao {

    /**
     * 查询用户个人信息
     *
     * @param listener 数据返回监听
     */
    public void getUserInfo(ReqListener listener) {
        // No parameters go in, and the request is a POST even though it only reads data.
        TreeMap<String, Object> map = new TreeMap<>();
        ApiReqCall reqCall = new ApiReqCall();
        reqCall.reqPost("/api/service/user/info", map, new ApiCallback<UserInfoEntity>() {

            @Override
            public void onSuccess(UserInfoEntity model) {
                if (listener != null) {
                    listener.onSuccess(model);
                }
            }

            @Override
            public void onFailure(String errMsg) {
                ToastUtil.showShort(MyApplication.getContext(), errMsg);
                if (listener != null) {
                    listener.onFailed(errMsg);
                }
            }

            @Override
            public void onError(int code, String errMsg) {
                // Errors toast as well, unlike in the cart and city DAOs, so both kinds of failure
                // show the message before the listener is told.
                ToastUtil.showShort(MyApplication.getContext(), errMsg);
                if (listener != null) {
                    listener.onError(code, errMsg);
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
