/*
 * Lets the user pick withdrawable orders and passes them on for withdrawal. Selection lives in two
 * places that are kept in step: each WithdrawOrderItemEntity's isSelect flag (0 or 1), which
 * updateTotal reads for the count and amount, and selectedOrderIds, which is what gets sent. Row
 * clicks toggle one order, toggleSelectAll sets every order to the flipped selectAllState, and the
 * next button passes the ids and totalFee to WithdrawalSubmitActivity with request code 100. A
 * RESULT_OK reply resets the selection and reloads the orders.
 */
package com.bravolia.view.activity;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.BaseActivity;
import com.bravolia.base.BaseViewModel;
import com.bravolia.base.BaseBindingAdapter;
import com.bravolia.databinding.ActivityWithdrawalToOrderBinding;
import com.bravolia.model.entity.WithdrawOrderItemEntity;
import com.bravolia.util.ToastUtil;
import com.bravolia.view.adapter.WithdrawItemAdapter;
import com.bravolia.vm.WithdrawalToOrderViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WithdrawalToOrderActivity extends BaseActivity<ActivityWithdrawalToOrderBinding, WithdrawalToOrderViewModel> {

    private WithdrawItemAdapter orderAdapter;
    /**
     * Sent as the "orderNoList" extra; it has to hold exactly the ids of items whose isSelect is
     * 1.
     */
    private List<Long> selectedOrderIds =new ArrayList<>();//选中的提现订单id
    /**
     * Changed by toggleSelectAll, and set to 1 in onActivityResult just before toggleSelectAll
     * runs.
     */
    private int selectAllState=0;//订单是否全被选中的状态 0是未点击的状态，1是已经点击了
    /**
     * Sum of withdrawFee over the selected orders, recomputed by updateTotal and sent as the
     * "withdrawFee" extra.
     */
    private double totalFee=0;//总的提现金额
    @Override
    public WithdrawalToOrderViewModel getViewModel() {
        return newViewModel();
    }

    @Override
    public void createInit() {
        setTitle("按订单提现");
        //订单列表初始化
        orderAdapter=new WithdrawItemAdapter(1,this);
        dataBinding.orderList.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.orderList.setAdapter(orderAdapter);
        orderAdapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener() {//单个订单的点击
            @Override
            public void onItemClick(int position) {
                // The flag and the id list are updated together so that the count updateTotal
                // shows matches the ids sent on submit; notifyDataSetChanged then redraws the
                // check marks.
                if (((WithdrawOrderItemEntity) orderAdapter.getItem(position)).getIsSelect()==0){
                    ((WithdrawOrderItemEntity) orderAdapter.getItem(position)).setIsSelect(1);
                    selectedOrderIds.add(((WithdrawOrderItemEntity) orderAdapter.getItem(position)).getId());
                }else{
                    ((WithdrawOrderItemEntity) orderAdapter.getItem(position)).setIsSelect(0);
                    selectedOrderIds.remove(((WithdrawOrderItemEntity) orderAdapter.getItem(position)).getId());
                }
                updateTotal();
                orderAdapter.notifyDataSetChanged();
            }
        });

        //选中的订单进行下一步处理
        dataBinding.nextButton.setOnClickListener((View v)->{
            submitSelectedOrders();
        });

        //订单全选或者不选
        dataBinding.selectAllButton.setOnClickListener((View v)->{
            toggleSelectAll();
        });

        //订单列表
        viewModel.orders.observe(this, new Observer<List<WithdrawOrderItemEntity>>() {
            @Override
            public void onChanged(@Nullable List<WithdrawOrderItemEntity> items) {
                // A null or empty result shows emptyView and resets the adapter with an empty
                // list, so earlier rows are cleared and the select-all and next buttons then show
                // the no-orders toast.
                if (items!=null&&items.size()>0){
                    dataBinding.emptyView.setVisibility(View.GONE);
                    orderAdapter.resetData(items);
                }else{
                    dataBinding.emptyView.setVisibility(View.VISIBLE);
                    orderAdapter.resetData(new ArrayList<WithdrawOrderItemEntity>());
                }
            }
        });
        viewModel.loadOrders();
    }

    /**
     * 全选
     */
    private void toggleSelectAll(){
        // With no orders, only the toast is shown; the state, icon and ids are left as they are.
        if (null== orderAdapter.getData()||orderAdapter.getData().size()<=0){
            ToastUtil.showShort(this,"暂时没有可提现的订单哟~");
            return;
        }
        // The id list is rebuilt from scratch, so toggling repeatedly never duplicates ids.
        selectedOrderIds.clear();
        if (selectAllState==1){
            selectAllState=0;
            Drawable drawable= getResources().getDrawable(R.mipmap.no_checked_icon,null);
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            dataBinding.selectAllButton.setCompoundDrawables(drawable,null,null,null);
        }else{
            selectAllState=1;
            Drawable drawable= getResources().getDrawable(R.mipmap.checked_icon,null);
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            dataBinding.selectAllButton.setCompoundDrawables(drawable,null,null,null);
        }
        // Every order gets the new state, but ids are added only when selecting all, so
        // deselecting leaves the list empty.
        for (int i = 0; i < orderAdapter.getData().size(); i++) {
            ((WithdrawOrderItemEntity) orderAdapter.getData().get(i)).setIsSelect(selectAllState);
            if (selectAllState==1){
                selectedOrderIds.add(((WithdrawOrderItemEntity) orderAdapter.getData().get(i)).getId());
            }
        }
        updateTotal();
        orderAdapter.notifyDataSetChanged();
    }

    /**
     * 更新选中和总费用
     */
    private void updateTotal(){
        // The count and total come from the isSelect flags, not from selectedOrderIds. Example:
        // two selected orders with fees 10 and 5.5 show a count of "2" and a total of "15.50".
        totalFee=0.00;
        int cunt=0;
        for (int i = 0; i < orderAdapter.getData().size(); i++) {
            if (((WithdrawOrderItemEntity)orderAdapter .getData().get(i)).getIsSelect()==1){
                cunt++;
                totalFee+=((WithdrawOrderItemEntity)orderAdapter .getData().get(i)).getWithdrawFee();
            }
        }
        dataBinding.countText.setText(cunt+"");
        dataBinding.totalText.setText(String.format("%.2f",totalFee));
    }

    /**
     * 提交选中订单
     */
    private void submitSelectedOrders(){
        // Both guards return with a toast before anything is sent, so the submit screen never
        // opens without orders or a selection.
        if (orderAdapter.getData()==null||orderAdapter.getData().size()<=0){
            ToastUtil.showShort(this,"暂时没有可提现的订单哟~");
            return;
        }
        if (selectedOrderIds==null||selectedOrderIds.size()<=0){
            ToastUtil.showShort(this,"请选择要提现的订单");
            return;
        }
        Bundle bundle = new Bundle();
        // These keys match what WithdrawalSubmitActivity reads with getSerializableExtra and
        // getDoubleExtra.
        bundle.putSerializable("orderNoList", (Serializable)selectedOrderIds);
        bundle.putDouble("withdrawFee", totalFee);
        startActivityForResult(WithdrawalSubmitActivity.class, bundle, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == 100) {
                //提现成功后再获取数据
                // The withdrawn orders leave the selection first: from the all-selected state,
                // toggleSelectAll clears the ids, the flags, the button and the totals.
                selectAllState=1;
                toggleSelectAll();
                // After the local reset, the order list is fetched again and replaced through the
                // orders observer.
                viewModel.loadOrders();
            }
        }
    }
    public WithdrawalToOrderViewModel newViewModel() {
        return new WithdrawalToOrderViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdrawal_to_order;
    }

    @Override
    public int getViewModelId() {
        return BR.withdrawalToOrderViewModel;
    }
}
