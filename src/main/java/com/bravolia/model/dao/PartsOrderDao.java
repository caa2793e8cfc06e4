/*
 * Wraps the parts-shop order calls: placing an order, paging through the order list, deleting,
 * cancelling and reading one order's details. Each method builds a TreeMap of parameters, sends it
 * through a new ApiReqCall to its own endpoint, and relays the typed result or the failure to an
 * optional listener. Only onFailure raises a toast; coded errors reach the listener without one.
 * No state is kept between calls, so orders are identified only by the String id the caller passes
 * in.
 */
package com.bravolia.model.dao;

import android.text.TextUtils;

import com.bravolia.MyApplication;
import com.bravolia.model.entity.FittingsSubmitEntity;
import com.bravolia.model.entity.PartsEntity;
import com.bravolia.model.entity.PartsListEntity;
import com.bravolia.model.entity.PartsOrderEntity;
import com.bravolia.network.ApiReqCall;
import com.bravolia.network.api.ApiCallback;
import com.bravolia.network.api.ReqListener;
import com.bravolia.util.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class PartsOrderDao {

    //配件商城下单
    public void setPartsOrder(int byCart, String couponCode, int couponType, double couponPrice, double couponDiscount, double discountLimit,
                              String receiverName, String receiverMobile, String receiverProvince,
                              String receiverCity, String receiverDistinct, String receiverAddressDetail, List<FittingsSubmitEntity> subList, ReqListener listener) {
        Map<String, Object> params = new TreeMap();
        params.put("byCart", byCart);
        // TextUtils.isEmpty is true for both null and an empty string. Without a code, all five
        // coupon keys are left out, and the other coupon arguments are ignored whatever their
        // values. For example, a null couponCode with couponPrice 5.0 sends no couponPrice key at
        // all.
        if (!TextUtils.isEmpty(couponCode)) {
            params.put("couponCode", couponCode);
            params.put("couponType", couponType);
            params.put("couponPrice", couponPrice);
            params.put("couponDiscount", couponDiscount);
            params.put("discountLimit", discountLimit);
        }
        // The receiver fields are put even when null or blank, so nothing here catches a missing
        // name, phone or address before the request is sent.
        params.put("receiverName", receiverName);
        params.put("receiverMobile", receiverMobile);
        params.put("receiverProvince", receiverProvince);
        params.put("receiverCity", receiverCity);
        params.put("receiverDistinct", receiverDistinct);
        params.put("receiverAddressDetail", receiverAddressDetail);
        // subList is put as the list object itself; an empty or null list is not rejected before
        // sending.
        params.put("subList", subList);

        ApiReqCall apiReqCall = new ApiReqCall();
        apiReqCall.reqPost("/api/service/fittings/order/commit", params, new ApiCallback<PartsEntity>() {
            @Override
            public void onSuccess(PartsEntity result) {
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
                // A coded error gets no toast in this class, unlike onFailure above, so any
                // message for it is up to the listener.
                if (listener != null) {
                    listener.onError(code, err);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                if (listener != null) {
                    // The RxJava Disposable is handed over when the subscription starts, before
                    // any result callback, and only if a listener exists.
                    listener.unDisposable(d);
                }
            }
        });
    }

    //配件商城订单列表
    public void getPartsList(String status, int start, ReqListener listener) {
        // Paging uses a fixed pageSize of 10, and the caller only chooses the offset. A call with
        // start 20 sends offset 20 and pageSize 10. status is sent unchecked, including null.
        Map<String, Object> params = new TreeMap<String, Object>();
        params.put("status", status);
        params.put("offset", start);
        params.put("pageSize", 10);

        ApiReqCall apiReqCall = new ApiReqCall();
        // The list result arrives typed as PartsListEntity and is passed to the listener
        // unchanged.
        apiReqCall.reqPost("/api/service/fittings/order/list", params, new ApiCallback<PartsListEntity>() {
            @Override
            public void onSuccess(PartsListEntity result) {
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

    //配件商城删除订单
    public void deletePartsOrder(String orderId, ReqListener listener) {
        Map<String, Object> params = new TreeMap<String, Object>();
        // Deletion and the cancellation below build the same one-key body and differ only in
        // endpoint path. The method chosen alone decides which operation is requested.
        params.put("orderId", orderId);

        ApiReqCall apiReqCall = new ApiReqCall();
        apiReqCall.reqPost("/api/service/fittings/order/delete", params, new ApiCallback<String>() {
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

    //配件商城取消订单
    public void cancelPartsOrder(String orderId, ReqListener listener) {
        Map<String, Object> params = new TreeMap<String, Object>();
        // The body is the same as for deletion, and the String result of both is handed to the
        // listener untouched.
        params.put("orderId", orderId);

        ApiReqCall apiReqCall = new ApiReqCall();
        apiReqCall.reqPost("/api/service/fittings/order/cancel", params, new ApiCallback<String>() {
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

    //配件商城订单详情
    public void getPartsOrderDetail(String orderId, ReqListener listener) {
        // Unlike the other four calls in this class, the detail lookup goes through reqGet rather
        // than reqPost, and its result is typed as PartsOrderEntity.
        Map<String, Object> params = new TreeMap<String, Object>();
        params.put("orderId", orderId);

        ApiReqCall apiReqCall = new ApiReqCall();
        apiReqCall.reqGet("/api/service/fittings/order/detail", params, new ApiCallback<PartsOrderEntity>() {
            @Override
            public void onSuccess(PartsOrderEntity result) {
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
