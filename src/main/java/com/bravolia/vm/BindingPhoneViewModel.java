/*
 * Binds a phone number to the user. sendMsg checks the number and requests a code, and register
 * submits the number and the code through RegisterDao. On success the returned user is cached,
 * MainActivity is started, RESULT_OK is set and this screen finishes. Both requests hand their
 * Disposable to addSubscribe.
 */
package com.bravolia.vm;

import android.app.Activity;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.bravolia.MyApplication;
import com.bravolia.base.TitleBarViewModel;
import com.bravolia.model.dao.RegisterDao;
import com.bravolia.model.dao.SendCodeDao;
import com.bravolia.model.entity.UserEntity;
import com.bravolia.network.api.ReqListener;
import com.bravolia.util.AppTools;
import com.bravolia.util.LoginHelper;
import com.bravolia.util.ToastUtil;
import com.bravolia.view.activity.MainActivity;
import com.bravolia.view.custom.CustomCountDownTimer;

import io.reactivex.disposables.Disposable;

public class BindingPhoneViewModel extends TitleBarViewModel {

    public ObservableField<String> mobileField = new ObservableField<>();

    public ObservableField<String> msgField = new ObservableField<>();

    /**
     * Set to true only after a successful register, just before the screen finishes.
     */
    public boolean isBindingFlag = false;

    private SendCodeDao sendCodeDao = new SendCodeDao();

    private RegisterDao registerDao = new RegisterDao();

    public void sendMsg(CustomCountDownTimer downTimer) {
        String mobile = mobileField.get();
        boolean mobileNo = AppTools.isMobileNo(mobile);
        if (!mobileNo) {
            ToastUtil.showShort(context, "手机号格式不正确");
            return;
        }
        // The countdown starts before the request is sent, so it runs even if sending the code
        // fails.
        downTimer.start();
        sendCodeDao.sendCode(mobile, new ReqListener<String>() {
            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void unDisposable(Disposable disposable) {
                addSubscribe(disposable);
            }

            @Override
            public void onError(int errCode, String message) {

            }

            @Override
            public void onFailed(String message) {

            }
        });
    }

    /**
     * Checks the number first and then the code, stopping with a toast at the first check that
     * fails; the request is sent only when both pass.
     */
    public void register() {
        String mobile = mobileField.get();
        boolean mobileNo = AppTools.isMobileNo(mobile);
        if (!mobileNo) {
            ToastUtil.showShort(context, "手机号格式不正确");
            return;
        }
        String msg = msgField.get();
        if (TextUtils.isEmpty(msg)) {
            ToastUtil.showShort(context, "验证码不能为空");
            return;
        }

        registerDao.register(mobile, msg, new ReqListener<UserEntity>() {
            @Override
            public void unDisposable(Disposable disposable) {
                addSubscribe(disposable);
            }

            @Override
            public void onSuccess(UserEntity entity) {
                isBindingFlag = true;
                LoginHelper.setCacheUser(MyApplication.getContext(), entity);
                startActivity(MainActivity.class);
                // The result is set before finish so the caller receives RESULT_OK when this
                // screen closes.
                setResult(Activity.RESULT_OK);
                finish();
            }

            // Server errors and transport failures both show the message as a toast and leave the
            // screen open for another try.
            @Override
            public void onError(int errCode, String message) {
                ToastUtil.showShort(context, message);
            }

            @Override
            public void onFailed(String message) {
                ToastUtil.showShort(context, message);
            }
        });
    }
}
