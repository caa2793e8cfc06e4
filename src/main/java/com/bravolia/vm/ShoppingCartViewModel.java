/*
 * Drives the shopping cart screen: loads the cart list, changes item quantities and removes items
 * through ShoppingCartDao. Each success is reported through its own LiveData. cartData receives
 * the item list, changeData the quantity that was requested, and deleteSuccess the server's result
 * string. Errors and failures are swallowed, so observers see nothing when a request fails.
 */
package com.bravolia.vm;

import android.arch.lifecycle.MutableLiveData;

import com.bravolia.base.TitleBarViewModel;
import com.bravolia.model.dao.ShoppingCartDao;
import com.bravolia.model.entity.FittingsCartEntity;
import com.bravolia.network.api.ReqListener;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * desc:   购物车
 */

public class ShoppingCartViewModel extends TitleBarViewModel {
    private ShoppingCartDao shoppingCartDao;

    //购物车列表
    public MutableLiveData<List<FittingsCartEntity.FittingsCartItem>> cartData = new MutableLiveData<>();
    //购物车 数量改变
    public MutableLiveData<Integer> changeData = new MutableLiveData<>();
    //购物车 删除商品
    public MutableLiveData<String> deleteSuccess = new MutableLiveData<>();

    public ShoppingCartViewModel() {
        shoppingCartDao = new ShoppingCartDao();
    }

    /**
     * 获取购物车列表
     */
    public void getCartList(){
        shoppingCartDao.getCartList(new ReqListener<FittingsCartEntity>() {
            @Override
            public void onSuccess(FittingsCartEntity result) {
                // A null result is ignored, so cartData keeps whatever list it held before.
                if (result!=null){
                    cartData.setValue(result.getItems());
                }
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFailed(String msg) {

            }

            @Override
            public void unDisposable(Disposable request) {

            }
        });
    }

    /**
     * 购物车数量改变
     * @param skuId id
     * @param operation 操作类型
     * @param num 修改最终数量
     */
    public void changeCart(long skuId,int operation,final int num){
        // num is final because the anonymous listener captures it.
        shoppingCartDao.changeCart(skuId, operation, num, new ReqListener<String>() {
            @Override
            public void onSuccess(String result) {
                // The server's reply is not used, so observers get the requested value: a change
                // to 3 posts 3.
                changeData.setValue(num);
            }

            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onFailed(String msg) {
            }

            @Override
            public void unDisposable(Disposable request) {
            }
        });
    }

    /**
     * 移除购物车商品
     * @param skuid
     */
    public void deleteCart(long skuid){
        shoppingCartDao.deleteCart(skuid, new ReqListener<String>() {
            @Override
            public void onSuccess(String result) {
                // The raw response string is posted as is; observers treat any post as a completed
                // removal.
                deleteSuccess.setValue(result);
            }

            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onFailed(String msg) {
            }

            @Override
            public void unDisposable(Disposable request) {
            }
        });
    }
}
