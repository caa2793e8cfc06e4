/*
 * Posts a code to /api/user/wechat-auth and parses the reply as a UserEntity. The result, failure
 * or error is passed to an optional ReqListener, and failure and error texts are shown as toasts
 * first.
 */
package com.bravolia.model.dao;

import com.bravolia.MyApplication;
import com.bravolia.model.entity.UserEntity;
import com.bravolia.network.ApiReqCall;
import com.bravolia.network.api.ApiCallback;
import com.bravolia.network.api.ReqListener;
import com.bravolia.util.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.Map;
import java.util.TreeMap;

public class ChatLoginDao {
    public void reqChatLogin(String code, ReqListener reqListener) {
        Map<String, Object> map = new TreeMap<>();
        // The code is sent as given, with no check for null or empty here.
        map.put("code", code);
        new ApiReqCall().reqPost("/api/user/wechat-auth", map, new ApiCallback<UserEntity>() {
            @Override
            public void onSuccess(UserEntity entity) {
                if (reqListener != null) {
                    reqListener.onSuccess(entity);
                }
            }

            @Override
            public void onFailure(String message) {
                ToastUtil.showShort(MyApplication.getContext(), message);
                if (reqListener != null) {
                    reqListener.onFailed(message);
                }
            }

            @Override
            public void onError(int code, String error) {
                ToastUtil.showShort(MyApplication.getContext(), error);
                if (reqListener != null) {
                    reqListener.onError(code, error);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                if (reqListener != null) {
                    reqListener.unDisposable(d);
                }
            }
        });
    }
}
