/*
 * Submits an engineer's confirmation of an on-site quote in one POST. The request carries the
 * order id, the confirmed item, a remark, and three lists: added confirm items, fittings and extra
 * items. The response is typed as a plain String, and every callback is forwarded to the optional
 * listener. Only onFailure raises a toast; a coded error goes to the listener without one.
 */
package com.bravolia.model.dao;

import com.bravolia.MyApplication;
import com.bravolia.model.entity.RepairOrderInfoEntity;
import com.bravolia.network.ApiReqCall;
import com.bravolia.network.api.ApiCallback;
import com.bravolia.network.api.ReqListener;
import com.bravolia.util.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class OrderQuotationDao {

    //工程师确认上门报价
    public void engineerConfirmOffer(long id, RepairOrderInfoEntity.ConfirmInfoItem confirmItem, String confirmRemark,
                                     List<RepairOrderInfoEntity.ConfirmInfoItem> addConfirmItems, List<RepairOrderInfoEntity.FittingsItem> fittingsItems,
                                     List<RepairOrderInfoEntity.ExtraItem> extraItems, ReqListener listener) {
        // All six keys are put unconditionally, so a null argument becomes a null value under its
        // key rather than a missing key. TreeMap accepts null values and sorts the keys
        // alphabetically, from addConfirmItems first to id last.
        Map<String, Object> params = new TreeMap<String, Object>();
        params.put("id", id);
        params.put("confirmItem", confirmItem);
        params.put("confirmRemark", confirmRemark);
        params.put("addConfirmItems", addConfirmItems);
        params.put("fittingsItems", fittingsItems);
        params.put("extraItems", extraItems);

        ApiReqCall apiReqCall = new ApiReqCall();
        apiReqCall.reqPost("/api/service/order/engineer/confirm", params, new ApiCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (listener != null) {
                    listener.onSuccess(result);
                }
            }

            @Override
            public void onFailure(String err) {
                ToastUtil.showShort(MyApplication.getContext(), err);
                if (listener != null) {
                    listener.onFailed(err);
                }
            }

            @Override
            public void onError(int code, String err) {
                // With a null listener, a coded error here is silent because this path shows no
                // toast.
                if (listener != null) {
                    listener.onError(code, err);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                if (listener != null) {
                    listener.unDisposable(d);
                }
            }
        });
    }
}
