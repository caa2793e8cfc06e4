/*
 * Shows a repair order's cost breakdown and hands the order to PaymentActivity. On start it
 * registers with EventBus and, for the id from the intent, requests the order detail and the count
 * of usable coupons; the detail fills the views and is kept in orderInfo, which the pay button and
 * the coupon check both read. Tapping the coupon label opens CouponSelectActivity with request
 * code 100, and a returned coupon is checked against the order price before it is kept. The screen
 * closes when a RepairOrderEvent arrives, which PaymentActivity posts after a successful repair
 * payment.
 */
package com.bravolia.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.BaseActivity;
import com.bravolia.databinding.ActivityPaymentOrderBinding;
import com.bravolia.event.RepairOrderEvent;
import com.bravolia.model.entity.CouponEntity;
import com.bravolia.model.entity.RepairOrderInfoEntity;
import com.bravolia.util.ToastUtil;
import com.bravolia.view.adapter.AddEquipmentDetailedAdapter;
import com.bravolia.view.adapter.PartsDetailedAdapter;
import com.bravolia.view.adapter.QuoteAddMaintenanceEquipmentAdapter;
import com.bravolia.vm.PaymentOrderViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PaymentOrderActivity extends BaseActivity<ActivityPaymentOrderBinding, PaymentOrderViewModel> {

    /**
     * 0 when the intent carries no id; the same value is used for the detail request, the coupon
     * request and the coupon picker.
     */
    private long id = 0;
    private RepairOrderInfoEntity orderInfo;
    private CouponEntity couponInfo = null;

    @Override
    public void createInit() {
        setTitle(R.string.payment_order);
        // Registration here pairs with the unregister in onDestroy and is what lets
        // refreshRepairOrder receive events.
        EventBus.getDefault().register(this);
        id = getIntent().getLongExtra("id", 0);
        viewModel.getOrderDetail(id);
        viewModel.getAvailableCoupon(10, id, 0);
        viewModel.orderInfoData.observe(this, s -> {
            orderInfo = s;
            setData();
        });

        viewModel.couponNum.observe(this, s -> dataBinding.tvCoupon.setText(s + "张可用"));

        dataBinding.tvCoupon.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("type", "order");
            // The same 10 passed to getAvailableCoupon above, so the picker lists coupons for the
            // same kind of order.
            bundle.putInt("orderType", 10);
            bundle.putLong("orderId", id);
            startActivityForResult(CouponSelectActivity.class, bundle, 100);
        });


        dataBinding.payImmediately.setOnClickListener(v -> {
            // Does nothing until the detail has loaded. The undiscounted price is sent and
            // PaymentActivity applies the coupon itself, so subtracting it here as well would
            // discount twice.
            if (orderInfo != null) {
                double payPrice = orderInfo.getPayPrice();
                double price = 0;
                if (1 == orderInfo.getIsUpdatePrice()) {
                    price = orderInfo.getUpdatePrice();
                } else {
                    price = payPrice;
                }
                Intent intent = new Intent(this, PaymentActivity.class);
                intent.putExtra("orderType", "维修服务");
                intent.putExtra("payPrice", price);
                intent.putExtra("orderId", orderInfo.getId());
                intent.putExtra("orderNo", orderInfo.getOrderNo());
                if (couponInfo != null) {
                    intent.putExtra("couponInfo", couponInfo);
                }
                startActivity(intent);
            }

        });
    }

    /**
     * The total uses the same rule as the pay button: with payPrice 200, isUpdatePrice 1 and
     * updatePrice 180 the screen shows 180.
     */
    private void setData() {
        double payPrice = orderInfo.getPayPrice();
        double price = 0;
        if (1 == orderInfo.getIsUpdatePrice()) {
            price = orderInfo.getUpdatePrice();
        } else {
            price = payPrice;
        }
        dataBinding.tvTotalPrice.setText(price + "");

        // 维修方案
        //计划方案名称
        dataBinding.tvMaintenancePlan.setText(orderInfo.getConfirmItem().getFixType());
        //计划方案报价
        dataBinding.tvMaintenancePlanPrice.setText("￥" + (orderInfo.getConfirmItem().getFixPrice() + orderInfo.getFloatFee()));
        //计划方案备注
        if (TextUtils.isEmpty(orderInfo.getConfirmItem().getFixDesc())) {
            // Falls back to the order's confirm remark when the plan's description is null or
            // empty.
            dataBinding.tvMaintenancePlanContent.setText(orderInfo.getConfirmRemark() + "");
        } else {
            dataBinding.tvMaintenancePlanContent.setText(orderInfo.getConfirmItem().getFixDesc());
        }
        //维修设备名称
        dataBinding.tvMaintenanceEquipmentName.setText(orderInfo.getConfirmItem().getDevFirstName() + " - " + orderInfo.getConfirmItem().getDevSecondName());

        // 配件明细
        //配件总数
        dataBinding.tvPartsDetailedNum.setText(orderInfo.getAddFittingNum() + "个配件  ");
        //配件总金额
        double partsDetailedPrice = orderInfo.getAddFittingFee();
        dataBinding.tvPartsDetailedPrice.setText("￥" + partsDetailedPrice);

        // Each call builds new adapters and resets their data, so a repeated detail emission
        // replaces the lists instead of appending to them.
        PartsDetailedAdapter partsDetailedAdapter = new PartsDetailedAdapter(this);
        dataBinding.rvPartsDetailed.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.rvPartsDetailed.setAdapter(partsDetailedAdapter);
        partsDetailedAdapter.resetData(orderInfo.getFittingItems());

        // 添加维修设备
        //设备次数
        dataBinding.tvAddMaintenanceEquipmentNum.setText(orderInfo.getAddDeviceNum() + "个设备  ");
        //设备总金额
        dataBinding.tvAddMaintenanceEquipmentPrice.setText("￥" + orderInfo.getAddDeviceFee());
        dataBinding.rvAddEquipment.setLayoutManager(new LinearLayoutManager(this));
        QuoteAddMaintenanceEquipmentAdapter quoteAddMaintenanceEquipmentAdapter = new QuoteAddMaintenanceEquipmentAdapter(this, 2, orderInfo.getFloatFee(), orderInfo.getAddRate());
        dataBinding.rvAddEquipment.setAdapter(quoteAddMaintenanceEquipmentAdapter);
        quoteAddMaintenanceEquipmentAdapter.resetData(orderInfo.getAddConfirmItems());
        // 添加维修项目
        //添加维修项目数量
        dataBinding.tvAdditionalCostNum.setText(orderInfo.getAddExtraNum() + "个项目  ");
        //添加维修项目总金额
        dataBinding.tvAddMaintenanceItemsPrice.setText("￥" + orderInfo.getAddExtraFee());
        dataBinding.rvAddEquipmentOther.setLayoutManager(new LinearLayoutManager(this));
        AddEquipmentDetailedAdapter addEquipmentDetailedAdapter = new AddEquipmentDetailedAdapter(this);
        dataBinding.rvAddEquipmentOther.setAdapter(addEquipmentDetailedAdapter);
        addEquipmentDetailedAdapter.resetData(orderInfo.getExtraItems());
    }

    /**
     * Delivered on the main thread so finish runs where activity calls are allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshRepairOrder(RepairOrderEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode) {
            if (data == null) {
                return;
            }
            if (requestCode == 100) {
                couponInfo = data.getParcelableExtra("couponInfo");
                if (orderInfo == null) {
                    couponInfo = null;
                }
                if (couponInfo != null) {
                    int couponType = couponInfo.getCouponInfo().getCouponType();
                    double deductionAmount = couponInfo.getCouponInfo().getDeductionAmount();
                    double reachAmount = couponInfo.getCouponInfo().getReachAmount();
                    double payPrice = orderInfo.getPayPrice();
                    if (1 == orderInfo.getIsUpdatePrice()) {
                        payPrice = orderInfo.getUpdatePrice();
                    }
                    // With a price of 150 and reachAmount 200 the coupon is rejected and cleared,
                    // and the total shown earlier stays unchanged.
                    if (payPrice < reachAmount) {
                        ToastUtil.showShort(this, "订单金额未满" + reachAmount + "不可使用");
                        // the rejected coupon must not be passed on to the payment
                        couponInfo = null;
                        return;
                    }
                    // With a price of 250, type 10 and deduction 30 the screen shows -30 and 220;
                    // another type with 0.9 shows 0.9折 and 225, the same arithmetic
                    // PaymentActivity repeats.
                    if (10 == couponType) {
                        dataBinding.tvCoupon.setText("-" + deductionAmount);
                        dataBinding.tvTotalPrice.setText((payPrice - deductionAmount) + "");
                    } else {
                        dataBinding.tvCoupon.setText(deductionAmount + "折");
                        dataBinding.tvTotalPrice.setText((payPrice * deductionAmount) + "");
                    }
                }
            }
        }
    }

    @Override
    public PaymentOrderViewModel getViewModel() {
        return new PaymentOrderViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_payment_order;
    }

    @Override
    public int getViewModelId() {
        return BR.paymentOrderViewModel;
    }
}
