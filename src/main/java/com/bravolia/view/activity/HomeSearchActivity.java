/*
 * Shows the search screen, where hot terms and past searches appear as tappable labels and typing
 * shows matching devices. Each label tap or result tap opens HomeSearchResultsActivity with the
 * chosen text under "keywords". Typing is debounced: every text change cancels and reposts
 * delayRun on mHandler, so a query is sent only after 800 ms without input. delayRun reads the
 * query from the view model and toggles the results panel through searchData.
 */
package com.bravolia.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.BaseActivity;
import com.bravolia.base.BaseBindingAdapter;
import com.bravolia.databinding.ActivityHomeSearchBinding;
import com.bravolia.model.entity.DeviceEntity;
import com.bravolia.view.adapter.HomeSearchAdapter;
import com.bravolia.vm.HomeSearchViewModel;

import java.util.List;

public class HomeSearchActivity extends BaseActivity<ActivityHomeSearchBinding, HomeSearchViewModel> {
    /**
     * Created with the activity, so it posts to the main thread, where delayRun then runs.
     */
    private Handler mHandler = new Handler();

    /**
     * Built lazily on the first result delivery and reused after that.
     */
    private HomeSearchAdapter searchAdapter = null;

    @Override
    public void createInit() {

        // Hot terms are fetched once here, while history is reloaded in onResume.
        viewModel.getSearchHot();

        viewModel.historyList.observe(this,stringList->{
            dataBinding.labelsSearchHistory.setLabels(stringList);
        });
        // The label's displayed text becomes the search keyword.
        dataBinding.labelsSearchHistory.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("keywords",label.getText().toString());
                startActivity(HomeSearchResultsActivity.class,bundle);
            }
        });
        viewModel.hotList.observe(this,stringList->{
            dataBinding.labelsHotSearch.setLabels(stringList);
        });
        dataBinding.labelsHotSearch.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("keywords",label.getText().toString());
                startActivity(HomeSearchResultsActivity.class,bundle);
            }
        });
        viewModel.keywordList.observe(this, datas -> {
            setSearData(datas);
        });

        dataBinding.etInputSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The watcher detaches itself while rescheduling and reattaches at the end, so any
                // text change made in between would not re-enter it.
                dataBinding.etInputSearch.removeTextChangedListener(this);

                // Each change cancels the pending run and reposts it. For example, typing three
                // characters 300 ms apart sends a single search 800 ms after the last one.
                if (delayRun != null) {
                    //每次editText有变化的时候，则移除上次发出的延迟线程
                    mHandler.removeCallbacks(delayRun);
                }
                //延迟800ms，如果不再输入字符，则执行该线程的run方法
                mHandler.postDelayed(delayRun, 800);
                dataBinding.etInputSearch.addTextChangedListener(this);

            }
        });
    }

    /**
     * Runs on the main thread through mHandler, so it can set view model fields that the UI
     * observes.
     */
    private Runnable delayRun = new Runnable() {

        @Override
        public void run() {
            //在这里调用服务器的接口，获取数据
            String inputStr = viewModel.search_name.get();
            // Null or empty input hides the results panel and sends no request. Any other text
            // shows the panel and searches, with results arriving through the keywordList
            // observer.
            if (!TextUtils.isEmpty(inputStr)){
                viewModel.searchData.set(View.VISIBLE);
                viewModel.searchKeywordList(inputStr);

            }else {
                viewModel.searchData.set(View.GONE);
            }


        }

    };
    /**
     * Called on every keywordList delivery; the adapter and layout manager are set only once,
     * while the data and click listener are replaced each time.
     */
    private void setSearData(List<DeviceEntity> datas) {
        if (searchAdapter == null) {
            searchAdapter = new HomeSearchAdapter(this);
            dataBinding.rvSearchData.setLayoutManager(new LinearLayoutManager(this));
            dataBinding.rvSearchData.setAdapter(searchAdapter);
        }
        searchAdapter.resetData(datas);

        searchAdapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The tapped device's name, not the typed text, is passed on as the keyword.
                DeviceEntity entity = (DeviceEntity) searchAdapter.getItem(position);
                String name = entity.getName();
                Bundle bundle = new Bundle();
                bundle.putString("keywords",name);
                startActivity(HomeSearchResultsActivity.class,bundle);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the history labels each time the screen returns to the foreground.
        viewModel.getSearchHistory();
    }

    @Override
    public HomeSearchViewModel getViewModel() {
        return new HomeSearchViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_search;
    }

    @Override
    public int getViewModelId() {
        return BR.homeSearchViewModel;
    }
}
