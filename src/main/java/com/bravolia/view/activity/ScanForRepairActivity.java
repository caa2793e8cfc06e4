/*
 * Builds a repair order for a scanned customer. The intent's id loads member info through the view
 * model, which fills the header card. Tapping the number field opens
 * ScanForSelectEquipmentNumberActivity with request code 100, and the device chosen there comes
 * back as a parcelable that shows its code, remark and images. Submit needs both the member info
 * and a device, then sends them with the displayed contact phone to createOrder; createSuccess
 * shows a toast and finishes.
 */
package com.bravolia.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.BaseActivity;
import com.bravolia.databinding.ActivityScanForRepairBinding;
import com.bravolia.model.entity.UserDeviceEntity;
import com.bravolia.model.entity.VipInfofEntity;
import com.bravolia.util.ImageUtils;
import com.bravolia.util.ToastUtil;
import com.bravolia.view.adapter.NumberDetailsImagesAdapter;
import com.bravolia.vm.ScanForRepairViewModel;

public class ScanForRepairActivity extends BaseActivity<ActivityScanForRepairBinding, ScanForRepairViewModel> {

    /**
     * Null until the picker returns a device; submit refuses to proceed while it is null.
     */
    private UserDeviceEntity deviceEntity = null;
    /**
     * Set by setData when vipInfo emits; submit returns silently while it is still null.
     */
    private VipInfofEntity vipInfo = null;
    private NumberDetailsImagesAdapter imgs_adapter = null;

    @Override
    public void createInit() {
        setTitle(R.string.repair);
        imgs_adapter = new NumberDetailsImagesAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        dataBinding.rvImgs.setLayoutManager(layoutManager);
        dataBinding.rvImgs.setAdapter(imgs_adapter);
        final String id = getIntent().getStringExtra("id");
        viewModel.getVipInfo(id);
        viewModel.vipInfo.observe(this, vipInfofEntity -> setData(vipInfofEntity));
        dataBinding.tvNumber.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            // Request code 100 must match the check in onActivityResult, or the chosen device is
            // ignored.
            startActivityForResult(ScanForSelectEquipmentNumberActivity.class, bundle, 100);
        });
        dataBinding.btnSubmit.setOnClickListener(v -> {
            if(vipInfo == null) return;
            if(deviceEntity == null) {
                ToastUtil.showShort(this, "请选择编号");
                return;
            }
            // The phone is read from the text view, not from vipInfo, so whatever the view shows
            // at submit time is sent.
            String tel = dataBinding.tvPrincipalsTel.getText().toString();
            viewModel.createOrder(id, vipInfo.getName(), vipInfo.getPhone(), vipInfo.getProvince(),
                    vipInfo.getCity(), vipInfo.getDistrict(), vipInfo.getAddress(), vipInfo.getLatitude(),
                    vipInfo.getLongitude(), vipInfo.getCorp(), vipInfo.getCorpIcon(), tel,
                    deviceEntity.getDeviceCode(), deviceEntity.getDevFirstId(), deviceEntity.getDevFirstName(),
                    deviceEntity.getDevSecondId(), deviceEntity.getDevSecondName(), deviceEntity.getImgs());
        });
        viewModel.createSuccess.observe(this, s -> {
            ToastUtil.showShort(this, "报修成功");
            finish();
        });
    }

    private void setData(VipInfofEntity data) {
        vipInfo = data;
        dataBinding.tvName.setText(data.getName() + "    " + data.getPhone());
        dataBinding.tvLocation.setText(data.getCorp());
        ImageUtils.loadRoundUrl(this, dataBinding.ivImg, ImageView.ScaleType.CENTER_CROP, 7, data.getCorpIcon(),
                0, 0);
        // Province, city and district are space-separated, but the street address is appended to
        // the district with no gap.
        dataBinding.tvAddress.setText(data.getProvince() + " " + data.getCity() + " " + data.getDistrict() + data.getAddress());
        dataBinding.tvEquipmentNumber.setText("共有" + data.getTotal() + "台设备");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled results and other request codes are ignored, and a null intent returns without
        // touching the form.
        if(Activity.RESULT_OK == resultCode && requestCode == 100){
            if(data == null)
                return;
            // The key "datas" must match the extra the picker puts in its result; a missing extra
            // yields null and the form stays unchanged.
            deviceEntity = data.getParcelableExtra("datas");
            if(deviceEntity != null) {
                dataBinding.tvNumber.setText(deviceEntity.getDeviceCode() + "（" + deviceEntity.getDevSecondName() + "）");
                dataBinding.llNumberDetails.setVisibility(View.VISIBLE);
                dataBinding.tvBrand.setText(deviceEntity.getRemark());
                imgs_adapter.resetData(deviceEntity.getImgs());
            }
        }
    }

    @Override
    public ScanForRepairViewModel getViewModel() {
        return new ScanForRepairViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_for_repair;
    }

    @Override
    public int getViewModelId() {
        return BR.scanForRepairViewModel;
    }

}
