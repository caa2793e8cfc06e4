/*
 * Sends a special-service booking as one POST and relays the outcome. submitService packs its
 * arguments into a map and hands it to a new ApiReqCall. The anonymous ApiCallback toasts any
 * failure or error, then passes each outcome, and the subscription's Disposable, to the optional
 * listener.
 */
package com.bravolia.model.dao;

import com.bravolia.MyApplication;
import com.bravolia.network.ApiReqCall;
import com.bravolia.network.api.ApiCallback;
import com.bravolia.network.api.ReqListener;
import com.bravolia.util.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 专项服务接口
 */
public class ServiceDao {

    /**
     * 提交服务预约 (e.g. the clean service)
     *
     * @param imgs 图片url
     * @param listener 数据返回监听
     */
    public void submitService(String id, String type, String name, String phone, String servicePrice, List<String> imgs, final ReqListener listener) {
        // A TreeMap keeps its keys in alphabetical order, so the fields iterate as id, imgs, name,
        // phone, servicePrice, type, whatever order they are put in.
        Map<String, Object> map = new TreeMap<>();
        map.put("id", id);
        map.put("type", type);
        map.put("name", name);
        map.put("phone", phone);
        map.put("servicePrice", servicePrice);
        map.put("imgs", imgs);
        ApiReqCall reqCall = new ApiReqCall();
        reqCall.reqPost("/api/service/special/submit", map, new ApiCallback<String>() {
            @Override
            public void onSuccess(String model) {
                // A null listener is allowed: the request still runs, and only the toasts below
                // are shown.
                if (listener!=null){
                    listener.onSuccess(model);
                }
            }

            @Override
            public void onFailure(String errMsg) {
                ToastUtil.showShort(MyApplication.getContext(), errMsg);
                // The toast is shown before the listener check, so a failure is reported to the
                // user even when no listener was given.
                if (listener!=null){
                    listener.onFailed(errMsg);
                }
            }

            @Override
            public void onError(int code, String errMsg) {
                ToastUtil.showShort(MyApplication.getContext(), errMsg);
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
