/*
 * Shows the help center: it loads the article list, and a tap on an article opens HtmlActivity
 * with a title and the article's URL. A tap on the online-service row places a phone call, asking
 * for the CALL_PHONE permission through EasyPermissions first if it is not yet granted. The
 * permission callbacks act only on this screen's request code.
 */
package com.bravolia.view.activity;

import android.Manifest;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.BaseActivity;
import com.bravolia.base.BaseBindingAdapter;
import com.bravolia.databinding.ActivityHelpcenterBinding;
import com.bravolia.model.entity.ArticleListEntity;
import com.bravolia.util.CallPhoneUtils;
import com.bravolia.view.adapter.RepairProblemAdapter;
import com.bravolia.vm.HelpCenterViewModel;

import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class HelpCenterActivity extends BaseActivity<ActivityHelpcenterBinding, HelpCenterViewModel>  implements EasyPermissions.PermissionCallbacks {


    @Override
    public void createInit() {
        setTitle(R.string.help_center);

        // The result comes back through the articleDetails observer below, which builds the list.
        viewModel.getArticle();

        viewModel.articleDetails.observe(this,articleItems->{
            setArticleData(articleItems);
        });

        dataBinding.llOnlineService.setOnClickListener(v -> requestPhonePermission());

    }

    /**
     * Each call builds a new adapter and layout manager and replaces those on rvData, so repeated
     * deliveries rebuild the list, not update it.
     */
    public void setArticleData(List<ArticleListEntity.ArticleItem> data) {

        RepairProblemAdapter adapter = new RepairProblemAdapter(this);

        dataBinding.rvData.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.rvData.setAdapter(adapter);
        adapter.resetData(data);

        adapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "常见问题");
                // The cast requires every adapter item to be an ArticleItem; its URL goes into the
                // bundle under "url" for HtmlActivity.
                ArticleListEntity.ArticleItem articleItem = (ArticleListEntity.ArticleItem)adapter.getItem(position);
                bundle.putString("url", articleItem.getUrl());
                startActivity(HtmlActivity.class, bundle);
            }
        });
    }


    //判断用户手机号拨打的权限
    protected final int PERMISSIONS_REQUEST_PHONE_CODE = 888;
    /**
     * The request code 888 tags this request so onPermissionsDenied can tell it apart from other
     * permission requests.
     */
    private void requestPhonePermission(){
        String[] perms = {Manifest.permission.CALL_PHONE};
        // If the permission is already held, the call is placed at once; otherwise the system
        // prompt is shown with the phone_permission rationale.
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions
                    (this, getResources().getString(R.string.phone_permission), PERMISSIONS_REQUEST_PHONE_CODE, perms);
        } else {
            CallPhoneUtils.callKeFuPhone(this);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // The settings dialog appears only for this request code and only when at least one
        // permission is permanently denied, since the system prompt will no longer show then.
        if (PERMISSIONS_REQUEST_PHONE_CODE == requestCode && EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).setTitle("必需权限").setRationale("应用程序拨打电话功能无法正常工作，如果没有所需权限「允许访问通讯录」，打开应用程序的设置页面，修改应用程序权限").build().show();
        }
    }

    @Override
    public HelpCenterViewModel getViewModel() {
        return new HelpCenterViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_helpcenter;
    }

    @Override
    public int getViewModelId() {
        return BR.helpCenterViewMol;
    }

}
