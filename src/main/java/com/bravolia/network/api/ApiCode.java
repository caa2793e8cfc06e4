package com.bravolia.network.api;

/**
 * Client-side error codes with the message shown to the user.
 */
public enum ApiCode {
    E1000(1000, "未知错误"),
    E1001(1001, "网络连接超时，请稍后重试"),
    E1002(1002, "网络连接失败，请检查网络"),
    E1003(1003, "服务器异常，请稍后重试"),
    E1004(1004, "数据解析错误"),
    E7001(7001, "无法解析返回数据类型");

    private final int code;
    private final String message;

    ApiCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * The constant with the given code, or E1000 when there is none.
     */
    public static ApiCode of(int code) {
        for (ApiCode c : values()) {
            if (c.code == code) {
                return c;
            }
        }
        return E1000;
    }
}
