/*
 * View model for the parts tab. reqPartsMol starts four separate requests: banners and
 * cooperators, the fitting price list, the parts categories, and the category fittings. Each one
 * fills its own LiveData as it finishes, and they can finish in any order. freshLayoutCommand
 * reruns the whole set, and loadLayoutCommand only closes the load-more layout. Only the banner
 * request and the fitting-list request call freshFinish, so one refresh makes two freshFinish
 * calls.
 */
package com.bravolia.vm.fragment;

import android.arch.lifecycle.MutableLiveData;

import com.bravolia.R;
import com.bravolia.base.BaseViewModel;
import com.bravolia.binding.command.BindingAction;
import com.bravolia.binding.command.BindingCommand;
import com.bravolia.binding.command.BindingConsumer;
import com.bravolia.model.dao.FittingsDao;
import com.bravolia.model.dao.HomeDao;
import com.bravolia.model.entity.FittingGroupEntity;
import com.bravolia.model.entity.FittingsCategoryEntity;
import com.bravolia.model.entity.HomeBannerEntity;
import com.bravolia.model.entity.PartsClassEntity;
import com.bravolia.model.entity.RepairEntity;
import com.bravolia.network.api.ReqListener;
import com.bravolia.util.CheckLoginUtil;
import com.bravolia.view.activity.HomeSearchActivity;
import com.bravolia.view.activity.ShoppingCartActivity;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class NavPartsMol extends BaseViewModel {
    /**
     * Banners and cooperators both come from the same home-images response.
     */
    public MutableLiveData<List<HomeBannerEntity.BannerEntity>> bannerLiveData = new MutableLiveData<>();
    public MutableLiveData<List<RepairEntity>> partsClassLiveData = new MutableLiveData<>();
    /**
     * Unlike the other lists, this one is set to null on error, on failure and on a null response,
     * so observers can clear stale prices.
     */
    public MutableLiveData<List<FittingGroupEntity.SkuListEntity>> priceLiveData = new MutableLiveData<>();
    public MutableLiveData<List<HomeBannerEntity.BannerEntity>> cooperatorLiveData = new MutableLiveData<>();
    public MutableLiveData<List<FittingsCategoryEntity.CategoryItemEntity>> customerListLiveData = new MutableLiveData<>();

    public NavPartsMol() {
        super();
    }

    /**
     * Handles the cart and search clicks. Both need login, and any other id matches no case and is
     * ignored.
     */
    public BindingCommand onclickCommand = new BindingCommand<>(new BindingConsumer<Integer>() {
        @Override
        public void call(Integer integer) {
            switch (integer) {
                case R.id.layout_cart:
                    if (CheckLoginUtil.isLogin(activity)) {
                        startActivity(ShoppingCartActivity.class);
                    }
                    break;
                case R.id.search:
                    if (CheckLoginUtil.isLogin(activity)) {
                        startActivity(HomeSearchActivity.class);
                    }
                    break;
            }
        }
    });

    public BindingCommand freshLayoutCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            reqPartsMol();
        }
    });
    /**
     * Closes the load-more layout and the dialog without making a request, so this screen never
     * loads extra pages.
     */
    public BindingCommand loadLayoutCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            getLoadCloseLayoutEvent().setValue(null);
            dismissLoadDialog();
        }
    });

    public HomeDao homeDao = new HomeDao();
    private FittingsDao fittingsDao = new FittingsDao();


    public void getHomeImgData() {
        homeDao.getHomeImages(new ReqListener<HomeBannerEntity>() {
            @Override
            public void onSuccess(HomeBannerEntity response) {
                // freshFinish runs before the data is posted, on every outcome, so the refresh
                // indicator stops even if the response is null.
                freshFinish();
                if (response != null) {
                    bannerLiveData.setValue(response.getPartsBannerList());
                    // Banners and cooperators are posted together or not at all; a null response
                    // leaves both unchanged.
                    cooperatorLiveData.setValue(response.getHomeServerFactoryList());
                }
            }

            @Override
            public void onError(int code, String msg) {
                freshFinish();
            }

            @Override
            public void onFailed(String throwable) {
                freshFinish();
            }

            @Override
            public void unDisposable(Disposable disposable) {
                addSubscribe(disposable);
            }
        });
    }

    public void reqHomeFittingList() {
        // Requests the fitting list with a count argument of 3.
        homeDao.reqHomeFittingList(3, new ReqListener<FittingGroupEntity>() {
            @Override
            public void onSuccess(FittingGroupEntity response) {
                freshFinish();
                priceLiveData.setValue(response != null ? response.getItems() : null);
            }

            @Override
            public void onError(int code, String msg) {
                freshFinish();
                priceLiveData.setValue(null);
            }

            @Override
            public void onFailed(String throwable) {
                freshFinish();
                priceLiveData.setValue(null);
            }

            @Override
            public void unDisposable(Disposable disposable) {
                addSubscribe(disposable);
            }
        });
    }

    public void getFittingsCategoryList() {
        // Passes -1 as the category argument. On error or failure partsClassLiveData is left
        // unchanged.
        fittingsDao.getFittingsCategoryList(-1, new ReqListener<PartsClassEntity>() {
            @Override
            public void onSuccess(PartsClassEntity response) {
                if (response != null) {
                    partsClassLiveData.setValue(response.getItems());
                }
            }

            @Override
            public void onError(int code, String msg) {

            }


            @Override
            public void onFailed(String throwable) {

            }

            @Override
            public void unDisposable(Disposable disposable) {

            }
        });
    }

    public void getCategoryFittings() {
        // Passes 3 as the argument. A null response or a failed request leaves
        // customerListLiveData unchanged.
        fittingsDao.getCategoryFittings(3, new ReqListener<FittingsCategoryEntity>() {
            @Override
            public void onSuccess(FittingsCategoryEntity response) {
                if (response != null) {
                    customerListLiveData.setValue(response.getItems());
                }
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFailed(String throwable) {

            }

            @Override
            public void unDisposable(Disposable disposable) {

            }
        });
    }

    /**
     * The four calls are not chained: all four requests are started one after another without
     * waiting, and each callback updates only its own LiveData.
     */
    public void reqPartsMol() {
        getHomeImgData();
        reqHomeFittingList();
        getFittingsCategoryList();
        getCategoryFittings();
    }


    /**
     * Builds an extra category entry with id -1, an empty icon and the localized "all" label. It
     * is returned to the caller, not added to partsClassLiveData.
     */
    public RepairEntity getAllItemData() {
        RepairEntity partsClassEntity = new RepairEntity();
        partsClassEntity.setIcon("");
        partsClassEntity.setId(-1);
        partsClassEntity.setName(context.getResources().getString(R.string.all));
        return partsClassEntity;
    }
}
