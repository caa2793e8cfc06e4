/*
 * Shows the engineer's profile page. initData asks NavMineEngineerMol for engineer info with
 * argument 0 and observes engineerInfoData, and each entity fills the name, avatar, job number,
 * income, order count and balance views. Tapping the customer service row calls through
 * CallPhoneUtils if CALL_PHONE is already held; otherwise it requests that permission under code
 * 888.
 */
package com.bravolia.view.fragment;

import android.Manifest;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.BaseFragment;
import com.bravolia.databinding.FragmentMineEngineerBinding;
import com.bravolia.model.entity.EngineerEntity;
import com.bravolia.util.CallPhoneUtils;
import com.bravolia.util.ImageUtils;
import com.bravolia.vm.fragment.NavMineEngineerMol;

import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 个人中心
 */

public class NavMineEngineerFragment extends BaseFragment<FragmentMineEngineerBinding, NavMineEngineerMol> {
    /**
     * Request code shared by the phone permission request and the denial check in
     * onPermissionsDenied.
     */
    protected final int PERMISSIONS_REQUEST_PHONE_CODE = 888;

    @Override
    public void initData() {
        viewModel.getEngineerInfo(0);
        // LiveData gives its latest value to a newly active observer, so info that arrives before
        // this observe call is still shown.
        viewModel.engineerInfoData.observe(this, (entity) -> setData(entity));
    }

    @Override
    public void createInit() {
        dataBinding.llKefu.setOnClickListener((view) -> requestPhonePermission());
    }

    /**
     * Expects a non-null entity; money fields get a yuan suffix and the order count gets a unit
     * suffix, and any null field value prints as "null".
     */
    private void setData(EngineerEntity entity) {
        dataBinding.tvName.setText(entity.getName());
        ImageUtils.loadCircleUrl(getActivity(), dataBinding.ivAvatar, ImageView.ScaleType.CENTER_CROP, entity.getAvatar(), R.mipmap.engineer_default_avatar, R.mipmap.engineer_default_avatar);
        dataBinding.tvJobNumber.setText("工号：" + entity.getEngCode());
        dataBinding.tvRepairRevenue.setText(entity.getRepairIncome() + "元");
        dataBinding.tvPartsAmount.setText(entity.getFittingsIncome() + "元");
        dataBinding.tvTotalUnitQuantity.setText(entity.getOrderCount() + "单");
        dataBinding.tvAvailableBalance.setText(entity.getWithDrawable() + "元 ");
    }

    /***
     * 请求拨打电话权限
     */
    private void requestPhonePermission() {
        String[] perms = {Manifest.permission.CALL_PHONE};
        // There is no @AfterPermissionGranted here, so after granting the call is not placed
        // automatically and the user taps the row again.
        if (!EasyPermissions.hasPermissions(getContext(), perms)) {
            EasyPermissions.requestPermissions(this, getContext().getResources().getString(R.string.phone_permission), PERMISSIONS_REQUEST_PHONE_CODE, perms);
        } else {
            CallPhoneUtils.callKeFuPhone(getContext());
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // The settings dialog appears only for the phone request code, and only when the
        // permission was permanently denied.
        if (PERMISSIONS_REQUEST_PHONE_CODE == requestCode && EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).setTitle("必需权限").setRationale("应用程序拨打电话功能无法正常工作，如果没有所需权限「允许访问通讯录」，打开应用程序的设置页面，修改应用程序权限").build().show();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_engineer;
    }

    @Override
    public int getViewModelId() {
        return BR.navMineEngineerMol;
    }

    @Override
    public NavMineEngineerMol getViewModel() {
        return new NavMineEngineerMol();
    }
}
