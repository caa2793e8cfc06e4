/*
 * Fetches one list of help articles from ArticleDao and exposes its items through articleDetails
 * for the screen to observe. Errors and failures are ignored, so the previous value stays in
 * place.
 */
package com.bravolia.vm;

import android.arch.lifecycle.MutableLiveData;

import com.bravolia.base.TitleBarViewModel;
import com.bravolia.model.dao.ArticleDao;
import com.bravolia.model.entity.ArticleListEntity;
import com.bravolia.network.api.ReqListener;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class HelpCenterViewModel extends TitleBarViewModel{

    public MutableLiveData<List<ArticleListEntity.ArticleItem>> articleDetails = new MutableLiveData<>();
    private ArticleDao articleDao = new ArticleDao();

    /**
     * The request uses fixed arguments, so every call asks for the same list. A null entity leaves
     * articleDetails unchanged.
     */
    public void getArticle() {
        articleDao.getArticle(1, "", 0, 0,new ReqListener<ArticleListEntity>() {
            @Override
            public void onSuccess(ArticleListEntity entity) {
                if (entity != null)
                    articleDetails.setValue(entity.getItems());
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFailed(String msg) {

            }

            @Override
            public void unDisposable(Disposable d) {

            }
        });
    }
}
