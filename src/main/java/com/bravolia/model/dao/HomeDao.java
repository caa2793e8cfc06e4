/*
 * Loads the home images with a parameter-less GET, and the fittings for one tag id with a POST.
 * Both methods relay results to an optional ReqListener, but their toasts differ. getHomeImages
 * never toasts, while reqHomeFittingList toasts on onError and not on onFailure, which is the
 * reverse of FittingsDao.
 */
package com.bravolia.model.dao;

import com.bravolia.MyApplication;
import com.bravolia.model.entity.FittingGroupEntity;
import com.bravolia.model.entity.HomeBannerEntity;
import com.bravolia.network.ApiReqCall;
import com.bravolia.network.api.ApiCallback;
import com.bravolia.network.api.ReqListener;
import com.bravolia.util.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.TreeMap;

public class HomeDao {

    public void getHomeImages(ReqListener reqListener){
        TreeMap<String,Object> params = new TreeMap<>();
        new ApiReqCall().reqGet("/api/home/images", params, new ApiCallback<HomeBannerEntity>() {
            @Override
            public void onSuccess(HomeBannerEntity data) {
                if (reqListener != null)
                    reqListener.onSuccess(data);
            }

            // Image failures are passed on silently, so the caller decides whether a missing image
            // is worth reporting.
            @Override
            public void onFailure(String msg) {
                if (reqListener != null)
                    reqListener.onFailed(msg);
            }

            @Override
            public void onError(int code, String msg) {
                if (reqListener != null)
                    reqListener.onError(code, msg);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                if (reqListener != null)
                    reqListener.unDisposable(disposable);
            }
        });
    }

    /**
     * The tag id is sent under the key id to the listByTagId endpoint, and the reply is parsed as
     * a FittingGroupEntity.
     */
    public void reqHomeFittingList(int id, ReqListener reqListener) {
        TreeMap<String,Object> params = new TreeMap<>();
        params.put("id", id);
        new ApiReqCall().reqPost("/api/service/fittings/listByTagId", params, new ApiCallback<FittingGroupEntity>() {
            @Override
            public void onSuccess(FittingGroupEntity data) {
                if (reqListener != null)
                    reqListener.onSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
                if (reqListener != null)
                    reqListener.onFailed(msg);
            }

            @Override
            public void onError(int code, String msg) {
                // Here onError shows the message before forwarding it; onFailure above does not,
                // so the caller sees failures only through onFailed.
                ToastUtil.showShort(MyApplication.getContext(), msg);
                if (reqListener != null)
                    reqListener.onError(code, msg);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                if (reqListener != null)
                    reqListener.unDisposable(disposable);
            }
        });
    }
}
