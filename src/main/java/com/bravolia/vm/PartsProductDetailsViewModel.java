/*
 * Backs the spare-part detail screen: it loads one part's details, adds a quantity of an item to
 * the shopping cart and reads the cart's item total. Each method makes an asynchronous DAO call
 * whose success callback posts into a public LiveData field that the view observes. Both DAOs are
 * created once in the constructor and reused for every request. The three requests are
 * independent, so no call order is needed.
 */
package com.bravolia.vm;

import android.arch.lifecycle.MutableLiveData;

import com.bravolia.base.TitleBarViewModel;
import com.bravolia.model.dao.FittingsDao;
import com.bravolia.model.dao.ShoppingCartDao;
import com.bravolia.model.entity.CartCountEntity;
import com.bravolia.model.entity.FittingDetailsEntity;
import com.bravolia.network.api.ReqListener;

import io.reactivex.disposables.Disposable;

/**
 * 配件商品详情
 */
public class PartsProductDetailsViewModel extends TitleBarViewModel {

    public MutableLiveData<FittingDetailsEntity> fittingDetails = new MutableLiveData<>();
    public MutableLiveData<String> addSuccess = new MutableLiveData<>();
    /**
     * Holds the cart's item total; it becomes 0, rather than staying unset, when the server
     * returns no count entity.
     */
    public MutableLiveData<Integer> cartCount = new MutableLiveData<>();
    private FittingsDao fittingsDao;
    private ShoppingCartDao shoppingCartDao;

    public PartsProductDetailsViewModel() {
        fittingsDao = new FittingsDao();
        shoppingCartDao = new ShoppingCartDao();
    }

    public void getCartCount() {
        shoppingCartDao.getCartCount(new ReqListener<CartCountEntity>() {
            @Override
            public void onSuccess(CartCountEntity cartCountEntity) {
                // Defaults to 0 so that a null entity still publishes a number: a response with
                // total 3 posts 3, and a null response posts 0.
                int itemTotal = 0;
                if (cartCountEntity != null) {
                    itemTotal = cartCountEntity.getTotal();
                }
                // setValue is LiveData's main-thread setter, so this relies on the DAO delivering
                // onSuccess on the main thread.
                cartCount.setValue(itemTotal);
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

    /**
     * Sends itemId and qty unchanged to the DAO and posts the success string to addSuccess as it
     * is; LiveData notifies on every setValue, so repeated adds with the same text still reach
     * observers.
     */
    public void addCart(int itemId, int qty) {
        shoppingCartDao.addCart(itemId, qty, new ReqListener<String>() {
            @Override
            public void onSuccess(String s) {
                addSuccess.setValue(s);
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

    public void getFittingDetails(int id) {
        fittingsDao.getFittingDetails(id, new ReqListener<FittingDetailsEntity>() {
            @Override
            public void onSuccess(FittingDetailsEntity fittingDetailsEntity) {
                // A null detail response is dropped, so fittingDetails keeps its previous value or
                // stays unset instead of being cleared.
                if (fittingDetailsEntity != null) {
                    fittingDetails.setValue(fittingDetailsEntity);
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
