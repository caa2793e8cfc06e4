/*
 * Fetches fittings data from the service API: a category tree, the categories under a parent, the
 * fittings in a category, searches by name or by code, one fitting's details, and a filtered paged
 * list. Each method builds a TreeMap of parameters, fires a fresh ApiReqCall and relays the typed
 * result to an optional ReqListener. onFailure shows a toast with the message before calling
 * onFailed, while onError only forwards the code and message, so callers must show those errors
 * themselves. onSubscribe passes each request's Disposable out through unDisposable.
 */
package com.bravolia.model.dao;

import android.text.TextUtils;

import com.bravolia.MyApplication;
import com.bravolia.model.entity.FittingDetailsEntity;
import com.bravolia.model.entity.FittingsCategoryEntity;
import com.bravolia.model.entity.FittingsClassEntity;
import com.bravolia.model.entity.FittingsSearchEntity;
import com.bravolia.model.entity.PartsClassEntity;
import com.bravolia.network.ApiReqCall;
import com.bravolia.network.api.ApiCallback;
import com.bravolia.network.api.ReqListener;
import com.bravolia.util.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.Map;
import java.util.TreeMap;

public class FittingsDao {
    public void getFittingsClass(ReqListener reqListener) {
        TreeMap<String, Object> params = new TreeMap<>();
        // The generic type given to ApiCallback decides what object onSuccess receives, here
        // FittingsClassEntity. ReqListener.onSuccess gets that object as is, so the caller must
        // know which entity each method delivers.
        new ApiReqCall().reqGet("/api/service/fittings/tree", params, new ApiCallback<FittingsClassEntity>() {
            @Override
            public void onSuccess(FittingsClassEntity data) {
                // A null listener is allowed because every callback checks it, so the request
                // still runs and a failure toast still shows with no one to notify.
                if (reqListener != null)
                    reqListener.onSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
                // Only the failure path toasts; onError below stays silent, so a screen that wants
                // to show error codes must do it in its own onError.
                ToastUtil.showShort(MyApplication.getContext(), msg);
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
                // Forwarding the Disposable is the only way a caller can cancel this request,
                // because the ApiReqCall instance is not kept.
                if (reqListener != null)
                    reqListener.unDisposable(disposable);
            }
        });
    }

    /**
     * Lists the categories under the parent id, which is sent as pid, and parses the reply as
     * PartsClassEntity rather than a fittings category type.
     */
    public void getFittingsCategoryList(int id, ReqListener reqListener) {
        Map<String, Object> params = new TreeMap<>();
        // TreeMap keeps the parameters sorted by key, so the network layer iterates them in key
        // order whatever order they are put in.
        params.put("pid", id);
        new ApiReqCall().reqGet("/api/service/fittings/category/list", params, new ApiCallback<PartsClassEntity>() {
            @Override
            public void onSuccess(PartsClassEntity data) {
                if (reqListener != null)
                    reqListener.onSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.showShort(MyApplication.getContext(), msg);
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

    public void getCategoryFittings(int id, ReqListener reqListener) {
        Map<String, Object> params = new TreeMap<>();
        // The category id goes out under the key num, not id, so renaming that key would change
        // the query the server sees.
        params.put("num", id);
        new ApiReqCall().reqGet("/api/service/fittings/categoryFittings", params, new ApiCallback<FittingsCategoryEntity>() {
            @Override
            public void onSuccess(FittingsCategoryEntity data) {
                if (reqListener != null)
                    reqListener.onSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.showShort(MyApplication.getContext(), msg);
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
     * Pages through name matches ten at a time. offset is sent as given and nothing here advances
     * it, so the caller keeps the paging position, and an empty or null key is still sent.
     */
    public void getNameSearchList(int offset, String key, ReqListener reqListener) {
        Map<String, Object> params = new TreeMap<>();
        params.put("offset", offset);
        params.put("pageSize", 10);
        params.put("name", key);
        new ApiReqCall().reqGet("/api/service/fittings/name-search", params, new ApiCallback<FittingsSearchEntity>() {
            @Override
            public void onSuccess(FittingsSearchEntity data) {
                if (reqListener != null)
                    reqListener.onSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.showShort(MyApplication.getContext(), msg);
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
     * Searches by code with no paging, unlike the name search, yet returns the same
     * FittingsSearchEntity shape.
     */
    public void getCodeSearchList(String code, ReqListener reqListener) {
        Map<String, Object> params = new TreeMap<>();
        params.put("code", code);
        new ApiReqCall().reqGet("/api/service/fittings/code-search", params, new ApiCallback<FittingsSearchEntity>() {
            @Override
            public void onSuccess(FittingsSearchEntity data) {
                if (reqListener != null)
                    reqListener.onSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.showShort(MyApplication.getContext(), msg);
                if (reqListener != null)
                    reqListener.onFailed(msg);
            }

            // Inside this callback, code is the error code, and it hides the method's code
            // argument of the same name.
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
     * Fetches one fitting's details, with the id sent under the key id.
     */
    public void getFittingDetails(int id, ReqListener reqListener) {
        Map<String, Object> params = new TreeMap<>();
        params.put("id", id);
        new ApiReqCall().reqGet("/api/service/fittings/detail", params, new ApiCallback<FittingDetailsEntity>() {
            @Override
            public void onSuccess(FittingDetailsEntity data) {
                if (reqListener != null)
                    reqListener.onSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.showShort(MyApplication.getContext(), msg);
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
     * Posts, rather than gets, a filtered page of fittings. Keyword and code are added only when
     * non-empty, so leaving them out widens the result, while categoryId is always put, even when
     * null or empty, and the page size is fixed at 10.
     */
    public void getFittingProductList(String searchKeyword, String fittingCode, String categoryId, int offset, ReqListener reqListener) {
        Map<String, Object> params = new TreeMap<>();
        if (!TextUtils.isEmpty(searchKeyword))
            params.put("searchKeyword", searchKeyword);
        if (!TextUtils.isEmpty(fittingCode))
            params.put("code", fittingCode);
        params.put("categoryId", categoryId);
        params.put("offset", offset);
        params.put("pageSize", 10);
        new ApiReqCall().reqPost("/api/service/fittings/list", params, new ApiCallback<FittingsSearchEntity>() {
            @Override
            public void onSuccess(FittingsSearchEntity data) {
                if (reqListener != null)
                    reqListener.onSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.showShort(MyApplication.getContext(), msg);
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
