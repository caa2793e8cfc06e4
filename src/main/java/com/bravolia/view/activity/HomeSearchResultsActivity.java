/*
 * Shows search results for the "keywords" intent extra in two lists: a device list filled once by
 * searchDeviceResult, and a paged parts list driven by the refresh layout. Pull-to-refresh resets
 * the adapter's page and searches again, and load-more asks for the adapter's current page. The
 * view model answers through orderResetLiveData, which replaces the list, or orderLoadLiveData,
 * which appends to it, and its fresh-load event stops both spinners. Tapping a part opens its
 * detail page, and its add button opens a specification dialog whose confirm calls addCart, with
 * addSuccess shown as a toast.
 */
package com.bravolia.view.activity;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.BaseActivity;
import com.bravolia.base.BaseBindingAdapter;
import com.bravolia.databinding.ActivityHomeSearchResultsBinding;
import com.bravolia.model.entity.FittingsItemEntity;
import com.bravolia.model.entity.SkuItemEntity;
import com.bravolia.util.ToastUtil;
import com.bravolia.view.adapter.DeviceAdapter;
import com.bravolia.view.adapter.SearchNamePartsAdapter;
import com.bravolia.view.custom.dialog.AddCartSpecificationDialog;
import com.bravolia.vm.HomeSearchResultsViewModel;

import java.util.List;

/**
 * 首页搜索结果页面
 */
public class HomeSearchResultsActivity extends BaseActivity<ActivityHomeSearchResultsBinding, HomeSearchResultsViewModel> {
    /**
     * Built on the first add click and reused afterwards, so one dialog instance serves every part
     * in the list.
     */
    private AddCartSpecificationDialog sDialog = null;
    private SearchNamePartsAdapter adapter;
    private DeviceAdapter deviceAdapter;

    @Override
    public void createInit() {
        // The same value is sent with every later search request made from this screen.
        final String keywords = getIntent().getStringExtra("keywords");
        viewModel.search_name.set(keywords);

        deviceAdapter = new DeviceAdapter(this);
        dataBinding.rvRepairData.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.rvRepairData.setAdapter(deviceAdapter);

        adapter = new SearchNamePartsAdapter(this, 2);
        dataBinding.rvData.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.rvData.setAdapter(adapter);

        // The tapped part's id is passed to the detail screen under the key "id".
        adapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", adapter.getItem(position).getId());
                startActivity(PartsProductDetailsActivity.class, bundle);
            }
        });
        adapter.setOnAddClickListener(new SearchNamePartsAdapter.OnAddClickListener() {
            @Override
            public void onAddClick(FittingsItemEntity entity) {
                // Null entities are skipped, so the dialog is only built for a real part.
                if (entity != null) {
                    showSpecificationDialog(entity);
                }
            }
        });

        viewModel.deviceData.observe(this, list -> deviceAdapter.resetData(list));
        dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // resetCurrent is passed as the page, so a refresh always restarts paging; its
                // results arrive through orderResetLiveData and replace the list.
                viewModel.getNameSearchList(adapter.resetCurrent(), keywords);
            }
        });
        dataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The current page is used without resetting, so these results come back through
                // orderLoadLiveData and are appended.
                viewModel.getNameSearchList(adapter.getCurrentPage(), keywords);
            }
        });
        viewModel.getFreshLoadEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                dismissLoadDialog();
                // Both finish calls run whichever action started the load, since the same event
                // ends a refresh and a load-more.
                dataBinding.refreshLayout.finishRefresh();
                dataBinding.refreshLayout.finishLoadMore();
            }
        });
        viewModel.orderResetLiveData.observe(this, new Observer<List<FittingsItemEntity>>() {
            @Override
            public void onChanged(@Nullable List<FittingsItemEntity> list) {
                adapter.resetData(list);
            }
        });
        viewModel.orderLoadLiveData.observe(this, new Observer<List<FittingsItemEntity>>() {
            @Override
            public void onChanged(@Nullable List<FittingsItemEntity> list) {
                adapter.addAllData(list);
            }
        });
        viewModel.addSuccess.observe(this, s -> ToastUtil.showShort(this,"添加购物车成功"));

        // The first load runs after all observers are attached, so its results reach the adapters.
        viewModel.getNameSearchList(adapter.resetCurrent(), keywords);
        viewModel.searchDeviceResult(keywords);
    }

    private void showSpecificationDialog(FittingsItemEntity entity) {
        // With no SKUs there is nothing to choose, so no dialog is shown.
        if (entity.getSkuItems() == null || entity.getSkuItems().size() <= 0) {
            return;
        }
        if (sDialog == null) {
            // The first SKU's name and index 0 are passed as the initial choice; on reuse, setData
            // swaps in the new part's SKU list.
            sDialog = new AddCartSpecificationDialog(this, entity.getSkuItems().get(0).getSkuName(), 0, entity.getSkuItems());
        } else {
            sDialog.setData(entity.getSkuItems().get(0).getSkuName(), 0, entity.getSkuItems());
        }
        // The listener is set again on each call so the confirm acts on the current dialog
        // contents; the SKU picked in the dialog, not the part, supplies the id.
        sDialog.setOnClickListener(new AddCartSpecificationDialog.OnClickListener() {
            @Override
            public void onClick(int quantity, SkuItemEntity skuItem) {
                int skuId = skuItem.getSkuId();
                // A SKU with an empty name is not added to the cart, and no message is shown.
                if (!TextUtils.isEmpty(skuItem.getSkuName())) {
                    viewModel.addCart(skuId, quantity);
                }
            }
        });
        sDialog.show();
    }


    @Override
    public HomeSearchResultsViewModel getViewModel() {
        return new HomeSearchResultsViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_search_results;
    }

    @Override
    public int getViewModelId() {
        return BR.homeSearchResultsViewModel;
    }
}
