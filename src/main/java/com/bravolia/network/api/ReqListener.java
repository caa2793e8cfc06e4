package com.bravolia.network.api;

import io.reactivex.disposables.Disposable;

/**
 * Passes a DAO result on to its caller.
 */
public interface ReqListener<T> {

    void onSuccess(T result);

    void onFailed(String err);

    void onError(int code, String err);

    /** Hands over the request's Disposable so the caller can cancel it. */
    void unDisposable(Disposable d);
}
