package com.bravolia.model.entity;

/**
 * A logged-in user as returned by wechat-auth and register.
 */
public class UserEntity {
    private String token;
    private int userType;
    private int bindFlag;

    public String getToken() {
        return token;
    }

    public int getUserType() {
        return userType;
    }

    public int getBindFlag() {
        return bindFlag;
    }
}
