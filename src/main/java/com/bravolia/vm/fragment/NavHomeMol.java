/*
 * Backs the home tab: loads the banner and service-icon images plus a short parts list through
 * HomeDao, and routes UI clicks by view id. Search, parts category and cart open only when
 * CheckLoginUtil.isLogin passes for the current activity. Other entries open a web page in
 * HtmlActivity through setHtmlData, or open the help center. Pull-to-refresh reruns both loads;
 * each load calls freshFinish on any outcome and hands its Disposable to addSubscribe.
 */
package com.bravolia.vm.fragment;

import android.arch.lifecycle.MutableLiveData;
import android.os.Bundle;

import com.bravolia.R;
import com.bravolia.base.BaseViewModel;
import com.bravolia.binding.command.BindingAction;
import com.bravolia.binding.command.BindingCommand;
import com.bravolia.binding.command.BindingConsumer;
import com.bravolia.model.dao.HomeDao;
import com.bravolia.model.entity.FittingGroupEntity;
import com.bravolia.model.entity.HomeBannerEntity;
import com.bravolia.network.api.ReqListener;
import com.bravolia.util.CheckLoginUtil;
import com.bravolia.view.activity.FittingsClassActivity;
import com.bravolia.view.activity.HelpCenterActivity;
import com.bravolia.view.activity.HomeSearchActivity;
import com.bravolia.view.activity.HtmlActivity;
import com.bravolia.view.activity.ShoppingCartActivity;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * desc:   首页
 */
public class NavHomeMol extends BaseViewModel {

    private HomeDao homeDao;

    //首页顶部轮播数据
    public MutableLiveData<List<HomeBannerEntity.BannerEntity>> bannerLiveData = new MutableLiveData<>();
    //首页服务Icon数据
    public MutableLiveData<List<HomeBannerEntity.BannerEntity>> iconServiceObservable = new MutableLiveData<>();
    //首页配件展示列表
    public MutableLiveData<List<FittingGroupEntity.SkuListEntity>> shopLiveData = new MutableLiveData<>();

    public NavHomeMol() {
        homeDao = new HomeDao();
    }

    //UI事件
    public BindingCommand onclickCommand = new BindingCommand<>(new BindingConsumer<Integer>() {
        @Override
        public void call(Integer viewId) {
            // The bundle is declared once and created only in the case that needs extras.
            Bundle bundle;
            switch (viewId) {
                //首页顶部搜索栏
                case R.id.search:
                    // When isLogin returns false, no screen is started from this click.
                    if (CheckLoginUtil.isLogin(activity)) {
                        startActivity(HomeSearchActivity.class);
                    }
                    break;
                //首页Vip引导
                case R.id.tv_member:
                    // The member guide entry and ll_service_a open the same page with the same
                    // title.
                    setHtmlData("会员", "https://cdn.fixhub.example/cms/article_11.html");
                    break;
                //导航，首页配件
                case R.id.tv_parts:
                    if (CheckLoginUtil.isLogin(activity)) {
                        bundle = new Bundle();
                        // The parts category screen opens with the name extra set to the
                        // all-categories label.
                        bundle.putString("name", "全部");
                        startActivity(FittingsClassActivity.class,bundle);
                    }
                    break;
                //导航，首页清洗
                case R.id.tv_washes:
                    setHtmlData("清洗服务", "https://cdn.fixhub.example/cms/article_10.html");
                    break;
                //导航，首页会员
                case R.id.ll_service_a:
                    setHtmlData("会员", "https://cdn.fixhub.example/cms/article_11.html");
                    break;
                //导航，首页维修
                case R.id.ll_service_b:
                    setHtmlData("维修流程", "https://cdn.fixhub.example/cms/article_16.html");
                    break;
                //导航，首页消费
                case R.id.ll_service_c:
                    setHtmlData("收费标准", "https://cdn.fixhub.example/cms/article_17.html");
                    break;
                //导航，首页帮助中心
                case R.id.ll_service_d:
                    startActivity(HelpCenterActivity.class);
                    break;

                case R.id.layout_cart:
                    if (CheckLoginUtil.isLogin(activity)) {
                        startActivity(ShoppingCartActivity.class);
                    }
                    break;
            }
        }
    });

    //下拉刷新
    public BindingCommand freshLayoutCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Both requests start together, and each calls freshFinish, so freshFinish runs once
            // per response, which is twice per refresh.
            getHomeImgData();
            reqHomeFittingList();
        }
    });

    //打开网页
   private void setHtmlData(String title, String url) {
        // The page title and address are passed under the keys title and url.
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("url", url);
        startActivity(HtmlActivity.class,bundle);
    }

    /**
     * 首页获取展示图片
     */
    public void getHomeImgData() {
        homeDao.getHomeImages(new ReqListener<HomeBannerEntity>() {
            @Override
            public void onSuccess(HomeBannerEntity homeBannerEntity) {
                // The refresh indicator is stopped before the two image lists are published.
                freshFinish();
                bannerLiveData.setValue(homeBannerEntity.getHomeBannerList());
                iconServiceObservable.setValue(homeBannerEntity.getHomeServerList());
            }

            @Override
            public void onError(int code, String msg) {
                //请求错误
                freshFinish();
            }

            @Override
            public void onFailed(String msg) {
                //网络问题
                freshFinish();
            }

            @Override
            public void unDisposable(Disposable request) {
                // The request's Disposable is handed to addSubscribe in BaseViewModel.
                addSubscribe(request);
            }
        });
    }

    /**
     * 首页配件列表
     */
    public void reqHomeFittingList() {
        // At most four parts are requested for the home list.
        int limit = 4;
        homeDao.reqHomeFittingList(limit, new ReqListener<FittingGroupEntity>() {
            @Override
            public void onSuccess(FittingGroupEntity data) {
                freshFinish();
                // The items replace the whole home list; there is no paging here.
                shopLiveData.setValue(data.getItems());
            }

            @Override
            public void onError(int code, String msg) {
                //请求错误
                freshFinish();
            }

            @Override
            public void onFailed(String msg) {
                //网络问题
                freshFinish();
            }

            @Override
            public void unDisposable(Disposable request) {
                // This is registered the same way as the image request.
                addSubscribe(request);
            }
        });
    }


}
