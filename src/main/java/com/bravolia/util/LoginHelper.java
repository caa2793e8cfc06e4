/*
 * Keeps login state in MyPreference. A non-empty stored token counts as signed in, setCacheUser
 * saves the token and user type after login, and clearUserInfo blanks the token to sign out.
 */
package com.bravolia.util;

import android.content.Context;
import android.text.TextUtils;

import com.bravolia.common.MyPreference;
import com.bravolia.model.entity.UserEntity;

/**
 * 登录缓存
 */

public class LoginHelper {

    /**
     * 是否登录
     * @param context
     * @return
     */
    public static boolean isLogin(Context context){
        return !TextUtils.isEmpty(MyPreference.getInstance().getToken(context));
    }

    /**
     * 设置登录用户信息
     *
     * @param context
     * @param user
     */
    public static void setCacheUser(Context context, UserEntity user) {
        // A null user leaves all stored values unchanged.
        if (user == null)
            return;
        setToken(context, user);
        setUserType(context, user);

    }

    /**
     * 设置用户token
     *
     * @param context
     * @param user
     */
    public static void setToken(Context context, UserEntity user) {
        MyPreference.getInstance().setToken(context,user.getToken());
    }

    /**
     * 设置用户类型
     *
     * @param context
     * @param user
     */
    public static void setUserType(Context context, UserEntity user) {
        // Only types 0 and 1 are written, as the strings "0" and "1"; any other value leaves the
        // previously stored type in place.
        if (user.getUserType() == 0) { //客户
            MyPreference.getInstance().setUserType(context,"0");
        } else if (1 == user.getUserType()) {//师傅
            MyPreference.getInstance().setUserType(context,"1");
        }
    }

    /**
     * 获取用户类型
     *
     * @return
     */
    public static String getUserType(Context context) {
        return MyPreference.getInstance().getUserType(context);
    }


    /**
     * 退出登录
     * @param context
     */
    public static void clearUserInfo(Context context){
        // Only the token is blanked, so isLogin turns false while the stored user type stays as it
        // was.
        MyPreference.getInstance().setToken(context,"");
    }
}
