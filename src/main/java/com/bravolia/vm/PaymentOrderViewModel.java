/*
 * Drives the order payment screen: it starts repair-order and parts-order payments through Alipay
 * or WeChat Pay, queries their results, counts usable coupons, loads the repair order's details
 * and toggles four collapsible sections. Every network method hands a listener to a DAO and, on
 * success, posts the response into a public LiveData that the view observes. The repair and parts
 * variants of each payment channel share one success LiveData and one query LiveData, so an
 * observer sees the same stream whichever variant ran. Collapse state lives in paired fields: a
 * boolean flag, a visibility field and an arrow-icon field per section, all changed together by
 * onclickCommand.
 */
package com.bravolia.vm;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;
import android.view.View;

import com.bravolia.R;
import com.bravolia.base.TitleBarViewModel;
import com.bravolia.binding.command.BindingCommand;
import com.bravolia.binding.command.BindingConsumer;
import com.bravolia.model.dao.CouponDao;
import com.bravolia.model.dao.PaymentOrderDao;
import com.bravolia.model.dao.RepairOrderDao;
import com.bravolia.model.entity.AlipayPayEntity;
import com.bravolia.model.entity.CouponAvailableEntity;
import com.bravolia.model.entity.RepairOrderInfoEntity;
import com.bravolia.model.entity.WechatPayEntity;
import com.bravolia.network.api.ReqListener;

import io.reactivex.disposables.Disposable;

/**
 * 付款订单
 */
public class PaymentOrderViewModel extends TitleBarViewModel {

    /**
     * One DAO per backend area; all three are created in the constructor and reused for every
     * call.
     */
    private PaymentOrderDao paymentOrderDao;
    private RepairOrderDao orderDao;
    private CouponDao couponDao;

    public PaymentOrderViewModel() {
        paymentOrderDao = new PaymentOrderDao();
        orderDao = new RepairOrderDao();
        couponDao = new CouponDao();
    }

    /**
     * Declared after the constructor, but as instance initializers these fields are still set
     * before the constructor body runs. alipayPaySuccess is filled by both setAlipayPay and
     * setPartsAlipayPay.
     */
    public MutableLiveData<AlipayPayEntity> alipayPaySuccess = new MutableLiveData<>();
    public MutableLiveData<WechatPayEntity> wechatPaySuccess = new MutableLiveData<>();
    /**
     * Set to the size of the available-coupon list returned to getAvailableCoupon; for example, it
     * becomes 2 when two coupons qualify.
     */
    public MutableLiveData<Integer> couponNum = new MutableLiveData<>();
    /**
     * Filled by both alipayPayQuery and PartsAlipayPayQuery; wechatPayQuery below is shared in the
     * same way by its repair and parts variants.
     */
    public MutableLiveData<String> alipayPayQuery = new MutableLiveData<>();
    public MutableLiveData<String> wechatPayQuery = new MutableLiveData<>();

    /**
     * Forwards all seven payment values to the DAO in the same positional order. payAmount,
     * operationFee, systemDiscountAmount and walletAmount are all doubles, so swapping two of them
     * at a call site still compiles. A non-null response is posted to alipayPaySuccess.
     */
    public void setAlipayPay(long orderId, double payAmount, String description, int couponId, double operationFee, double systemDiscountAmount, double walletAmount) {
        paymentOrderDao.alipayPay(orderId, payAmount, description, couponId, operationFee, systemDiscountAmount, walletAmount, new ReqListener<AlipayPayEntity>() {
            @Override
            public void onSuccess(AlipayPayEntity alipayPayEntity) {
                if (alipayPayEntity != null) {
                    alipayPaySuccess.setValue(alipayPayEntity);
                }
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFailed(String error) {

            }

            @Override
            public void unDisposable(Disposable d) {

            }
        });
    }

    /**
     * Passes both the trade number and the order number through; the server's string result is
     * posted without a null check.
     */
    public void alipayPayQuery(String tradeNo,String orderNo) {
        paymentOrderDao.alipayPayQuery(tradeNo,orderNo,new ReqListener<String>() {
            @Override
            public void onSuccess(String s) {
                alipayPayQuery.setValue(s);
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFailed(String error) {

            }

            @Override
            public void unDisposable(Disposable d) {

            }
        });
    }

    /**
     * WeChat counterpart of setAlipayPay, with the same parameter list and order; a non-null
     * result lands in wechatPaySuccess.
     */
    public void setWeixinPay(long orderId, double payAmount, String description, int couponId, double operationFee, double systemDiscountAmount, double walletAmount) {
        paymentOrderDao.wechatPay(orderId, payAmount, description, couponId, operationFee, systemDiscountAmount, walletAmount, new ReqListener<WechatPayEntity>() {
            @Override
            public void onSuccess(WechatPayEntity wechatPayEntity) {
                if (wechatPayEntity != null) {
                    wechatPaySuccess.setValue(wechatPayEntity);
                }
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFailed(String error) {

            }

            @Override
            public void unDisposable(Disposable d) {

            }
        });
    }

    /**
     * Queries by order number only, unlike the Alipay query, which also takes a trade number.
     */
    public void wechatPayQuery(String orderNo) {
        paymentOrderDao.wechatPayQuery(orderNo, new ReqListener<String>() {
            @Override
            public void onSuccess(String s) {
                wechatPayQuery.setValue(s);
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFailed(String error) {

            }

            @Override
            public void unDisposable(Disposable d) {

            }
        });
    }

    /**
     * A parts-order payment needs only the order id. Its result goes to the same alipayPaySuccess
     * as setAlipayPay, so that field alone does not show which variant answered.
     */
    public void setPartsAlipayPay(long orderId) {
        paymentOrderDao.PartsAlipayPay(orderId, new ReqListener<AlipayPayEntity>() {
            @Override
            public void onSuccess(AlipayPayEntity alipayPayEntity) {
                if (alipayPayEntity != null) {
                    alipayPaySuccess.setValue(alipayPayEntity);
                }
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFailed(String error) {

            }

            @Override
            public void unDisposable(Disposable d) {

            }
        });
    }

    /**
     * Parts variant of alipayPayQuery, writing to the same alipayPayQuery LiveData.
     */
    public void PartsAlipayPayQuery(String tradeNo,String orderNo) {
        paymentOrderDao.PartsAlipayPayQuery(tradeNo,orderNo,new ReqListener<String>() {
            @Override
            public void onSuccess(String s) {
                alipayPayQuery.setValue(s);
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFailed(String error) {

            }

            @Override
            public void unDisposable(Disposable d) {

            }
        });
    }

    /**
     * Parts-order WeChat payment by order id alone, sharing wechatPaySuccess with setWeixinPay.
     */
    public void setPartsWeixinPay(long orderId) {
        paymentOrderDao.PartsWechatPay(orderId, new ReqListener<WechatPayEntity>() {
            @Override
            public void onSuccess(WechatPayEntity wechatPayEntity) {
                if (wechatPayEntity != null) {
                    wechatPaySuccess.setValue(wechatPayEntity);
                }
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFailed(String error) {

            }

            @Override
            public void unDisposable(Disposable d) {

            }
        });
    }

    /**
     * Parts variant of wechatPayQuery, writing to the same wechatPayQuery LiveData.
     */
    public void PartsWechatPayQuery(String orderNo) {
        paymentOrderDao.PartsWechatPayQuery(orderNo, new ReqListener<String>() {
            @Override
            public void onSuccess(String s) {
                wechatPayQuery.setValue(s);
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFailed(String error) {

            }

            @Override
            public void unDisposable(Disposable d) {

            }
        });
    }

    /**
     * Asks for the coupons usable for this order type, order and repair fee; only their count is
     * kept, and the coupon items themselves are not stored.
     */
    public void getAvailableCoupon(int type, long orderId, double repairFee) {
        couponDao.getAvailableCoupon(type, orderId, repairFee, "", new ReqListener<CouponAvailableEntity>() {
            @Override
            public void onSuccess(CouponAvailableEntity couponAvailableEntity) {
                if (couponAvailableEntity!=null){
                    // Example: a response listing three available items sets couponNum to 3, while
                    // a null response leaves couponNum unchanged.
                    couponNum.setValue(couponAvailableEntity.getAvailableItems().size());
                }
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFailed(String error) {

            }

            @Override
            public void unDisposable(Disposable d) {

            }
        });
    }

    /**
     * Visibility of the four collapsible sections, all collapsed (GONE) at start; a, b, c and d
     * match the four cases handled by onclickCommand.
     */
    public ObservableField<Integer> view_a = new ObservableField<>(View.GONE);
    public ObservableField<Integer> view_b = new ObservableField<>(View.GONE);
    public ObservableField<Integer> view_c = new ObservableField<>(View.GONE);
    public ObservableField<Integer> view_d = new ObservableField<>(View.GONE);

    /**
     * Arrow icon for each section: the down arrow while it is collapsed and the up arrow while it
     * is expanded.
     */
    public ObservableField<Integer> iv_a = new ObservableField<>(R.mipmap.down_arrow_icon);
    public ObservableField<Integer> iv_b = new ObservableField<>(R.mipmap.down_arrow_icon);
    public ObservableField<Integer> iv_c = new ObservableField<>(R.mipmap.down_arrow_icon);
    public ObservableField<Integer> iv_d = new ObservableField<>(R.mipmap.down_arrow_icon);

    /**
     * onclickCommand reads these flags to decide which way to toggle. Each flag must stay in step
     * with its view_ and iv_ fields, or a click would set the state the section already shows.
     */
    public boolean open_view_a = false;
    public boolean open_view_b = false;
    public boolean open_view_c = false;
    public boolean open_view_d = false;

    /**
     * 订单信息
     */
    public MutableLiveData<RepairOrderInfoEntity> orderInfoData = new MutableLiveData<>();

    /**
     * Receives the clicked view's id and toggles the matching section. The switch unboxes the id,
     * so it must not be null, and ids with no case do nothing. Example: the first click on the
     * maintenance plan row finds open_view_a false, sets it true, shows view_a and switches iv_a
     * to the up arrow; the next click restores GONE and the down arrow.
     */
    public BindingCommand onclickCommand = new BindingCommand(new BindingConsumer<Integer>() {
        @Override
        public void call(Integer o) {
            switch (o) {
                case R.id.ll_maintenance_plan://维修方案
                    if (open_view_a) {
                        open_view_a = false;
                        view_a.set(View.GONE);
                        iv_a.set(R.mipmap.down_arrow_icon);
                    } else {
                        open_view_a = true;
                        view_a.set(View.VISIBLE);
                        iv_a.set(R.mipmap.up_arrow_icon);
                    }
                    break;
                case R.id.ll_parts_detailed://配件费明细
                    if (open_view_b) {
                        open_view_b = false;
                        view_b.set(View.GONE);
                        iv_b.set(R.mipmap.down_arrow_icon);
                    } else {
                        open_view_b = true;
                        view_b.set(View.VISIBLE);
                        iv_b.set(R.mipmap.up_arrow_icon);
                    }
                    break;
                case R.id.ll_add_maintenance_equipment://添加维修设备
                    if (open_view_c) {
                        open_view_c = false;
                        view_c.set(View.GONE);
                        iv_c.set(R.mipmap.down_arrow_icon);
                    } else {
                        open_view_c = true;
                        view_c.set(View.VISIBLE);
                        iv_c.set(R.mipmap.up_arrow_icon);
                    }
                    break;
                case R.id.ll_add_maintenance_items://增加维修项目
                    if (open_view_d) {
                        open_view_d = false;
                        view_d.set(View.GONE);
                        iv_d.set(R.mipmap.down_arrow_icon);
                    } else {
                        open_view_d = true;
                        view_d.set(View.VISIBLE);
                        iv_d.set(R.mipmap.up_arrow_icon);
                    }
                    break;
            }
        }
    });

    /**
     * Loads the repair order's details into orderInfoData; a null response leaves the previous
     * value in place.
     */
    public void getOrderDetail(long orderId) {
        orderDao.getOrderDetail(orderId, new ReqListener<RepairOrderInfoEntity>() {
            @Override
            public void onSuccess(RepairOrderInfoEntity repairOrderInfoEntity) {
                if (repairOrderInfoEntity != null) {
                    orderInfoData.setValue(repairOrderInfoEntity);
                }
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFailed(String error) {

            }

            @Override
            public void unDisposable(Disposable d) {

            }
        });
    }
}
