package com.bravolia.view.activity;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.BaseActivity;
import com.bravolia.databinding.ActivitySettingBinding;
import com.bravolia.vm.SettingViewModel;

/**
 * 设置: the rows and the sign-out are handled by SettingViewModel.settingCommand; the screens it
 * opens and the finish after signing out arrive through BaseActivity's observers.
 */
public class SettingActivity extends BaseActivity<ActivitySettingBinding, SettingViewModel> {

    @Override
    public void createInit() {
        setTitle(R.string.setting_title);
    }

    @Override
    public SettingViewModel getViewModel() {
        return new SettingViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public int getViewModelId() {
        return BR.settingViewMol;
    }
}
