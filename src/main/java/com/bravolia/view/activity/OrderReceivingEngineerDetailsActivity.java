/*
 * Shows a pending order's detail for an engineer and lets them accept it. The order id from the
 * intent drives getOrderDetail, and the orderInfoData observer fills the text fields and a
 * horizontal image list. Tapping the received button calls takeReceive with the same id.
 */
package com.bravolia.view.activity;

import android.support.v7.widget.LinearLayoutManager;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.BaseActivity;
import com.bravolia.databinding.ActivityOrderreceivingEngineerDetailsBinding;
import com.bravolia.model.entity.RepairOrderInfoEntity;
import com.bravolia.view.adapter.ImgAdapter;
import com.bravolia.vm.OrderReceivingEngineerDetailsViewModel;

public class OrderReceivingEngineerDetailsActivity extends BaseActivity<ActivityOrderreceivingEngineerDetailsBinding,
        OrderReceivingEngineerDetailsViewModel> {
    private RepairOrderInfoEntity orderInfo = null;
    private long orderId = 0;
    private ImgAdapter imgAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_orderreceiving_engineer_details;
    }

    @Override
    public OrderReceivingEngineerDetailsViewModel getViewModel() {
        return new OrderReceivingEngineerDetailsViewModel();
    }

    @Override
    public int getViewModelId() {
        return BR.orderReceivingEngineerDetailsViewModel;
    }

    @Override
    public void createInit() {
        setTitle(R.string.order_details);
        // The image adapter is attached before data arrives; setData only resets its contents.
        imgAdapter = new ImgAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        dataBinding.rvRepairApplicationPicture.setLayoutManager(manager);
        dataBinding.rvRepairApplicationPicture.setAdapter(imgAdapter);
        // A missing id reads as 0 and is still requested.
        orderId = getIntent().getLongExtra("id", 0);
        viewModel.getOrderDetail(orderId);

        // Each emitted order replaces the stored one and refills every view.
        viewModel.orderInfoData.observe(this, info -> {
            orderInfo = info;
            setData(orderInfo);
        });
        dataBinding.tvOrderReceived.setOnClickListener(v -> {
            viewModel.takeReceive(orderId);
        });

    }


    private void setData(RepairOrderInfoEntity orderInfo) {
        // The status label is fixed text, not read from the order.
        dataBinding.tvStatus.setText("待接单");
        dataBinding.tvTime.setText(orderInfo.getCreateTime());
        dataBinding.tvName.setText(orderInfo.getCustName());
        // Province, city and district are joined with single spaces.
        dataBinding.tvAddress.setText(orderInfo.getCustProvince() + " " + orderInfo.getCustCity() + " " + orderInfo.getCustDistrict());
        dataBinding.tvEquipmentName.setText(orderInfo.getDevSecondName());
        dataBinding.tvFaultDescription.setText(orderInfo.getRemark());
        imgAdapter.resetData(orderInfo.getImages());
        // The order id is turned into text by string concatenation.
        dataBinding.tvOrderId.setText(orderInfo.getId() + "");
        dataBinding.tvOrderTime.setText(orderInfo.getCreateTime());
    }
}
