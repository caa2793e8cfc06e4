/*
 * When the broadcast arrives, the stored token is cleared and the login screen is started on top.
 */
package com.bravolia.recever;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bravolia.util.LoginHelper;
import com.bravolia.view.activity.LoginActivity;

/**
 * 登录失效通知
 */

public class LoginErrorReceiver extends BroadcastReceiver {

    public final static String LOGIN_ERROR = "repair.login.error";

    @Override
    public void onReceive(Context context, Intent intent) {
        LoginHelper.clearUserInfo(context);
        Intent intent2 = new Intent(context, LoginActivity.class);
        // NEW_TASK is required because a receiver's context is not an activity; CLEAR_TOP drops
        // any screens above an existing login activity.
        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent2);
    }
}
