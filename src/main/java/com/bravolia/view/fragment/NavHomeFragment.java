/*
 * Builds the home tab: it asks for location permission and then runs an AMap location client whose
 * listener saves and shows the current city. It sizes the banner, service and shop views from the
 * screen width and binds them to LiveData from the NavHomeMol view model. initData calls the view
 * model's getHomeImgData and reqHomeFittingList and sets the repair label by user type, while
 * createInit wires observers and click handlers. Banner autoplay follows visibility: it starts in
 * onStart and when shown, and stops in onStop and when hidden. The location client field is shared
 * by getLocation, which replaces it, and onDestroyView, which stops and releases it.
 */
package com.bravolia.view.fragment;

import android.Manifest;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.widget.LinearLayout;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.BaseFragment;
import com.bravolia.common.MyPreference;
import com.bravolia.databinding.FragmentHomeBinding;
import com.bravolia.util.AppTools;
import com.bravolia.util.BannerLoader;
import com.bravolia.util.CheckLoginUtil;
import com.bravolia.util.LoginHelper;
import com.bravolia.view.activity.MainActivity;
import com.bravolia.view.activity.ScanActivity;
import com.bravolia.vm.fragment.NavHomeMol;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 首页
 */

public class NavHomeFragment extends BaseFragment<FragmentHomeBinding, NavHomeMol> {
    protected final int PERMISSIONS_REQUEST_CODE = 666;

    @Override
    public void initData() {
        viewModel.getHomeImgData();
        viewModel.reqHomeFittingList();
        String userType = LoginHelper.getUserType(getActivity());
        // Only user type "1" gets the first label text; any other value, including null, gets the
        // second. refreshFragment uses the same test to pick which tab to open.
        if ("1".equals(userType)) {
            dataBinding.tvRepair.setText("维修");
        } else {
            dataBinding.tvRepair.setText("报修");
        }
    }

    @Override
    public void createInit() {
        // The location permission is asked for first; if it is already held, location starts at
        // once from here.
        requestPermissionLocation();
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int padding = AppTools.turnDipToPx(13, getActivity());
        // The content width is the screen width minus a 13dp margin on each side; for example,
        // with a 1080px screen and padding converted to 39px, it is 1080 - 78 = 1002.
        int mWidth = screenWidth - padding * 2;
        // Height keeps a 350:132 aspect ratio on that width; 1002 * 132 / 350 = 377.9, which the
        // int cast truncates to 377.
        LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (mWidth * 1.0 * 132 / 350));
        layout.leftMargin = padding;
        layout.rightMargin = padding;
        dataBinding.layoutBanner.setLayoutParams(layout);
        dataBinding.pointView.setSelectedColor(R.color.white);
        dataBinding.banner.setBannerStyle(0);
        dataBinding.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Moves the dot indicator to match the page the banner has settled on.
                dataBinding.pointView.setPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        dataBinding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

            }
        });

        dataBinding.banner.setBannerAnimation(Transformer.Accordion);
        dataBinding.banner.setDelayTime(5000);
        dataBinding.banner.setImageLoader(new BannerLoader());
        // The indicator total is set only for a non-empty list, but every emission, even a null or
        // empty one, is passed to the banner and restarts it.
        viewModel.bannerLiveData.observe(this, (list) -> {
            if (null != list && list.size() > 0) {
                dataBinding.pointView.setTotal(list.size());
            }
            dataBinding.banner.setImages(list);
            dataBinding.banner.start();
        });
        //刷新状态结束
        viewModel.getFreshCloseEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // Ends the pull-to-refresh animation whenever the view model fires its close
                // event.
                dataBinding.refreshLayout.finishRefresh();
            }
        });
        //4.服务
        LinearLayout.LayoutParams frameLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (mWidth * 1.0 * 112 / 350));
        // The service icon uses the same content width at a 350:112 ratio (1002 * 112 / 350 =
        // 320.6, truncated to 320), with the padding also applied above it.
        frameLayout.leftMargin = padding;
        frameLayout.rightMargin = padding;
        frameLayout.topMargin = padding;
        dataBinding.layoutService.iconService.setLayoutParams(frameLayout);
        viewModel.iconServiceObservable.observe(this, (list) -> {
            // Each service list from the view model replaces the data in the bottom image banner.
            dataBinding.layoutBottom.imgBanner.resetData(list);
        });
        //5.配件商城
        int itemWidth = (int) ((screenWidth - padding * 3) / 2.0);
        // Two shop tiles share a row with three padding gaps; 1080 - 117 = 963, halved to 481, and
        // 481 * 82 / 169 = 233.4 gives a height of 233.
        int itemHeight = (int) (itemWidth * 1.0 * 82 / 169);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(itemWidth, itemHeight);
        dataBinding.layoutShop.shopLeft.setLayoutParams(layoutParams);
        dataBinding.layoutShop.shopRight.setLayoutParams(layoutParams);
        viewModel.shopLiveData.observe(this, (list) -> {
            dataBinding.layoutShop.cardBanner.resetData(list, 6);
        });

        //点击事件
        dataBinding.iconScan.setOnClickListener((view) -> {
            // Scanning is offered only when CheckLoginUtil reports a logged-in user.
            if (CheckLoginUtil.isLogin(getActivity())) {
                requestPermission();
            }
        });
        // The repair label and the service icon both open the tab that suits the user's role.
        dataBinding.tvRepair.setOnClickListener((view) -> refreshFragment());
        dataBinding.layoutService.iconService.setOnClickListener((view) -> refreshFragment());

        // Casts the host to MainActivity, so this fragment must live inside that activity or the
        // click throws ClassCastException.
        dataBinding.layoutShop.tvRepairShop.setOnClickListener((view) -> ((MainActivity) getActivity()).setReplaceRole("tab_parts"));
    }

    /***
     * 刷新不同的fragment
     */
    private void refreshFragment() {
        String userType = LoginHelper.getUserType(getActivity());
        if ("1".equals(userType)) {
            ((MainActivity) getActivity()).setReplaceRole("tab_repair_setting");
        } else {
            ((MainActivity) getActivity()).setReplaceRole("tab_repair");
        }
    }

    /**
     * EasyPermissions calls this method again once every permission for code 666 is granted, so
     * the scanner opens right after the user agrees.
     */
    @AfterPermissionGranted(666)
    public void requestPermission() {
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (!EasyPermissions.hasPermissions(getContext(), perms)) {
            EasyPermissions.requestPermissions(this, "扫描二维码需要打开相机和闪光灯的权限，如拒绝导致无法正常扫描", PERMISSIONS_REQUEST_CODE, perms);
        } else {
            Intent intent = new Intent(getActivity(), ScanActivity.class);
            startActivityForResult(intent, 500);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // The settings dialog appears only for the scan request code, and only when a permission
        // was denied with "don't ask again"; any other denial does nothing.
        if (666 == requestCode && EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).setTitle("必需权限").setRationale("应用程序扫描功能无法正常工作，如果没有所需权限「相机、存储、闪光灯」，打开应用程序的设置页面，修改应用程序权限").build().show();
        }
    }

    protected final int PERMISSIONS_REQUEST_LOCATION_CODE = 100;
    private AMapLocationClientOption mLocationOption;

    /**
     * Re-run by EasyPermissions after the location permission is granted, which is how getLocation
     * is reached on first grant.
     */
    @AfterPermissionGranted(100)
    private void requestPermissionLocation() {
        String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION};
        if (!EasyPermissions.hasPermissions(getContext(), perms)) {
            EasyPermissions.requestPermissions(this, "请授于所需的定位权限，如拒绝导致无法正常使用", PERMISSIONS_REQUEST_LOCATION_CODE, perms);
        } else {
            getLocation();
        }
    }

    /**
     * 定位
     */
    private void getLocation() {
        // 初始化定位
        if (null != mLocationClient) {
            // Any earlier client is stopped and destroyed before a new one replaces it, so
            // repeated calls keep only one client alive.
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        // Uses the application context so the client keeps no reference to the activity.
        mLocationClient = new AMapLocationClient(getActivity().getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置是否允许模拟位置,默认为false，不允许模拟位置
        mLocationOption.setMockEnable(false);
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        if (null != mLocationClient) {
            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            //停止定位后，本地定位服务并不会被销毁
            mLocationClient.stopLocation();
            //开始定位
            mLocationClient.startLocation();
        }
        // 设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        // 启动定位
        mLocationClient.startLocation();
    }

    /**
     * Null until getLocation runs and again after onDestroyView releases it.
     */
    private AMapLocationClient mLocationClient;
    /**
     * A result with error code 0 stores the city in MyPreference and shows it in tvLocation; a
     * non-zero code only logs the code and its info, and a null result is ignored.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            Log.d("Location", "mLocationListener>>>>: ");
            if (null != aMapLocation) {
                if (aMapLocation.getErrorCode() == 0) {
                    MyPreference.getInstance().setMyCity(getActivity(), aMapLocation.getCity());
                    dataBinding.tvLocation.setText(aMapLocation.getCity());
                    Log.d("Location", "aMapLocation.getAddress(): "+aMapLocation.getAddress()+"坐标"+aMapLocation.getLatitude());
                } else {
                    //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                    Log.e("AmapError", "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                }
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public int getViewModelId() {
        return BR.navHomeMol;
    }

    @Override
    public NavHomeMol getViewModel() {
        return new NavHomeMol();
    }

    //当布局对用户隐藏或可见时调用此方法.
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding or showing a fragment in a transaction does not run onStart or onStop, so
        // autoplay is paused and resumed here as well.
        if (!hidden) {//可见，
            dataBinding.banner.start();
        } else {//隐藏
            dataBinding.banner.stopAutoPlay();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        dataBinding.banner.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        dataBinding.banner.stopAutoPlay();
    }

    @Override
    public void onDestroyView() {
        // Releases the location client before the view goes away; setting it to null lets a later
        // getLocation start from scratch.
        if (null != mLocationClient) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroyView();
    }




}
