/*
 * Lists shop parts products for one bill type in a paged pull-to-refresh list and lets the user
 * add a chosen SKU to the cart. reqData sends the bill type and page to PartsProductListMol.
 * Results come back through LiveData that either replaces or appends the adapter's items, and a
 * separate event closes the loading indicators. Each instance loads its first page at the end of
 * createInit. The add button opens a reused specification dialog, and confirming it calls addCart.
 */
package com.bravolia.view.fragment;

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
import com.bravolia.base.BaseBindingAdapter;
import com.bravolia.base.BaseFragment;
import com.bravolia.databinding.FragmetPartsProductListBinding;
import com.bravolia.model.entity.FittingsItemEntity;
import com.bravolia.model.entity.SkuItemEntity;
import com.bravolia.util.ToastUtil;
import com.bravolia.view.activity.PartsProductDetailsActivity;
import com.bravolia.view.adapter.SearchNamePartsAdapter;
import com.bravolia.view.custom.dialog.AddCartSpecificationDialog;
import com.bravolia.vm.fragment.PartsProductListMol;

import java.util.List;

/**
 * 商城配件列表
 */
public class PartsProductListFragment extends BaseFragment<FragmetPartsProductListBinding, PartsProductListMol> {

    private SearchNamePartsAdapter adapter;
    /**
     * Argument key; newInstance and createInit use the same text as the literal "billType".
     */
    public final static String BILL_TYPE = "billType";
    /**
     * Cleared before appending so that repeated setup never joins two bill types. The value is
     * sent with every request.
     */
    private StringBuffer billTypeText = new StringBuffer();
    /**
     * Built on the first add click, then refilled through setData for later products.
     */
    private AddCartSpecificationDialog sDialog = null;

    public static PartsProductListFragment newInstance(String billType) {
        Bundle bundle = new Bundle();
        bundle.putString("billType", billType);
        PartsProductListFragment fragment = new PartsProductListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {

    }

    public void reqData(String billType, int page) {

        // The first two arguments are always empty strings here, so only the bill type and the
        // page differ between requests.
        viewModel.getFittingProductList("", "", billType, page);
    }

    @Override
    public void createInit() {

        billTypeText.setLength(0);
        billTypeText.append(getArguments().getString("billType"));
        adapter = new SearchNamePartsAdapter(getActivity(), 2);
        dataBinding.rvData.setLayoutManager(new LinearLayoutManager(getActivity()));
        dataBinding.rvData.setAdapter(adapter);
        adapter.setEmptyView(dataBinding.llNoDataShow);
        adapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                Bundle bundle = new Bundle();
                // Product details are opened by the item's integer id.
                bundle.putInt("id", adapter.getItem(position).getId());
                startActivity(PartsProductDetailsActivity.class, bundle);
            }
        });
        adapter.setOnAddClickListener(new SearchNamePartsAdapter.OnAddClickListener() {
            @Override
            public void onAddClick(FittingsItemEntity entity) {

                // A null entity from the adapter is ignored and no dialog appears.
                if (entity != null) {
                    showSpecificationDialog(entity);
                }
            }
        });

        // Refresh reloads from the page returned by resetCurrent, and load-more asks for
        // getCurrentPage, as in the order list.
        dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                reqData(billTypeText.toString(), adapter.resetCurrent());
            }
        });
        dataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                reqData(billTypeText.toString(), adapter.getCurrentPage());
            }
        });
        viewModel.getFreshLoadEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                dismissLoadDialog();
                dataBinding.refreshLayout.finishRefresh();
                dataBinding.refreshLayout.finishLoadMore();
            }
        });
        // The reset stream replaces the adapter's items and the load stream appends to them.
        viewModel.orderResetLiveData.observe(this, new Observer<List<FittingsItemEntity>>() {
            @Override
            public void onChanged(@Nullable List<FittingsItemEntity> data) {
                adapter.resetData(data);
            }
        });
        viewModel.orderLoadLiveData.observe(this, new Observer<List<FittingsItemEntity>>() {
            @Override
            public void onChanged(@Nullable List<FittingsItemEntity> data) {
                adapter.addAllData(data);
            }
        });
        // A successful add only shows a toast; the product list is not reloaded.
        viewModel.addSuccess.observe(this, (value) -> {
            ToastUtil.showShort(getActivity(), "添加购物车成功");
        });
        // The first page is requested as soon as the listeners and observers are in place, so
        // early results are not missed.
        reqData(billTypeText.toString(), adapter.resetCurrent());
    }

    private void showSpecificationDialog(FittingsItemEntity entity) {

        // Products whose SKU list is null or empty get no dialog, so the add tap does nothing for
        // them.
        if (entity.getSkuItems() != null && entity.getSkuItems().size() > 0) {
            if (sDialog == null) {
                // The dialog opens with the first SKU's name and index 0 preselected.
                sDialog = new AddCartSpecificationDialog(getActivity(), entity.getSkuItems().get(0).getSkuName(), 0, entity.getSkuItems());
            } else {
                sDialog.setData(entity.getSkuItems().get(0).getSkuName(), 0, entity.getSkuItems());
            }
            // The listener is reset on each call. The inner entity parameter is the chosen SKU,
            // which shadows the product argument.
            sDialog.setOnClickListener(new AddCartSpecificationDialog.OnClickListener() {
                @Override
                public void onClick(int count, SkuItemEntity entity) {

                    int skuId = entity.getSkuId();
                    // A SKU with an empty name is never added; otherwise its id and the chosen
                    // count go to addCart.
                    if (!TextUtils.isEmpty(entity.getSkuName())) {
                        viewModel.addCart(skuId, count);
                    }
                }
            });
            sDialog.show();
        }
    }

    @Override
    public PartsProductListMol getViewModel() {
        // Creates a new view model for BaseFragment on each call.
        return new PartsProductListMol();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragmet_parts_product_list;
    }

    @Override
    public int getViewModelId() {
        return BR.partsProductListMol;
    }
}
