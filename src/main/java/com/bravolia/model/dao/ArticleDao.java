/*
 * Posts an article list query to /api/service/article/list and passes the parsed
 * ArticleListEntity, or the failure, to a ReqListener. Failure and error messages are also shown
 * as toasts. The subscription's Disposable is handed to the listener through unDisposable.
 */
package com.bravolia.model.dao;

import android.text.TextUtils;

import com.bravolia.MyApplication;
import com.bravolia.model.entity.ArticleListEntity;
import com.bravolia.network.ApiReqCall;
import com.bravolia.network.api.ApiCallback;
import com.bravolia.network.api.ReqListener;
import com.bravolia.util.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.Map;
import java.util.TreeMap;

public class ArticleDao {
    public void getArticle(int type, String title, int offset, int pageSize, ReqListener reqListener) {
        // A TreeMap sorts its keys alphabetically, so parameters always go out in the same order:
        // offset, pageSize, searchKeyword, type.
        Map<String, Object> map = new TreeMap<>();
        map.put("type", type);
        if (!TextUtils.isEmpty(title)) {
            map.put("searchKeyword", title);
        }
        // Zero counts as "not given". For example, getArticle(2, "", 0, 20) sends only pageSize=20
        // and type=2, so an offset of 0 is never sent explicitly.
        if (offset != 0) {
            map.put("offset", offset);
        }
        if (pageSize != 0) {
            map.put("pageSize", pageSize);
        }
        new ApiReqCall().reqPost("/api/service/article/list", map, new ApiCallback<ArticleListEntity>() {
            @Override
            public void onSuccess(ArticleListEntity entity) {
                // The listener may be null, and every callback checks for that before forwarding.
                if (reqListener != null) {
                    reqListener.onSuccess(entity);
                }
            }

            @Override
            public void onFailure(String message) {
                ToastUtil.showShort(MyApplication.getContext(), message);
                if (reqListener != null) {
                    reqListener.onFailed(message);
                }
            }

            @Override
            public void onError(int code, String error) {
                ToastUtil.showShort(MyApplication.getContext(), error);
                if (reqListener != null) {
                    reqListener.onError(code, error);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                if (reqListener != null){
                    reqListener.unDisposable(d);
                }
            }
        });
    }
}
