/*
 * View model for the "mine" screen. It turns click ids from the bound layout into navigation to
 * other screens and loads the signed-in user's profile into userInfo. A click goes into
 * mineCommand, which either opens the cart or coupon screen itself or maps the id to a string key
 * and hands it to setData, which picks the target screen. The four repair-order status buttons all
 * open the same screen and differ only in the tab index they pass. Every navigation path runs a
 * login check first. getUserInfo does nothing until the view calls it.
 */
package com.bravolia.vm.fragment;

import android.arch.lifecycle.MutableLiveData;
import android.os.Bundle;

import com.bravolia.R;
import com.bravolia.base.BaseViewModel;
import com.bravolia.binding.command.BindingCommand;
import com.bravolia.binding.command.BindingConsumer;
import com.bravolia.model.dao.UserInfoDao;
import com.bravolia.model.entity.UserInfoEntity;
import com.bravolia.network.api.ReqListener;
import com.bravolia.util.CheckLoginUtil;
import com.bravolia.view.activity.CouponSelectActivity;
import com.bravolia.view.activity.LocationListActivity;
import com.bravolia.view.activity.MaintenanceEngineerActivity;
import com.bravolia.view.activity.PartsOrderActivity;
import com.bravolia.view.activity.ReceiptActivity;
import com.bravolia.view.activity.RepairOrderActivity;
import com.bravolia.view.activity.SettingActivity;
import com.bravolia.view.activity.ShoppingCartActivity;

import io.reactivex.disposables.Disposable;

public class NavMineMol extends BaseViewModel {
    /**
     * Holds the last non-null profile returned by getUserInfo; errors and null responses leave the
     * previous value in place.
     */
    public MutableLiveData<UserInfoEntity> userInfo = new MutableLiveData<>();
    private UserInfoDao userInfoDao = new UserInfoDao();

    /**
     * Receives the clicked view's id. Ids that match no case fall to default and are ignored.
     */
    public BindingCommand mineCommand = new BindingCommand<>(new BindingConsumer<Integer>() {
        @Override
        public void call(Integer integer) {
            switch (integer) {
                case R.id.layout_cart:
                    // The cart and coupon cases check login here because they do not go through
                    // setData, which makes its own check.
                    if (CheckLoginUtil.isLogin(activity)) {
                        startActivity(ShoppingCartActivity.class);
                    }
                    break;
                case R.id.ll_coupon:
                    if (CheckLoginUtil.isLogin(activity)) {
                        Bundle bundle = new Bundle();
                        // The coupon screen opens with type "all".
                        bundle.putString("type", "all");
                        startActivity(CouponSelectActivity.class, bundle);
                    }
                    break;
                case R.id.tv_not_accepted:
                    // Each remaining id becomes a string key for setData. A new entry needs a case
                    // both here and in setData, with the same key spelled the same way in both.
                    setData("notaccepted");
                    break;
                case R.id.tv_under_repair:
                    setData("underrepair");
                    break;
                case R.id.tv_to_pay:
                    setData("topay");
                    break;
                case R.id.tv_completed:
                    setData("completed");
                    break;
                case R.id.ll_parts_order:
                    setData("partsorder");
                    break;
                case R.id.ll_my_address:
                    setData("myaddress");
                    break;
                case R.id.ll_my_receipt:
                    setData("myreceipt");
                    break;
                case R.id.ll_maintenance_engineer:
                    setData("maintenanceengineer");
                    break;
                case R.id.tv_setting:
                    setData("setting");
                    break;
                default:
                    break;
            }
        }
    });

    public void getUserInfo() {
        userInfoDao.getUserInfo(new ReqListener<UserInfoEntity>() {
            @Override
            public void onSuccess(UserInfoEntity response) {
                // A null response is dropped, so observers are not sent null.
                if (response != null) {
                    userInfo.setValue(response);
                }
            }

            @Override
            public void onError(int code,String msg) {

            }

            @Override
            public void onFailed(String throwable) {

            }

            @Override
            public void unDisposable(Disposable disposable) {
                // The request's disposable goes to the base class through addSubscribe.
                addSubscribe(disposable);
            }
        });
    }

    /**
     * Maps a key from mineCommand to a target screen. The login check runs once, before the
     * switch, so every key needs login. A key with no case does nothing.
     */
    private void setData(String text) {
        if (CheckLoginUtil.isLogin(activity)) {
            switch (text) {
                case "setting":
                    startActivity(SettingActivity.class);
                    break;
                case "notaccepted":
                    // The status keys map to tab indexes 0 to 3 in order. For example, tapping
                    // tv_to_pay gives setData("topay"), then gotoMyRepairOrder(2), and the bundle
                    // carries currentTab=2.
                    gotoMyRepairOrder(0);
                    break;
                case "underrepair":
                    gotoMyRepairOrder(1);
                    break;
                case "topay":
                    gotoMyRepairOrder(2);
                    break;
                case "completed":
                    gotoMyRepairOrder(3);
                    break;
                case "partsorder":
                    startActivity(PartsOrderActivity.class);
                    break;
                case "myaddress":
                    Bundle addressBundle = new Bundle();
                    // The address list takes its title from the my_address string resource, read
                    // through the base class's context.
                    addressBundle.putString("title", context.getResources().getString(R.string.my_address));
                    startActivity(LocationListActivity.class, addressBundle);
                    break;
                case "myreceipt":
                    startActivity(ReceiptActivity.class);
                    break;
                case "maintenanceengineer":
                    startActivity(MaintenanceEngineerActivity.class);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Opens the repair order screen at the given tab, with 100 passed alongside the bundle. Code
     * that handles this screen's result must use that same value.
     */
    private void gotoMyRepairOrder(int currentTab) {
        Bundle bundle = new Bundle();
        bundle.putInt("currentTab", currentTab);
        startActivityForResult(RepairOrderActivity.class, bundle, 100);
    }
}
