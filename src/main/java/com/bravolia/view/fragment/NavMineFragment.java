/*
 * Shows the member profile page. initData asks NavMineMol for user info, and the userInfo observer
 * fills the avatar, name, collection and coupon counts and chooses VIP or non-VIP styling. Two
 * taps need permissions: scanning needs camera and storage (code 666) and opens ScanActivity, and
 * the service row needs CALL_PHONE (code 888) and calls customer service. Each action runs at once
 * when its permissions are held and otherwise requests them. onPermissionsDenied picks the
 * settings dialog text by request code.
 */
package com.bravolia.view.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.BaseFragment;
import com.bravolia.databinding.FragmentMineBinding;
import com.bravolia.model.entity.UserInfoEntity;
import com.bravolia.util.CallPhoneUtils;
import com.bravolia.util.ImageUtils;
import com.bravolia.view.activity.HtmlActivity;
import com.bravolia.view.activity.ScanActivity;
import com.bravolia.vm.fragment.NavMineMol;

import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 个人中心
 */

public class NavMineFragment extends BaseFragment<FragmentMineBinding, NavMineMol> {
    /**
     * Both codes are compared against requestCode in onPermissionsDenied to pick the dialog text.
     */
    protected final int PERMISSIONS_REQUEST_CODE = 666;
    protected final int PERMISSIONS_REQUEST_PHONE_CODE = 888;

    @Override
    public void initData() {
        viewModel.getUserInfo();
    }

    @Override
    public void createInit() {
        //点击事件
        dataBinding.iconScan.setOnClickListener((view) -> requestPermission());
        dataBinding.llKefu.setOnClickListener((view) -> requestPhonePermission());
        viewModel.userInfo.observe(this, (entity) -> {
            setData(entity);
        });
    }

    private void setData(UserInfoEntity entity) {
        ImageUtils.loadCircleUrl(getActivity(), dataBinding.ivAvatar, ImageView.ScaleType.CENTER_CROP, entity.getAvatar(), R.mipmap.default_avatar, R.mipmap.default_avatar);
        dataBinding.tvName.setText(entity.getName());
        // String concatenation turns each count into text before it is set on the view.
        dataBinding.tvCollectionNum.setText(""+entity.getCollectNum());
        dataBinding.tvCouponNum.setText(""+entity.getCouponNum());

        // Only a vipFlag of exactly 1 shows the member label and crown with the member background;
        // any other value hides both and shows the background inviting the user to join.
        if (1 == entity.getVipFlag()){
            //1是会员
            dataBinding.tvVipMember.setVisibility(View.VISIBLE);
            dataBinding.ivHuangGuan.setVisibility(View.VISIBLE);
            dataBinding.ivMemberBg.setImageResource(R.mipmap.vip_member_bg);
        }else {
            dataBinding.tvVipMember.setVisibility(View.GONE);
            dataBinding.ivHuangGuan.setVisibility(View.GONE);
            dataBinding.ivMemberBg.setImageResource(R.mipmap.kaitong_vip_member_bg);
        }
        // Set again each time user info arrives, replacing the earlier listener; it opens
        // HtmlActivity with a title and page url in the bundle.
        dataBinding.ivMemberBg.setOnClickListener((view) -> {
            Bundle bundle  = new Bundle();
            bundle.putString("title","会员");
            bundle.putString("url","https://cdn.app.example/cms/article_11.html");
            startActivity(HtmlActivity.class,bundle);
        });

    }

    /***
     * 请求权限
     */
    private void requestPermission() {
        // This method has no @AfterPermissionGranted annotation, so after the user grants access
        // the scanner opens only on the next tap.
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (!EasyPermissions.hasPermissions(getContext(), perms)) {
            EasyPermissions.requestPermissions(this, "扫描二维码需要打开相机和闪光灯的权限，如拒绝导致无法正常扫描", PERMISSIONS_REQUEST_CODE, perms);
        } else {
            Intent intent = new Intent(getActivity(), ScanActivity.class);
            startActivityForResult(intent, 500);
        }
    }

    /***
     * 请求拨打电话权限
     */
    private void requestPhonePermission() {
        String[] perms = {Manifest.permission.CALL_PHONE};
        if (!EasyPermissions.hasPermissions(getContext(), perms)) {
            EasyPermissions.requestPermissions(this, getContext().getResources().getString(R.string.phone_permission), PERMISSIONS_REQUEST_PHONE_CODE, perms);
        } else {
            CallPhoneUtils.callKeFuPhone(getContext());
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // The dialog text is chosen by request code once some permission has been denied with
        // "don't ask again".
        String description = "";
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            if (PERMISSIONS_REQUEST_CODE == requestCode) {
                description = "应用程序扫描功能无法正常工作，如果没有所需权限「相机、存储、闪光灯」，打开应用程序的设置页面，修改应用程序权限";
            } else if (PERMISSIONS_REQUEST_PHONE_CODE == requestCode) {
                description = "应用程序拨打电话功能无法正常工作，如果没有所需权限「允许访问通讯录」，打开应用程序的设置页面，修改应用程序权限";
            }
            new AppSettingsDialog.Builder(this).setTitle("必需权限").setRationale(description).build().show();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public int getViewModelId() {
        return BR.navMineMol;
    }

    @Override
    public NavMineMol getViewModel() {
        return new NavMineMol();
    }
}
