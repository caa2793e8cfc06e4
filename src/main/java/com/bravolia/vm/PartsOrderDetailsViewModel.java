/*
 * Loads one spare-parts order by its order number through PartsOrderDao and exposes it in
 * orderDetail for the screen to observe.
 */
package com.bravolia.vm;

import android.arch.lifecycle.MutableLiveData;

import com.bravolia.base.TitleBarViewModel;
import com.bravolia.model.dao.PartsOrderDao;
import com.bravolia.model.entity.PartsOrderEntity;
import com.bravolia.network.api.ReqListener;

import io.reactivex.disposables.Disposable;

public class PartsOrderDetailsViewModel extends TitleBarViewModel {

    public MutableLiveData<PartsOrderEntity> orderDetail = new MutableLiveData<>();
    private PartsOrderDao orderDao = new PartsOrderDao();

    /**
     * 获取备件订单详情
     *
     * @param orderNo 备件订单号
     */
    public void getOrderDetail(String orderNo) {
        // The order number is a String here, unlike the long ids used for repair orders. A null
        // response leaves orderDetail as it was, which is unset if this is the first call.
        orderDao.getPartsOrderDetail(orderNo, new ReqListener<PartsOrderEntity>() {
            @Override
            public void onSuccess(PartsOrderEntity item) {
                if (item != null) {
                    orderDetail.setValue(item);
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


}
