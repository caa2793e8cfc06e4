/*
 * Lets the user pick a device type from one four-column grid, then a device name within that type
 * from a second grid, and returns the pair as an OK result. The caller's intent extras seed the
 * current selection. When the view model's repairList arrives, it fills the type grid and, if a
 * type's name matches the seeded one, also fills the name grid with that type's devices and marks
 * the seeded name. Clicking a type reloads the name grid and clears the chosen name, so submit
 * only passes once a name has been picked again.
 */
package com.bravolia.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.BaseActivity;
import com.bravolia.base.BaseBindingAdapter;
import com.bravolia.databinding.ActivityReplaceRepairEquipmentBinding;
import com.bravolia.model.entity.RepairEntity;
import com.bravolia.model.entity.RepairListEntity;
import com.bravolia.util.ToastUtil;
import com.bravolia.view.adapter.EquipmentNameAdapter;
import com.bravolia.view.adapter.EquipmentTypeAdapter;
import com.bravolia.vm.ReplaceRepairEquipmentViewModel;

public class ReplaceRepairEquipmentActivity extends BaseActivity<ActivityReplaceRepairEquipmentBinding, ReplaceRepairEquipmentViewModel> {

    private EquipmentTypeAdapter type_adapter;
    private EquipmentNameAdapter name_adapter;
    /**
     * The current selection: seeded from the caller's extras, overwritten by grid clicks, and
     * handed back by submit.
     */
    private String devFirstName, devSecondName;
    private int devFirstId, devSecondId;
    @Override
    public void createInit() {
        setTitle(R.string.replace_repair_equipment);
        // The request is made before the observer is attached further down. LiveData delivers its
        // latest value when an observer attaches, so a result that is already set is still seen.
        viewModel.getRepairData();
        devFirstName = getIntent().getStringExtra("devFirstName");
        devSecondName = getIntent().getStringExtra("devSecondName");
        // Both ids fall back to -1 when the caller passed none.
        devFirstId = getIntent().getIntExtra("devFirstId", -1);
        devSecondId = getIntent().getIntExtra("devSecondId", -1);
        dataBinding.rvEquipmentType.setLayoutManager(new GridLayoutManager(this, 4));
        type_adapter = new EquipmentTypeAdapter(this);
        dataBinding.rvEquipmentType.setAdapter(type_adapter);
        dataBinding.rvEquipmentName.setLayoutManager(new GridLayoutManager(this, 4));
        name_adapter = new EquipmentNameAdapter(this);
        dataBinding.rvEquipmentName.setAdapter(name_adapter);
        type_adapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                devFirstId = Integer.valueOf(type_adapter.getItem(position).getId());
                devFirstName = type_adapter.getItem(position).getName();
                // Clearing the name forces a fresh name choice. devSecondId keeps its old value,
                // but submit checks only the names.
                devSecondName = "";
                type_adapter.setChecked(devFirstName);
                name_adapter.resetData(type_adapter.getItem(position).getDevices());
            }
        });
        name_adapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                devSecondId = name_adapter.getItem(position).getId();
                devSecondName = name_adapter.getItem(position).getName();
                name_adapter.setChecked(devSecondName);
            }
        });
        dataBinding.tvSubmit.setOnClickListener(view -> submit());
        viewModel.repairList.observe(this, repairListEntities -> {
            // A null or empty list leaves both grids as they were.
            if(repairListEntities == null || repairListEntities.size() <= 0)
                return;
            type_adapter.resetData(repairListEntities);
            type_adapter.setChecked(devFirstName);
            // The match is by name, not id, and the first match wins. With no match, for example
            // when devFirstName was not passed and is null, the name grid stays empty.
            for (int i = 0; i < repairListEntities.size(); i++){
                if(devFirstName != null && devFirstName.equals(repairListEntities.get(i).getName())){
                    name_adapter.resetData(repairListEntities.get(i).getDevices());
                    name_adapter.setChecked(devSecondName);
                    break;
                }
            }
        });
    }

    private void submit() {
        // A null or empty type or name blocks the result and shows a toast asking for the missing
        // choice.
        if(TextUtils.isEmpty(devFirstName)){
            ToastUtil.showShort(this, "请选择设备类型");
            return;
        }
        if(TextUtils.isEmpty(devSecondName)){
            ToastUtil.showShort(this, "请选择设备名称");
            return;
        }
        Intent data = new Intent();
        data.putExtra("devFirstName", devFirstName);
        data.putExtra("devFirstId", devFirstId);
        data.putExtra("devSecondName", devSecondName);
        data.putExtra("devSecondId", devSecondId);
        // These four keys are the same ones createInit reads, so the caller can pass the result
        // straight back in on a later launch.
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    public ReplaceRepairEquipmentViewModel getViewModel() {
        return new ReplaceRepairEquipmentViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_replace_repair_equipment;
    }

    @Override
    public int getViewModelId() {
        return BR.replaceRepairEquipmentViewModel;
    }

}
