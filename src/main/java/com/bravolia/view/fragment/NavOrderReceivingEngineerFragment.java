/*
 * Shows the engineer's profile and a toggle for taking orders near the device's current position.
 * Tapping the button while order_status is 0 checks the fine-location permission and starts an
 * AMap fix. A successful fix stores the coordinates and asks the view model for the receivable
 * list. The list observer then switches the button to its cancel state and sets the status to 1,
 * and tapping again hides the list and returns to 0. The stored coordinates are reused to refresh
 * the list after an order is taken, or after the details screen returns RESULT_OK for request 100.
 */
package com.bravolia.view.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.BaseBindingAdapter;
import com.bravolia.base.BaseFragment;
import com.bravolia.databinding.FragmentOrderreceivingEngineerBinding;
import com.bravolia.model.entity.EngineerEntity;
import com.bravolia.util.ImageUtils;
import com.bravolia.view.activity.EngineerRepairOrderActivity;
import com.bravolia.view.activity.OrderReceivingEngineerDetailsActivity;
import com.bravolia.view.adapter.EngineerOrderReceivingAdapter;
import com.bravolia.vm.fragment.NavOrderReceivingEngineerMol;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class NavOrderReceivingEngineerFragment extends BaseFragment<FragmentOrderreceivingEngineerBinding, NavOrderReceivingEngineerMol> {

    //声明AMapLocationClient类对象
    private AMapLocationClient mLocationClient = null;
    //声明AMapLocationClientOption对象
    private AMapLocationClientOption mLocationOption = null;
    //声明经纬度
    private double mLatitude = 0.0d;
    /**
     * Both coordinates stay 0.0 until the first successful fix, and initData treats a 0.0 value as
     * "no position known yet".
     */
    private double mLongitude = 0.0d;

    /**
     * The status becomes 1 only when the list observer runs, so a request that never delivers a
     * list leaves the button in its start state.
     */
    private int order_status = 0;//0 未开启接单 1 已开启接单

    @Override
    public void createInit() {

        // One adapter instance is shared by the click handlers and the list observer, so item
        // positions refer to the list last passed to resetData.
        EngineerOrderReceivingAdapter adapter = new EngineerOrderReceivingAdapter(getActivity());
        dataBinding.rvOrderData.setLayoutManager(new LinearLayoutManager(getActivity()));
        dataBinding.rvOrderData.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {//查看工程师订单详情
                // Request code 100 is the value onActivityResult matches to refresh the list when
                // the details screen returns RESULT_OK.
                Intent intent = new Intent(getActivity(), OrderReceivingEngineerDetailsActivity.class);
                intent.putExtra("id", adapter.getItem(position).getId());
                startActivityForResult(intent, 100);
            }
        });
        adapter.setOnViewClickListener(new EngineerOrderReceivingAdapter.OnViewClickListener() {
            @Override
            public void onOrderReceivid(long id) {
                // Only the request is sent here; the refresh and the navigation that follow run in
                // the takeReceiveSuccess observer.
                viewModel.takeReceive(id);
            }
        });


        dataBinding.ivButton.setOnClickListener(view -> {

            // For status 0 the loading dialog is shown first, because the fix arrives later, in
            // mLocationListener.
            if (order_status == 0) {
                showLoadDialog();
                requestPermissionLocation();
            } else {
                // Stopping sends no request: it only hides the list and the empty view and
                // restores the start icon and text. The stored coordinates are kept.
                viewModel.rvVisibility.set(View.GONE);
                viewModel.noDataLayoutVisibility.set(View.GONE);
                dataBinding.ivButton.setImageResource(R.mipmap.start_order_receiving_icon);
                dataBinding.tvContentExplain.setText(getResources().getString(R.string.start_received_order_explain));
                order_status = 0;
            }
        });

        viewModel.receiveListData.observe(this, canReceiveListEntities -> {

            // Any delivered list, even an empty one, means receiving is on, so the cancel icon and
            // text are set before the size check.
            dataBinding.ivButton.setImageResource(R.mipmap.cancel_order_receiving_icon);
            dataBinding.tvContentExplain.setText(getResources().getString(R.string.cancel_received_order_explain));

            // The visibilities are observable fields on the view model, so an empty list swaps the
            // list for the no-data layout.
            if (canReceiveListEntities.size() > 0) {
                viewModel.noDataLayoutVisibility.set(View.GONE);
                viewModel.rvVisibility.set(View.VISIBLE);
            } else {
                viewModel.noDataLayoutVisibility.set(View.VISIBLE);
                viewModel.rvVisibility.set(View.GONE);
            }
            adapter.resetData(canReceiveListEntities);
            order_status = 1;
        });

        viewModel.engineerInfoData.observe(this, engineerEntity -> setData(engineerEntity));

        viewModel.takeReceiveSuccess.observe(this, aVoid -> {

            // The list is refreshed with the last stored coordinates, then the repair-order screen
            // opens with currentTab set to 0.
            viewModel.getReceiveList(mLatitude, mLongitude);
            Bundle bundle = new Bundle();
            bundle.putInt("currentTab", 0);
            startActivity(EngineerRepairOrderActivity.class, bundle);

        });

    }


    /**
     * Fills the header from the entity. The avatar is loaded as a center-cropped circle, with the
     * default avatar resource passed for both fallback images. Counts and incomes are shown as the
     * raw numbers with a unit suffix appended.
     */
    private void setData(EngineerEntity engineerEntity) {

        dataBinding.tvName.setText(engineerEntity.getName());
        ImageUtils.loadCircleUrl(getActivity(), dataBinding.ivAvatar, ImageView.ScaleType.CENTER_CROP,
                engineerEntity.getAvatar(), R.mipmap.engineer_default_avatar, R.mipmap.engineer_default_avatar);
        dataBinding.tvJobNumber.setText("工号：" + engineerEntity.getEngCode());
        dataBinding.tvDaySingle.setText(engineerEntity.getTodayOrderCount() + "单");
        dataBinding.tvWeekSingle.setText(engineerEntity.getWeekOrderCount() + "单");
        dataBinding.tvIncomeTodayPrice.setText(engineerEntity.getTodayIncome() + "元");
        dataBinding.tvIncomeWeekPrice.setText(engineerEntity.getWeekIncome() + "元 ");
    }

    @Override
    public void initData() {

        // The profile is requested every time. The list is re-requested only when receiving is on
        // and a fix exists, so status 1 with latitude still 0.0 skips it.
        viewModel.getEngineerInfo(1);
        if (1 == order_status && mLatitude != 0.0d && mLongitude != 0.0d) {
            viewModel.getReceiveList(mLatitude, mLongitude);
        }
    }

    /**
     * EasyPermissions 根据具体业务定义常量
     */
    protected final int PERMISSIONS_REQUEST_CODE = 100;

    /**
     * EasyPermissions calls this method again after permission code 100 is granted, so the grant
     * path also ends in getLocation.
     */
    @AfterPermissionGranted(PERMISSIONS_REQUEST_CODE)
    private void requestPermissionLocation() {
        String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION};
        // Without the permission, the system prompt is shown with the rationale text; with it,
        // locating starts at once.
        if (!EasyPermissions.hasPermissions(getContext(), perms)) {
            EasyPermissions.requestPermissions(this, "接单接单功能无法正常工作，如果没有所需要的权限，如拒绝导致无法正常接单",
                    PERMISSIONS_REQUEST_CODE, perms);
        } else {
            getLocation();
        }
    }

    /**
     * 权限被拒绝
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Some permissions have been denied
        if (PERMISSIONS_REQUEST_CODE == requestCode)
            if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
                // Only a permanent denial opens the app settings dialog. An ordinary denial does
                // nothing here, and a later tap on the button asks again.
                new AppSettingsDialog.Builder(this)
                        .setTitle("必需权限")
                        .setRationale("接单功能无法正常工作，如果没有所需权限，打开应用程序的设置页面，修改应用程序权限")
                        .build().show();
            }
    }


    private void getLocation() {
        // Any previous client is destroyed before a new one is built, so repeated taps don't leave
        // several clients reporting to the shared listener.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        // The application context is used, so the client holds no reference to the activity.
        mLocationClient = new AMapLocationClient(getActivity().getApplicationContext());
        //设置定位监听
        mLocationClient.setLocationListener(mLocationListener);

        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置是否允许模拟位置,默认为false，不允许模拟位置
        mLocationOption.setMockEnable(false);
        //给定位客户端对象设置定位参数
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        if (mLocationClient != null) {
            mLocationClient.setLocationOption(mLocationOption);
            //设置场景模式后最好调用一次stop，再调用start以保证场景模式生效
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        }
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
    }


    //声明定位回调监听器
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            Log.d("Location", "mLocationListener>>>>: ");

            // A null callback argument is ignored.
            if (aMapLocation != null) {
                // Error code 0 means success. Any other code stops locating and closes the
                // spinner, so no list is requested and the status stays 0.
                if (aMapLocation.getErrorCode() == 0) {

                    // Locating is stopped after the first good fix, so each tap uses one position,
                    // and the coordinates are kept for later refreshes.
                    mLocationClient.stopLocation();//停止定位后，本地定位服务并不会被销毁

                    mLatitude = aMapLocation.getLatitude();
                    mLongitude = aMapLocation.getLongitude();
                    Log.d("Location", "aMapLocation.getAddress(): " + aMapLocation.getAddress() + "坐标" + aMapLocation.getLatitude());

                    viewModel.getReceiveList(mLatitude, mLongitude);

                } else {
                    mLocationClient.stopLocation();
                    dismissLoadDialog();
                    Log.e("AmapError", "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                }
            }
        }
    };


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request 100, the code used when opening the order details screen,
        // triggers a refresh.
        if (Activity.RESULT_OK == resultCode) {//100 处理订单成功返回数据
            switch (requestCode) {
                case 100:
                    viewModel.getReceiveList(mLatitude, mLongitude);
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        if (mLocationClient != null) {
            // The client is released before the fragment goes and is nulled so it isn't destroyed
            // twice.
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }

    @Override
    public NavOrderReceivingEngineerMol getViewModel() {
        return new NavOrderReceivingEngineerMol();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_orderreceiving_engineer;
    }

    @Override
    public int getViewModelId() {
        // The binding variable id under which the layout receives the view model.
        return BR.navOrderReceivingEngineerMol;
    }
}
