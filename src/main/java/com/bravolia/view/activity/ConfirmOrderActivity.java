/*
 * Confirms a parts order. It prices the submitted items, lets the user pick an address (request
 * 100) and a coupon (request 200), and submits both through the view model. setPartsData is the
 * single price recompute: quantity changes call it, and it reapplies or drops the chosen coupon
 * against the new total. The available-coupon count is refreshed for order type 20 whenever no
 * coupon is applied. A successful submit opens the payment screen and closes this one.
 */
package com.bravolia.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.BaseActivity;
import com.bravolia.databinding.ActivityConfirmOrderBinding;
import com.bravolia.model.entity.CouponEntity;
import com.bravolia.model.entity.CouponInfoEntity;
import com.bravolia.model.entity.FittingsSubmitEntity;
import com.bravolia.model.entity.LocationListEntity;
import com.bravolia.util.ToastUtil;
import com.bravolia.view.adapter.ConfirmOrderDetailsAdapter;
import com.bravolia.vm.ConfirmOrderViewModel;

import java.util.List;

/**
 * @Description: 确认订单
 */

public class ConfirmOrderActivity extends BaseActivity<ActivityConfirmOrderBinding, ConfirmOrderViewModel> {

    private LocationListEntity.ItemLocationList addressData =null;
    /**
     * Item list passed in as the "data" extra; quantities are edited in place and it is sent
     * unchanged to setPartsOrder.
     */
    private List<FittingsSubmitEntity> details_list =null;
    private ConfirmOrderDetailsAdapter adapter = null;
    private int byCart = 0;
    /**
     * Amount after any coupon; totalPrice keeps the undiscounted sum.
     */
    private double payAmount = 0;//需要支付金额
    /**
     * Above 0 means a coupon is applied. setPartsData resets it to 0, and drops couponInfo, once
     * the total no longer exceeds it.
     */
    private double reachAmount = 0;//满多少
    /**
     * For type 10 it is subtracted from the total; for other types it is used as a multiplier.
     */
    private double deductionAmount;//扣除多少
    private double totalPrice = 0;//总价
    private int couponType;//折扣类型:10:直降
    /**
     * Latest count from the view model, kept so the label can be restored when a coupon is
     * dropped.
     */
    private int availableCouponNum = 0;
    private CouponEntity couponInfo = null;//已用的优惠券

    @Override
    public int getViewModelId() {
        return BR.confirmOrderViewModel;
    }

    @Override
    public ConfirmOrderViewModel getViewModel() {
        return new ConfirmOrderViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_order;
    }

    @Override
    public void createInit() {
        setTitle(R.string.confirm_order);
        details_list = (List<FittingsSubmitEntity>) getIntent().getSerializableExtra("data");
        byCart = getIntent().getIntExtra("byCart",0);

        setData();

        dataBinding.llLocation.setOnClickListener(v->{//选择地址
            Bundle bundle =new Bundle();
            bundle.putString("title",getResources().getString(R.string.location_select));
            startActivityForResult(LocationListActivity.class,bundle,100);
        });

        dataBinding.tvSubmit.setOnClickListener(v->{
            if (addressData==null) {
                ToastUtil.showShort(this, "请选择收货地址");
                return;
            }
            // Without a coupon, an empty code and the fields of a fresh CouponInfoEntity are sent.
            CouponInfoEntity info = couponInfo == null ? new CouponInfoEntity() : couponInfo.getCouponInfo();
            viewModel.setPartsOrder(byCart,couponInfo == null ? "" : couponInfo.getCouponCode(),info.getCouponType(),
                    info.getDeductionAmount(),info.getDiscountRate(),info.getDiscountLimit(),
                    addressData.getUserName(),addressData.getPhone(),addressData.getProvince(),addressData.getCity(),
                    addressData.getDistrict(),addressData.getAddress(),details_list);
        });

        dataBinding.llCoupon.setOnClickListener(v->{
            Bundle bundle =new Bundle();
            bundle.putString("type","order");
            // Order type 20 and the current undiscounted total let the coupon screen list coupons
            // usable for this order.
            bundle.putInt("orderType",20);
            bundle.putDouble("payAmount",totalPrice);
            startActivityForResult(CouponSelectActivity.class,bundle,200);
        });

        //提交成功
        viewModel.submitSuccess.observe(this,partsOrderResultEntity -> {//提交成功
            Intent intent = new Intent(this, PaymentActivity.class);
            intent.putExtra("orderType","购买配件");//订单类型
            intent.putExtra("payPrice",partsOrderResultEntity.getPaidAmount());
            intent.putExtra("orderId",Long.valueOf(partsOrderResultEntity.getOrderId()));
            intent.putExtra("orderNo",partsOrderResultEntity.getOrderNo());
            startActivity(intent);
            // Finishing removes this screen, so leaving the payment screen does not return here.
            finish();
        });

    }

    private void setData(){
        setPartsData();
        adapter = new ConfirmOrderDetailsAdapter(this);
        dataBinding.rvData.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.rvData.setAdapter(adapter);
        adapter.resetData(details_list);
        adapter.setOnClickListener(new ConfirmOrderDetailsAdapter.OnClickListener() {
            @Override
            public void onClick(String type, int position) {
                // The adapter is always reset from details_list, so a position indexes the same
                // entity in both.
                FittingsSubmitEntity en =adapter.getItem(position);
                int number = en.getQuantity();

                if ("add".equals(type)){
                    // "add" increments and any other type decrements; the new quantity is written
                    // to details_list before repricing.
                    number++;
                }else {
                    number--;
                }
                FittingsSubmitEntity ls =details_list.get(position);
                ls.setQuantity(number);

                setPartsData();

                // The coupon count is re-queried only when no coupon is applied, which includes
                // one just dropped by setPartsData.
                if (reachAmount<=0) {
                    viewModel.getAvailableCoupon(20, 0,totalPrice);
                }

                adapter.resetData(details_list);
            }
        });
        viewModel.getAvailableCoupon(20, 0,totalPrice);
        viewModel.couponNum.observe(this,number->{
            availableCouponNum = number;
            dataBinding.tvCouponNum.setText(availableCouponNum +"张可用");
        });
    }

    /**
     * 计算价格
     */
    private void setPartsData(){
        // Always starts from zero and sums price × quantity, so repeated calls never stack
        // discounts.
        payAmount = 0;
        totalPrice = 0;
        for (FittingsSubmitEntity entity:details_list){
            payAmount+=(Double.valueOf(entity.getSkuSalesPrice())*entity.getQuantity());
        }
        totalPrice = payAmount;
        if (reachAmount>0){
            // With a 200 total and a 100 threshold, type 10 with 20 off pays 180, and another type
            // with a deductionAmount of 0.9 also pays 180. At or below the threshold the coupon is
            // dropped.
            if (payAmount>reachAmount){
                if (10 == couponType){//直接打折扣
                    payAmount = totalPrice - deductionAmount;
                }else {//折：
                    payAmount*=deductionAmount;
                }
            }else {
                reachAmount = 0;
                couponInfo = null;
                dataBinding.tvCouponNum.setText(availableCouponNum +"张可用");
            }
        }

        dataBinding.tvPayTotalPrice.setText("￥"+payAmount);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK == resultCode) {
            if (null==data){
                return;
            }
            switch (requestCode){
                case 100://地址选择
                    // Both results are ignored when the intent is null.
                    addressData = data.getParcelableExtra("addressDatas");
                    if (addressData!=null) {
                        String address = addressData.getProvince() +" "+
                                addressData.getCity()+" "+addressData.getDistrict();
                        dataBinding.tvUserName.setVisibility(View.VISIBLE);
                        dataBinding.tvUserName.setText(addressData.getUserName());
                        dataBinding.tvUserPhone.setText(addressData.getPhone());
                        dataBinding.tvAddress.setVisibility(View.VISIBLE);
                        dataBinding.tvAddress.setText(address);
                    }
                    break;
                case 200://优惠券选择
                        CouponEntity entity = (CouponEntity) data.getParcelableExtra("couponInfo");
                    if (entity!=null){
                        // The type, amount and threshold are stored before the threshold check, so
                        // a rejected coupon still leaves them in these fields.
                        couponType = entity.getCouponInfo().getCouponType();
                        deductionAmount = entity.getCouponInfo().getDeductionAmount();
                        reachAmount = entity.getCouponInfo().getReachAmount();
                        // A total equal to the threshold passes this check.
                        if (totalPrice<reachAmount){
                            ToastUtil.showShort(this,"订单金额未满"+reachAmount+"不可使用");
                            return;
                        }
                        couponInfo = entity;
                        if (10 == couponType){//直接打折扣
                            payAmount = totalPrice - deductionAmount;
                            dataBinding.tvCouponNum.setText("-"+deductionAmount);
                            dataBinding.tvPayTotalPrice.setText(payAmount+"");
                        }else {//折：
                            payAmount = totalPrice * deductionAmount;
                            dataBinding.tvCouponNum.setText(deductionAmount+"折");
                            dataBinding.tvPayTotalPrice.setText(payAmount+"");
                        }

                    }
                    break;
            }
        }
    }

}
