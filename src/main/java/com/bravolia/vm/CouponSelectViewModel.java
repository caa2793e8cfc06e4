/*
 * Lists the user's coupons and lets the user add one by number. getCouponList shows every coupon,
 * while getAvailableCoupon builds one list with usable coupons first and unusable ones after, each
 * marked disabled. Both post to couponList and toggle the empty-state layout. The title bar's
 * right text opens a reused dialog whose confirmed number goes to CouponDao, and on success the
 * hosting CouponSelectActivity reloads.
 */
package com.bravolia.vm;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;
import android.view.View;

import com.bravolia.base.TitleBarViewModel;
import com.bravolia.model.dao.CouponDao;
import com.bravolia.model.entity.CouponAvailableEntity;
import com.bravolia.model.entity.CouponEntity;
import com.bravolia.model.entity.CouponListEntity;
import com.bravolia.network.api.ReqListener;
import com.bravolia.view.activity.CouponSelectActivity;
import com.bravolia.view.custom.dialog.AddCouponDialog;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class CouponSelectViewModel extends TitleBarViewModel {

    public MutableLiveData<List<CouponEntity>> couponList = new MutableLiveData<>();

    /**
     * GONE while there are coupons to show, VISIBLE when a successful reply has none; failures
     * leave it as it was.
     */
    public ObservableField<Integer> noDataLayoutVisibility = new ObservableField<>(View.GONE);



    private AddCouponDialog addDialog = null;

    private CouponDao couponDao = new CouponDao();

    public void getCouponList(){
        couponDao.getCouponList("", new ReqListener<CouponListEntity>() {
            @Override
            public void onSuccess(CouponListEntity entity) {
                if (entity != null){
                    // The empty state is set before the list is posted, so both come from the same
                    // reply.
                    if (entity.getItems().size()>0){
                        noDataLayoutVisibility.set(View.GONE);
                    }else {
                        noDataLayoutVisibility.set(View.VISIBLE);
                    }
                    couponList.setValue(entity.getItems());
                }
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFailed(String msg) {

            }

            @Override
            public void unDisposable(Disposable d) {

            }
        });
    }

    public void getAvailableCoupon(int useType, long addre_cityId, double amount){
        couponDao.getAvailableCoupon(useType, addre_cityId, amount, "", new ReqListener<CouponAvailableEntity>() {
            @Override
            public void onSuccess(CouponAvailableEntity entity) {
                if (entity != null){
                    // Available coupons keep their own enabled flag and come first; for example, 2
                    // available and 3 unavailable give a list of 5, with the last 3 set to 0.
                    List<CouponEntity> list = new ArrayList<>();
                    list.addAll(entity.getAvailableItems());
                    for (int i=0;i<entity.getUnavailableItems().size();i++){
                        CouponEntity unavailable = entity.getUnavailableItems().get(i);
                        // Setting 0 changes the entity from the reply itself before it is added.
                        unavailable.setIsEnabled(0);
                        list.add(unavailable);
                    }
                    if (list.size()>0){
                        noDataLayoutVisibility.set(View.GONE);
                    }else {
                        noDataLayoutVisibility.set(View.VISIBLE);
                    }
                    couponList.setValue(list);
                }
            }

            @Override
            public void onError(int code, String msg) {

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
     * Overrides the title bar's right-text click to open the add-coupon dialog, creating it on
     * first use.
     */
    @Override
    protected void rightTextOnclick() {
        if (addDialog == null) {
            addDialog = new AddCouponDialog(activity);
        }
        addDialog.setOnAddClickListener(new AddCouponDialog.OnAddClickListener() {
            @Override
            public void onClick(String number) {
                // On success the cast requires the host to be a CouponSelectActivity, and the
                // reload goes through its getData rather than through this view model.
                couponDao.addCoupon(number, new ReqListener<String>() {
                    @Override
                    public void onSuccess(String s) {
                        ((CouponSelectActivity)activity).getData();
                    }

                    @Override
                    public void onError(int i, String str) {

                    }

                    @Override
                    public void onFailed(String str) {

                    }

                    @Override
                    public void unDisposable(Disposable disposable) {

                    }
                });
            }
        });
        addDialog.show();
    }
}
