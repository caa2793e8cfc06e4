package com.bravolia.network.api;

import io.reactivex.disposables.Disposable;

/**
 * Result of one request. Subclasses are anonymous classes whose type argument tells ApiReqCall
 * what to parse the reply data into, so this must stay a class.
 */
public abstract class ApiCallback<T> {

    public abstract void onSuccess(T result);

    /**
     * Lets ApiReqCall deliver an untyped result to an ApiCallback<?>. A result of the wrong type
     * throws ClassCastException, which ApiReqCall reports through onFailure.
     */
    @SuppressWarnings("unchecked")
    public final void onSuccess(Object... result) {
        ((ApiCallback<Object>) this).onSuccess(result[0]);
    }

    /** Transport, parse or client-side failure, with a message for the user. */
    public abstract void onFailure(String err);

    /** The server answered with a code other than success. */
    public abstract void onError(int code, String err);

    public abstract void onSubscribe(Disposable d);
}
