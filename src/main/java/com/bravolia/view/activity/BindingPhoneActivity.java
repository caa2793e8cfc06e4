/*
 * Handles phone entry for sign-in or phone binding. The caller supplies the title and the submit
 * button text, and the view model sends the SMS code and performs the registration. When the
 * screen closes, it cancels the countdown and may clear stored user info.
 */
package com.bravolia.view.activity;

import android.text.TextUtils;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.BaseActivity;
import com.bravolia.databinding.ActivityBindingphoneBinding;
import com.bravolia.util.LoginHelper;
import com.bravolia.view.custom.CustomCountDownTimer;
import com.bravolia.vm.BindingPhoneViewModel;

/**
 * 登录
 */
public class BindingPhoneActivity extends BaseActivity<ActivityBindingphoneBinding, BindingPhoneViewModel> {

    private String title;
    private CustomCountDownTimer myCountDownTimer;

    @Override
    public int getViewModelId() {
        return BR.bindingPhoneMol;
    }

    @Override
    public BindingPhoneViewModel getViewModel() {
        return new BindingPhoneViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bindingphone;
    }


    @Override
    public void createInit() {
        // Kept in a field because onDestroy compares it with the binding-phone title to decide
        // whether to clear user info.
        title=getIntent().getStringExtra("title");
        String btncontent = getIntent().getStringExtra("btncontent");
        setTitle(!TextUtils.isEmpty(title) ? title : getString(R.string.loading_title));
        dataBinding.tvSubmit.setText(btncontent);
        initListener();
    }

    private void initListener() {
        //发送短信验证码
        dataBinding.tvSend.setOnClickListener(v -> {
            // Each tap builds a new 60-second countdown ticking every second on the send button
            // and passes it to the view model; the field keeps only the latest one for onDestroy.
            myCountDownTimer=new CustomCountDownTimer(60000, 1000,dataBinding.tvSend);
            viewModel.sendMsg(myCountDownTimer);
        });

        //登录
        dataBinding.tvSubmit.setOnClickListener(v -> viewModel.register());
    }

    @Override
    protected void onDestroy() {
        //当点击绑定手机号,且没有输入完成信息,清除token
        if (getString(R.string.binding_phone).equals(title) && !viewModel.isBindingFlag) {
            LoginHelper.clearUserInfo(BindingPhoneActivity.this);
        }
        // Null until the send button is first tapped.
        if (myCountDownTimer!=null){
            myCountDownTimer.cancel();
        }

        super.onDestroy();
    }
}
