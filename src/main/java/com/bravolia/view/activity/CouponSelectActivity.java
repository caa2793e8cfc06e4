/*
 * Lists coupons in two modes chosen by the "type" extra. In "order" mode it asks the view model
 * for coupons usable on an order, using the order type, id and amount from the intent, and tapping
 * an enabled coupon returns it as "couponInfo" with RESULT_OK. In any other mode it loads the full
 * list, and taps do nothing. Both modes fill the same adapter through the couponList observer.
 */
package com.bravolia.view.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.BaseActivity;
import com.bravolia.base.BaseBindingAdapter;
import com.bravolia.databinding.ActivityCouponSelectBinding;
import com.bravolia.model.entity.CouponEntity;
import com.bravolia.view.adapter.CouponSelectAdapter;
import com.bravolia.vm.CouponSelectViewModel;

/**
 * @Description: 优惠券选择
 */

public class CouponSelectActivity extends BaseActivity<ActivityCouponSelectBinding, CouponSelectViewModel> {

    private String type;
    /**
     * Stays -1 unless "order" mode reads it from the intent.
     */
    private int orderType = -1;

    @Override
    public int getViewModelId() {
        return BR.couponSelectViewModel;
    }

    @Override
    public CouponSelectViewModel getViewModel() {
        return new CouponSelectViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon_select;
    }

    @Override
    public void createInit() {
        setTitle(R.string.coupon);
           setRightText(R.string.add_coupon);
        CouponSelectAdapter adapter = new CouponSelectAdapter(this);
        dataBinding.rvCouponData.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.rvCouponData.setAdapter(adapter);

        // Must be read before getData, which branches on it.
        type = getIntent().getStringExtra("type");
        getData();

        viewModel.couponList.observe(this,list->{
            adapter.resetData(list);
        });

        adapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                CouponEntity entity = adapter.getItem(position);
                if ("order".equals(type)) {
                    // Coupons whose isEnabled is not 1 are shown but cannot be picked.
                    if (1 == entity.getIsEnabled()) {
                        Intent intent = new Intent();
                        intent.putExtra("couponInfo", entity);//选择的优惠券
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            }
        });

    }

    public void getData(){
        if ("order".equals(type)){//通过订单获取优惠券
            orderType = getIntent().getIntExtra("orderType",-1);//订单类型
            // Defaults to 0 when absent, which is what the order-confirm screen relies on since it
            // sends no id.
            long orderId = getIntent().getLongExtra("orderId",0);//订单id
            double payAmount = getIntent().getDoubleExtra("payAmount",0);//订单总金额
            viewModel.getAvailableCoupon(orderType,orderId,payAmount);
        }else {
            viewModel.getCouponList();
        }
    }

}
