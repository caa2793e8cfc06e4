/*
 * Sends work-order requests as POST calls: creating or cancelling a customer order, listing orders
 * a page at a time, reading one order's detail, and reporting an engineer setting out or a pending
 * reason. Each method copies its arguments into a fresh TreeMap, sends it with a new ApiReqCall
 * and passes the four callback events to the ReqListener when it is non-null. Every method in this
 * class toasts the message on both failure and error before notifying the listener. The DAO holds
 * no fields, so calls are independent and one instance can serve any number of requests.
 */
package com.bravolia.model.dao;

import com.bravolia.MyApplication;
import com.bravolia.model.entity.RepairOrderEntity;
import com.bravolia.model.entity.RepairOrderInfoEntity;
import com.bravolia.network.ApiReqCall;
import com.bravolia.network.api.ApiCallback;
import com.bravolia.network.api.ReqListener;
import com.bravolia.util.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 维修工单数据请求
 */
public class RepairOrderDao {


    /**
     * 创建工单
     *
     * @param custName 客户姓名
     * @param custPhone 客户电话
     * @param custProvince 省
     * @param custCity 市
     * @param custDistrict 区
     * @param custAddress 详细地址
     * @param latitude 纬度
     * @param longitude 经度
     * @param devFirstId 设备一级类型id
     * @param devFirstName 设备一级类型
     * @param devSecondId 设备二级类型id
     * @param devSecondName 设备二级类型
     * @param remark 故障描述
     * @param imgs 故障图片
     * @param listener 回调处理，返回String结果
     */
    public void createOrder(String custName, String custPhone, double latitude, double longitude, String custProvince, String custCity, String custDistrict, String custAddress,
                            int devFirstId, String devFirstName, int devSecondId, String devSecondName, String remark, List<String> imgs, final ReqListener listener){
        // A TreeMap keeps its keys in natural String order, so this map iterates custAddress,
        // custCity, custDistrict, custName, custPhone, custProvince, devFirstId, devFirstName,
        // devSecondId, devSecondName, id, imgs, latitude, longitude, remark, whatever order the
        // puts run in.
        Map<String, Object> paramsMap = new TreeMap<>();
        // The id key is always -1 here, and no argument can change it.
        paramsMap.put("id", -1);
        paramsMap.put("custName",custName);
        paramsMap.put("custPhone",custPhone);
        // Latitude and longitude are the third and fourth parameters, right after the phone number
        // and ahead of the address fields. Both are boxed to Double.
        paramsMap.put("latitude",latitude);
        paramsMap.put("longitude", longitude);
        paramsMap.put("custProvince",custProvince);
        paramsMap.put("custCity",custCity);
        paramsMap.put("custDistrict",custDistrict);
        paramsMap.put("custAddress",custAddress);
        paramsMap.put("devFirstId",devFirstId);
        paramsMap.put("devFirstName",devFirstName);
        paramsMap.put("devSecondId",devSecondId);
        paramsMap.put("devSecondName",devSecondName);
        paramsMap.put("remark",remark);
        // The list is put into the map by reference. A null list or null strings become null
        // values, which TreeMap accepts.
        paramsMap.put("imgs",imgs);
        ApiReqCall reqCall = new ApiReqCall();
        // The String type argument means onSuccess receives the result as a String, not as a
        // parsed entity.
        reqCall.reqPost("/api/service/order/custom/create", paramsMap, new ApiCallback<String>() {
            @Override
            public void onSuccess(String model) {
                if (listener != null) {
                    listener.onSuccess( model);
                }
            }

            @Override
            public void onFailure(String errMsg) {
                // The toast runs even when listener is null, so the user sees the message whether
                // or not a caller listens.
                ToastUtil.showShort(MyApplication.getContext(), errMsg);
                if (listener != null) {
                    listener.onFailed(errMsg);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // onError toasts too, so both the failure path and the error path show the message
                // to the user.
                ToastUtil.showShort(MyApplication.getContext(),msg);
                if (listener != null) {
                    listener.onError(code, msg);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                // Handing over the Disposable lets the caller dispose the request; the DAO itself
                // keeps no reference to it.
                if (listener != null) {
                    listener.unDisposable(d);
                }
            }
        });
    }


    /**
     * 获取工单列表
     *
     * @param status 工单状态
     * @param offset 起始位置
     * @param listener 回调处理，返回RepairOrderEntity为维修工单列表
     */
    public void getOrderList(String status, int offset, final ReqListener listener){
        Map<String, Object> paramsMap = new TreeMap<>();
        paramsMap.put("status",status);
        paramsMap.put("offset",offset);
        // Page size is fixed at 10 and callers cannot set it. Offset is passed through unchanged,
        // with no check for negative values.
        paramsMap.put("pageSize", 10);
        ApiReqCall reqCall = new ApiReqCall();
        // The reply is parsed as a RepairOrderEntity, as the callback's type argument requires,
        // and given to the listener as is.
        reqCall.reqPost("/api/service/order/list", paramsMap, new ApiCallback<RepairOrderEntity>() {
            @Override
            public void onSuccess(RepairOrderEntity model) {
                if (listener != null) {
                    listener.onSuccess(model);
                }
            }

            @Override
            public void onFailure(String errMsg) {
                ToastUtil.showShort(MyApplication.getContext(), errMsg);
                if (listener != null) {
                    listener.onFailed(errMsg);
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtil.showShort(MyApplication.getContext(),msg);
                if (listener != null) {
                    listener.onError(code, msg);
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


    /**
     * 查询订单详情
     *
     * @param id 工单id
     * @param listener 回调处理，返回RepairOrderInfoEntity为维修工单详情
     */
    public void getOrderDetail(long id, final ReqListener listener){
        Map<String, Object> paramsMap = new TreeMap<>();
        // The long id is boxed to Long. cancelOrder uses the same single-key map shape.
        paramsMap.put("id",id);
        ApiReqCall reqCall = new ApiReqCall();
        // Detail lookup is a POST rather than a GET, unlike the device detail request in
        // RepairEquipmentDao, so the id travels through reqPost.
        reqCall.reqPost("/api/service/order/detail", paramsMap, new ApiCallback<RepairOrderInfoEntity>() {
            @Override
            public void onSuccess(RepairOrderInfoEntity model) {
                if (listener != null) {
                    listener.onSuccess(model);
                }
            }

            @Override
            public void onFailure(String errMsg) {
                ToastUtil.showShort(MyApplication.getContext(), errMsg);
                if (listener != null) {
                    listener.onFailed(errMsg);
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtil.showShort(MyApplication.getContext(),msg);
                if (listener != null) {
                    listener.onError(code, msg);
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


    /**
     * 客户取消工单
     *
     * @param id 工单id
     * @param listener 回调处理，返回String结果
     */
    public void cancelOrder(long id, final ReqListener listener){
        Map<String, Object> paramsMap = new TreeMap<>();
        // Cancelling sends only the order id, boxed to Long, and the result comes back as a plain
        // String.
        paramsMap.put("id",id);
        ApiReqCall reqCall = new ApiReqCall();
        reqCall.reqPost("/api/service/order/custom/cancel", paramsMap, new ApiCallback<String>() {
            @Override
            public void onSuccess(String model) {
                if (listener != null) {
                    listener.onSuccess(model);
                }
            }

            @Override
            public void onFailure(String errMsg) {
                ToastUtil.showShort(MyApplication.getContext(), errMsg);
                if (listener != null) {
                    listener.onFailed(errMsg);
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtil.showShort(MyApplication.getContext(),msg);
                if (listener != null) {
                    listener.onError(code, msg);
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

    /**
     * 工程师出发
     *
     * @param id 工单id
     * @param latitude 纬度
     * @param longitude 经度
     * @param listener 回调处理，返回String结果
     */
    public void engineerSetout(long id, double latitude, double longitude, final ReqListener listener){
        Map<String, Object> paramsMap = new TreeMap<>();
        // Keys iterate as id, latitude, longitude. The engineer's position is boxed to Double and
        // no range check is applied.
        paramsMap.put("id",id);
        paramsMap.put("latitude",latitude);
        paramsMap.put("longitude",longitude);
        ApiReqCall reqCall = new ApiReqCall();
        reqCall.reqPost("/api/service/order/engineer/setout", paramsMap, new ApiCallback<String>() {
            @Override
            public void onSuccess(String model) {
                if (listener != null) {
                    listener.onSuccess(model);
                }
            }

            @Override
            public void onFailure(String errMsg) {
                ToastUtil.showShort(MyApplication.getContext(), errMsg);
                if (listener != null) {
                    listener.onFailed(errMsg);
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtil.showShort(MyApplication.getContext(),msg);
                if (listener != null) {
                    listener.onError(code, msg);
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

    /**
     * 工程师已完工或暂缓原因
     *
     * @param id 工单id
     * @param pendingType 类型
     * @param pendingReason 已完工或暂缓原因
     * @param listener 回调处理，返回String结果
     */
    public void pendingReason(long id, int pendingType , String pendingReason, final ReqListener listener){
        Map<String, Object> paramsMap = new TreeMap<>();
        paramsMap.put("id",id);
        // pendingType is passed through as an Integer with no check on its value. The map iterates
        // id, pendingReason, pendingType because uppercase R sorts before T.
        paramsMap.put("pendingType",pendingType);
        paramsMap.put("pendingReason",pendingReason);
        ApiReqCall reqCall = new ApiReqCall();
        // Like setout, this call returns a String result and toasts on both failure and error.
        reqCall.reqPost("/api/service/order/engineer/pending", paramsMap, new ApiCallback<String>() {
            @Override
            public void onSuccess(String model) {
                if (listener != null) {
                    listener.onSuccess(model);
                }
            }

            @Override
            public void onFailure(String errMsg) {
                ToastUtil.showShort(MyApplication.getContext(), errMsg);
                if (listener != null) {
                    listener.onFailed(errMsg);
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtil.showShort(MyApplication.getContext(),msg);
                if (listener != null) {
                    listener.onError(code, msg);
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
