/*
 * Handles the settings screen's clicks through one BindingCommand that switches on the clicked
 * view's id. It opens the feedback, help center, official account or about pages, or logs out.
 * Logout shows a toast, clears the stored login info, sends the logout request with callbacks that
 * do nothing, then fires the finish event to close the screen. The local steps do not wait for the
 * request's result.
 */
package com.bravolia.vm;

import com.bravolia.R;
import com.bravolia.base.TitleBarViewModel;
import com.bravolia.binding.command.BindingCommand;
import com.bravolia.binding.command.BindingConsumer;
import com.bravolia.model.dao.LogOutDao;
import com.bravolia.network.api.ReqListener;
import com.bravolia.util.LoginHelper;
import com.bravolia.util.ToastUtil;
import com.bravolia.view.activity.AboutUsActivity;
import com.bravolia.view.activity.FeedbackActivity;
import com.bravolia.view.activity.HelpCenterActivity;
import com.bravolia.view.activity.OfficialAccountActivity;

import io.reactivex.disposables.Disposable;

public class SettingViewModel extends TitleBarViewModel {
    public SettingViewModel() {
    }

    //设置页点击事件
    public BindingCommand settingCommand = new BindingCommand<>(new BindingConsumer<Integer>() {
        @Override
        public void call(Integer integer) {
            // The argument is the clicked view's id; ids not listed here fall to default and are
            // ignored.
            switch (integer) {
                case R.id.tv_sign_out:
                    //退出登录
                    logOut();
                    break;
                case R.id.tv_feedback:
                    startActivity(FeedbackActivity.class);
                    break;
                case R.id.tv_help_center:
                    startActivity(HelpCenterActivity.class);
                    break;
                case R.id.tv_official_account:
                    startActivity(OfficialAccountActivity.class);
                    break;
                case R.id.tv_about_us:
                    startActivity(AboutUsActivity.class);
                    break;
                default:
                    break;
            }
        }
    });

    private LogOutDao logOutDao = new LogOutDao();

    private void logOut() {
        // The toast and the clearing of saved login info run before the server call is made and do
        // not depend on its response.
        ToastUtil.showShort(context, "退出成功");
        //清除保存的登录信息
        LoginHelper.clearUserInfo(context);
        logOutDao.logOut(new ReqListener<String>() {
            @Override
            public void onSuccess(String model) {

            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFailed(String msg) {

            }

            @Override
            public void unDisposable(Disposable request) {

            }
        });
        //销毁当前界面
        getFinishEvent().setValue(null);
    }
}
