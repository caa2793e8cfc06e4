/*
 * Supports the screen an engineer sees before taking a repair order. getOrderDetail loads the
 * order into orderInfoData. The contact, location and copy actions only show a dialog asking the
 * engineer to take the order first. takeReceive accepts the order, opens the engineer's order list
 * on its first tab and closes this screen with RESULT_OK.
 */
package com.bravolia.vm;

import android.app.Activity;
import android.arch.lifecycle.MutableLiveData;
import android.os.Bundle;

import com.bravolia.R;
import com.bravolia.base.TitleBarViewModel;
import com.bravolia.binding.command.BindingCommand;
import com.bravolia.binding.command.BindingConsumer;
import com.bravolia.model.dao.OrderReceiveEngineerDao;
import com.bravolia.model.dao.RepairOrderDao;
import com.bravolia.model.entity.RepairOrderInfoEntity;
import com.bravolia.network.api.ReqListener;
import com.bravolia.view.activity.EngineerRepairOrderActivity;
import com.bravolia.view.custom.dialog.TipsDialog;

import io.reactivex.disposables.Disposable;

public class OrderReceivingEngineerDetailsViewModel extends TitleBarViewModel {

    /**
     * Created on the first tap and reused for every later tap.
     */
    private TipsDialog tipsDialog = null;
    public MutableLiveData<RepairOrderInfoEntity> orderInfoData = new MutableLiveData<>();
    public BindingCommand onClickCommand = new BindingCommand(new BindingConsumer<Integer>() {
        @Override
        public void call(Integer id) {
            switch (id) {
                // All four actions fall through to the same dialog.
                case R.id.tv_online_contact://在线联系
                case R.id.tv_telephone_contact://电话联系
                case R.id.tv_see_location://查看位置
                case R.id.tv_copy://复制地址
                    showTipsDialog();
                    break;
            }
        }
    });
    private RepairOrderDao orderDao = new RepairOrderDao();
    private OrderReceiveEngineerDao receiveEngineerDao = new OrderReceiveEngineerDao();

    /**
     * 获取报修订单详情
     */
    public void getOrderDetail(long orderId) {
        orderDao.getOrderDetail(orderId, new ReqListener<RepairOrderInfoEntity>() {
            @Override
            public void onSuccess(RepairOrderInfoEntity item) {
                // Null responses are dropped, leaving the last posted order in place.
                if (item != null) {
                    orderInfoData.setValue(item);
                }
            }

            @Override
            public void onError(int code, String errorMsg) {

            }

            @Override
            public void onFailed(String msg) {

            }

            @Override
            public void unDisposable(Disposable d) {

            }
        });
    }

    /**
     * 接单
     */
    public void takeReceive(long orderId) {
        receiveEngineerDao.takeReceive(orderId, new ReqListener<String>() {
            @Override
            public void onSuccess(String item) {
                Bundle bundle = new Bundle();
                // Passes tab 0 as currentTab to the order list screen.
                bundle.putInt("currentTab", 0);
                startActivity(EngineerRepairOrderActivity.class, bundle);
                // The new activity is started first; the result is then set before finish, so the
                // screen that opened this one sees RESULT_OK.
                setResult(Activity.RESULT_OK);
                finish();
            }

            @Override
            public void onError(int code, String errorMsg) {

            }

            @Override
            public void onFailed(String msg) {

            }

            @Override
            public void unDisposable(Disposable d) {

            }
        });
    }

    /**
     * 显示提示弹窗
     */
    private void showTipsDialog() {
        if (tipsDialog == null) {
            tipsDialog = new TipsDialog(activity, "请接单后操作");
        }
        tipsDialog.show();
    }

}
