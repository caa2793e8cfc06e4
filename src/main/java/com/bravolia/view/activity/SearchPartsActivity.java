/*
 * Searches parts by name with paged results and collects the picked parts, with their quantities,
 * in list_data, which goes back to the caller under "data". Search, pull-to-refresh and load-more
 * all query through reqData. The view model then replaces the list through orderResetLiveData,
 * appends through orderLoadLiveData, and signals the end of a request through its fresh-load
 * event. Adding a part goes through the spec dialog into addData, which merges entries by id.
 * Every change to list_data is followed by setPrice so the count badge and total stay in step.
 */
package com.bravolia.view.activity;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.BaseActivity;
import com.bravolia.databinding.AcitvitySearchPartsBinding;
import com.bravolia.model.entity.FittingsItemEntity;
import com.bravolia.model.entity.RepairOrderInfoEntity;
import com.bravolia.util.ToastUtil;
import com.bravolia.view.adapter.SearchNamePartsAdapter;
import com.bravolia.view.custom.dialog.AddProductSpecificationDialog;
import com.bravolia.view.custom.dialog.CancelOrderDialog;
import com.bravolia.view.custom.dialog.PartsDataDialog;
import com.bravolia.vm.SearchPartsViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchPartsActivity extends BaseActivity<AcitvitySearchPartsBinding, SearchPartsViewModel> {

    private String searchName;
    private SearchNamePartsAdapter adapter;
    /**
     * Dialogs are created on first use and reused after that; later opens only swap their data.
     */
    private AddProductSpecificationDialog sDialog = null;
    private PartsDataDialog partsDialog = null;
    private CancelOrderDialog clearDialog = null;
    /**
     * Parts picked so far, one entry per distinct id. It is the source for the badge, the total
     * and the returned result.
     */
    private List<RepairOrderInfoEntity.FittingsItem> list_data = new ArrayList<>();

    @Override
    public void createInit() {
        // Seeds the view model's search_name from the caller; every later query reads the term
        // back from the view model, not from this field.
        searchName = getIntent().getStringExtra("searchName");
        viewModel.search_name.set(searchName);
        // list_data is still empty here, so this hides the badge and shows "￥0.0".
        setPrice();
        dataBinding.back.setOnClickListener(v -> {
            finish();
        });
        dataBinding.tvChoseOk.setOnClickListener(view -> {
            submit();
        });

        adapter = new SearchNamePartsAdapter(this, 1);
        dataBinding.rvData.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.rvData.setAdapter(adapter);
        adapter.setEmptyView(dataBinding.llNoDataShow);
        adapter.setOnAddClickListener(new SearchNamePartsAdapter.OnAddClickListener() {
            @Override
            public void onAddClick(FittingsItemEntity data) {
                if (sDialog == null) {
                    sDialog = new AddProductSpecificationDialog(SearchPartsActivity.this, data);
                } else {
                    sDialog.setData(data);
                }

                // The listener is set again on every tap and routes the confirmed item to addData.
                sDialog.setOnClickListener(new AddProductSpecificationDialog.OnClickListener() {
                    @Override
                    public void onClick(RepairOrderInfoEntity.FittingsItem data) {
                        addData(data);
                    }
                });
                sDialog.show();

            }
        });

        dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // resetCurrent restarts paging and returns the page to request, so a refresh
                // queries from the start.
                int page = adapter.resetCurrent();
                reqData(page, viewModel.search_name.get());
            }
        });
        dataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for whatever page the adapter's paging state currently holds.
                int page = adapter.getCurrentPage();
                reqData(page, viewModel.search_name.get());
            }
        });
        // Runs when a request ends and stops both the refresh and the load-more animation,
        // whichever was running, along with the loading dialog.
        viewModel.getFreshLoadEvent().observe(SearchPartsActivity.this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                dismissLoadDialog();
                dataBinding.refreshLayout.finishRefresh();
                dataBinding.refreshLayout.finishLoadMore();
            }
        });
        // A reset delivery replaces the adapter's rows, while orderLoadLiveData below appends to
        // them.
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

        // Search restarts paging before querying, then hides the keyboard.
        dataBinding.tvSearch.setOnClickListener(view -> {
            adapter.resetCurrent();
            reqData(adapter.getCurrentPage(), viewModel.search_name.get());
            closeInputMethodInputMethodManager();
        });

        dataBinding.rlShowPartsData.setOnClickListener(view -> {
            // With nothing picked, the summary dialog does not open.
            if (list_data.size() <= 0) {
                return;
            }
            if (partsDialog == null) {
                partsDialog = new PartsDataDialog(this, list_data);
            } else {
                partsDialog.resetData(list_data);
            }
            partsDialog.setOnClickListener(new PartsDataDialog.OnClickListener() {
                @Override
                public void onClick(String status, List<RepairOrderInfoEntity.FittingsItem> fittingsList_data) {
                    // "reset" carries the dialog's edited list and replaces list_data's contents
                    // in place, so the same list object stays in use. "ok" submits, and any other
                    // status asks whether to clear.
                    if ("reset".equals(status)) {
                        list_data.clear();
                        list_data.addAll(fittingsList_data);
                        setPrice();
                    } else if ("ok".equals(status)) {
                        submit();
                    } else {
                        clearData();
                    }
                }
            });
            partsDialog.show();
        });

        // First query, using the term passed in and the adapter's starting page.
        reqData(adapter.getCurrentPage(), viewModel.search_name.get());
    }

    /**
     * An empty selection shows a toast and keeps the screen open. Otherwise list_data is returned
     * with RESULT_OK.
     */
    private void submit() {
        if (list_data.size() <= 0) {
            ToastUtil.showShort(this, "请选择配件！");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("data", (Serializable) list_data);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * The confirm dialog and its listener are made once. partsDialog is non-null here because
     * clearData is only reached from its listener.
     */
    private void clearData() {
        if (clearDialog == null) {
            clearDialog = new CancelOrderDialog(this, "您确定要清空吗？");
            clearDialog.setOnClickListener(new CancelOrderDialog.OnClickListener() {
                @Override
                public void onClick() {
                    // Closes the summary, empties the selection, redraws the totals and pushes the
                    // empty list back into the summary dialog.
                    partsDialog.dismiss();
                    list_data.clear();
                    setPrice();
                    partsDialog.resetData(list_data);
                }
            });
        }
        clearDialog.show();
    }

    /**
     * Merges by id. If list_data holds id 7 with 2 and id 7 arrives with 3, that entry becomes 5
     * and the size is unchanged. An unseen id is appended.
     */
    private void addData(RepairOrderInfoEntity.FittingsItem data) {
        boolean t = true;
        for (RepairOrderInfoEntity.FittingsItem item : list_data) {
            if (data.getId() == item.getId()) {
                t = false;
                int number = data.getFittingsNum() + item.getFittingsNum();
                item.setFittingsNum(number);
                break;
            }
        }
        if (t) {
            list_data.add(data);
        }

        setPrice();
    }

    /**
     * Recomputes the badge and total from list_data. getFittingsPerCost is parsed from a string.
     * For example, 2 × "12.5" plus 1 × "3" gives count 3 and "￥28.0".
     */
    private void setPrice() {
        double price = 0;
        int number = 0;
        for (RepairOrderInfoEntity.FittingsItem item : list_data) {
            number += item.getFittingsNum();
            price += Double.valueOf(item.getFittingsPerCost()) * item.getFittingsNum();
        }
        // The badge is hidden when the count is 0.
        if (number > 0) {
            dataBinding.tvChoseNum.setVisibility(View.VISIBLE);
            dataBinding.tvChoseNum.setText(number + "");
        } else {
            dataBinding.tvChoseNum.setVisibility(View.GONE);
            dataBinding.tvChoseNum.setText("");
        }
        dataBinding.tvTotalPrice.setText("￥" + price);

    }

    /**
     * The single entry point for queries; the caller supplies both the page and the term.
     */
    public void reqData(int page, String search_name) {
        viewModel.getNameSearchList(page, search_name);
    }

    @Override
    public SearchPartsViewModel getViewModel() {
        return new SearchPartsViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.acitvity_search_parts;
    }

    @Override
    public int getViewModelId() {
        return BR.searchPartsViewModel;
    }

    /**
     * 关闭软键盘
     */
    private void closeInputMethodInputMethodManager() {
        // Hides the soft keyboard by using the search view's window token.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(dataBinding.tvSearch.getWindowToken(), 0);
    }
}
