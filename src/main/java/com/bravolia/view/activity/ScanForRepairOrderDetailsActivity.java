/*
 * Shows one repair order: the intent's long id, 0 if absent, is passed to getOrderDetail. Each
 * orderInfoData emission fills a top card with status, customer, company and engineer, and a
 * bottom card with the device, order id and application images. Three switch helpers map the
 * integer status to a label, a button text, and a button background plus text colour; the status
 * codes are listed on getOrderStatus.
 */
package com.bravolia.view.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.widget.ImageView;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.BaseActivity;
import com.bravolia.databinding.ActivityScanforRepairorderDetailsBinding;
import com.bravolia.model.entity.RepairOrderInfoEntity;
import com.bravolia.util.ImageUtils;
import com.bravolia.view.adapter.ImgAdapter;
import com.bravolia.vm.ScanForRepairOrderDetailsViewModel;

public class ScanForRepairOrderDetailsActivity extends BaseActivity<ActivityScanforRepairorderDetailsBinding, ScanForRepairOrderDetailsViewModel> {

    @Override
    public void createInit() {
        setTitle(R.string.order_details);
        long id = getIntent().getLongExtra("id", 0);
        viewModel.getOrderDetail(id);
        viewModel.orderInfoData.observe(this, repairOrderInfoEntity -> setData(repairOrderInfoEntity));
    }

    /**
     * Runs on every emission and creates a new ImgAdapter each time, replacing the previous one on
     * the list.
     */
    private void setData(RepairOrderInfoEntity data) {
        dataBinding.layoutTop.tvStatus.setText(getOrderStatus(data.getStatus()));
        dataBinding.layoutTop.tvTime.setText(data.getCreateTime());
        dataBinding.layoutTop.tvName.setText(data.getCustName() + "    " + data.getCustPhone());
        dataBinding.layoutTop.tvLocation.setText(data.getCorp());
        ImageUtils.loadRoundUrl(this, dataBinding.layoutTop.ivImg, ImageView.ScaleType.CENTER_CROP, 7, data.getCorpIcon(),
                0, 0);
        dataBinding.layoutTop.tvAddress.setText(data.getCustProvince() + " " + data.getCustCity() + " " + data.getCustDistrict() + data.getCustAddress());
        dataBinding.layoutTop.tvEquipmentNumber.setText("共有" + data.getAddDeviceNum() + "台设备");
        // The on-site contact label reuses the customer phone.
        dataBinding.layoutTop.tvPhoneAssisant.setText("现场负责人电话：" + data.getCustPhone());
        dataBinding.layoutTop.tvMaintenanceTechnicianName.setText(data.getEngName());
        ImageUtils.loadUrl(this, dataBinding.layoutTop.ivMaintenanceTechnicianImg, ImageView.ScaleType.CENTER_INSIDE, data.getEngAvatar(), R.mipmap.engineer_default_avatar, R.mipmap.engineer_default_avatar);

        dataBinding.layoutBottom.tvNumber.setText("" + data.getDeviceCode());
        dataBinding.layoutBottom.tvEquipmentName.setText(data.getDevSecondName());
        dataBinding.layoutBottom.tvEquipmentInfo.setText(data.getRemark());
        // Concatenating with "" gives setText a String whatever getId returns, since an int
        // argument would be looked up as a string resource id.
        dataBinding.layoutBottom.tvOrderId.setText(data.getId() + "");
        dataBinding.layoutBottom.tvOrderTime.setText(data.getCreateTime());
        ImgAdapter rpAdapter = new ImgAdapter(this);
        LinearLayoutManager rpImages = new LinearLayoutManager(this);
        rpImages.setOrientation(LinearLayoutManager.HORIZONTAL);
        dataBinding.layoutBottom.rvRepairApplicationPicture.setLayoutManager(rpImages);
        dataBinding.layoutBottom.rvRepairApplicationPicture.setAdapter(rpAdapter);
        rpAdapter.resetData(data.getImages());

        // Text and background are derived separately from the same status; the background helper
        // also sets the text colour.
        dataBinding.tvLookLocation.setText(getButtonType(data.getStatus(), data.getPayPrice()));
        dataBinding.tvLookLocation.setBackgroundResource(getButtonBackground(data.getStatus()));
    }

    /**
     * For example, status 50 with payPrice 120.0 gives the total-amount label followed by "120.0".
     * Statuses 60 and 70, and any unlisted code, return an empty string.
     */
    private String getButtonType(int status, double payPrice) {
        String type = "";
        switch (status){
            case 10:
                type = "取消订单";
                break;
            case 15:
            case 20:
            case 25:
                type = "查看位置";
                break;
            case 30:
                type = "支付";
                break;
            case 40:
                type = "评价";
                break;
            case 50:
                type = "合计金额：" + payPrice;
                break;
            case 60:
                break;
            case 70:
                break;
        }
        return type;
    }

    /**
     * Statuses 15 through 40 share style2 and the app colour, and 10 gets style1. Statuses 50, 60,
     * 70 and unlisted codes return 0, which setBackgroundResource treats as removing the
     * background, and they leave the text colour unchanged.
     */
    private int getButtonBackground(int status) {
        int type = 0;
        switch (status){
            case 10:
                type = R.drawable.order_button_style1;
                // getColor with a Theme argument needs API level 23 or higher.
                dataBinding.tvLookLocation.setTextColor(getResources().getColor(R.color.home_none_color, null));

                break;
            case 15:
            case 20:
            case 25:
            case 30:
            case 40:
                type = R.drawable.order_button_style2;
                dataBinding.tvLookLocation.setTextColor(getResources().getColor(R.color.app_color, null));
                break;
            case 50:
                break;
            case 60:
                break;
            case 70:
                break;
        }
        return type;
    }

    @Override
    public ScanForRepairOrderDetailsViewModel getViewModel() {
        return new ScanForRepairOrderDetailsViewModel();
    }

    /**
     * 10:订单已提交;15/20/25:师傅已接单;30:订单已报价;
     * 40:支付成功;50:服务已完成;60:订单已取消;70:订单已关闭
     */
    private String getOrderStatus(int status) {
        // Unlisted status codes give an empty label.
        String type = "";
        switch (status) {
            case 10:
                type = "订单已提交";
                break;
            case 15:
            case 20:
            case 25:
                type = "师傅已接单";
                break;
            case 30:
                type = "订单已报价";
                break;
            case 40:
                type = "支付成功";
                break;
            case 50:
                type = "服务已完成";
                break;
            case 60:
                type = "订单已取消";
                break;
            case 70:
                type = "订单已关闭";
                break;
        }
        return type;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scanfor_repairorder_details;
    }

    @Override
    public int getViewModelId() {
        return BR.scanForRepairOrderDetailsViewModel;
    }

}
