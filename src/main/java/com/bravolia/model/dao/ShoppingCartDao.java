/*
 * Wraps the parts shopping cart endpoints. Two GETs read the cart list and its item count, and
 * three POSTs add a SKU, change a cart entry's SKU and quantity, and delete an entry. Each method
 * builds a fresh TreeMap, issues the call on a new ApiReqCall and forwards success, failure, error
 * and the Disposable to the listener when it is non-null. Every method toasts on failure but not
 * on error. The listener parameters are not declared final, but the anonymous callbacks can still
 * read them because they are effectively final.
 */
package com.bravolia.model.dao;

import com.bravolia.MyApplication;
import com.bravolia.model.entity.CartCountEntity;
import com.bravolia.model.entity.FittingsCartEntity;
import com.bravolia.network.ApiReqCall;
import com.bravolia.network.api.ApiCallback;
import com.bravolia.network.api.ReqListener;
import com.bravolia.util.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.Map;
import java.util.TreeMap;

/**
 * 购物车数据请求
 */
public class ShoppingCartDao {


    /**
     * 获取购物车配件列表
     *
     * @param listener 数据返回监听
     */
    public void getCartList(ReqListener listener){
        // The cart list request carries no parameters; the empty map only fits reqGet's signature.
        TreeMap<String, Object> paramsMap = new TreeMap<>();
        ApiReqCall reqCall = new ApiReqCall();
        reqCall.reqGet("/api/service/cart/fittings/list", paramsMap, new ApiCallback<FittingsCartEntity>() {
            @Override
            public void onSuccess(FittingsCartEntity model) {
                if (listener!=null){
                    listener.onSuccess(model);
                }
            }

            @Override
            public void onFailure(String errMsg) {
                // The toast runs before the null check, so it appears even when no listener was
                // given.
                ToastUtil.showShort(MyApplication.getContext(), errMsg);
                if (listener!=null){
                    listener.onFailed(errMsg);
                }
            }

            @Override
            public void onError(int code, String errMsg) {
                // Errors are passed on with no toast, so the listener must show them if the user
                // should see them.
                if (listener!=null){
                    listener.onError(code,errMsg);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                if (listener!=null){
                    listener.unDisposable(d);
                }
            }
        });
    }

    /**
     * 查询购物车商品数量
     *
     * @param listener 数据返回监听
     */
    public void getCartCount(ReqListener listener){
        TreeMap<String, Object> paramsMap = new TreeMap<>();
        ApiReqCall reqCall = new ApiReqCall();
        // Works like getCartList, but parses the reply as a CartCountEntity.
        reqCall.reqGet("/api/service/cart/fittings/list-count", paramsMap, new ApiCallback<CartCountEntity>() {
            @Override
            public void onSuccess(CartCountEntity model) {
                if (listener!=null){
                    listener.onSuccess(model);
                }
            }

            @Override
            public void onFailure(String errMsg) {
                // Failure handling is the same as in getCartList: toast first, then the listener.
                ToastUtil.showShort(MyApplication.getContext(), errMsg);
                if (listener!=null){
                    listener.onFailed(errMsg);
                }
            }

            @Override
            public void onError(int code, String errMsg) {
                if (listener!=null){
                    listener.onError(code,errMsg);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                if (listener!=null){
                    listener.unDisposable(d);
                }
            }
        });
    }

    /**
     * 添加购物车
     *
     * @param skuId 商品skuid
     * @param quantity 数量
     * @param listener 数据返回监听
     */
    public void addCart(int skuId, int quantity, ReqListener listener){
        Map<String, Object> paramsMap = new TreeMap<>();
        // skuId and quantity are boxed to Integer and sent as given; a quantity of 0 or below is
        // not rejected here.
        paramsMap.put("skuId",skuId);
        paramsMap.put("quantity",quantity);
        ApiReqCall reqCall = new ApiReqCall();
        // Adding returns a plain String result, which the listener gets unchanged.
        reqCall.reqPost("/api/service/cart/fittings/add", paramsMap, new ApiCallback<String>() {
            @Override
            public void onSuccess(String model) {
                if (listener!=null){
                    listener.onSuccess(model);
                }
            }

            @Override
            public void onFailure(String errMsg) {
                ToastUtil.showShort(MyApplication.getContext(), errMsg);
                if (listener!=null){
                    listener.onFailed(errMsg);
                }
            }

            @Override
            public void onError(int code, String errMsg) {
                if (listener!=null){
                    listener.onError(code,errMsg);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                if (listener!=null){
                    listener.unDisposable(d);
                }
            }
        });
    }


    /**
     * 修改购物车skuid和商品数量
     *
     * @param id 购物车id
     * @param skuId 商品skuid
     * @param quantity 数量
     * @param listener 数据返回监听
     */
    public void changeCart(long id, int skuId, int quantity, ReqListener listener){
        Map<String, Object> paramsMap = new TreeMap<>();
        // The map iterates id, quantity, skuId. The entry's id and its new SKU and quantity all go
        // in one request.
        paramsMap.put("id",id);
        paramsMap.put("skuId",skuId);
        paramsMap.put("quantity",quantity);
        ApiReqCall reqCall = new ApiReqCall();
        // Change and add share the String response type and the same callback handling.
        reqCall.reqPost("/api/service/cart/fittings/change", paramsMap, new ApiCallback<String>() {
            @Override
            public void onSuccess(String model) {
                if (listener!=null){
                    listener.onSuccess(model);
                }
            }

            @Override
            public void onFailure(String errMsg) {
                ToastUtil.showShort(MyApplication.getContext(), errMsg);
                if (listener!=null){
                    listener.onFailed(errMsg);
                }
            }

            @Override
            public void onError(int code, String errMsg) {
                if (listener!=null){
                    listener.onError(code,errMsg);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                // The Disposable goes to the listener; the DAO keeps no handle with which to
                // cancel the request itself.
                if (listener!=null){
                    listener.unDisposable(d);
                }
            }
        });
    }


    /**
     * 删除购物车商品
     *
     * @param id  购物车id
     * @param listener 数据返回监听
     */
    public void deleteCart(long id, ReqListener listener){
        Map<String, Object> paramsMap = new TreeMap<>();
        // Only the id is sent, boxed to Long; nothing here checks that the entry exists.
        paramsMap.put("id",id);
        ApiReqCall reqCall = new ApiReqCall();
        reqCall.reqPost("/api/service/cart/fittings/delete", paramsMap, new ApiCallback<String>() {
            @Override
            public void onSuccess(String model) {
                if (listener!=null){
                    listener.onSuccess(model);
                }
            }

            @Override
            public void onFailure(String errMsg) {
                ToastUtil.showShort(MyApplication.getContext(), errMsg);
                if (listener!=null){
                    listener.onFailed(errMsg);
                }
            }

            @Override
            public void onError(int code, String errMsg) {
                if (listener!=null){
                    listener.onError(code,errMsg);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                if (listener!=null){
                    listener.unDisposable(d);
                }
            }
        });
    }
}
