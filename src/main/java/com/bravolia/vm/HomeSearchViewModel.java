/*
 * Drives the search entry screen: it loads search history and hot keywords, builds suggestion rows
 * for a typed word, and starts the results screen with the entered keyword. History and hot words
 * each set their section's visibility field and publish a list only when it is non-empty.
 * Suggestions merge device results and hot words into one shared list, list_data, which is cleared
 * and refilled on every successful response. Errors and failures in all three requests are
 * ignored.
 */
package com.bravolia.vm;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bravolia.R;
import com.bravolia.base.BaseViewModel;
import com.bravolia.binding.command.BindingCommand;
import com.bravolia.binding.command.BindingConsumer;
import com.bravolia.model.dao.HomeSearchDao;
import com.bravolia.model.entity.DeviceEntity;
import com.bravolia.model.entity.SearchKeywordEntity;
import com.bravolia.model.entity.SearchKeywordListEntity;
import com.bravolia.network.api.ReqListener;
import com.bravolia.util.ToastUtil;
import com.bravolia.view.activity.HomeSearchResultsActivity;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索页面
 */
public class HomeSearchViewModel extends BaseViewModel {

    public MutableLiveData<List<String>> historyList = new MutableLiveData<>();
    public MutableLiveData<List<String>> hotList = new MutableLiveData<>();
    public MutableLiveData<List<DeviceEntity>> keywordList = new MutableLiveData<>();

    //输入搜索内容
    public ObservableField<String> search_name = new ObservableField<>();

    //搜索历史
    public ObservableField<Integer> rlHistory = new ObservableField<>(View.GONE);

    //搜索结果
    public ObservableField<Integer> searchData = new ObservableField<>(View.GONE);

    //搜索按钮与热门搜索
    public ObservableField<Integer> searchBtn = new ObservableField<>(View.VISIBLE);
    public ObservableField<Integer> llHot = new ObservableField<>(View.GONE);



    /**
     * The same list instance is reused and posted to keywordList each time. Observers therefore
     * hold an object that later responses clear and refill.
     */
    public List<DeviceEntity> list_data = new ArrayList<>();

    //点击事件
    public BindingCommand onclickCommand = new BindingCommand<>(new BindingConsumer<Integer>() {
        @Override
        public void call(Integer integer) {
            // Only the back and search buttons react; any other id does nothing.
            switch (integer){
                case R.id.iv_back:
                    finish();
                    break;
                case R.id.btn_search:
                    // This local variable shadows the field, which is why the field is read
                    // through HomeSearchViewModel.this. A null or empty keyword shows a toast and
                    // stops. Otherwise the keyword is passed under "keywords" to
                    // HomeSearchResultsActivity.
                    String search_name = HomeSearchViewModel.this.search_name.get();
                    if (TextUtils.isEmpty(search_name)){
                        ToastUtil.showShort(activity,"请输入搜索词");
                        break;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("keywords",search_name);
                    startActivity(HomeSearchResultsActivity.class,bundle);
                    break;
            }
        }
    });
    private HomeSearchDao searchDao = new HomeSearchDao();

    //搜索历史
    public void getSearchHistory(){
        // A null entity changes nothing. A null or empty item list hides the history section but
        // leaves historyList at its last value. A non-empty list shows the section and publishes
        // the list.
        searchDao.searchHistory(new ReqListener<SearchKeywordEntity>() {
            @Override
            public void onSuccess(SearchKeywordEntity entity) {
                if (entity != null){
                    if (entity.getItems() ==null || entity.getItems().size()<=0){
                        rlHistory.set(View.GONE);
                    }else {
                        rlHistory.set(View.VISIBLE);
                        historyList.setValue(entity.getItems());
                    }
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

    //热门搜索词
    public void getSearchHot() {
        // Same rules as the history request, applied to llHot and hotList.
        searchDao.searchHot(new ReqListener<SearchKeywordEntity>() {
            @Override
            public void onSuccess(SearchKeywordEntity entity) {
                if (entity != null){
                    if (entity.getItems() == null || entity.getItems().size()<=0){
                        llHot.set(View.GONE);
                    }else {
                        llHot.set(View.VISIBLE);
                        hotList.setValue(entity.getItems());
                    }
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

    //搜索关键词列表
    public void searchKeywordList(String hotname) {
        searchDao.searchKeywordList(hotname, new ReqListener<SearchKeywordListEntity>() {
            @Override
            public void onSuccess(SearchKeywordListEntity entity) {
                if (entity != null){
                    // Device rows come first, followed by one synthetic DeviceEntity per hot word.
                    // For example, 2 devices and 3 hot words give 5 rows, with the hot words at
                    // positions 2 to 4.
                    list_data.clear();
                    list_data.addAll(entity.getDeviceItems());

                    for (int i = 0; i < entity.getHotWordItems().size(); i++) {
                        // Each hot word is wrapped with an empty icon, valid set to 0 and the word
                        // as its name, so it fits the same row type as a device.
                        DeviceEntity dm = new DeviceEntity();
                        dm.setIcon("");
                        dm.setId(-888);
                        dm.setValid(0);
                        dm.setName(entity.getHotWordItems().get(i));
                        list_data.add(dm);
                    }

                    // Observers get the devices followed by the hot-word rows (id -888).
                    keywordList.setValue(list_data);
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
}
