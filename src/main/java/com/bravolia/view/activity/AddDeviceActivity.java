/*
 * Lets the user pick a device category, then a device in it, then a repair plan, and returns the
 * choice to the caller as a ConfirmInfoItem. The view model fills repairList, whose observer fills
 * both grids and preselects the first category and its first device. The view model also fills
 * maintenancePlanData through getMaintenancePlan, whose observer rebuilds the plan grid and
 * preselects the first plan. The selection fields are written by the click listeners and both
 * observers and read by submit, which checks them and finishes with RESULT_OK.
 */
package com.bravolia.view.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.BaseActivity;
import com.bravolia.base.BaseBindingAdapter;
import com.bravolia.databinding.AcitvityAddDeviceBinding;
import com.bravolia.model.entity.RepairOrderInfoEntity;
import com.bravolia.util.ToastUtil;
import com.bravolia.view.adapter.AddMaintenancePlanAdapter;
import com.bravolia.view.adapter.EquipmentNameAdapter;
import com.bravolia.view.adapter.EquipmentTypeAdapter;
import com.bravolia.vm.AddDeviceViewModel;

/**
 * describe:维修信息添加设备界面
 */

public class AddDeviceActivity extends BaseActivity<AcitvityAddDeviceBinding, AddDeviceViewModel> {

    private EquipmentTypeAdapter type_adapter;
    private EquipmentNameAdapter name_adapter;
    private AddMaintenancePlanAdapter addMaintenancePlanAdapter;

    /**
     * Current selection shared by listeners, observers and submit; the names double as "selected"
     * flags, since submit only tests the name fields and mFixType.
     */
    private int devFirstId;
    private String devFirstName;
    private int devSecondId;
    private String devSecondName;
    private String mFixType;
    /**
     * Fee of the chosen plan exactly as the plan entity gives it; floatFee and addRate only reach
     * the plan adapter, not this value.
     */
    private double mFixPrice;
    private double floatFee;
    private double addRate;

    @Override
    public void createInit() {
        setTitle(R.string.add_device);
        viewModel.getRepairData();
        // Device chosen by the caller, or -1 when no extra was passed; the first plan request uses
        // this id.
        devSecondId = getIntent().getIntExtra("devSecondId",-1);
        floatFee = getIntent().getDoubleExtra("floatFee", 0);
        // Defaults are 0 for floatFee and 1.0 for addRate when the caller passes none.
        addRate = getIntent().getDoubleExtra("addRate", 1.0);
        viewModel.getMaintenancePlan(devSecondId);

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
                // Changing category clears the device and plan so submit rejects until a device is
                // picked again and its plans arrive.
                devSecondName = "";
                mFixType = "";
                type_adapter.setChecked(devFirstName);
                name_adapter.resetData(type_adapter.getItem(position).getDevices());
                // The plan adapter exists only after the first plan list has arrived, hence the
                // null check.
                if (addMaintenancePlanAdapter != null) {
                    addMaintenancePlanAdapter.setChecked(mFixType);
                }
            }
        });

        name_adapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                devSecondId = name_adapter.getItem(position).getId();
                devSecondName = name_adapter.getItem(position).getName();
                name_adapter.setChecked(devSecondName);
                // Picking a device reloads its plans; the plan observer then reselects that list's
                // first plan, overwriting mFixType and mFixPrice.
                viewModel.getMaintenancePlan(devSecondId);
            }
        });
        dataBinding.tvSubmit.setOnClickListener(v -> submit());
        viewModel.repairList.observe(this, repairListEntities -> {
            // A null or empty list leaves both grids and the selection untouched.
            if (repairListEntities != null && repairListEntities.size() > 0) {
                type_adapter.resetData(repairListEntities);
                devFirstName = repairListEntities.get(0).getName();
                devFirstId = Integer.valueOf(repairListEntities.get(0).getId());
                type_adapter.setChecked(devFirstName);
                //第一列表默认选中字符串第一位
                for (int i = 0; i < repairListEntities.size(); i++) {
                    if (devFirstName.equals(repairListEntities.get(i).getName())) {
                        //第一列表默认选中的名称与第一列表中名称相符时，第二列表默认中字符串第一位
                        devSecondId = repairListEntities.get(i).getDevices().get(0).getId();
                        devSecondName = repairListEntities.get(i).getDevices().get(0).getName();
                        name_adapter.resetData(repairListEntities.get(i).getDevices());
                        name_adapter.setChecked(devSecondName);
                        return;
                    }

                }

            }
        });
        // Each new plan list builds a new adapter and click listener, replacing the previous ones,
        // and takes get(0) as the default plan, so the list must not be empty.
        viewModel.maintenancePlanData.observe(this, maintenancePlanEntities -> {
            dataBinding.tvMaintenancePlanExplain.setText(maintenancePlanEntities.get(0).getDesc());
            dataBinding.rvMaintenancePlan.setLayoutManager(new GridLayoutManager(this, 3));
            addMaintenancePlanAdapter = new AddMaintenancePlanAdapter(this,floatFee,addRate);
            dataBinding.rvMaintenancePlan.setAdapter(addMaintenancePlanAdapter);
            addMaintenancePlanAdapter.resetData(maintenancePlanEntities);
            mFixPrice = maintenancePlanEntities.get(0).getFixFee();
            mFixType = maintenancePlanEntities.get(0).getFixType();
            addMaintenancePlanAdapter.setChecked(mFixType);
            addMaintenancePlanAdapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Tapping a plan updates its type, price, highlight and description together.
                    mFixType = addMaintenancePlanAdapter.getItem(position).getFixType();
                    mFixPrice = addMaintenancePlanAdapter.getItem(position).getFixFee();
                    addMaintenancePlanAdapter.setChecked(mFixType);
                    dataBinding.tvMaintenancePlanExplain.setText(addMaintenancePlanAdapter.getItem(position).getDesc());
                }
            });
        });
    }

    /**
     * Validates category, device and plan in that order, showing a toast for the first one
     * missing, then returns the selection under the extra key "data".
     */
    private void submit() {
        if (TextUtils.isEmpty(devFirstName)) {
            ToastUtil.showShort(this, "请选择设备类型");
            return;
        }
        if (TextUtils.isEmpty(devSecondName)) {
            ToastUtil.showShort(this, "请选择设备名称");
            return;
        }
        if (TextUtils.isEmpty(mFixType)) {
            ToastUtil.showShort(this, "请选择维修方案");
            return;
        }
        RepairOrderInfoEntity.ConfirmInfoItem confirmInfoItem = new RepairOrderInfoEntity.ConfirmInfoItem();
        confirmInfoItem.setDevFirstId(devFirstId);
        confirmInfoItem.setDevFirstName(devFirstName);
        confirmInfoItem.setDevSecondId(devSecondId);
        confirmInfoItem.setDevSecondName(devSecondName);
        confirmInfoItem.setFixType(mFixType);
        confirmInfoItem.setFixPrice(mFixPrice);

        Intent data = new Intent();
        data.putExtra("data", confirmInfoItem);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public AddDeviceViewModel getViewModel() {
        return new AddDeviceViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.acitvity_add_device;
    }

    @Override
    public int getViewModelId() {
        return BR.addDeviceViewModel;
    }
}
