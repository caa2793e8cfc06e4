/*
 * Fills a read-only withdrawal detail screen from the WithdrawRecordListItem passed as the "data"
 * Parcelable extra, which WithdrawalRecordActivity puts there when a list row is tapped.
 * createInit reads that record once into the withdrawRecord field, then sets the time, amount,
 * status text and colour, payout method label and icon, and the order list. previewImages reads
 * the same field later, when the voucher view is clicked. When the extra is absent, every view
 * keeps its layout defaults.
 */
package com.bravolia.view.activity;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.ZoomMediaLoader;
import com.previewlibrary.enitity.ThumbViewInfo;
import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.BaseActivity;
import com.bravolia.base.BaseViewModel;
import com.bravolia.databinding.ActivityWithdrawalDetailsBinding;
import com.bravolia.model.entity.WithdrawRecordListEntity;
import com.bravolia.view.adapter.WithdrawItemAdapter;
import com.bravolia.view.custom.imgepreview.ImageLoader;
import com.bravolia.vm.WithdrawalDetailsViewModel;

import java.util.ArrayList;

public class WithdrawalDetailsActivity extends BaseActivity<ActivityWithdrawalDetailsBinding, WithdrawalDetailsViewModel> {

    private WithdrawItemAdapter itemAdapter;
    private WithdrawRecordListEntity.WithdrawRecordListItem withdrawRecord;

    @Override
    public WithdrawalDetailsViewModel getViewModel() {
        // Each call returns a new WithdrawalDetailsViewModel built by newViewModel.
        return newViewModel();
    }

    @Override
    public void createInit() {
        setTitle("提现详情");
        // The key "data" must match the one WithdrawalRecordActivity uses with putParcelable; a
        // missing extra yields null and skips all the filling below.
        withdrawRecord=getIntent().getParcelableExtra("data");
        if (withdrawRecord!=null){
            dataBinding.createTimeText.setText(withdrawRecord.getCreateTime());
            dataBinding.feeText.setText("￥"+withdrawRecord.getWithdrawFee());
            // Status 0 shows the in-progress text in orange, and 1 shows success in black and
            // enables the voucher preview. Any other value falls to the red failure branch with
            // failureView shown, not just one specific failure code.
            if (withdrawRecord.getStatus()==0){
                dataBinding.statusText.setText("提现中");
                dataBinding.statusText.setTextColor(getResources().getColor(R.color.color_FF7F00,null));
            }else if (1==(withdrawRecord.getStatus())){
                dataBinding.statusText.setText("提现成功");
                dataBinding.statusText.setTextColor(getResources().getColor(R.color.black,null));
                //凭证图片显示
                dataBinding.voucherView.setVisibility(View.VISIBLE);
                // The preview library's image loader is registered only on the success branch,
                // because that is the only path where the voucher click, and so previewImages, can
                // run.
                ZoomMediaLoader.getInstance().init(new ImageLoader());
                dataBinding.voucherView.setOnClickListener((View v) -> {
                    previewImages();
                });
            }else {
                dataBinding.statusText.setText("提现失败");
                dataBinding.statusText.setTextColor(getResources().getColor(R.color.red,null));
                dataBinding.failureView.setVisibility(View.VISIBLE);
            }
            // Only payType 20 gets the Alipay label and icon; every other value, including 10, is
            // shown as a bank card.
            if (20==withdrawRecord.getPayType()){
                dataBinding.payTypeText.setText("支付宝");
                Drawable drawable= getResources().getDrawable(R.mipmap.icon_iv_zfb,null);
                // setCompoundDrawables draws nothing for a drawable without bounds, so the
                // drawable's minimum width and height are set as its bounds first.
                drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                dataBinding.payTypeText.setCompoundDrawables(drawable,null,null,null);
            }else {
                dataBinding.payTypeText.setText("银行卡");
                Drawable drawable= getResources().getDrawable(R.mipmap.icon_iv_yinlian,null);
                drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                dataBinding.payTypeText.setCompoundDrawables(drawable,null,null,null);
            }
            //提现订单显示
            if (withdrawRecord.getItems()!=null){
                itemAdapter =new WithdrawItemAdapter(2,this);
                dataBinding.itemList.setLayoutManager(new LinearLayoutManager(this));
                dataBinding.itemList.setAdapter(itemAdapter);
                itemAdapter.resetData(withdrawRecord.getItems());
            }
        }
    }

    /**
     * 预览图片
     */
    private void previewImages(){
        // A null or empty image list returns before the preview opens, so clicking the voucher
        // then does nothing.
        if (withdrawRecord.getImages()==null||withdrawRecord.getImages().size()<=0)return;
        ArrayList<ThumbViewInfo> infoList = new ArrayList<>();
        infoList.clear();
        for (int i = 0; i<withdrawRecord.getImages().size(); i++) {
            // Each thumbnail gets an empty Rect, because no on-screen thumbnail position is
            // measured for these images.
            Rect bounds = new Rect();
            ThumbViewInfo info = new ThumbViewInfo(withdrawRecord.getImages().get(i));
            info.setBounds(bounds);
            infoList.add(info);
        }
        // The preview always opens at the first image, with a numeric page indicator.
        GPreviewBuilder.from(this)
                .setData(infoList)
                .setCurrentIndex(0)
                .setSingleFling(true)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();
    }

    public WithdrawalDetailsViewModel newViewModel() {
        return new WithdrawalDetailsViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.acitvity_withdrawal_details;
    }

    @Override
    public int getViewModelId() {
        return BR.withdrawalDetailsViewModel;
    }
}
