/*
 * Lets the user pick one equipment entry for the record named by the "id" intent extra and hands
 * it back to the calling screen. createInit starts the lookup in the view model. When vipInfo
 * emits, it fills a list, and a tap on a row ends the screen with that row.
 */
package com.bravolia.view.activity;

import android.content.Intent;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.BaseActivity;
import com.bravolia.base.BaseBindingAdapter;
import com.bravolia.databinding.ActivitySelectEquipmentNumberBinding;
import com.bravolia.view.adapter.ScanForSelectEquipmentNumberAdapter;
import com.bravolia.vm.SelectEquipmentNumberViewModel;

public class ScanForSelectEquipmentNumberActivity extends BaseActivity<ActivitySelectEquipmentNumberBinding, SelectEquipmentNumberViewModel> {
    @Override
    public void createInit() {
        setRightText(R.string.select_equipment_number);
        String id = getIntent().getStringExtra("id");
        // Starts the lookup. The list below is built only when vipInfo delivers a value, so the
        // screen stays empty until then.
        viewModel.getVipInfo(id);
        viewModel.vipInfo.observe(this, vipInfofEntity -> {
            // Each emission builds a fresh adapter and layout manager, which replaces any list
            // shown before it.
            ScanForSelectEquipmentNumberAdapter adapter = new ScanForSelectEquipmentNumberAdapter(this);
            dataBinding.rvEquipmentNumberData.setLayoutManager(new LinearLayoutManager(this));
            dataBinding.rvEquipmentNumberData.setAdapter(adapter);
            adapter.resetData(vipInfofEntity.getItems());
            adapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    Intent intent = new Intent();
                    // The chosen row goes back with RESULT_OK under key "datas" as a Parcelable,
                    // so the caller must read it with that key and type.
                    intent.putExtra("datas", (Parcelable) adapter.getItem(position));
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
        });
    }

    @Override
    public SelectEquipmentNumberViewModel getViewModel() {
        return new SelectEquipmentNumberViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_equipment_number;
    }

    @Override
    public int getViewModelId() {
        return BR.selectEquipmentNumberViewModel;
    }
}
