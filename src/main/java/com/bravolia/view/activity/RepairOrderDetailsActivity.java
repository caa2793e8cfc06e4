/*
 * Shows one repair order's details and offers the next action for its state. createInit registers
 * for EventBus, sets up the horizontal image list, starts the fetch for the intent's id and
 * observes the result. Each emitted order is stored, the cached details dialog is dropped, and
 * setData refills the screen. setData picks the status text and the bottom button's label and
 * style from the numeric status, and the button's click handler dispatches on that same label
 * text. Calling the engineer goes through a confirm dialog and the phone permission, a
 * RepairOrderEvent refetches the order, and the EventBus registration is released in onDestroy.
 */
package com.bravolia.view.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.BaseActivity;
import com.bravolia.common.Constant;
import com.bravolia.databinding.ActivityRepairorderDetailsBinding;
import com.bravolia.event.RepairOrderEvent;
import com.bravolia.map.LocationViewActivity;
import com.bravolia.model.entity.RepairOrderInfoEntity;
import com.bravolia.util.CallPhoneUtils;
import com.bravolia.util.ImageUtils;
import com.bravolia.util.ToastUtil;
import com.bravolia.view.adapter.ImgAdapter;
import com.bravolia.view.custom.dialog.CancelOrderDialog;
import com.bravolia.view.custom.dialog.SafeCallDialog;
import com.bravolia.view.custom.dialog.SeeRepairOrderDetailsDialog;
import com.bravolia.vm.RepairOrderDetailsViewModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class RepairOrderDetailsActivity extends BaseActivity<ActivityRepairorderDetailsBinding, RepairOrderDetailsViewModel>
        implements EasyPermissions.PermissionCallbacks {

    private ImgAdapter imgAdapter;
    private CancelOrderDialog cancelDialog = null;
    private SafeCallDialog safeCallDialog = null;
    private SeeRepairOrderDetailsDialog orderDetailsDialog = null;
    /**
     * Latest fetched order, null until the first result arrives; the click handlers check it
     * before use.
     */
    private RepairOrderInfoEntity orderInfo = null;
    /**
     * Kept so refreshRepairOrder can refetch the same order; it is 0 when the intent has no id.
     */
    private long orderId = 0;

    /**
     * Request code that ties the phone permission request to the check in onPermissionsDenied.
     */
    protected final int PERMISSIONS_REQUEST_PHONE_CODE = 888;

    @Override
    public void createInit() {
        EventBus.getDefault().register(this);
        setTitle(R.string.order_details);
        imgAdapter = new ImgAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        dataBinding.layoutMiddle.rvRepairApplicationPicture.setLayoutManager(linearLayoutManager);
        dataBinding.layoutMiddle.rvRepairApplicationPicture.setAdapter(imgAdapter);

        orderId = getIntent().getLongExtra("id", 0);
        viewModel.getOrderDetail(orderId);
        viewModel.orderInfoData.observe(this, orderInfo -> {
            this.orderInfo = orderInfo;
            // An existing dialog keeps the order it was created with. Dropping the cached one
            // makes the next see-data click build a new dialog around this order.
            orderDetailsDialog = null;
            setData(orderInfo);
        });
        dataBinding.layoutTop.llTelephoneContact.setOnClickListener(view -> {
            // The call option does nothing until an order is loaded with a non-empty engineer
            // phone.
            if (null == orderInfo || TextUtils.isEmpty(orderInfo.getEngPhone())) {
                return;
            }
            showSafeCall(orderInfo.getEngPhone());
        });

        dataBinding.layoutMiddle.llSeeDataA.setOnClickListener(view -> showSeeDataDialog("维修方案"));
        dataBinding.layoutMiddle.llSeeDataB.setOnClickListener(view -> showSeeDataDialog("配件清单"));
        dataBinding.layoutMiddle.llSeeDataC.setOnClickListener(view -> showSeeDataDialog("追加费用"));

    }

    private void showSeeDataDialog(String showData) {
        // The see-data dialogs are gated by the same engineer-phone check as the call button.
        if (null == orderInfo || TextUtils.isEmpty(orderInfo.getEngPhone())) {
            return;
        }
        // Built once per fetched order. Later calls only swap showData and keep the order passed at
        // creation.
        if (orderDetailsDialog == null) {
            orderDetailsDialog = new SeeRepairOrderDetailsDialog(RepairOrderDetailsActivity.this, showData, orderInfo);
        } else {
            orderDetailsDialog.setShowData(showData);
        }
        orderDetailsDialog.show();
    }

    private void showSafeCall(String phone) {
        // The dialog is made once with the first phone number and reused after that; only its
        // click listener is set again on each call.
        if (safeCallDialog == null) {
            safeCallDialog = new SafeCallDialog(RepairOrderDetailsActivity.this, phone);
        }
        safeCallDialog.setOnClickListener(new SafeCallDialog.OnClickListener() {
            @Override
            public void onClick() {
                requestPhonePermission();
            }
        });
        safeCallDialog.show();
    }

    private void setData(RepairOrderInfoEntity entity) {
        // getOrderStatus runs first because it also turns on view-model visibility flags, and the
        // coupon check further down may override one of them.
        dataBinding.layoutTop.tvStatus.setText(getOrderStatus(entity.getStatus()));
        dataBinding.layoutTop.tvTime.setText(entity.getCreateTime());
        dataBinding.layoutTop.tvName.setText(entity.getCustName());
        dataBinding.layoutTop.tvPhone.setText(entity.getCustPhone());
        dataBinding.layoutTop.tvAddressDetails.
                setText(entity.getCustProvince() + " " +
                        entity.getCustCity() + " " +
                        entity.getCustDistrict() + " " +
                        entity.getCustAddress());
        if (entity.getEngName() != null && !TextUtils.isEmpty(entity.getEngName())) {
            dataBinding.layoutTop.tvMaintenanceTechnicianName.setText(entity.getEngName());
        }
        if (entity.getEngAvatar() != null && !TextUtils.isEmpty(entity.getEngAvatar())) {
            ImageUtils.loadUrl(this, dataBinding.layoutTop.ivMaintenanceImg, ImageView.ScaleType.CENTER_INSIDE,
                    entity.getEngAvatar(),
                    R.mipmap.engineer_default_avatar, R.mipmap.engineer_default_avatar);
        }
        dataBinding.layoutMiddle.tvEquipmentName.setText(entity.getDevSecondName());
        dataBinding.layoutMiddle.tvFaultDescription.setText(entity.getRemark());
        // orderInfo was set to this same entity just before the observer called setData. Example:
        // a fixPrice of 100 and a floatFee of 20 give 120.0, shown as ￥120.0 because a double is
        // concatenated.
        double repairsPrice = entity.getConfirmItem().getFixPrice() + orderInfo.getFloatFee();
        dataBinding.layoutMiddle.tvMinorRepairsPrice.setText("￥" + repairsPrice);
        dataBinding.layoutMiddle.tvPartsDetailedListPrice.setText("￥" + entity.getAddFittingFee());
        double addCost = entity.getAddExtraFee() + Double.valueOf(entity.getAddDeviceFee());
        dataBinding.layoutMiddle.tvAddCostDetailedListPrice.setText("￥" + addCost);
        dataBinding.layoutMiddle.tvTotalAmount.setText("￥" + entity.getPayPrice());

        imgAdapter.resetData(entity.getImages());

        dataBinding.layoutBottom.tvOrderId.setText("" + entity.getId());
        dataBinding.layoutBottom.tvOrderTime.setText(entity.getCreateTime());
        if (entity.getPayTime() != null && !TextUtils.isEmpty(entity.getPayTime())) {
            dataBinding.layoutBottom.tvPaymentTime.setText(entity.getPayTime());
        }
        // A zero discount hides the coupon block even for status 40 or 50, where getOrderStatus
        // has just made it visible. Otherwise a coupon type of "20" picks one label and any other
        // type picks the other.
        if (entity.getCouponDiscount() == 0D) {
            viewModel.couponDataVisibility.set(View.GONE);
        } else {
            if ("20".equals(entity.getCouponType())) {
                dataBinding.layoutMiddle.tvCouponName.setText("折扣券");
            } else {
                dataBinding.layoutMiddle.tvCouponName.setText("满减券");
            }
            dataBinding.layoutMiddle.tvCouponPrice.setText("￥" + entity.getCouponPrice());
        }

        // The label is also the key that onButtonClick switches on, so the strings in
        // getButtonType and onButtonClick must match exactly. For status 50 the label carries the
        // total: a totalPrice of 88.5 appends 88.5, the label matches no case, and a click does
        // nothing.
        String buttonType = getButtonType(entity.getStatus(), entity.getTotalPrice());
        dataBinding.tvButton.setText(buttonType);

        dataBinding.tvButton.setBackgroundResource(getButtonBackground(entity.getStatus()));

        // These listeners are replaced, not added, on every refresh, and each captures this entity
        // and label.
        dataBinding.layoutBottom.tvCopy.setOnClickListener(view -> {
            copy("" + entity.getId());
            ToastUtil.showShort(this, "复制成功");
        });
        dataBinding.tvButton.setOnClickListener(view -> {
            onButtonClick(buttonType, entity);
        });

        // setData runs for every fetched order. Removing the earlier observers leaves exactly one,
        // so a successful cancel shows one toast and finishes once, returning RESULT_OK with the
        // refresh type to the caller.
        viewModel.cancelOrder.removeObservers(this);
        viewModel.cancelOrder.observe(this, result -> {
            ToastUtil.showShort(this, "取消成功");
            Intent intent = new Intent();
            intent.putExtra("refreshType", Constant.REPAIR_ORDER_REFRESH_TYPE);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    /**
     * Dispatches on the button's label text rather than on the numeric status.
     */
    private void onButtonClick(String status, RepairOrderInfoEntity entity) {
        switch (status) {
            case "取消订单":
                cancelOrder(entity.getId(), "您确定要取消订单吗?");
                break;
            case "查看位置": {
                Intent intent = new Intent(this, LocationViewActivity.class);
                intent.putExtra("id", entity.getId());
                startActivity(intent);
            }
            break;
            case "评价":
                startActivity(PublishEvaluateActivity.class);
                break;
            case "支付": {
                Intent intent = new Intent(this, PaymentOrderActivity.class);
                intent.putExtra("id", entity.getId());
                startActivity(intent);
            }
            break;
            default:
                break;
        }
    }

    private void cancelOrder(long id, String text) {
        // The dialog is built once with the first text. The listener is set each time so that
        // confirming cancels the id passed in this call.
        if (cancelDialog == null) {
            cancelDialog = new CancelOrderDialog(RepairOrderDetailsActivity.this, text);
        }
        cancelDialog.setOnClickListener(new CancelOrderDialog.OnClickListener() {
            @Override
            public void onClick() {
                viewModel.cancelOrder(id);
            }
        });
        cancelDialog.show();
    }

    private void copy(String text) {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText(null, text);
        cm.setPrimaryClip(mClipData);
    }

    /**
     * Besides returning the label, this turns on view-model visibility flags as a side effect; it
     * only ever sets them to VISIBLE. Status 40 has no return and falls through into case 50, so
     * both set the same four flags and the final expression picks the label by status. Unknown
     * codes give an empty label.
     */
    private String getOrderStatus(int status) {
        switch (status) {
            case 10:
                return "订单已提交";
            case 15:
            case 20:
            case 25:
                viewModel.engineerDataVisibility.set(View.VISIBLE);
                return "师傅已接单";
            case 30:
                viewModel.engineerDataVisibility.set(View.VISIBLE);
                viewModel.repairFeeDataVisibility.set(View.VISIBLE);
                return "订单已报价";
            case 40:
                viewModel.engineerDataVisibility.set(View.VISIBLE);
                viewModel.repairFeeDataVisibility.set(View.VISIBLE);
            case 50:
                viewModel.engineerDataVisibility.set(View.VISIBLE);
                viewModel.repairFeeDataVisibility.set(View.VISIBLE);
                viewModel.couponDataVisibility.set(View.VISIBLE);
                viewModel.paymentTimeVisibility.set(View.VISIBLE);
                return status == 40 ? "支付成功" : "服务已完成";
            case 60:
                return "订单已取消";
            case 70:
                return "订单已关闭";
            default:
                return "";
        }
    }

    /**
     * Status 60, 70 and unknown codes give an empty label, which also matches no case in
     * onButtonClick.
     */
    private String getButtonType(int status, double price) {
        switch (status) {
            case 10:
                return "取消订单";
            case 15:
            case 20:
            case 25:
                return "查看位置";
            case 30:
                return "支付";
            case 40:
                return "评价";
            case 50:
                return "合计金额：" + price;
            default:
                return "";
        }
    }

    /**
     * This also sets the text color as a side effect. Status 50 and all other codes return 0;
     * setBackgroundResource(0) removes the background and leaves the text color unchanged from
     * before.
     */
    private int getButtonBackground(int status) {
        switch (status) {
            case 10:
                dataBinding.tvButton.setTextColor(getResources().getColor(R.color.home_none_color, null));
                return R.drawable.order_button_style1;
            case 15:
            case 20:
            case 25:
            case 30:
            case 40:
                dataBinding.tvButton.setTextColor(getResources().getColor(R.color.app_color, null));
                return R.drawable.order_button_style2;
            default:
                return 0;
        }
    }

    private void requestPhonePermission() {
        String[] perms = new String[]{Manifest.permission.CALL_PHONE};
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, getResources().getString(R.string.phone_permission),
                    PERMISSIONS_REQUEST_PHONE_CODE, perms);
        } else {
            // The call is placed here only when the permission is already held.
            CallPhoneUtils.callPhone(orderInfo.getEngPhone(), this);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (PERMISSIONS_REQUEST_PHONE_CODE == requestCode) {
            // The settings dialog appears only after a permanent refusal, so the user can grant
            // the permission there.
            if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
                new AppSettingsDialog.Builder(this).setTitle("必需权限")
                        .setRationale(
                                "应用程序拨打电话功能无法正常工作，如果没有所需权限「允许访问通讯录」，打开应用程序的设置页面，修改应用程序权限")
                        .build().show();
            }
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    /**
     * Delivered on the main thread. The refetch updates orderInfoData, which reruns setData
     * through the observer in createInit.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshRepairOrder(RepairOrderEvent repairOrderEvent) {
        viewModel.getOrderDetail(orderId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call at the start of createInit.
        EventBus.getDefault().unregister(this);
    }
    @Override
    public RepairOrderDetailsViewModel getViewModel() {
        return new RepairOrderDetailsViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_repairorder_details;
    }

    @Override
    public int getViewModelId() {
        return BR.repairOrderDetailsViewModel;
    }
}
