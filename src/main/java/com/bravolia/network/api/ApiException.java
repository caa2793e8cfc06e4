package com.bravolia.network.api;

/**
 * An error with a code: either a client-side ApiCode or a server reply whose code is not success.
 */
public class ApiException extends Exception {

    private final int code;

    public ApiException(ApiCode apiCode) {
        this(apiCode.getCode(), apiCode.getMessage());
    }

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
