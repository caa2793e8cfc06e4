package com.bravolia.view.activity;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.previewlibrary.a_2;
import com.previewlibrary.c_2;
import com.previewlibrary.enitity.ThumbViewInfo;
import com.bravolia.R;
import com.bravolia.base.BaseActivity;
import com.bravolia.base.BaseViewModel;
import com.bravolia.databinding.ActivityWithdrawalDetailsBinding;
import com.bravolia.model.entity.WithdrawRecordListEntity;
import com.bravolia.view.adapter.WithdrawItemAdapter;
import com.bravolia.view.custom.preview.PreviewEventHandler;
import com.bravolia.vm.WithdrawalDetailsViewModel;

import java.util.ArrayList;

/**
 * Shows one withdrawal record handed over by WithdrawalRecordActivity. Nothing is loaded here;
 * every field comes from the passed record.
 */
public class WithdrawalDetailsActivity extends BaseActivity {

    private WithdrawItemAdapter itemAdapter;
    private WithdrawRecordListEntity.WithdrawRecordListItem withdrawRecord;

    @Override
    public BaseViewModel createViewModel() {
        return newViewModel();
    }

    @Override
    public void initView() {
        setToolbarTitle("提现详情");
        // The key "data" must match the one WithdrawalRecordActivity puts in the bundle. Without
        // the extra, every field keeps its layout default and only the title is set.
        withdrawRecord=getIntent().getParcelableExtra("data");
        if (withdrawRecord!=null){
            ((ActivityWithdrawalDetailsBinding) binding).createTimeText.setText(withdrawRecord.getCreateTime());
            ((ActivityWithdrawalDetailsBinding) binding).feeText.setText("￥"+withdrawRecord.getWithdrawFee());
            // Status 0 is pending and 1 is success. Every other value, including unknown ones,
            // takes the failure branch.
            if (withdrawRecord.getStatus()==0){
                ((ActivityWithdrawalDetailsBinding) binding).statusText.setText("提现中");
                ((ActivityWithdrawalDetailsBinding) binding).statusText.setTextColor(getResources().getColor(R.color.color_FF7F00,null));
            }else if (1==(withdrawRecord.getStatus())){
                ((ActivityWithdrawalDetailsBinding) binding).statusText.setText("提现成功");
                ((ActivityWithdrawalDetailsBinding) binding).statusText.setTextColor(getResources().getColor(R.color.black,null));
                //凭证图片显示
                ((ActivityWithdrawalDetailsBinding) binding).voucherView.setVisibility(View.VISIBLE);
                c_2.a().a(new PreviewEventHandler());
                ((ActivityWithdrawalDetailsBinding) binding).voucherView.setOnClickListener((View v) -> {
                    // This is reached only when withdrawRecord is non-null with status 1, so
                    // previewImages does not check the record itself.
                    previewImages();
                });
            }else {
                ((ActivityWithdrawalDetailsBinding) binding).statusText.setText("提现失败");
                ((ActivityWithdrawalDetailsBinding) binding).statusText.setTextColor(getResources().getColor(R.color.red,null));
                ((ActivityWithdrawalDetailsBinding) binding).failureView.setVisibility(View.VISIBLE);
            }
            // Only payType 20 shows the Alipay label. Any other value is shown as a bank card.
            if (20==withdrawRecord.getPayType()){
                ((ActivityWithdrawalDetailsBinding) binding).payTypeText.setText("支付宝");
                Drawable drawable= getResources().getDrawable(R.mipmap.icon_iv_zfb,null);
                // setCompoundDrawables draws with the drawable's own bounds, so they must be set
                // first or the icon has no size.
                drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                ((ActivityWithdrawalDetailsBinding) binding).payTypeText.setCompoundDrawables(drawable,null,null,null);
            }else {
                ((ActivityWithdrawalDetailsBinding) binding).payTypeText.setText("银行卡");
                Drawable drawable= getResources().getDrawable(R.mipmap.icon_iv_yinlian,null);
                drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                ((ActivityWithdrawalDetailsBinding) binding).payTypeText.setCompoundDrawables(drawable,null,null,null);
            }
            //提现订单显示
            if (withdrawRecord.getItems()!=null){
                // The list is built only when the record has items; otherwise itemList has no
                // adapter. WithdrawalToOrderActivity builds the same adapter with 1 instead of 2.
                itemAdapter =new WithdrawItemAdapter(2,this);
                ((ActivityWithdrawalDetailsBinding) binding).itemList.setLayoutManager(new LinearLayoutManager(this));
                ((ActivityWithdrawalDetailsBinding) binding).itemList.setAdapter(itemAdapter);
                itemAdapter.setData(withdrawRecord.getItems());
            }
        }
    }

    /**
     * 预览图片
     */
    private void previewImages(){
        // Nothing opens when there are no voucher images.
        if (withdrawRecord.getImages()==null||withdrawRecord.getImages().size()<=0)return;
        ArrayList<ThumbViewInfo> infoList = new ArrayList<>();
        infoList.clear();
        for (int i = 0; i<withdrawRecord.getImages().size(); i++) {
            Rect bounds = new Rect();
            // There is one entry per image, in list order, and each gets a new empty Rect.
            ThumbViewInfo info = new ThumbViewInfo(withdrawRecord.getImages().get(i));
            info.a(bounds);
            infoList.add(info);
        }
        a_2.a(this)
                .a(infoList)
                .a(0)
                .a(true)
                .a(a_2.a_3.Number)
                .a();
    }

    public WithdrawalDetailsViewModel newViewModel() {
        return new WithdrawalDetailsViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.acitvity_withdrawal_details;
    }

    @Override
    public int getPageId() {
        return 103;
    }
}
