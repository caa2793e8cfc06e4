/*
 * Shows one parts order. createInit reads the "id" extra, asks the view model to load that order
 * and observes its orderDetail LiveData; each entity it emits goes to setData, which fills the
 * top, middle and bottom sections of the bound layout. The numeric order status (10 to 60) drives
 * three lookups that share the same case values: the status label, the status image, and which of
 * the two action buttons appear. The bottom section also lets the user copy the order number to
 * the clipboard.
 */
package com.bravolia.view.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.BaseActivity;
import com.bravolia.databinding.ActivityPartsOrderDetailsBinding;
import com.bravolia.model.entity.PartsOrderEntity;
import com.bravolia.util.ToastUtil;
import com.bravolia.view.adapter.PartsOrderDetailsAdapter;
import com.bravolia.vm.PartsOrderDetailsViewModel;

/**
 * 配件订单详情
 */
public class PartsOrderDetailsActivity extends BaseActivity<ActivityPartsOrderDetailsBinding, PartsOrderDetailsViewModel> {
    @Override
    public void createInit() {
        setTitle(R.string.order_details);
        // The order id comes from the "id" string extra and is passed on unchanged. The load is
        // requested before the observer is attached; LiveData delivers its latest value once the
        // observer is active, so the result still reaches setData.
        String orderId = getIntent().getStringExtra("id");
        viewModel.getOrderDetail(orderId);
        viewModel.orderDetail.observe(PartsOrderDetailsActivity.this, new android.arch.lifecycle.Observer<PartsOrderEntity>() {
            @Override
            public void onChanged(@Nullable PartsOrderEntity partsOrderEntity) {
                setData(partsOrderEntity);
            }
        });
    }

    /**
     * Fills every section from one entity. The parameter is final because the copy listener reads
     * it later. The optional rows (sign-for info, payment, delivery and closing times, payment
     * method) are only switched to VISIBLE here, and nothing in this method hides them again.
     */
    private void setData(final PartsOrderEntity entity) {
        dataBinding.layoutTop.tvStatus.setText(getOrderStatus(entity.getOrderStatus()));
        dataBinding.layoutTop.ivStatus.setImageResource(getStatusImg(entity.getOrderStatus()));
        // A non-empty logistics time is treated as delivered, so the sign-for row appears with the
        // receiver's name given as the signer.
        if (!TextUtils.isEmpty(entity.getLogisticsTime())) {
            dataBinding.layoutTop.llLogisticsData.setVisibility(View.VISIBLE);
            dataBinding.layoutTop.tvLogisticsData.setText("您的快递已签收，签收人是" + entity.getReceiverName());
            dataBinding.layoutTop.tvLogisticsTime.setText(entity.getLogisticsTime());
        }
        dataBinding.layoutTop.tvName.setText(entity.getReceiverName() + "   " + entity.getReceiverMobile());
        dataBinding.layoutTop.tvAddress.setText(entity.getReceiverAddress() + " " + entity.getReceiverAddressDetail());
        // The adapter receives the order status. A new adapter and layout manager are set on each
        // call, which replaces the previous list contents.
        PartsOrderDetailsAdapter adapter = new PartsOrderDetailsAdapter(this, entity.getOrderStatus());
        dataBinding.layoutMiddle.rvDatas.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.layoutMiddle.rvDatas.setAdapter(adapter);
        adapter.resetData(entity.getOrderSubList());
        // Each amount is concatenated after the yuan sign, so it shows in whatever form the
        // getter's value prints as.
        dataBinding.layoutMiddle.tvCommodityAmount.setText("￥" + entity.getFittingsAmount());
        dataBinding.layoutMiddle.tvCouponAmount.setText("￥" + entity.getDiscountAmount());
        dataBinding.layoutMiddle.tvFreightAmount.setText("￥" + entity.getLogisticsAmount());
        dataBinding.layoutMiddle.tvPayAmount.setText("￥" + entity.getPaidAmount());
        dataBinding.layoutBottom.tvOrderId.setText(entity.getOrderNo());
        dataBinding.layoutBottom.tvOrderTime.setText(entity.getCreateTime());
        if (!TextUtils.isEmpty(entity.getPayTime())) {
            dataBinding.layoutBottom.tvPaymentTime.setVisibility(View.VISIBLE);
            dataBinding.layoutBottom.tvPaymentTime.setText(entity.getPayTime());
        }

        if (!TextUtils.isEmpty(entity.getLogisticsTime())) {
            dataBinding.layoutBottom.tvDeliveryTime.setVisibility(View.VISIBLE);
            dataBinding.layoutBottom.tvDeliveryTime.setText(entity.getLogisticsTime());
        }

        if (!TextUtils.isEmpty(entity.getFinishTime())) {
            dataBinding.layoutBottom.tvClosingTime.setVisibility(View.VISIBLE);
            dataBinding.layoutBottom.tvClosingTime.setText(entity.getFinishTime());
        }

        // Pay type 0 leaves the payment-method row hidden. 2 shows the WeChat Pay label, and any
        // other non-zero value shows the Alipay label; for example, 1 and 3 both give Alipay.
        if (entity.getPayType() != 0) {
            String payType = 2 == entity.getPayType() ? "微信支付" : "支付宝支付";
            dataBinding.layoutBottom.tvPaymentMethod.setVisibility(View.VISIBLE);
            dataBinding.layoutBottom.tvPaymentMethod.setText(payType);
        }
        // Button setup uses the same status codes as getOrderStatus and getStatusImg.
        setButtonType(entity.getOrderId(), entity.getOrderStatus());
        // This copies getOrderNo(), the same text that is shown beside it.
        dataBinding.layoutBottom.tvCopy.setOnClickListener(v -> {
            copy(entity.getOrderNo());
            ToastUtil.showShort(PartsOrderDetailsActivity.this, "复制成功");
        });
    }

    /**
     * Puts the text on the system clipboard as a plain-text clip with a null label, replacing the
     * current primary clip.
     */
    private void copy(String data) {
        ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText(null, data));
    }

    /**
     * Sets up the two bottom buttons for each status. Statuses 10, 30 and 40 show both buttons, 20
     * and 60 show only the first, and 50 hides both. A status outside 10 to 60 matches no case and
     * leaves the buttons as they were.
     */
    private void setButtonType(String orderId, int orderStatus) {
        switch (orderStatus) {
            case 10://待付款
                dataBinding.tvButton1.setVisibility(View.VISIBLE);
                dataBinding.tvButton2.setVisibility(View.VISIBLE);
                dataBinding.tvButton1.setText("取消订单");
                dataBinding.tvButton2.setText("支付");
                dataBinding.tvButton1.setOnClickListener(v -> {

                });

                dataBinding.tvButton2.setOnClickListener(v -> {

                });
                break;
            case 20://待发货
                dataBinding.tvButton1.setVisibility(View.VISIBLE);
                dataBinding.tvButton2.setVisibility(View.GONE);
                dataBinding.tvButton1.setText("申请退款");
                dataBinding.tvButton1.setOnClickListener(v -> {

                });
                break;
            case 30://待收货
                dataBinding.tvButton1.setVisibility(View.VISIBLE);
                dataBinding.tvButton2.setVisibility(View.VISIBLE);
                dataBinding.tvButton1.setText("查看物流");
                dataBinding.tvButton2.setText("确认收货");
                dataBinding.tvButton1.setOnClickListener(v -> {

                });

                dataBinding.tvButton2.setOnClickListener(v -> {

                });
                break;
            case 40://待评价
                dataBinding.tvButton1.setVisibility(View.VISIBLE);
                dataBinding.tvButton2.setVisibility(View.VISIBLE);
                dataBinding.tvButton1.setText("查看物流");
                dataBinding.tvButton2.setText("评价");

                dataBinding.tvButton1.setOnClickListener(v -> {

                });

                dataBinding.tvButton2.setOnClickListener(v -> {

                });
                break;
            case 50://已完成
                dataBinding.tvButton1.setVisibility(View.GONE);
                dataBinding.tvButton2.setVisibility(View.GONE);
                break;
            case 60://已取消
                dataBinding.tvButton1.setVisibility(View.VISIBLE);
                dataBinding.tvButton2.setVisibility(View.GONE);
                dataBinding.tvButton1.setText("删除订单");
                dataBinding.tvButton1.setOnClickListener(v -> {

                });
                break;
        }
    }

    @Override
    public PartsOrderDetailsViewModel getViewModel() {
        return new PartsOrderDetailsViewModel();
    }

    /**
     * Maps a status code to its display label. An unknown code yields an empty string, which
     * leaves the status text blank.
     */
    private String getOrderStatus(int orderStatus) {
        switch (orderStatus) {
            case 10://待付款
                return "待付款";
            case 20://待发货
                return "待发货";
            case 30://待收货
                return "待收货";
            case 40://待评价
                return "待评价";
            case 50://已完成
                return "已完成";
            case 60://已取消
                return "已取消";
        }
        return "";
    }

    /**
     * Maps a status code to its header image resource. An unknown code returns 0 instead of a
     * resource id.
     */
    private int getStatusImg(int orderStatus) {
        switch (orderStatus) {
            case 10://待付款
                return R.mipmap.parts_order_details_b;
            case 20://待发货
                return R.mipmap.parts_order_details_d;
            case 30://待收货
                return R.mipmap.parts_order_details_f;
            case 40://待评价
                return R.mipmap.parts_order_details_a;
            case 50://已完成
                return R.mipmap.parts_order_details_e;
            case 60://已取消
                return R.mipmap.parts_order_details_c;
        }
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_parts_order_details;
    }

    @Override
    public int getViewModelId() {
        // The BR id names the layout's binding variable that receives the view model.
        return BR.partsOrderDetailsViewMol;
    }
}
