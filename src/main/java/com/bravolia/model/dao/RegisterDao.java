/*
 * Handles sign-up for two kinds of account: a user registering with a phone number and SMS code,
 * and an engineer registering with a parameter map the caller builds. Both post through a new
 * ApiReqCall and relay results, failures and coded errors to an optional listener, with a toast on
 * both failure paths. Only user registration writes local state on success: it caches the returned
 * user and stores the phone before notifying the listener.
 */
package com.bravolia.model.dao;

import com.bravolia.MyApplication;
import com.bravolia.common.MyPreference;
import com.bravolia.model.entity.UserEntity;
import com.bravolia.network.ApiReqCall;
import com.bravolia.network.api.ApiCallback;
import com.bravolia.network.api.ReqListener;
import com.bravolia.util.LoginHelper;
import com.bravolia.util.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.Map;
import java.util.TreeMap;

public class RegisterDao {

    //注册
    public void register(String phone, String smsCode, ReqListener listener) {
        Map<String, Object> params = new TreeMap();
        params.put("phone", phone);
        params.put("smsCode", smsCode);

        ApiReqCall apiReqCall = new ApiReqCall();
        apiReqCall.reqPost("/api/user/register", params, new ApiCallback<UserEntity>() {
            @Override
            public void onSuccess(UserEntity result) {
                // Both writes happen before listener.onSuccess, so they are made even with a null
                // listener. The phone saved is the argument that was sent, not a value read from
                // the response.
                LoginHelper.setCacheUser(MyApplication.getContext(), result);
                // The phone is kept for the screens that send it a code later (withdrawal accounts).
                MyPreference.getInstance().setMobile(MyApplication.getContext(), phone);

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
                // A coded error is toasted here as well as passed to the listener, the same as
                // onFailure above.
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

    //工程师注册
    public void registerEngineer(Map<String, Object> params, ReqListener listener) {
        // The map is sent exactly as the caller built it, with no keys added or checked here.
        // Unlike register, success caches no user and stores no phone; it only reaches the
        // listener.
        ApiReqCall apiReqCall = new ApiReqCall();
        apiReqCall.reqPost("/api/service/engineer/register", params, new ApiCallback<UserEntity>() {
            @Override
            public void onSuccess(UserEntity result) {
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
