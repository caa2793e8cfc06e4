/*
 * Process-wide setup that runs once when the app starts. onCreate stores the instance in a static
 * field, creates the WeChat API object and registers a receiver that re-registers the app id
 * whenever the refresh broadcast arrives, then starts Bugly crash reporting. The static getters
 * expose the instance and the API object, and both return null until onCreate has run.
 */
package com.bravolia;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class MyApplication extends Application {
    /** 微信Api */
    private static IWXAPI mWxApi;

    private static MyApplication context;

    @Override
    public void onCreate() {
        super.onCreate();

        // Assigned first because initWeChat and initBugLy both read context.
        context = this;

        initWeChat();

        initBugLy();
    }

    private void initWeChat() {
        // 通过WXAPIFactory工厂获取IWXApI的示例
        mWxApi = WXAPIFactory.createWXAPI(context,"YOUR_WECHAT_APP_ID", true);
        // 将应用的appId注册到微信
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // 将该app注册到微信
                mWxApi.registerApp("YOUR_WECHAT_APP_ID");
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }

    private void initBugLy() {
        // 初始化Bugly
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", true);
    }

    public static MyApplication getContext() {
        return context;
    }

    public static IWXAPI getWxApi() {
        return mWxApi;
    }
}
