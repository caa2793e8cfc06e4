/*
 * Binds LoginViewModel to the login layout and adds no setup of its own; it closes itself when a
 * screen it started returns RESULT_OK.
 */
package com.bravolia.view.activity;

import android.content.Intent;
import android.support.annotation.Nullable;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.BaseActivity;
import com.bravolia.databinding.ActivityLoginBinding;
import com.bravolia.vm.LoginViewModel;

public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {

    @Override
    public void createInit() {

    }

    @Override
    public LoginViewModel getViewModel() {
        return new LoginViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public int getViewModelId() {
        return BR.loginViewMol;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code is accepted, so every child screen that finishes with RESULT_OK also
        // ends this screen.
        if (RESULT_OK == resultCode) {
            finish();
        }
    }
}
