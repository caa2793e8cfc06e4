/*
 * An activity that receives WeChat payment results. In onStart the intent goes to the shared API,
 * which calls onResp. Only a successful payment reaches the static wxListener; a cancel or a
 * general error shows a toast with the error code. The activity then closes, and onDestroy clears
 * the listener.
 */
package com.bravolia.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.bravolia.MyApplication;
import com.bravolia.util.ToastUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    public static WXPayListener wxListener;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Handled in onStart, so this runs on each start of the activity with the intent it was
        // launched with.
        MyApplication.getWxApi().handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only ERR_OK calls the listener. Codes not listed here show no toast and fall through to
        // finish.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                if (null != wxListener) {
                    wxListener.onPaySuccess();
                }
                finish();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                ToastUtil.showShort(this, "用户取消" + resp.errCode);
                break;
            case BaseResp.ErrCode.ERR_COMM:
                ToastUtil.showShort(this, "支付错误" + resp.errCode);
                break;
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Because the listener is cleared here, it must be set again before each payment.
        wxListener = null;
    }

    public interface WXPayListener {
        void onPaySuccess();
    }
}
