/*
 * Backs the engineer's "mine" tab: loads the engineer profile through EngineerInfoDao into
 * engineerInfoData and routes clicks by view id. Settings, wallet, statistics, cart and
 * parts-order clicks open their screens directly. The four order-status entries open
 * EngineerRepairOrderActivity on a tab chosen through gotoMyRepairOrder. None of these click paths
 * checks login, and request errors and failures are ignored.
 */
package com.bravolia.vm.fragment;

import android.arch.lifecycle.MutableLiveData;
import android.os.Bundle;

import com.bravolia.R;
import com.bravolia.base.BaseViewModel;
import com.bravolia.binding.command.BindingCommand;
import com.bravolia.binding.command.BindingConsumer;
import com.bravolia.model.dao.EngineerInfoDao;
import com.bravolia.model.entity.EngineerEntity;
import com.bravolia.network.api.ReqListener;
import com.bravolia.view.activity.EngineerRepairOrderActivity;
import com.bravolia.view.activity.EngineerStatisticsActivity;
import com.bravolia.view.activity.EngineerWalletActivity;
import com.bravolia.view.activity.PartsOrderActivity;
import com.bravolia.view.activity.SettingActivity;
import com.bravolia.view.activity.ShoppingCartActivity;

import io.reactivex.disposables.Disposable;

/**
 * desc:   维修工管理页面
 */

public class NavMineEngineerMol extends BaseViewModel {

    //维修工的信息
    public MutableLiveData<EngineerEntity> engineerInfoData = new MutableLiveData<>();
    /**
     * Each listed view id maps to one screen; any id not listed does nothing.
     */
    public BindingCommand mineEngineerCommand = new BindingCommand<>(new BindingConsumer<Integer>() {
        @Override
        public void call(Integer viewId) {
            switch (viewId) {
                //设置
                case R.id.tv_setting:
                    startActivity(SettingActivity.class);
                    break;
                //维修工 我的钱包
                case R.id.ll_my_wallet:
                    startActivity(EngineerWalletActivity.class);
                    break;
                //维修工 统计
                case R.id.ll_my_statistics:
                    startActivity(EngineerStatisticsActivity.class);
                    break;
                case R.id.layout_cart:
                    startActivity(ShoppingCartActivity.class);
                    break;
                case R.id.ll_parts_order:
                    startActivity(PartsOrderActivity.class);
                    break;
                //维修工 已接订单
                case R.id.tv_received_order:
                    // The tab indexes 0 to 3 map to received, under repair, in process and to pay,
                    // and they must match the tab order of the repair order screen.
                    gotoMyRepairOrder(0);
                    break;
                //维修工 维修中订单
                case R.id.tv_under_repair:
                    gotoMyRepairOrder(1);
                    break;
                //维修中 进行中
                case R.id.tv_in_process:
                    gotoMyRepairOrder(2);
                    break;
                //维修工 待支付订单
                case R.id.tv_to_pay:
                    gotoMyRepairOrder(3);
                    break;

            }
        }
    });
    private EngineerInfoDao engineerInfoDao;

    public NavMineEngineerMol() {
        engineerInfoDao = new EngineerInfoDao();
    }

    /**
     * 获取维修工-我的主页信息
     */
    public void getEngineerInfo(int status) {
        engineerInfoDao.getEngineerInfo(status, new ReqListener<EngineerEntity>() {
            @Override
            public void onSuccess(EngineerEntity model) {
                // A null model is skipped, so observers keep the last profile they were given.
                if (model != null) {
                    engineerInfoData.setValue(model);
                }
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFailed(String msg) {

            }

            @Override
            public void unDisposable(Disposable request) {

            }
        });
    }

    /**
     * 跳转到「我的维修单」页面指定tab
     * type 0-已接单 1-维修中 2-进行中 3-待支付
     */
    private void gotoMyRepairOrder(int type) {
        Bundle bundle = new Bundle();
        // The tab index goes under the key currentTab; for example, the to-pay click sends 3.
        bundle.putInt("currentTab", type);
        startActivity(EngineerRepairOrderActivity.class, bundle);
    }
}
