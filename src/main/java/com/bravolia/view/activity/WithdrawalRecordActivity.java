package com.bravolia.view.activity;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.c.b_2;
import com.scwang.smartrefresh.layout.c.d_2;
import com.bravolia.R;
import com.bravolia.base.BaseActivity;
import com.bravolia.base.BaseViewModel;
import com.bravolia.base.RecyclerClickEvents;
import com.bravolia.databinding.ActivityWithdrawalRecordBinding;
import com.bravolia.model.entity.WithdrawRecordListEntity;
import com.bravolia.view.adapter.WithdrawRecordAdapter;
import com.bravolia.vm.WithdrawalRecordViewModel;

import java.util.List;

/**
 * Paged list of withdrawal records. Tapping one opens WithdrawalDetailsActivity with that record.
 */
public class WithdrawalRecordActivity extends BaseActivity {

    private WithdrawRecordAdapter recordAdapter;

    @Override
    public BaseViewModel createViewModel() {
        return newViewModel();
    }

    @Override
    public void initView() {
        setToolbarTitle("提现记录");
        //列表初始化
        recordAdapter =new WithdrawRecordAdapter(this);
        ((ActivityWithdrawalRecordBinding) binding).recordList.setLayoutManager(new LinearLayoutManager(this));
        ((ActivityWithdrawalRecordBinding) binding).recordList.setAdapter(recordAdapter);
        //设置emptyView
        recordAdapter.setEmptyView(((ActivityWithdrawalRecordBinding) binding).emptyView);
        //点击事件
        recordAdapter.setItemClickListener(new RecyclerClickEvents.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle=new Bundle();
                // Items are passed as Parcelable under "data", the key WithdrawalDetailsActivity
                // reads back. The cast throws ClassCastException if an item is not Parcelable.
                bundle.putParcelable("data",(Parcelable) recordAdapter.getData().get(position));
                openActivity(WithdrawalDetailsActivity.class,bundle);
            }
        });
        //刷新监听事件
        ((ActivityWithdrawalRecordBinding) binding).refreshLayout.a(new d_2() {
            // Pull to refresh restarts from the adapter's first page. Those results arrive on
            // recordsFirstPage and replace the list.
            @Override
            public void a_(@NonNull j refreshLayout) {
                ((WithdrawalRecordViewModel) viewModel).loadRecords(recordAdapter.getFirstPage());
            }
        });
        ((ActivityWithdrawalRecordBinding) binding).refreshLayout.a(new b_2() {
            // Load more asks for the adapter's next page. Those results arrive on recordsNextPage
            // and are appended.
            @Override
            public void a(@NonNull j refreshLayout) {
                ((WithdrawalRecordViewModel) viewModel).loadRecords(recordAdapter.getNextPage());
            }
        });
        //完成刷新事件监听
        ((WithdrawalRecordViewModel) viewModel).getFinishEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // This runs after every load, first page or next, so the loading indicator is
                // hidden and both b() and c() are called each time.
                hideLoading();
                ((ActivityWithdrawalRecordBinding) binding).refreshLayout.b();
                ((ActivityWithdrawalRecordBinding) binding).refreshLayout.c();
            }
        });
        //下拉刷新得到的数据
       ((WithdrawalRecordViewModel) viewModel).recordsFirstPage.observe(this, new Observer<List<WithdrawRecordListEntity.WithdrawRecordListItem>>() {
           @Override
           public void onChanged(@Nullable List<WithdrawRecordListEntity.WithdrawRecordListItem> withdrawRecordListItems) {
               // This replaces the whole adapter content, so a refresh drops pages loaded earlier.
               recordAdapter.setData(withdrawRecordListItems);
           }
       });
       //上拉加载得到的数据
        ((WithdrawalRecordViewModel) viewModel).recordsNextPage.observe(this, new Observer<List<WithdrawRecordListEntity.WithdrawRecordListItem>>() {
            @Override
            public void onChanged(@Nullable List<WithdrawRecordListEntity.WithdrawRecordListItem> withdrawRecordListItems) {
                recordAdapter.addData(withdrawRecordListItems);
            }
        });
       //初次加载数据
        ((WithdrawalRecordViewModel) viewModel).loadRecords(recordAdapter.getFirstPage());
    }

    public WithdrawalRecordViewModel newViewModel() {
        return new WithdrawalRecordViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.acitvity_withdrawal_record;
    }

    @Override
    public int getPageId() {
        return 104;
    }
}
