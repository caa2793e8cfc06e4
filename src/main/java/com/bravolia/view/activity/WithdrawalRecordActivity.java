/*
 * Shows the paged list of past withdrawals with pull-to-refresh and load-more, and opens
 * WithdrawalDetailsActivity for a tapped row. The first load and both gestures call
 * viewModel.loadRecords with a page value from the adapter: resetCurrent() for the first page,
 * getCurrentPage() for the next one. Results come back through recordsFirstPage, which replaces
 * the adapter's rows, or recordsNextPage, which appends them, and getFreshCloseEvent stops the
 * refresh indicators. All observers are registered before the first loadRecords call at the end of
 * createInit.
 */
package com.bravolia.view.activity;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.BaseActivity;
import com.bravolia.base.BaseViewModel;
import com.bravolia.base.BaseBindingAdapter;
import com.bravolia.databinding.ActivityWithdrawalRecordBinding;
import com.bravolia.model.entity.WithdrawRecordListEntity;
import com.bravolia.view.adapter.WithdrawRecordAdapter;
import com.bravolia.vm.WithdrawalRecordViewModel;

import java.util.List;

public class WithdrawalRecordActivity extends BaseActivity<ActivityWithdrawalRecordBinding, WithdrawalRecordViewModel> {

    private WithdrawRecordAdapter recordAdapter;

    @Override
    public WithdrawalRecordViewModel getViewModel() {
        return newViewModel();
    }

    @Override
    public void createInit() {
        setTitle("提现记录");
        //列表初始化
        recordAdapter =new WithdrawRecordAdapter(this);
        dataBinding.recordList.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.recordList.setAdapter(recordAdapter);
        //设置emptyView
        recordAdapter.setEmptyView(dataBinding.emptyView);
        //点击事件
        recordAdapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle=new Bundle();
                // The row is cast to Parcelable and sent under the "data" key, which is the key
                // WithdrawalDetailsActivity reads back with getParcelableExtra.
                bundle.putParcelable("data",(Parcelable) recordAdapter.getItem(position));
                startActivity(WithdrawalDetailsActivity.class,bundle);
            }
        });
        //刷新监听事件
        dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh requests the page value that resetCurrent() returns, the same
                // call used for the first load.
                viewModel.loadRecords(recordAdapter.resetCurrent());
            }
        });
        dataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more requests the adapter's current page; rows arriving on recordsNextPage
                // go to addAllData instead of replacing the list.
                viewModel.loadRecords(recordAdapter.getCurrentPage());
            }
        });
        //完成刷新事件监听
        viewModel.getFreshCloseEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // This runs after every load, first page or next, so the loading indicator is
                // hidden and both finishRefresh() and finishLoadMore() are called each time.
                dismissLoadDialog();
                dataBinding.refreshLayout.finishRefresh();
                dataBinding.refreshLayout.finishLoadMore();
            }
        });
        //下拉刷新得到的数据
       viewModel.recordsFirstPage.observe(this, new Observer<List<WithdrawRecordListEntity.WithdrawRecordListItem>>() {
           @Override
           public void onChanged(@Nullable List<WithdrawRecordListEntity.WithdrawRecordListItem> withdrawRecordListItems) {
               // First-page results go to resetData, while next-page results go to addAllData
               // below, so a refresh and a load-more update the list differently.
               recordAdapter.resetData(withdrawRecordListItems);
           }
       });
       //上拉加载得到的数据
        viewModel.recordsNextPage.observe(this, new Observer<List<WithdrawRecordListEntity.WithdrawRecordListItem>>() {
            @Override
            public void onChanged(@Nullable List<WithdrawRecordListEntity.WithdrawRecordListItem> withdrawRecordListItems) {
                recordAdapter.addAllData(withdrawRecordListItems);
            }
        });
       //初次加载数据
        viewModel.loadRecords(recordAdapter.resetCurrent());
    }

    public WithdrawalRecordViewModel newViewModel() {
        return new WithdrawalRecordViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.acitvity_withdrawal_record;
    }

    @Override
    public int getViewModelId() {
        return BR.withdrawalRecordViewModel;
    }
}
