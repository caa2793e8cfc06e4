/*
 * Makes three coupon requests: all available coupons, validation of a coupon code, and coupons
 * usable for an order. Each builds a key-sorted parameter map, posts it through a new ApiReqCall
 * and forwards the outcome to an optional ReqListener. All three show a toast on failure. Only
 * addCoupon also shows a toast on error; the two list calls pass errors on without one.
 */
package com.bravolia.model.dao;

import android.text.TextUtils;

import com.bravolia.MyApplication;
import com.bravolia.model.entity.CouponAvailableEntity;
import com.bravolia.model.entity.CouponListEntity;
import com.bravolia.network.ApiReqCall;
import com.bravolia.network.api.ApiCallback;
import com.bravolia.network.api.ReqListener;
import com.bravolia.util.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.Map;
import java.util.TreeMap;

public class CouponDao {
    /**
     * 优惠券列表-后台
     */
    public void getCouponList(String couponName, ReqListener listener){
        // A name is added only when it is non-empty, so otherwise the request carries an empty map
        // with no filter.
        Map<String, Object> map = new TreeMap<>();
        if (!TextUtils.isEmpty(couponName)) {
            map.put("couponName", couponName);
        }
        new ApiReqCall().reqPost("/api/service/coupon/all-available", map, new ApiCallback<CouponListEntity>() {
            @Override
            public void onSuccess(CouponListEntity entity) {
                if (listener != null) {
                    listener.onSuccess(entity);
                }
            }

            @Override
            public void onFailure(String message) {
                ToastUtil.showShort(MyApplication.getContext(), message);
                if (listener != null) {
                    listener.onFailed(message);
                }
            }

            // Errors reach the listener without a toast, unlike onFailure, so a caller that wants
            // to show the message must do it itself.
            @Override
            public void onError(int code, String error) {
                if (listener != null) {
                    listener.onError(code, error);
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

    /**
     * 新增优惠券
     */
    public void addCoupon(String couponCode, ReqListener listener) {
        Map<String, Object> map = new TreeMap<>();
        map.put("couponCode", couponCode);
        // The reply is parsed as a plain String, and onSuccess hands it to the listener unchanged.
        new ApiReqCall().reqPost("/api/service/coupon/code-validate", map, new ApiCallback<String>() {
            @Override
            public void onSuccess(String entity) {
                if (listener != null) {
                    listener.onSuccess(entity);
                }
            }

            @Override
            public void onFailure(String message) {
                ToastUtil.showShort(MyApplication.getContext(), message);
                if (listener != null) {
                    listener.onFailed(message);
                }
            }

            @Override
            public void onError(int code, String error) {
                ToastUtil.showShort(MyApplication.getContext(), error);
                if (listener != null) {
                    listener.onError(code, error);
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

    /**
     * 获取可用优惠券-后台
     */
    public void getAvailableCoupon(int orderType, long orderId, double fittingsPaidAmount, String couponName, ReqListener listener) {
        // orderType is always sent, while a zero orderId or amount is left out. For example,
        // getAvailableCoupon(1, 0, 25.5, null) sends fittingsPaidAmount=25.5 and orderType=1.
        Map<String, Object> map = new TreeMap<>();
        map.put("orderType", orderType);
        if (0 != orderId) {
            map.put("orderId", orderId);
        }
        // This is an exact comparison with 0, so 0.0 and -0.0 are left out and any other value,
        // however small, is sent.
        if (0 != fittingsPaidAmount) {
            map.put("fittingsPaidAmount", fittingsPaidAmount);
        }
        if (!TextUtils.isEmpty(couponName)) {
            map.put("couponName", couponName);
        }
        new ApiReqCall().reqPost("/api/service/coupon/available", map, new ApiCallback<CouponAvailableEntity>() {
            @Override
            public void onSuccess(CouponAvailableEntity entity) {
                if (listener != null) {
                    listener.onSuccess(entity);
                }
            }

            @Override
            public void onFailure(String message) {
                ToastUtil.showShort(MyApplication.getContext(), message);
                if (listener != null) {
                    listener.onFailed(message);
                }
            }

            // As in getCouponList, an error is passed on with no toast.
            @Override
            public void onError(int code, String error) {
                if (listener != null) {
                    listener.onError(code, error);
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
