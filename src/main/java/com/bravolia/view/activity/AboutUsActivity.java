/*
 * Shows the about screen with the app name and version, and places a customer-service call when
 * the phone-number row is tapped. createInit fills the version text and wires the tap to
 * requestPhonePermission. That method calls CallPhoneUtils directly when CALL_PHONE is already
 * held, otherwise it asks through EasyPermissions. The denial callback checks the same request
 * code and, after a permanent denial, sends the user to the app settings page.
 */
package com.bravolia.view.activity;

import android.Manifest;
import android.support.annotation.NonNull;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.BaseActivity;
import com.bravolia.databinding.ActivityAboutusBinding;
import com.bravolia.util.AppTools;
import com.bravolia.util.CallPhoneUtils;
import com.bravolia.vm.AboutUsViewModel;

import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * describe:关于
 */

public class AboutUsActivity extends BaseActivity<ActivityAboutusBinding, AboutUsViewModel>
        implements EasyPermissions.PermissionCallbacks {

    //定义一个拨打电话的权限请求码
    protected final int PERMISSIONS_REQUEST_PHONE_CODE = 888;

    @Override
    public void createInit() {
        setTitle(R.string.about_us);
        String version = AppTools.getAppVersion(getApplication());
        // Joins the app name and version with no separator, so a name "App" and version "1.2" give
        // "App1.2".
        String tv_version = String.format("%1$s%2$s",getString(R.string.app_name),version);
        dataBinding.tvVersionNumber.setText(tv_version);
        dataBinding.llTelephoneNumbers.setOnClickListener(v -> requestPhonePermission());
    }

    //已有权限时直接拨打电话，否则先申请权限
    private void requestPhonePermission() {
        String[] permission = new String[]{Manifest.permission.CALL_PHONE};
        // Calls straight away only when CALL_PHONE is already granted; otherwise the system dialog
        // is shown with the phone_permission rationale.
        if (!EasyPermissions.hasPermissions(this, permission)) {
            String rationale = (getResources().getString(R.string.phone_permission));
            EasyPermissions.requestPermissions(this, rationale, PERMISSIONS_REQUEST_PHONE_CODE, permission);
        } else {
            CallPhoneUtils.callKeFuPhone(this);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    /**
     * 权限被拒绝调用此方法
     *
     * @param requestCode 拒绝权限请求码
     * @param perms       拒绝的权限列表
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        //此功能为通用功能，可自行适配
        if (PERMISSIONS_REQUEST_PHONE_CODE == requestCode) {
            // A permanent denial ("don't ask again") means the system dialog will not appear
            // again, so the settings page is the only way left to grant the permission.
            if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
                new AppSettingsDialog.Builder(this)
                        .setTitle("必需权限")
                        .setRationale("应用程序拨打电话功能无法正常工作，如果没有所需权限「允许访问通讯录」，打开应用程序的设置页面，修改应用程序权限")
                        .build()
                        .show();
            }
        }
    }

    @Override
    public AboutUsViewModel getViewModel() {
        return new AboutUsViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_aboutus;
    }

    @Override
    public int getViewModelId() {
        // Binding variable id under which the base class is expected to bind the view model into
        // the layout.
        return BR.aboutUsViewMol;
    }

}
