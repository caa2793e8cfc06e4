/*
 * Sends payment and payment-status requests to Alipay and WeChat Pay endpoints for two kinds of
 * order: service orders and parts-shop orders. Each pay method posts the order to its own
 * pay-order endpoint and hands the typed payment entity to the listener. Each query method posts
 * order numbers to a matching pay-query endpoint and returns a String. No state links a pay call
 * to its query, which receives only what the caller supplies. Every callback is relayed to an
 * optional listener, with a toast on failure and, only for alipayPay and PartsAlipayPay, on coded
 * errors too.
 */
package com.bravolia.model.dao;

import android.text.TextUtils;

import com.bravolia.MyApplication;
import com.bravolia.model.entity.AlipayPayEntity;
import com.bravolia.model.entity.WechatPayEntity;
import com.bravolia.network.ApiReqCall;
import com.bravolia.network.api.ApiCallback;
import com.bravolia.network.api.ReqListener;
import com.bravolia.util.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.Map;
import java.util.TreeMap;

public class PaymentOrderDao {

    //用户端支付宝付款查询
    public void alipayPayQuery(String tradeNo, String orderNo, ReqListener listener) {
        // The service-order Alipay query body holds the single key orderNo.
        Map<String, Object> params = new TreeMap<String, Object>();
        params.put("orderNo", orderNo);

        ApiReqCall apiReqCall = new ApiReqCall();
        // The query result is typed as String and handed to the listener unchanged; the caller
        // interprets it.
        apiReqCall.reqPost("/api/service/alipay/pay-query", params, new ApiCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (listener != null) {
                    listener.onSuccess(result);
                }
            }

            @Override
            public void onFailure(String err) {
                ToastUtil.showShort(MyApplication.getContext(), err);
                if (listener != null) {
                    listener.onFailed(err);
                }
            }

            @Override
            public void onError(int code, String err) {
                if (listener != null) {
                    listener.onError(code, err);
                }
            }

            // The request's Disposable reaches the listener when the subscription starts, before
            // any result callback; with a null listener it is not passed anywhere in this class.
            @Override
            public void onSubscribe(Disposable d) {
                if (listener != null) {
                    listener.unDisposable(d);
                }
            }
        });
    }

    //用户端支付宝付款
    public void alipayPay(long id, double finalFee, String couponCode, int couponType, double couponPrice, double couponDiscount,
                          double discountLimit, ReqListener listener) {
        // For a service-order payment, id, finalFee and a fixed payType are always sent, and the
        // coupon fields follow only when there is a coupon code.
        Map<String, Object> params = new TreeMap<String, Object>();
        params.put("id", id);
        params.put("finalFee", finalFee);
        // payType is fixed at 20 here and 10 in wechatPay, so the two methods differ in this value
        // as well as in endpoint and result type, and callers cannot override it.
        params.put("payType", 20);
        // TextUtils.isEmpty treats null and empty alike. With couponCode null, finalFee 88.0 and
        // couponPrice 10.0, the body is only id, finalFee 88.0 and payType 20. No discount is
        // computed here, and finalFee is sent exactly as given.
        if (!TextUtils.isEmpty(couponCode)) {
            params.put("couponCode", couponCode);
            params.put("couponType", couponType);
            params.put("couponPrice", couponPrice);
            params.put("couponDiscount", couponDiscount);
            params.put("discountLimit", discountLimit);
        }

        ApiReqCall apiReqCall = new ApiReqCall();
        apiReqCall.reqPost("/api/service/alipay/pay-order", params, new ApiCallback<AlipayPayEntity>() {
            @Override
            public void onSuccess(AlipayPayEntity result) {
                if (listener != null) {
                    listener.onSuccess(result);
                }
            }

            @Override
            public void onFailure(String err) {
                ToastUtil.showShort(MyApplication.getContext(), err);
                if (listener != null) {
                    listener.onFailed(err);
                }
            }

            @Override
            public void onError(int code, String err) {
                // This method, like PartsAlipayPay, toasts before passing a coded error on, so a
                // listener that shows the message too would display it twice.
                ToastUtil.showShort(MyApplication.getContext(), err);
                if (listener != null) {
                    listener.onError(code, err);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                if (listener != null) {
                    listener.unDisposable(d);
                }
            }
        });
    }

    //用户端微信付款查询
    public void wechatPayQuery(String orderNo, ReqListener listener) {
        Map<String, Object> params = new TreeMap<String, Object>();
        // The WeChat service-order query sends orderNo alone and, like the Alipay query, gets a
        // String result.
        params.put("orderNo", orderNo);

        ApiReqCall apiReqCall = new ApiReqCall();
        apiReqCall.reqPost("/api/service/wxpay/pay-query", params, new ApiCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (listener != null) {
                    listener.onSuccess(result);
                }
            }

            @Override
            public void onFailure(String err) {
                ToastUtil.showShort(MyApplication.getContext(), err);
                if (listener != null) {
                    listener.onFailed(err);
                }
            }

            @Override
            public void onError(int code, String err) {
                if (listener != null) {
                    listener.onError(code, err);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                if (listener != null) {
                    listener.unDisposable(d);
                }
            }
        });
    }

    //用户端微信付款
    public void wechatPay(long id, double finalFee, String couponCode, int couponType, double couponPrice, double couponDiscount,
                          double discountLimit, ReqListener listener) {
        Map<String, Object> params = new TreeMap<String, Object>();
        params.put("id", id);
        params.put("finalFee", finalFee);
        // This method mirrors alipayPay but uses payType 10, the wxpay endpoint and a
        // WechatPayEntity result. Coupon handling is identical, so with couponCode null or empty
        // none of the five coupon keys appear.
        params.put("payType", 10);
        if (!TextUtils.isEmpty(couponCode)) {
            params.put("couponCode", couponCode);
            params.put("couponType", couponType);
            params.put("couponPrice", couponPrice);
            params.put("couponDiscount", couponDiscount);
            params.put("discountLimit", discountLimit);
        }

        ApiReqCall apiReqCall = new ApiReqCall();
        apiReqCall.reqPost("/api/service/wxpay/pay-order", params, new ApiCallback<WechatPayEntity>() {
            @Override
            public void onSuccess(WechatPayEntity result) {
                if (listener != null) {
                    listener.onSuccess(result);
                }
            }

            @Override
            public void onFailure(String err) {
                ToastUtil.showShort(MyApplication.getContext(), err);
                if (listener != null) {
                    listener.onFailed(err);
                }
            }

            @Override
            public void onError(int code, String err) {
                if (listener != null) {
                    // A coded error here shows no toast, so with a null listener it passes
                    // silently.
                    listener.onError(code, err);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                if (listener != null) {
                    listener.unDisposable(d);
                }
            }
        });
    }

    //配件商城支付宝付款查询
    public void PartsAlipayPayQuery(String tradeNo, String orderNo, ReqListener listener) {
        Map<String, Object> params = new TreeMap<String, Object>();
        // Both tradeNo and orderNo are sent, sorted orderNo first; a null for either goes out as a
        // null value.
        params.put("tradeNo", tradeNo);
        params.put("orderNo", orderNo);

        ApiReqCall apiReqCall = new ApiReqCall();
        apiReqCall.reqPost("/api/service/alipay/pay-fittings-query", params, new ApiCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (listener != null) {
                    listener.onSuccess(result);
                }
            }

            @Override
            public void onFailure(String err) {
                ToastUtil.showShort(MyApplication.getContext(), err);
                if (listener != null) {
                    listener.onFailed(err);
                }
            }

            @Override
            public void onError(int code, String err) {
                if (listener != null) {
                    listener.onError(code, err);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                if (listener != null) {
                    listener.unDisposable(d);
                }
            }
        });
    }

    //配件商城支付宝付款
    public void PartsAlipayPay(long orderId, ReqListener listener) {
        Map<String, Object> params = new TreeMap<String, Object>();
        // A parts-shop payment sends only the order id, with no fee, payType or coupon fields. The
        // id is a long here, while the parts-order calls in PartsOrderDao take a String orderId,
        // so callers must convert between the two.
        params.put("orderId", orderId);

        ApiReqCall apiReqCall = new ApiReqCall();
        apiReqCall.reqPost("/api/service/alipay/pay-fittings-order", params, new ApiCallback<AlipayPayEntity>() {
            @Override
            public void onSuccess(AlipayPayEntity result) {
                if (listener != null) {
                    listener.onSuccess(result);
                }
            }

            @Override
            public void onFailure(String err) {
                ToastUtil.showShort(MyApplication.getContext(), err);
                if (listener != null) {
                    listener.onFailed(err);
                }
            }

            @Override
            public void onError(int code, String err) {
                // The message is toasted before the listener receives the coded error, so a
                // listener that also shows it would display it twice.
                ToastUtil.showShort(MyApplication.getContext(), err);
                if (listener != null) {
                    listener.onError(code, err);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                if (listener != null) {
                    listener.unDisposable(d);
                }
            }
        });
    }

    //配件商城微信付款查询
    public void PartsWechatPayQuery(String orderNo, ReqListener listener) {
        Map<String, Object> params = new TreeMap<String, Object>();
        // Only orderNo goes to the parts-shop wxpay query endpoint, and the String result goes to
        // the listener as is.
        params.put("orderNo", orderNo);

        ApiReqCall apiReqCall = new ApiReqCall();
        apiReqCall.reqPost("/api/service/wxpay/pay-fittings-query", params, new ApiCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (listener != null) {
                    listener.onSuccess(result);
                }
            }

            @Override
            public void onFailure(String err) {
                ToastUtil.showShort(MyApplication.getContext(), err);
                if (listener != null) {
                    listener.onFailed(err);
                }
            }

            @Override
            public void onError(int code, String err) {
                if (listener != null) {
                    listener.onError(code, err);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                if (listener != null) {
                    listener.unDisposable(d);
                }
            }
        });
    }

    //配件商城微信付款
    public void PartsWechatPay(long orderId, ReqListener listener) {
        Map<String, Object> params = new TreeMap<String, Object>();
        // The body is the same single long orderId as PartsAlipayPay, but it is posted to the
        // wxpay endpoint and typed as WechatPayEntity; coded errors here reach the listener
        // without a toast.
        params.put("orderId", orderId);

        ApiReqCall apiReqCall = new ApiReqCall();
        apiReqCall.reqPost("/api/service/wxpay/pay-fittings-order", params, new ApiCallback<WechatPayEntity>() {
            @Override
            public void onSuccess(WechatPayEntity result) {
                if (listener != null) {
                    listener.onSuccess(result);
                }
            }

            @Override
            public void onFailure(String err) {
                ToastUtil.showShort(MyApplication.getContext(), err);
                if (listener != null) {
                    listener.onFailed(err);
                }
            }

            @Override
            public void onError(int code, String err) {
                if (listener != null) {
                    listener.onError(code, err);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                if (listener != null) {
                    listener.unDisposable(d);
                }
            }
        });
    }
}
