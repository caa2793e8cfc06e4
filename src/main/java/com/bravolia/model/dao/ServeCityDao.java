/*
 * Loads the service city list with a parameterless GET and parses the reply as a CityListEntity.
 * It passes that result, or any failure, error or Disposable, to the ReqListener after a null
 * check.
 */
package com.bravolia.model.dao;

import com.bravolia.MyApplication;
import com.bravolia.model.entity.CityListEntity;
import com.bravolia.network.ApiReqCall;
import com.bravolia.network.api.ApiCallback;
import com.bravolia.network.api.ReqListener;
import com.bravolia.util.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.TreeMap;

/**
 * 服务城市
 */
public class ServeCityDao {

    /**
     *  获取服务城市
     *
     * @param listener 数据请求接口监听
     */
    public void getServeCity(final ReqListener listener){
        // An empty map is still required by reqGet; no filter is sent.
        TreeMap<String, Object> map = new TreeMap<>();
        ApiReqCall reqCall = new ApiReqCall();
        reqCall.reqGet("/api/service/city/open-service-list", map, new ApiCallback<CityListEntity>() {
            @Override
            public void onSuccess(CityListEntity model) {
                if (listener != null) {
                    listener.onSuccess(model);
                }
            }

            @Override
            public void onFailure(String errMsg) {
                ToastUtil.showShort(MyApplication.getContext(), errMsg);
                if (listener != null) {
                    listener.onFailed(errMsg);
                }
            }

            @Override
            public void onError(int code, String errMsg) {
                // Errors reach the listener without a toast, while failures above show one first.
                if (listener != null) {
                    listener.onError(code, errMsg);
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
