/*
 * Shows one repair order to an engineer and offers only the actions its status allows. createInit
 * reads the order id from the intent and asks the view model for details; each
 * RepairOrderInfoEntity that arrives is cached in orderInfo, clears the details dialog and is
 * drawn by setData, which also rebinds the two bottom buttons through setButtonFlag. Cancel, hang
 * and set-out go through the view model, whose results close the screen or reload the details,
 * while quoting opens another screen. Setting out first needs fine-location permission and one
 * location fix; calling the customer needs call permission. The EventBus registration made in
 * createInit is undone in onDestroy.
 */
package com.bravolia.view.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.BaseActivity;
import com.bravolia.common.Constant;
import com.bravolia.databinding.ActivityEngineerRepairorderDetailsBinding;
import com.bravolia.event.RepairOrderEvent;
import com.bravolia.map.LocationViewActivity;
import com.bravolia.model.entity.RepairOrderInfoEntity;
import com.bravolia.util.CallPhoneUtils;
import com.bravolia.util.ToastUtil;
import com.bravolia.view.adapter.ImgAdapter;
import com.bravolia.view.custom.dialog.CancelOrderDialog;
import com.bravolia.view.custom.dialog.HangReasonDialog;
import com.bravolia.view.custom.dialog.SafeCallDialog;
import com.bravolia.view.custom.dialog.SeeRepairOrderDetailsDialog;
import com.bravolia.vm.EngineerRepairOrderDetailsViewModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.CALL_PHONE;

/**
 * @describe :  工程师 维修订单-订单~详情
 */
public class EngineerRepairOrderDetailsActivity extends BaseActivity<ActivityEngineerRepairorderDetailsBinding, EngineerRepairOrderDetailsViewModel>
        implements EasyPermissions.PermissionCallbacks  {
    private ImgAdapter imgAdapter;
    private CancelOrderDialog cancelDialog = null;
    private HangReasonDialog hangReasonDialog;
    private SafeCallDialog safeCallDialog = null;//安全拨号对话框
    /**
     * Built around one orderInfo snapshot; reset to null whenever new details arrive so the next
     * open rebuilds it with fresh data.
     */
    private SeeRepairOrderDetailsDialog orderDetailsDialog = null;//查看维修订单弹框
    private RepairOrderInfoEntity orderInfo = null;//订单详情
    /**
     * Stays 0 when the intent has no "id" extra, and that 0 is then sent to getOrderDetail.
     */
    private long orderId = 0;

    // 拨打电话
    protected final int PERMISSIONS_REQUEST_PHONE_CODE = 888;

    //-------------------- 工程师出发 --------------------
    protected final int PERMISSIONS_REQUEST_CODE = 100;

    /**
     * Replaced on every getLocation call after the previous client is destroyed, and destroyed in
     * onDestroy.
     */
    private AMapLocationClient mLocationClient;//定位
    private AMapLocationClientOption mLocationOption;//定位选项

    /**
     * Last successful fix, written by mLocationListener and sent with the set-out request.
     */
    private double mLatitude;
    private double mLongitude;


    @Override
    public void createInit() {
        // Must run before any RepairOrderEvent can reach refreshRepairOrder; paired with
        // unregister in onDestroy.
        EventBus.getDefault().register(this);

        setTitle(R.string.order_details);

        imgAdapter = new ImgAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Horizontal strip for the pictures attached to the repair request.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        dataBinding.layoutMiddle.rvRepairApplicationPicture.setLayoutManager(manager);
        dataBinding.layoutMiddle.rvRepairApplicationPicture.setAdapter(imgAdapter);

        orderId = getIntent().getLongExtra("id",0);
        // The reply is handled by the orderInfoData observer registered just below.
        viewModel.getOrderDetail(orderId);

        viewModel.orderInfoData.observe(this, orderInfo -> {
            this.orderInfo = orderInfo;
            // Forces showSeeDataDialog to build a new dialog from the new details instead of
            // reusing old data.
            orderDetailsDialog = null;
            setData(orderInfo);
        });

        viewModel.cancelOrder.observe(this, s -> {
            // Hands refreshType back to the launching screen as RESULT_OK, then closes this one.
            ToastUtil.showShort(this, "取消成功");

            Intent intent = new Intent();
            intent.putExtra("refreshType", Constant.ENGINEER_REPAIR_ORDER_REFRESH_TYPE);
            setResult(RESULT_OK, intent);

            finish();
        });

        viewModel.setout.observe(this, s -> {
            // A successful set-out reloads the details so the status text and buttons move on.
            viewModel.getOrderDetail(orderId);
        });

        dataBinding.layoutTop.tvSeeLocation.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putLong("id", orderId);
            startActivity(LocationViewActivity.class, bundle);
        });

        dataBinding.layoutTop.tvTelephoneContact.setOnClickListener(view -> {
            // Also covers taps before the details have loaded.
            if (null == orderInfo || TextUtils.isEmpty(orderInfo.getCustPhone())) {
                return;
            }

            showSafeCall(orderInfo.getCustPhone());
        });

        // 查看 维修订单金额 方案
        dataBinding.layoutMiddle.llSeeDataA.setOnClickListener(view -> {
            // All three rows share one dialog; the type string picks the section it shows.
            showSeeDataDialog("维修方案");
        });

        // 查看 维修订单金额 配件清单
        dataBinding.layoutMiddle.llSeeDataB.setOnClickListener(view -> {
            showSeeDataDialog("配件清单");
        });

        // 查看 维修订单金额 追加费用
        dataBinding.layoutMiddle.llSeeDataC.setOnClickListener(view -> {
            showSeeDataDialog("追加费用");
        });
    }

    // 查看 维修订单详情弹框显示
    private void showSeeDataDialog(String type) {
        // Opens only once details are loaded and the order has a non-empty engineer phone.
        if (null == orderInfo || TextUtils.isEmpty(orderInfo.getEngPhone())) {
            return;
        }

        // The first call builds the dialog with the current orderInfo; later calls only switch the
        // section until new details null it again.
        if (null == orderDetailsDialog) {
            orderDetailsDialog = new SeeRepairOrderDetailsDialog(this, type, orderInfo);
        } else {
            orderDetailsDialog.setShowData(type);
        }

        orderDetailsDialog.show();
    }

    // 通话安全提示弹窗
    private void showSafeCall(String custPhone) {
        // Created once with the first phone number; later calls reuse it. The listener is set
        // again on every call, and confirming goes to the permission check and then the dial.
        if (null == safeCallDialog) {
            safeCallDialog = new SafeCallDialog(this, custPhone);
        }

        safeCallDialog.setOnClickListener(new SafeCallDialog.OnClickListener() {
            @Override
            public void onClick() {
                EngineerRepairOrderDetailsActivity.this.requestPhonePermission();
            }
        });

        safeCallDialog.show();
    }

    private void setData(RepairOrderInfoEntity entity) {
        // getOrderStatus runs first and also hides the total-price row for statuses 15, 20 and 25.
        dataBinding.layoutTop.tvStatus.setText(getOrderStatus(entity.getStatus()));
        dataBinding.layoutTop.tvTime.setText(entity.getCreateTime());
        dataBinding.layoutTop.tvName.setText(entity.getCustName());
        dataBinding.layoutTop.tvAddressDetails.setText(entity.getCustProvince() + " " + entity.getCustCity() + " " + entity.getCustDistrict() + " " + entity.getCustAddress());
        dataBinding.layoutMiddle.tvEquipmentName.setText(entity.getDevSecondName());
        dataBinding.layoutMiddle.tvFaultDescription.setText(entity.getRemark());
        // 小修费用 + 浮动费用
        double confirmItem = entity.getConfirmItem().getFixPrice() + orderInfo.getFloatFee();
        dataBinding.layoutMiddle.tvMinorRepairsPrice.setText("￥" + confirmItem);
        // 配件费用
        dataBinding.layoutMiddle.tvPartsDetailedListPrice.setText("￥" + entity.getAddFittingFee());
        // 追加费用 + 设备费用
        double cost = entity.getAddExtraFee() + Double.valueOf(entity.getAddDeviceFee());
        dataBinding.layoutMiddle.tvSeeCostDetailedListPrice.setText("￥" + cost);
        // 总金额
        dataBinding.layoutMiddle.tvTotalAmount.setText("￥" + entity.getPayPrice());

        imgAdapter.resetData(entity.getImages());

        dataBinding.layoutBottom.tvOrderId.setText("" + entity.getId());
        dataBinding.layoutBottom.tvOrderTime.setText(entity.getCreateTime());

        // Payment time is written only when present; otherwise the view keeps its current text.
        if (null != entity.getPayTime() && !TextUtils.isEmpty(entity.getPayTime())) {
            dataBinding.layoutBottom.tvPaymentTime.setText(entity.getPayTime());
        }

        // Runs on every refresh, so the buttons always follow the latest status.
        setButtonFlag(entity);

        // pendingType 0 shows a fixed "waiting for parts" text, and any other type shows the
        // free-text reason.
        if (25 == entity.getStatus()) {
            // 挂起状态时显示挂起原因
            dataBinding.tvItemHangReason.setVisibility(View.VISIBLE);

            if (entity.getPendingType() == 0) {
                dataBinding.tvItemHangReason.setText("挂起原因：等待配件到货");
            } else {
                dataBinding.tvItemHangReason.setText("挂起原因：" + entity.getPendingReason());
            }
        } else {
            dataBinding.tvItemHangReason.setVisibility(View.GONE);
        }

        // Rebound on each refresh so the copied id is the current order's.
        dataBinding.layoutBottom.tvCopy.setOnClickListener(view -> {
            copy(entity.getId() + "");

            ToastUtil.showShort(this, "复制成功");
        });
    }

    // 复制单号
    private void copy(String orderId) {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

        // The clip has a null label and holds only the order id text.
        ClipData clipData = ClipData.newPlainText(null, orderId);

        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(clipData);
    }

    /**
     * Status 15 offers cancel and depart, 20 offers hang and quote, 25 only quote, and 30 only
     * edit quote; any other status hides both buttons. Listeners are replaced each time, so they
     * capture the current entity's id.
     */
    private void setButtonFlag(RepairOrderInfoEntity entity) {
        switch (entity.getStatus()) {
            case 15:// 已接单
                dataBinding.tvButton1.setVisibility(View.VISIBLE);
                dataBinding.tvButton2.setVisibility(View.VISIBLE);

                dataBinding.tvButton1.setText("取消接单");
                dataBinding.tvButton2.setText("出发");

                dataBinding.tvButton1.setOnClickListener(view -> {
                    cancelOrder(entity.getId());
                });

                dataBinding.tvButton2.setOnClickListener(view -> {
                    // Depart runs the permission check, then a location fix, then the set-out
                    // request in the location listener.
                    requestPermissionLocation();
                });
                break;

            case 20:// 维修中
                dataBinding.tvButton1.setVisibility(View.VISIBLE);
                dataBinding.tvButton2.setVisibility(View.VISIBLE);

                dataBinding.tvButton1.setText("挂起");
                dataBinding.tvButton2.setText("维修报价");

                // 点击挂起，弹框显示 挂起原因，提交后改变状态
                dataBinding.tvButton1.setOnClickListener(view -> {
                    showHangReason(entity.getId());
                });

                dataBinding.tvButton2.setOnClickListener(view -> {
                    // Type 1 is used for statuses 20 and 25, and type 2 for status 30.
                    orderQuotation(entity.getId(), 1);
                });
                break;

            case 25:// 挂起
                dataBinding.tvButton1.setVisibility(View.GONE);
                dataBinding.tvButton2.setVisibility(View.VISIBLE);

                dataBinding.tvButton2.setText("维修报价");

                dataBinding.tvButton2.setOnClickListener(view -> {
                    orderQuotation(entity.getId(), 1);
                });
                break;

            case 30:// 待支付，可修改报价
                dataBinding.tvButton1.setVisibility(View.GONE);
                dataBinding.tvButton2.setVisibility(View.VISIBLE);

                dataBinding.tvButton2.setText("修改报价");

                dataBinding.tvButton2.setOnClickListener(view -> {
                    orderQuotation(entity.getId(), 2);
                });
                break;

            default:
                dataBinding.tvButton1.setVisibility(View.GONE);
                dataBinding.tvButton2.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Returns the label text and, as a side effect, hides the total-price row for statuses 15, 20
     * and 25; an unknown status gives an empty string.
     */
    private String getOrderStatus(int status) {
        String statusStr = "";
        switch (status) {
            case 15:// 已接单
                statusStr = "已接单";
                dataBinding.layoutMiddle.llOrderTotalPrice.setVisibility(View.GONE);
                break;

            case 20:// 维修中
                statusStr = "维修中";
                dataBinding.layoutMiddle.llOrderTotalPrice.setVisibility(View.GONE);
                break;

            case 25:// 挂起
                // Shares its label with status 20; setData tells the two apart by showing the hang
                // reason line.
                statusStr = "维修中";
                dataBinding.layoutMiddle.llOrderTotalPrice.setVisibility(View.GONE);
                break;

            case 30:// 待支付
                statusStr = "待支付";
                break;

            case 40:// 待评价
                statusStr = "待评价";
                break;

            case 50:// 已完成
                statusStr = "已完成";
                break;

            case 60:// 已取消
                statusStr = "已取消";
                break;

            case 70:// 订单关闭
                statusStr = "订单关闭";
                break;

            default:
                break;
        }

        return statusStr;
    }

    private void cancelOrder(long orderId) {
        if (null == cancelDialog) {
            // Built once with a fixed prompt; the listener is set again on each call with the
            // given orderId.
            cancelDialog = new CancelOrderDialog(this, "您确定要取消接单吗？");
        }

        cancelDialog.setOnClickListener(new CancelOrderDialog.OnClickListener() {
            @Override
            public void onClick() {
                viewModel.cancelOrder(orderId);
            }
        });

        cancelDialog.show();
    }

    private void orderQuotation(long id ,int isEdit) {
        Intent intent = new Intent(this, OrderQuotationActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("type", isEdit);

        // The quote screen gets the order id and the type value from setButtonFlag.
        startActivityForResult(intent,100);
    }

    // 显示 挂起类型 和 挂起原因 弹框
    private void showHangReason(long orderId) {
        if (null == hangReasonDialog) {
            hangReasonDialog = new HangReasonDialog(this);
            // The listener is attached only when the dialog is first created, so it keeps the
            // orderId from that first call.
            hangReasonDialog.setOnClickListener(new HangReasonDialog.OnClickListener() {
                @Override
                public void onClick(int pendingType, String reason) {
                    viewModel.pendingReason(orderId, pendingType, reason);
                }
            });
        }

        hangReasonDialog.show();
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> list) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> list) {
        // The settings dialog appears only for permanent denials; ordinary denials do nothing, and
        // the rationale text is chosen by request code.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, list)) {
            String tips = "";

            if (PERMISSIONS_REQUEST_PHONE_CODE == requestCode) { // 打电话
                tips = "应用程序拨打电话功能无法正常工作，如果没有所需权限「允许访问通讯录」，打开应用程序的设置页面，修改应用程序权限";
            } else if (PERMISSIONS_REQUEST_CODE == requestCode) {// 出发
                tips = "接单功能无法正常工作，如果没有所需权限，打开应用程序的设置页面，修改应用程序权限";
            }

            new AppSettingsDialog.Builder(this)
                    .setTitle("必需权限")
                    .setRationale(tips)
                    .build()
                    .show();
        }
    }

    /**
     * 获取当前定位
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            Log.d("Location", "mLocationListener>>>>: ");
            if (aMapLocation != null) {
                // Error code 0 means a good fix; stopping at once means one fix sends one set-out
                // request. Failures are only logged and send nothing.
                if (aMapLocation.getErrorCode() == 0) {
                    aMapLocation.getAddress();
                    mLocationClient.stopLocation();
                    //修改地址经纬度
                    mLatitude = aMapLocation.getLatitude();
                    mLongitude = aMapLocation.getLongitude();
                    Log.d("Location", "aMapLocation.getAddress(): " + aMapLocation.getAddress() + "坐标" + aMapLocation.getLatitude());
                    viewModel.engineerSetout(orderId, mLatitude, mLongitude);
                } else {
                    // 定位失败
                    String errText = "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo();
                    Log.e("AmapError", errText);
                }
            }
        }
    };

    //-------------------- 工程师出发 --------------------

    @AfterPermissionGranted(PERMISSIONS_REQUEST_CODE)
    private void requestPermissionLocation() {
        // The annotation makes EasyPermissions call this again once the user grants the
        // permission, so the depart flow carries on.
        String perms[] = {ACCESS_FINE_LOCATION};

        if (!EasyPermissions.hasPermissions(this, perms)) {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, "接单接单功能无法正常工作，如果没有所需要的权限，如拒绝导致无法正常接单", PERMISSIONS_REQUEST_CODE, perms);
        } else {
            getLocation();
        }
    }

    /**
     * 移动端获取经纬度：获取当前定位
     */
    public void getLocation() {
        // Destroys the previous client so repeated depart taps do not leave several clients
        // sending fixes.
        if (null != mLocationClient) {
            mLocationClient.onDestroy();
        }
        mLocationClient = new AMapLocationClient(getApplicationContext());
        mLocationClient.setLocationListener(mLocationListener);
        //设置定位参数
        mLocationOption = new AMapLocationClientOption();
        //禁止模拟位置
        mLocationOption.setMockEnable(false);
        // Mock locations are turned off, and SignIn is the location purpose for this one-off fix.
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        if (mLocationClient != null) {
            mLocationClient.setLocationOption(mLocationOption);
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        }
        // 设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        // 启动定位
        mLocationClient.startLocation();
    }

    /**
     * 请求打电话权限
     */
    private void requestPhonePermission() {
        // Reached only from the safe-call dialog, which opens only after orderInfo has a customer
        // phone, so orderInfo is set here.
        String perms[] = {CALL_PHONE};
        if (!EasyPermissions.hasPermissions(this, perms)) {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, getResources().getString(R.string.phone_permission), PERMISSIONS_REQUEST_PHONE_CODE, perms);
        } else {
            // Have permission, do the thing!
            CallPhoneUtils.callPhone(orderInfo.getCustPhone(), this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshRepairOrder(RepairOrderEvent event) {
        // Any RepairOrderEvent posted anywhere reloads this order on the main thread.
        viewModel.getOrderDetail(orderId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the register in createInit, and the location client is released with the screen.
        EventBus.getDefault().unregister(this);
        if (null != mLocationClient) {
            mLocationClient.onDestroy();
        }
    }

    @Override
    public EngineerRepairOrderDetailsViewModel getViewModel() {
        // Returns a new view model on every call.
        return new EngineerRepairOrderDetailsViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_engineer_repairorder_details;
    }

    @Override
    public int getViewModelId() {
        return BR.engineerRepairOrderDetailsViewModel;
    }
}
