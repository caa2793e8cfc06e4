/*
 * View model for a parts product search list, with paging and add-to-cart. Each search result is
 * routed by its offset: an offset of 1 sends the items to orderResetLiveData, and any other offset
 * sends them to orderLoadLiveData. addCart posts the server's reply to addSuccess.
 */
package com.bravolia.vm.fragment;

import android.arch.lifecycle.MutableLiveData;

import com.bravolia.base.BaseViewModel;
import com.bravolia.model.dao.FittingsDao;
import com.bravolia.model.dao.ShoppingCartDao;
import com.bravolia.model.entity.FittingsItemEntity;
import com.bravolia.model.entity.FittingsSearchEntity;
import com.bravolia.network.api.ReqListener;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class PartsProductListMol extends BaseViewModel {
    public MutableLiveData<String> addSuccess = new MutableLiveData<>();
    public MutableLiveData<List<FittingsItemEntity>> orderResetLiveData = new MutableLiveData<>();
    public MutableLiveData<List<FittingsItemEntity>> orderLoadLiveData = new MutableLiveData<>();
    private FittingsDao fittingsDao = new FittingsDao();
    private ShoppingCartDao shoppingCartDao = new ShoppingCartDao();

    /**
     * keyword, sortField and sortValue are passed to the fittings search unchanged. offset is
     * treated as a page number starting at 1: an offset of 0 or 2 counts as a load-more, not a
     * reset.
     */
    public void getFittingProductList(String keyword, String sortField, String sortValue, int offset) {
        fittingsDao.getFittingProductList(keyword, sortField, sortValue, offset, new ReqListener<FittingsSearchEntity>() {
            @Override
            public void onSuccess(FittingsSearchEntity response) {
                // The refresh or load-more state is cleared on success, error and failure alike,
                // so the indicator never stays on.
                getFreshLoadEvent().setValue(null);
                if (1 == offset) {
                    orderResetLiveData.setValue(response.getItems());
                } else {
                    orderLoadLiveData.setValue(response.getItems());
                }
            }

            @Override
            public void onError(int code,String msg) {
                getFreshLoadEvent().setValue(null);
            }

            @Override
            public void onFailed(String throwable) {
                getFreshLoadEvent().setValue(null);
            }

            @Override
            public void unDisposable(Disposable disposable) {
                addSubscribe(disposable);
            }
        });
    }

    /**
     * Adds num units of skuId to the cart. Only success is reported; on error or failure
     * addSuccess keeps its old value.
     */
    public void addCart(int skuId, int num) {
        shoppingCartDao.addCart(skuId, num, new ReqListener<String>() {
            @Override
            public void onSuccess(String response) {
                addSuccess.setValue(response);
            }

            @Override
            public void onError(int code,String msg) {
            }

            @Override
            public void onFailed(String throwable) {
            }

            @Override
            public void unDisposable(Disposable disposable) {
            }
        });
    }
}
