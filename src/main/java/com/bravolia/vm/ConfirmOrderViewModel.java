/*
 * Submits a parts order and counts the coupons usable for it. setPartsOrder passes every order
 * field straight to PartsOrderDao and posts the created order to submitSuccess. getAvailableCoupon
 * asks CouponDao for coupons matching the use type, city and amount, and posts how many are
 * available to couponNum. Errors and failures are not reported, so observers only hear of
 * successes.
 */
package com.bravolia.vm;

import android.arch.lifecycle.MutableLiveData;

import com.bravolia.base.TitleBarViewModel;
import com.bravolia.model.dao.CouponDao;
import com.bravolia.model.dao.PartsOrderDao;
import com.bravolia.model.entity.CouponAvailableEntity;
import com.bravolia.model.entity.FittingsSubmitEntity;
import com.bravolia.model.entity.PartsEntity;
import com.bravolia.network.api.ReqListener;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class ConfirmOrderViewModel extends TitleBarViewModel {

    /**
     * Set once per successful submit with the returned order; a null reply posts nothing.
     */
    public MutableLiveData<PartsEntity> submitSuccess = new MutableLiveData<>();

    /**
     * Holds only the size of the available list, not the coupons themselves.
     */
    public MutableLiveData<Integer> couponNum = new MutableLiveData<>();



    private PartsOrderDao partsOrderDao = new PartsOrderDao();

    private CouponDao couponDao = new CouponDao();

    /**
     * 提交订单
     */
    public void setPartsOrder(int useType, String address1, int addre_cityId, double address_lat, double address_lon, double address_free, String address2, String contact, String phone, String remark, String couponId, String payType, List<FittingsSubmitEntity> fittingsIds){
        partsOrderDao.setPartsOrder(useType, address1, addre_cityId, address_lat, address_lon, address_free, address2, contact, phone, remark, couponId, payType, fittingsIds, new ReqListener<PartsEntity>() {
            @Override
            public void onSuccess(PartsEntity data) {
                if(data != null){
                    submitSuccess.setValue(data);
                }
            }

            @Override
            public void onError(int errCode, String message) {

            }

            @Override
            public void onFailed(String message) {

            }

            @Override
            public void unDisposable(Disposable disposable) {

            }
        });
    }

    /**
     * 订单的可用优惠券
     */
    public void getAvailableCoupon(int useType, long addre_cityId, double amount){
        // An empty string is passed as the fourth argument, the same as in CouponSelectViewModel.
        couponDao.getAvailableCoupon(useType, addre_cityId, amount, "", new ReqListener<CouponAvailableEntity>() {
            @Override
            public void onSuccess(CouponAvailableEntity data) {
                if (data != null){
                    // The unavailable list is not counted, so a reply with only unavailable
                    // coupons posts 0.
                    couponNum.setValue(data.getAvailableItems().size());
                }
            }

            @Override
            public void onError(int errCode, String message) {

            }

            @Override
            public void onFailed(String message) {

            }

            @Override
            public void unDisposable(Disposable disposable) {

            }
        });
    }
}
