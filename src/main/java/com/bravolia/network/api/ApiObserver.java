package com.bravolia.network.api;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of one request: the value goes to onSuccess, any error to onException.
 */
public abstract class ApiObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T value) {
        onSuccess(value);
    }

    @Override
    public void onError(Throwable e) {
        onException(e);
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(T value);

    public abstract void onException(Throwable e);
}
