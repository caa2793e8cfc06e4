/*
 * Runs the payment step for either a repair-service order or a parts order. It reads the price,
 * order id, order number and an optional coupon from the intent, shows the price after the coupon,
 * lets the user pick Alipay or WeChat, and on confirm asks the view model for a signed payment
 * order. The Alipay order goes to the Alipay SDK on a worker thread whose result returns through
 * mHandler; the WeChat order is sent through the shared WeChat API and its outcome returns through
 * onPaySuccess, because this activity registers itself as WXPayEntryActivity's static listener. In
 * both paths a confirmed payment triggers a server query whose LiveData ends in paySuccess, which
 * posts a refresh event and closes the screen.
 */
package com.bravolia.view.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.bravolia.MyApplication;
import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.alipay.PayResult;
import com.bravolia.base.BaseActivity;
import com.bravolia.common.Constant;
import com.bravolia.databinding.ActivityPaymentBinding;
import com.bravolia.event.PartOrderEvent;
import com.bravolia.event.RepairOrderEvent;
import com.bravolia.model.entity.CouponEntity;
import com.bravolia.util.ToastUtil;
import com.bravolia.vm.PaymentOrderViewModel;
import com.bravolia.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PaymentActivity extends BaseActivity<ActivityPaymentBinding, PaymentOrderViewModel> implements WXPayEntryActivity.WXPayListener {

    /**
     * 1 selects Alipay and any other value WeChat; only the two option taps change it, so the
     * confirm button uses Alipay until WeChat is tapped.
     */
    private int payType = 1;
    private double payPrice = 0;
    /**
     * Compared against the repair-service label everywhere to choose between the repair endpoints
     * and the parts endpoints.
     */
    private String orderType;
    private CouponEntity couponInfo = null;
    private long orderId;
    private String orderNo;

    @Override
    public void createInit() {
        setTitle(R.string.payment_order);
        WXPayEntryActivity.wxListener = this;
        orderType = getIntent().getStringExtra("orderType");
        payPrice = getIntent().getDoubleExtra("payPrice", 0);
        orderId = getIntent().getLongExtra("orderId", 0);
        orderNo = getIntent().getStringExtra("orderNo");
        // A failure while reading the parcel falls back to paying without a coupon rather than
        // crashing the screen.
        try {
            couponInfo = getIntent().getParcelableExtra("couponInfo");
        } catch (Exception e) {
            e.printStackTrace();
            couponInfo = null;
        }
        // Coupon type 10 subtracts a fixed amount, any other type multiplies by deductionAmount as
        // a rate: 100 with 10 off gives 90, while 100 with 0.8 gives 80.
        if (couponInfo != null) {
            int couponType = couponInfo.getCouponInfo().getCouponType();
            double deductionAmount = couponInfo.getCouponInfo().getDeductionAmount();
            if (10 == couponType) {
                payPrice -= deductionAmount;
            } else {
                payPrice *= deductionAmount;
            }
        }

        dataBinding.tvPaymentAmount.setText(payPrice + "");
        dataBinding.tvType.setText(orderType);


        dataBinding.llAlipayPay.setOnClickListener(v -> {
            payType = 1;
            setPayTypeBg(payType);
        });

        dataBinding.llWechatPay.setOnClickListener(v -> {
            payType = 2;
            setPayTypeBg(payType);
        });

        // Repair orders send the adjusted price plus every coupon field so the server can price
        // the order, with an empty code and zeros when no coupon was passed; parts orders send
        // only the order id.
        dataBinding.tvConfirmPayment.setOnClickListener(view -> {
            if (1 == payType) {
                if ("维修服务".equals(orderType)) {
                    if (couponInfo != null) {
                        viewModel.setAlipayPay(
                                orderId,
                                payPrice,
                                couponInfo.getCouponCode(),
                                couponInfo.getCouponInfo().getCouponType(),
                                couponInfo.getCouponInfo().getDeductionAmount(),
                                couponInfo.getCouponInfo().getDiscountRate(),
                                couponInfo.getCouponInfo().getDiscountLimit()
                        );
                    } else {
                        viewModel.setAlipayPay(
                                orderId,
                                payPrice,
                                "",
                                0, 0, 0, 0
                        );
                    }
                } else {
                    viewModel.setPartsAlipayPay(orderId);
                }
            } else {
                if ("维修服务".equals(orderType)) {
                    if (couponInfo != null) {
                        viewModel.setWeixinPay(
                                orderId,
                                payPrice,
                                couponInfo.getCouponCode(),
                                couponInfo.getCouponInfo().getCouponType(),
                                couponInfo.getCouponInfo().getDeductionAmount(),
                                couponInfo.getCouponInfo().getDiscountRate(),
                                couponInfo.getCouponInfo().getDiscountLimit()
                        );
                    } else {
                        viewModel.setWeixinPay(
                                orderId,
                                payPrice,
                                "",
                                0, 0, 0, 0
                        );
                    }
                } else {
                    viewModel.setPartsWeixinPay(orderId);
                }
            }
        });

        // orderInfo and tradeNo go into fields because payRunnable reads the first and the handler
        // later needs the second for the follow-up query.
        viewModel.alipayPaySuccess.observe(this, s -> {
            orderInfo = s.getOrderInfo();
            tradeNo = s.getTradeNo();
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        });

        viewModel.wechatPaySuccess.observe(this, wechatPayEntity -> {
            // Without a registered WeChat API, or without WeChat installed, the user only gets a
            // toast and no request is sent.
            if (MyApplication.getWxApi() != null) {
                //判断是否安装了微信
                if (!MyApplication.getWxApi().isWXAppInstalled()) {
                    ToastUtil.showShort(this, "您还没有安装微信");
                    return;
                }
                PayReq req = new PayReq();
                req.appId = "YOUR_WECHAT_APP_ID";
                //商户号
                req.partnerId = wechatPayEntity.getPartnerid();
                //	-- 微信返回的支付交易会话ID
                req.prepayId = wechatPayEntity.getPrepayId();
                //	-- 值固定为"Sign=WXPay"
                req.packageValue = "Sign=WXPay";
                //	-- 随机字符串
                req.nonceStr = wechatPayEntity.getNonceStr();
                //	-- 时间戳
                req.timeStamp = wechatPayEntity.getTimeStamp();
                //	-- 签名
                req.sign = wechatPayEntity.getPaySign();
                // The order number returned with the WeChat payment replaces the one from the
                // intent, since onPaySuccess queries by it.
                orderNo = wechatPayEntity.getOrderNo();
                MyApplication.getWxApi().sendReq(req);
            } else {
                ToastUtil.showShort(this, "您还没有安装微信");
            }
        });

        // Both query results end the same way, so success handling lives only in paySuccess.
        viewModel.alipayPayQuery.observe(this, s -> paySuccess());

        viewModel.wechatPayQuery.observe(this, s -> paySuccess());
    }

    /**
     * Posts the refresh event that matches the order type so order screens can reload;
     * PaymentOrderActivity closes itself on the repair event, then this screen finishes too.
     */
    private void paySuccess() {
        if ("维修服务".equals(orderType)) {
            EventBus.getDefault().post(new RepairOrderEvent(Constant.REPAIR_ORDER_REFRESH_TYPE));
        } else {
            EventBus.getDefault().post(new PartOrderEvent(Constant.PARTS_ORDER_REFRESH_TYPE));
        }
        finish();
    }

    private String orderInfo;
    private String tradeNo;
    /**
     * Runs off the main thread because payV2 is a blocking call that returns only when the Alipay
     * flow ends; the result map is handed to mHandler with what 1 so it is handled back on the
     * main thread.
     */
    final Runnable payRunnable = new Runnable() {

        @Override
        public void run() {
            PayTask alipay = new PayTask(PaymentActivity.this);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Log.i("msp", result.toString());
            Message msg = new Message();
            msg.what = 1;
            msg.obj = result;
            mHandler.sendMessage(msg);
        }
    };


    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        ToastUtil.showShort(PaymentActivity.this, "支付成功");
                        // A 9000 status is only the client-side result, so the server is queried
                        // with tradeNo and orderNo, and that query's response is what leads to
                        // paySuccess.
                        if ("维修服务".equals(orderType)) {
                            viewModel.alipayPayQuery(tradeNo, orderNo);
                        } else {
                            viewModel.PartsAlipayPayQuery(tradeNo, orderNo);
                        }
                    } else {
                        // 判断resultStatus 为非9000则代表可能支付失败
                        // “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                        if (TextUtils.equals(resultStatus, "8000")) {
                            // Neither the pending nor the failed status queries the server or
                            // closes the screen, so the user stays here and can confirm again.
                            ToastUtil.showShort(PaymentActivity.this, "支付结果确认中");
                        } else {
                            // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                            ToastUtil.showShort(PaymentActivity.this, "支付失败");
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }

        ;
    };

    /**
     * 设置支付方式背景
     *
     * @param type 1：支付宝支付
     *             2：微信支付
     */
    private void setPayTypeBg(int type) {
        // Any type other than 1 shows WeChat as checked, matching how the confirm handler treats
        // payType.
        if (1 == type) {
            dataBinding.ivAlipayWechat.setImageResource(R.mipmap.checked_icon);
            dataBinding.ivCheckWechat.setImageResource(R.mipmap.no_checked_icon);
        } else {
            dataBinding.ivCheckWechat.setImageResource(R.mipmap.checked_icon);
            dataBinding.ivAlipayWechat.setImageResource(R.mipmap.no_checked_icon);
        }
    }

    @Override
    public PaymentOrderViewModel getViewModel() {
        return new PaymentOrderViewModel();
    }

    @Override
    public void onPaySuccess() {
        if ("维修服务".equals(orderType)) viewModel.wechatPayQuery(orderNo);
        else viewModel.PartsWechatPayQuery(orderNo);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The static listener is cleared only if it still points here, so a newer payment screen
        // that registered itself is not unhooked.
        if (WXPayEntryActivity.wxListener == this) {
            WXPayEntryActivity.wxListener = null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_payment;
    }

    @Override
    public int getViewModelId() {
        return BR.paymentOrderViewModel;
    }
}
