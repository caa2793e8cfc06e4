/*
 * Requests a login verification code by GET, with the phone number as the sole parameter, and
 * passes each callback to the ReqListener when one is given. Both failure and error messages are
 * toasted before the listener is told.
 */
package com.bravolia.model.dao;

import com.bravolia.MyApplication;
import com.bravolia.network.ApiReqCall;
import com.bravolia.network.api.ApiCallback;
import com.bravolia.network.api.ReqListener;
import com.bravolia.util.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.Map;
import java.util.TreeMap;

/**
 * 发送登录验证码接口
 */
public class SendCodeDao {

    /**
     * 发送登录验证码
     *
     * @param phone 电话号码
     * @param listener 数据请求接口监听
     */
    public void sendCode(String phone,final ReqListener listener){
        Map<String, Object> paramsMap = new TreeMap<>();
        // The phone string is sent unchanged. No format or empty check is made here, and a null
        // phone becomes a null map value.
        paramsMap.put("phone",phone);
        ApiReqCall reqCall = new ApiReqCall();
        reqCall.reqGet("/api/service/verify-code/get", paramsMap, new ApiCallback<String>() {
            @Override
            public void onSuccess(String stringModel) {
                if (listener != null) {
                    listener.onSuccess(stringModel);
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
            public void onError(int code, String msg) {
                ToastUtil.showShort(MyApplication.getContext(),msg);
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
