/*
 * Fetches parts search results page by page through FittingsDao and publishes them to observers
 * through LiveData. getNameSearchList uses the offset to pick the target stream. An offset of 1
 * sends the items to orderResetLiveData to replace the shown results, and any other offset sends
 * them to orderLoadLiveData to be appended. Every callback outcome fires the fresh-load event, so
 * the view can stop its refresh or load-more indicator whether the request succeeds or fails.
 */
package com.bravolia.vm;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;

import com.bravolia.base.TitleBarViewModel;
import com.bravolia.model.dao.FittingsDao;
import com.bravolia.model.entity.FittingsItemEntity;
import com.bravolia.model.entity.FittingsSearchEntity;
import com.bravolia.network.api.ReqListener;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class SearchPartsViewModel extends TitleBarViewModel {

    public ObservableField<String> search_name=new ObservableField<>();
    //搜索结果首次
    public MutableLiveData<List<FittingsItemEntity>> orderResetLiveData = new MutableLiveData<>();
    //搜索结果加载更多
    public MutableLiveData<List<FittingsItemEntity>> orderLoadLiveData = new MutableLiveData<>();

    private FittingsDao fittingsDao;

    public SearchPartsViewModel() {
        fittingsDao = new FittingsDao();
    }

    /**
     * 获取配件搜索
     *
     * @param offset
     * @param status
     */
    public void getNameSearchList(final int offset, String status) {
        fittingsDao.getNameSearchList(offset, status, new ReqListener<FittingsSearchEntity>() {
            @Override
            public void onSuccess(FittingsSearchEntity entity) {
                // This fires before the null check, so a success with an empty body still ends the
                // loading state.
                getFreshLoadEvent().setValue(null);
                if (entity != null) {
                    // Offset 1 marks the first page: offset 1 resets the list, while offset 2 or
                    // higher appends to it.
                    if (1 == offset) {
                        orderResetLiveData.setValue(entity.getItems());
                    } else {
                        orderLoadLiveData.setValue(entity.getItems());
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Errors only end the loading state and publish no items.
                getFreshLoadEvent().setValue(null);
            }

            @Override
            public void onFailed(String msg) {
                getFreshLoadEvent().setValue(null);
            }

            @Override
            public void unDisposable(Disposable disposable) {
            }
        });
    }
}
