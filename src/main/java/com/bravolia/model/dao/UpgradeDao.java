/*
 * Asks for the latest app version with a single POST carrying a fixed type parameter. It passes
 * the parsed UpgradeEntity, or the failure, error or Disposable, to the listener after a null
 * check. No path shows a toast, so all user feedback is left to the listener.
 */
package com.bravolia.model.dao;

import com.bravolia.model.entity.UpgradeEntity;
import com.bravolia.network.ApiReqCall;
import com.bravolia.network.api.ApiCallback;
import com.bravolia.network.api.ReqListener;

import io.reactivex.disposables.Disposable;

import java.util.Map;
import java.util.TreeMap;

/**
 * 版本升级接口定义
 */
public class UpgradeDao {

    /**
     * 查询最新版本（type 固定为 1）
     *
     * @param listener 数据返回监听
     */
    public void getUpgrade(final ReqListener listener){
        Map<String, Object> map = new TreeMap<>();
        map.put("type", 1);
        ApiReqCall reqCall = new ApiReqCall();
        reqCall.reqPost("/api/service/version/latest", map, new ApiCallback<UpgradeEntity>() {
            @Override
            public void onSuccess(UpgradeEntity model) {
                if (listener!=null){
                    listener.onSuccess(model);
                }
            }

            @Override
            public void onFailure(String errMsg) {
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
