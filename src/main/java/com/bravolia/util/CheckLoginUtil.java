/*
 * Guards actions that need a signed-in user. With no stored token it shows a short prompt, opens
 * the login screen and returns false; otherwise it returns true.
 */
package com.bravolia.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.bravolia.common.MyPreference;
import com.bravolia.view.activity.LoginActivity;

/**
 * 检查登录工具
 */

public class CheckLoginUtil {
    public static boolean isLogin(Context context) {
        if (TextUtils.isEmpty(MyPreference.getInstance().getToken(context))) {
            ToastUtil.showShort(context,"请先登录");
            context.startActivity(new Intent(context, LoginActivity.class));
            return false;
        } else {
            return true;
        }
    }

}
