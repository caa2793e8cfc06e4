/*
 * Backs a search results screen that shows two sections for one keyword: matching devices from
 * searchDeviceResult and paged fittings from getNameSearchList. Each request publishes its items
 * through LiveData and sets its own section's visibility field, view_a for devices and view_b for
 * fittings. addCart forwards a quantity to ShoppingCartDao and passes the server's result string
 * on through addSuccess. Errors in the device and cart requests are ignored.
 */
package com.bravolia.vm;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;
import android.view.View;

import com.bravolia.R;
import com.bravolia.base.TitleBarViewModel;
import com.bravolia.binding.command.BindingCommand;
import com.bravolia.binding.command.BindingConsumer;
import com.bravolia.model.dao.FittingsDao;
import com.bravolia.model.dao.HomeSearchDao;
import com.bravolia.model.dao.ShoppingCartDao;
import com.bravolia.model.entity.DeviceEntity;
import com.bravolia.model.entity.FittingsItemEntity;
import com.bravolia.model.entity.FittingsSearchEntity;
import com.bravolia.model.entity.SearchDeviceEntity;
import com.bravolia.network.api.ReqListener;
import com.bravolia.view.activity.ShoppingCartActivity;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 附件搜索 -- 结果
 */
public class HomeSearchResultsViewModel extends TitleBarViewModel {

    public MutableLiveData<String> addSuccess = new MutableLiveData<>();

    //名字搜索 -- 订单
    public MutableLiveData<List<FittingsItemEntity>> orderResetLiveData = new MutableLiveData<>();
    public MutableLiveData<List<FittingsItemEntity>> orderLoadLiveData = new MutableLiveData<>();

    /**
     * Both visibility flags start as GONE. They switch to 0, which is the value of View.VISIBLE,
     * only when a request returns a non-empty list.
     */
    public ObservableField<Integer> view_a = new ObservableField<>(View.GONE);
    public ObservableField<Integer> view_b = new ObservableField<>(View.GONE);

    public ObservableField<String> search_name = new ObservableField<>();
    public MutableLiveData<List<DeviceEntity>> deviceData = new MutableLiveData<>();

    //点击事件
    public BindingCommand onclickCommand = new BindingCommand<>(new BindingConsumer<Integer>() {
        // Dispatches on the clicked view id: back finishes the screen, the cart layout opens
        // ShoppingCartActivity, and any other id is ignored.
        @Override
        public void call(Integer integer) {
            switch (integer) {
                case R.id.iv_back:
                    finish();
                    break;
                case R.id.layout_cart:
                    startActivity(ShoppingCartActivity.class);
                    break;
            }
        }
    });

    private FittingsDao fittingsDao = new FittingsDao();
    private ShoppingCartDao shoppingCartDao = new ShoppingCartDao();
    private HomeSearchDao   homeSearchDao   = new HomeSearchDao();

    //附件订单列表
    public void getNameSearchList(int offset, String search_name) {
        // The fresh/load event is posted with null on success, error and failure alike, so the
        // refresh or load-more indicator ends in each case. Offset 1 marks the first page: it
        // replaces the list through orderResetLiveData and sets view_b, so an empty first page
        // hides the section. Any other offset publishes to orderLoadLiveData without touching
        // view_b, so an empty later page leaves the section as it was.
        fittingsDao.getNameSearchList(offset, search_name, new ReqListener<FittingsSearchEntity>() {
            @Override
            public void onSuccess(FittingsSearchEntity entity) {
                getFreshLoadEvent().setValue(null);
                if (entity != null) {
                    if (1 == offset) {
                        if (entity.getItems().size() > 0) {
                            view_b.set(0);
                        } else {
                            view_b.set(View.GONE);
                        }
                        orderResetLiveData.setValue(entity.getItems());
                    } else {
                        orderLoadLiveData.setValue(entity.getItems());
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                getFreshLoadEvent().setValue(null);
            }

            @Override
            public void onFailed(String msg) {
                getFreshLoadEvent().setValue(null);
            }

            @Override
            public void unDisposable(Disposable d) {

            }
        });
    }

    //搜索结果中设备列表
    public void searchDeviceResult(String search_name) {
        // Unlike the fittings search, no refresh event is posted here and errors are ignored. A
        // non-null result sets view_a according to whether items is empty, then publishes the list
        // even when it is empty.
        homeSearchDao.searchDeviceResult(search_name, new ReqListener<SearchDeviceEntity>() {
            @Override
            public void onSuccess(SearchDeviceEntity entity) {
                if (entity != null){
                    if (entity.getItems().size()>0){
                        view_a.set(0);
                    }else {
                        view_a.set(View.GONE);
                    }
                    deviceData.setValue(entity.getItems());
                }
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

    /**
     * The server's result string is passed on unchanged. On error or failure addSuccess is not
     * updated, so observers see nothing.
     */
    public void addCart(int deviceId, int num) {
        shoppingCartDao.addCart(deviceId, num, new ReqListener<String>() {
            @Override
            public void onSuccess(String result) {
                addSuccess.setValue(result);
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
