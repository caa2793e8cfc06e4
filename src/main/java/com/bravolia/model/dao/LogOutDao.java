/*
 * Asks the server to log out by POSTing an empty body to the logout endpoint, and relays the
 * string reply, failures and errors to an optional ReqListener without any toast. Nothing local is
 * cleared here, so any session or token cleanup must happen in the caller's callbacks.
 */
package com.bravolia.model.dao;

import com.bravolia.network.ApiReqCall;
import com.bravolia.network.api.ApiCallback;
import com.bravolia.network.api.ReqListener;

import io.reactivex.disposables.Disposable;

import java.util.TreeMap;

public class LogOutDao {
    public void logOut(ReqListener reqListener) {
        TreeMap<String,Object> params=new TreeMap<>();
        // Each call makes a new ApiReqCall and hands its Disposable out through unDisposable.
        new ApiReqCall().reqPost("/api/user/logout", params, new ApiCallback<String>() {
            @Override
            public void onSuccess(String data) {
                if (reqListener != null)
                    reqListener.onSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
                if (reqListener != null)
                    reqListener.onFailed(msg);
            }

            @Override
            public void onError(int code, String msg) {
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
