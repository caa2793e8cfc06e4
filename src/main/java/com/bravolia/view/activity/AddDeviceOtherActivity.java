/*
 * Lists extra repair items in a three-column grid, lets the user pick one and set a quantity, and
 * returns it to the caller as an ExtraItem. The view model fills extraList, whose observer loads
 * the grid. Item clicks store the picked item's name, id and fee in fields; the plus and minus
 * buttons change quantity. Confirm packs these into the result and finishes with RESULT_OK.
 */
package com.bravolia.view.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.BaseActivity;
import com.bravolia.base.BaseBindingAdapter;
import com.bravolia.databinding.ActivityAddDeviceOtherBinding;
import com.bravolia.model.entity.RepairOrderInfoEntity;
import com.bravolia.util.ToastUtil;
import com.bravolia.view.adapter.AddDeviceAdapter;
import com.bravolia.vm.AddDeviceOtherViewModel;

/**
 * describe:维修信息添加其他维修项目
 */

public class AddDeviceOtherActivity extends BaseActivity<ActivityAddDeviceOtherBinding, AddDeviceOtherViewModel> {
    private String extraName;
    /**
     * Starts at 1 and never goes below 1, because the minus button refuses to decrease from 1.
     */
    private int quantity = 1;
    private double extraFee;
    private int extraId;

    @Override
    public void createInit() {
        setTitle(R.string.add_device_other);
        viewModel.getExtraList("");
        dataBinding.rvMaintenanceItems.setLayoutManager(new GridLayoutManager(this, 3));
        AddDeviceAdapter addDeviceAdapter = new AddDeviceAdapter(this);
        dataBinding.rvMaintenanceItems.setAdapter(addDeviceAdapter);
        addDeviceAdapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                extraName = addDeviceAdapter.getItem(position).getExtraName();
                extraId = addDeviceAdapter.getItem(position).getId();
                extraFee = addDeviceAdapter.getItem(position).getExtraFee();
                // A new pick resets the count, so 3 of one item followed by tapping another gives
                // 1.
                quantity = 1;
                dataBinding.tvQuantity.setText("" + quantity);
                addDeviceAdapter.setChecked(extraName);
            }
        });

        dataBinding.ivBtnAdd.setOnClickListener(v -> {
            // No upper limit is enforced on the count.
            quantity++;
            dataBinding.tvQuantity.setText("" + quantity);
        });

        dataBinding.ivBtnReduce.setOnClickListener(v -> {
            if (quantity <= 1) {
                ToastUtil.showShort(this, "数量不能小于1");
                return;
            }
            quantity--;
            dataBinding.tvQuantity.setText("" + quantity);
        });

        dataBinding.tvConfirm.setOnClickListener(v -> {
            // Only the name is checked, because the click handler sets the name, id and fee
            // together.
            if (TextUtils.isEmpty(extraName)) {
                ToastUtil.showShort(this, "请选择维修项目");
                return;
            }
            RepairOrderInfoEntity.ExtraItem extraItem = new RepairOrderInfoEntity.ExtraItem();
            extraItem.setExtraNum(quantity);
            extraItem.setExtraName(extraName);
            extraItem.setId(extraId);
            // The same picked id is written to both id and extraId.
            extraItem.setExtraId(extraId);
            // The fee is stored per item as picked; the count travels separately in extraNum.
            extraItem.setExtraFee(extraFee);

            Intent data = new Intent();
            data.putExtra("data", extraItem);
            setResult(RESULT_OK, data);
            finish();
        });
        // A new list only replaces the grid contents; the previously picked fields are kept.
        viewModel.extraList.observe(this, extraList -> {
            addDeviceAdapter.resetData(extraList);
        });
    }

    @Override
    public AddDeviceOtherViewModel getViewModel() {
        return new AddDeviceOtherViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_device_other;
    }

    @Override
    public int getViewModelId() {
        return BR.addDeviceOtherViewModel;
    }
}
