/*
 * Loads the part categories for one id and posts that category's item list to partsClassLiveData
 * for the list screen to observe. A single FittingsDao, created in the constructor, serves every
 * request.
 */
package com.bravolia.vm;

import android.arch.lifecycle.MutableLiveData;

import com.bravolia.base.BaseViewModel;
import com.bravolia.model.dao.FittingsDao;
import com.bravolia.model.entity.PartsClassEntity;
import com.bravolia.model.entity.RepairEntity;
import com.bravolia.network.api.ReqListener;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 配件商品列表
 */
public class PartsProductListViewModel extends BaseViewModel {

    /**
     * Receives the item list taken out of the response entity, not the entity itself.
     */
    public MutableLiveData<List<RepairEntity>> partsClassLiveData = new MutableLiveData<>();
    public FittingsDao fittingsDao;

    public PartsProductListViewModel() {
        this.fittingsDao = new FittingsDao();
    }

    public void getFittingsCategoryList(int id) {
        fittingsDao.getFittingsCategoryList(id, new ReqListener<PartsClassEntity>() {
            @Override
            public void onSuccess(PartsClassEntity partsClassEntity) {
                // Only a null entity is filtered out; a non-null entity's getItems() result is
                // posted as returned, even if it is empty or null.
                if (partsClassEntity != null) {
                    partsClassLiveData.setValue(partsClassEntity.getItems());
                }
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFailed(String error) {

            }

            @Override
            public void unDisposable(Disposable d) {

            }
        });
    }
}
