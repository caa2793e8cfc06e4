/*
 * Calls the withdrawal endpoints. Each public method builds a key-sorted map of parameters, posts
 * it through a new ApiReqCall and routes the reply through the shared Callback. The type argument
 * given to each Callback is the type that the listener's onSuccess receives: String, the account
 * list, the order list or the record list. The methods share no state, so they can be called in
 * any order, and each call is a separate request.
 */
package com.bravolia.model.dao;

import com.bravolia.MyApplication;
import com.bravolia.model.entity.WithdrawAccountListEntity;
import com.bravolia.model.entity.WithdrawOrderEntity;
import com.bravolia.model.entity.WithdrawRecordListEntity;
import com.bravolia.network.ApiReqCall;
import com.bravolia.network.api.ApiCallback;
import com.bravolia.network.api.ReqListener;
import com.bravolia.util.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 师傅提现接口: accounts, withdrawable orders, submitting and the record list.
 */
public class WithdrawalDao {

    /**
     * 保存提现账户 (one per payType, checked against the SMS code)
     *
     * @param payType 10 银行卡 / 20 支付宝
     */
    public void saveAccount(int payType, String payName, String payAccount, String payBank, String smsCode, ReqListener listener) {
        // TreeMap keeps its keys in alphabetical order, so the fields go out as payAccount,
        // payBank, payName, payType, smsCode.
        Map<String, Object> map = new TreeMap<>();
        map.put("payType", payType);
        map.put("payName", payName);
        map.put("payAccount", payAccount);
        map.put("payBank", payBank);
        map.put("smsCode", smsCode);
        new ApiReqCall().reqPost("/api/service/withdraw/account/save", map, new Callback<String>(listener) {
        });
    }

    /**
     * 提现账户列表
     */
    public void getAccounts(ReqListener listener) {
        // No parameters are sent; the body map is empty.
        new ApiReqCall().reqPost("/api/service/withdraw/account/list", new TreeMap<>(), new Callback<WithdrawAccountListEntity>(listener) {
        });
    }

    /**
     * 可提现的订单
     */
    public void getWithdrawOrders(ReqListener listener) {
        new ApiReqCall().reqPost("/api/service/withdraw/order/list", new TreeMap<>(), new Callback<WithdrawOrderEntity>(listener) {
        });
    }

    /**
     * 提交提现
     *
     * @param orderIds 选中的订单id
     * @param withdrawFee 提现总金额
     * @param payType 10 银行卡 / 20 支付宝
     */
    public void submitWithdrawal(List<Long> orderIds, double withdrawFee, int payType, ReqListener listener) {
        Map<String, Object> map = new TreeMap<>();
        // orderIds goes in as one list value. withdrawFee is taken as the caller gives it and is
        // not summed from the orders here.
        map.put("orderIds", orderIds);
        map.put("withdrawFee", withdrawFee);
        map.put("payType", payType);
        new ApiReqCall().reqPost("/api/service/withdraw/submit", map, new Callback<String>(listener) {
        });
    }

    /**
     * 提现记录, ten a page
     */
    public void getRecords(int page, ReqListener listener) {
        Map<String, Object> map = new TreeMap<>();
        // The page number is sent unchanged under the key offset, with a fixed pageSize of 10. For
        // page 3 the map is {offset=3, pageSize=10}.
        map.put("offset", page);
        map.put("pageSize", 10);
        new ApiReqCall().reqPost("/api/service/withdraw/record/list", map, new Callback<WithdrawRecordListEntity>(listener) {
        });
    }

    /**
     * Toasts failures and errors, then passes every outcome on to the listener. Each use is an
     * anonymous subclass, so ApiReqCall can read the reply type from its type argument.
     */
    private abstract static class Callback<T> extends ApiCallback<T> {
        /**
         * May be null; every callback checks it before forwarding.
         */
        private final ReqListener listener;

        Callback(ReqListener listener) {
            this.listener = listener;
        }

        /**
         * Success shows no toast; the result is passed on as it is.
         */
        @Override
        public void onSuccess(T result) {
            if (listener != null) {
                listener.onSuccess(result);
            }
        }

        @Override
        public void onFailure(String errMsg) {
            // The toast comes before the null check, so failures are shown even without a
            // listener.
            ToastUtil.showShort(MyApplication.getContext(), errMsg);
            if (listener != null) {
                listener.onFailed(errMsg);
            }
        }

        @Override
        public void onError(int code, String errMsg) {
            ToastUtil.showShort(MyApplication.getContext(), errMsg);
            if (listener != null) {
                listener.onError(code, errMsg);
            }
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (listener != null) {
                listener.unDisposable(d);
            }
        }
    }
}
