/*
 * An activity that receives WeChat login results. onCreate and onNewIntent pass the intent to the
 * shared API from MyApplication, and the SDK then calls onResp. onResp reports to the static
 * wxListener and closes the activity. The listener is cleared in onDestroy, so a caller must set
 * it again before each login.
 */
package com.bravolia.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.Window;

import com.bravolia.MyApplication;
import com.bravolia.util.LogUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Set by the code that starts the login, read in onResp and cleared in onDestroy.
     */
    public static WXAuthListener wxListener;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        MyApplication.getWxApi().handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        MyApplication.getWxApi().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        Log.e("onReq: ", req + "");
    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtil.d(resp.toString());
        // Any code other than ERR_OK, such as a user cancel, leads to onFinished and never to
        // onAuthSuccess.
        if (BaseResp.ErrCode.ERR_OK != resp.errCode) {
            if (null != wxListener) {
                wxListener.onFinished();
            }
            finish();
            return;
        }
        // The cast holds only for responses to SendAuth requests; its code is what onAuthSuccess
        // receives.
        String code = ((SendAuth.Resp) resp).code;
        if (null != wxListener) {
            wxListener.onAuthSuccess(code);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        wxListener = null;
    }

    public interface WXAuthListener {
        void onAuthSuccess(String code);

        void onFinished();
    }
}
