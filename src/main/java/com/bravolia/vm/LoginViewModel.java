/*
 * Drives the login screen. A tap on the mobile entry opens BindingPhoneActivity for phone login. A
 * tap on the WeChat entry checks that the WeChat app is present and requests WeChat authorization;
 * once WXEntryActivity reports an openid, the openid is exchanged for a user through ChatLoginDao.
 * The returned user is cached and then sent either to phone binding or to MainActivity, depending
 * on its bind flag. The WeChat listener must be registered before the auth request is sent,
 * because the reply comes back through WXEntryActivity rather than through this class.
 */
package com.bravolia.vm;

import android.os.Bundle;

import com.bravolia.MyApplication;
import com.bravolia.R;
import com.bravolia.base.TitleBarViewModel;
import com.bravolia.binding.command.BindingCommand;
import com.bravolia.binding.command.BindingConsumer;
import com.bravolia.model.dao.ChatLoginDao;
import com.bravolia.model.entity.UserEntity;
import com.bravolia.network.api.ReqListener;
import com.bravolia.util.LoginHelper;
import com.bravolia.util.ToastUtil;
import com.bravolia.view.activity.BindingPhoneActivity;
import com.bravolia.view.activity.MainActivity;
import com.bravolia.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import io.reactivex.disposables.Disposable;

public class LoginViewModel extends TitleBarViewModel {
    /**
     * Shared WeChat API handle taken from the application; it can be null, so the WeChat branch
     * checks it before use.
     */
    private IWXAPI mWxApi = MyApplication.getWxApi();
    public BindingCommand loginCommand = new BindingCommand(new BindingConsumer<Integer>() {
        @Override
        public void call(Integer id) {
            switch (id) {
                case R.id.tv_mobile_code_login:
                    //手机快捷登录
                    Bundle bundle = new Bundle();
                    bundle.putString("title", getString(R.string.mobile_login));
                    bundle.putString("btncontent", getString(R.string.login));
                    // Uses request code 100, the same code as the phone-binding route after WeChat
                    // login, so both results reach the activity with code 100.
                    startActivityForResult(BindingPhoneActivity.class, bundle, 100);
                    break;
                case R.id.tv_weixin_login:
                    //微信登录
                    if (mWxApi == null || !mWxApi.isWXAppInstalled()) {
                        ToastUtil.showShort(context, "您还没有安装微信");
                        return;
                    }
                    reqOpenId();
                    break;
            }
        }
    });
    private ChatLoginDao chatLoginDao = new ChatLoginDao();

    /**
     * 获取微信用户openid
     */
    private void reqOpenId() {
        // The listener lives in a static field of WXEntryActivity, so each call replaces any
        // earlier listener. It is set before sendReq so that the reply finds it.
        WXEntryActivity.wxListener = new WXEntryActivity.WXAuthListener() {
            @Override
            public void onAuthSuccess(String openid) {
                wxLogin(openid);
            }

            @Override
            public void onFinished() {
                ToastUtil.showShort(context, R.string.login_fail);
            }
        };
        //等待wx_entry_activity返回code
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_fth";
        mWxApi.sendReq(req);
    }

    /**
     * 微信登录
     *
     * @param openid 微信用户openid
     */
    private void wxLogin(String openid) {
        showLoadDialog();
        // Every callback except unDisposable dismisses the loading dialog, so each outcome of the
        // request clears it.
        chatLoginDao.reqChatLogin(openid, new ReqListener<UserEntity>() {
            @Override
            public void onSuccess(UserEntity item) {
                dismissLoadDialog();
                // A null user only closes the dialog. Otherwise the user is cached before either
                // branch navigates.
                if (item == null) {
                    return;
                }
                LoginHelper.setCacheUser(MyApplication.getContext(), item);
                // A bind flag of 0 sends the user to bind a phone, with request code 100 as in
                // mobile login; any other value goes straight to MainActivity.
                if (item.getBindFlag() == 0) {
                    //未绑定手机号
                    Bundle bundle = new Bundle();
                    bundle.putString("title", getString(R.string.binding_phone));
                    bundle.putString("btncontent", getString(R.string.submit));
                    startActivityForResult(BindingPhoneActivity.class, bundle, 100);
                } else {
                    Bundle bundle = new Bundle();
                    // Forwards the tag extra this screen was started with; a missing extra is
                    // passed on as null.
                    bundle.putString("tag", getIntent().getStringExtra("tag"));
                    startActivity(MainActivity.class, bundle);
                    finish();
                }
            }

            @Override
            public void onError(int code, String errorMsg) {
                dismissLoadDialog();
            }

            @Override
            public void onFailed(String msg) {
                dismissLoadDialog();
            }

            @Override
            public void unDisposable(Disposable d) {
                // Hands the request's subscription to addSubscribe on the base view model.
                addSubscribe(d);
            }
        });
    }

}
