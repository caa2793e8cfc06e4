/*
 * Wraps the search endpoints. History and hot keywords come from parameter-less POSTs, while the
 * keyword list and the device results are GETs that carry the typed text under keyword. No method
 * shows a toast, so a failure or error reaches the user only if the ReqListener displays it. Each
 * call builds its own ApiReqCall and hands its Disposable out through unDisposable.
 */
package com.bravolia.model.dao;

import com.bravolia.model.entity.SearchDeviceEntity;
import com.bravolia.model.entity.SearchKeywordEntity;
import com.bravolia.model.entity.SearchKeywordListEntity;
import com.bravolia.network.ApiReqCall;
import com.bravolia.network.api.ApiCallback;
import com.bravolia.network.api.ReqListener;

import io.reactivex.disposables.Disposable;

import java.util.Map;
import java.util.TreeMap;

public class HomeSearchDao {

    /**
     * No parameters are sent, and history and hot share the SearchKeywordEntity shape, differing
     * only by endpoint.
     */
    public void searchHistory(ReqListener reqListener) {
        TreeMap<String,Object> params = new TreeMap<>();
        new ApiReqCall().reqPost("/api/service/search/history", params, new ApiCallback<SearchKeywordEntity>() {
            @Override
            public void onSuccess(SearchKeywordEntity data) {
                if (reqListener != null)
                    reqListener.onSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
                if (reqListener != null)
                    reqListener.onFailed(msg);
            }

            // onError carries a numeric code besides the message, which onFailure lacks, so
            // callers can branch on it.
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
     * Mirrors searchHistory call for call; only the path differs.
     */
    public void searchHot(ReqListener reqListener) {
        TreeMap<String,Object> params = new TreeMap<>();
        new ApiReqCall().reqPost("/api/service/search/hot", params, new ApiCallback<SearchKeywordEntity>() {
            @Override
            public void onSuccess(SearchKeywordEntity data) {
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
     * Sends the key as keyword. A null or empty key is still put into the map and sent, since
     * nothing here checks it.
     */
    public void searchKeywordList(String key, ReqListener reqListener) {
        Map<String, Object> params = new TreeMap<>();
        params.put("keyword", key);
        // Parsed as SearchKeywordListEntity, a different type from the history and hot results.
        new ApiReqCall().reqGet("/api/service/search/keyword-list", params, new ApiCallback<SearchKeywordListEntity>() {
            @Override
            public void onSuccess(SearchKeywordListEntity data) {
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
     * Uses the same keyword key as searchKeywordList but another endpoint and returns
     * SearchDeviceEntity, so one typed string can feed both calls.
     */
    public void searchDeviceResult(String key, ReqListener reqListener) {
        Map<String, Object> params = new TreeMap<>();
        params.put("keyword", key);
        new ApiReqCall().reqGet("/api/service/search/device-result", params, new ApiCallback<SearchDeviceEntity>() {
            @Override
            public void onSuccess(SearchDeviceEntity data) {
                if (reqListener != null)
                    reqListener.onSuccess(data);
            }

            // Failures are forwarded without a toast, as everywhere in this class.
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
}
