/*
 * Lists the user's addresses. When the title matches the "my address" string it is a plain list;
 * any other title turns on selection mode, where tapping a row marks it selected, returns that
 * entry as the "addressDatas" extra with RESULT_OK, and closes. The list loads once on creation
 * and again when a child screen finishes with request code 100 and RESULT_OK.
 */
package com.bravolia.view.activity;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.BaseActivity;
import com.bravolia.base.BaseBindingAdapter;
import com.bravolia.databinding.ActivityLocationListBinding;
import com.bravolia.model.entity.LocationListEntity;
import com.bravolia.util.ToastUtil;
import com.bravolia.view.adapter.LocationListPageAdapter;
import com.bravolia.vm.LocationListViewModel;

public class LocationListActivity extends BaseActivity<ActivityLocationListBinding, LocationListViewModel> {
    /**
     * Fixed in createInit from the title and passed to the adapter so it can render each mode.
     */
    private int type = 0;//0我的地址 1选择地址

    @Override
    public void createInit() {
        // getExtras() is used directly, so this screen must be launched with extras.
        String title = getIntent().getExtras().getString("title");
        setTitle(title);
        // A null title also differs from the string, so it enables selection mode.
        if (!getResources().getString(R.string.my_address).equals(title)) {
            type = 1;
        }

        final LocationListPageAdapter adapter = new LocationListPageAdapter(this, type);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        dataBinding.rvData.setLayoutManager(manager);
        dataBinding.rvData.setAdapter(adapter);

        if (1 == type) {
            adapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // The selected id is recorded in the adapter before the result is sent back.
                    adapter.selectID(((LocationListEntity.ItemLocationList) adapter.getItem(position)).getId());
                    if (adapter.getItem(position) == null) {
                        ToastUtil.showShort(LocationListActivity.this, "请选择地址");
                        return;
                    }

                    Intent intent = new Intent();
                    // The entry is cast to Parcelable so it can travel in the result intent;
                    // callers read it back from "addressDatas".
                    intent.putExtra("addressDatas", (Parcelable) adapter.getItem(position));
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
        }

        viewModel.getFreshCloseEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // Only the refresh spinner is closed; this screen sets up no load-more.
                dataBinding.refreshLayout.finishRefresh();
            }
        });
        viewModel.addressListData.observe(this, list -> adapter.resetData(list));

        viewModel.getLocationListInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list reloads only when a child screen started with request code 100 reports
        // RESULT_OK.
        if (RESULT_OK == resultCode && 100 == requestCode) {
            viewModel.getLocationListInfo();
        }
    }

    @Override
    public LocationListViewModel getViewModel() {
        return new LocationListViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_location_list;
    }

    @Override
    public int getViewModelId() {
        return BR.locationListViewMol;
    }
}
