/*
 * Sends VIP requests by POST: reading VIP information for a user id, creating a VIP repair order,
 * and submitting a VIP application. Each method fills a fresh TreeMap from its arguments, sends it
 * through a new ApiReqCall and passes success, failure, error and the Disposable to the
 * ReqListener when present. All three methods toast the message on both failure and error before
 * notifying the listener.
 */
package com.bravolia.model.dao;

import com.bravolia.MyApplication;
import com.bravolia.model.entity.VipInfofEntity;
import com.bravolia.network.ApiReqCall;
import com.bravolia.network.api.ApiCallback;
import com.bravolia.network.api.ReqListener;
import com.bravolia.util.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * vip用户接口
 */
public class VipInfoDao {


    /**
     * vip信息查询
     * @param userId vip用户id
     * @param listener 数据返回监听
     */
    public void getVipInfo(String userId, final ReqListener listener) {
        Map<String, Object> map = new TreeMap<>();
        // The user id is a String here, unlike the numeric ids in the order DAOs, and is sent
        // unchanged.
        map.put("userId", userId);
        ApiReqCall reqCall = new ApiReqCall();
        reqCall.reqPost("/api/service/user/vip/info", map, new ApiCallback<VipInfofEntity>() {
            @Override
            public void onSuccess(VipInfofEntity model) {
                if (listener!=null){
                    listener.onSuccess(model);
                }
            }

            @Override
            public void onFailure(String errMsg) {
                ToastUtil.showShort(MyApplication.getContext(), errMsg);
                if (listener!=null){
                    listener.onFailed(errMsg);
                }
            }

            @Override
            public void onError(int code, String errMsg) {
                ToastUtil.showShort(MyApplication.getContext(), errMsg);
                if (listener!=null){
                    listener.onError(code,errMsg);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                if (listener!=null){
                    listener.unDisposable(d);
                }
            }
        });
    }

    /**
     * vip发起维修
     *
     * @param userId 用户id
     * @param name 用户姓名
     * @param phone 手机号
     * @param province 省
     * @param city 市
     * @param district 区
     * @param address 详细地址
     * @param latitude 纬度
     * @param longitude 经度
     * @param corp 企业名称
     * @param corpIcon 企业icon
     * @param comment 设备备注
     * @param deviceCode 设备二维码
     * @param devFirstId 设备一级类型id
     * @param devFirstName 设备一级类型
     * @param devSecondId 设备二级类型id
     * @param devSecondName 设备二级类型
     *  @param imgs 故障图片
     * @param listener 数据返回监听
     */
    public void createOrder(String userId, String name, String phone, String province, String city, String district, String address, double latitude, double longitude,
                            String corp, String corpIcon, String comment, String deviceCode, int devFirstId, String devFirstName, int devSecondId,String devSecondName, List<String> imgs, final ReqListener listener) {
        Map<String, Object> map = new TreeMap<>();
        // As in RepairOrderDao.createOrder, the id key is fixed at -1, and the caller's userId
        // goes under a separate key.
        map.put("id", -1);
        map.put("userId", userId);
        map.put("name", name);
        map.put("phone", phone);
        map.put("province", province);
        map.put("city", city);
        map.put("district", district);
        map.put("address", address);
        // In this signature the coordinates follow the address fields rather than the phone, as
        // they do in RepairOrderDao.createOrder, so arguments must be matched by position with
        // care.
        map.put("latitude", latitude);
        map.put("longitude", longitude);
        map.put("corp", corp);
        map.put("corpIcon", corpIcon);
        map.put("comment", comment);
        // deviceCode is sent alongside the device type ids and names, and nothing here checks that
        // they match each other.
        map.put("deviceCode", deviceCode);
        map.put("devFirstId", devFirstId);
        map.put("devFirstName", devFirstName);
        map.put("devSecondId", devSecondId);
        map.put("devSecondName", devSecondName);
        // The image list is put in by reference, and a null list becomes a null value in the map.
        map.put("imgs", imgs);
        ApiReqCall reqCall = new ApiReqCall();
        // The result arrives as a plain String and is handed to the listener without parsing.
        reqCall.reqPost("/api/service/order/vip/custom/create", map, new ApiCallback<String>() {
            @Override
            public void onSuccess(String model) {
                if (listener!=null){
                    listener.onSuccess(model);
                }
            }

            @Override
            public void onFailure(String errMsg) {
                // The toast runs before the null check, so the user is told even when there is no
                // listener.
                ToastUtil.showShort(MyApplication.getContext(), errMsg);
                if (listener!=null){
                    listener.onFailed(errMsg);
                }
            }

            @Override
            public void onError(int code, String errMsg) {
                ToastUtil.showShort(MyApplication.getContext(), errMsg);
                if (listener!=null){
                    listener.onError(code,errMsg);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                if (listener!=null){
                    listener.unDisposable(d);
                }
            }
        });
    }

    /**
     * vip申请 (one photo; the server keeps the application and marks the user as VIP)
     *
     * @param img 照片url
     * @param contactName 联系人
     * @param listener 数据返回监听
     */
    public void submitVipOrder(String name, String phone, String province, String city, String district, String address,
                               double latitude, double longitude, String remark, String img, String contactName, final ReqListener listener) {
        Map<String, Object> map = new TreeMap<>();
        // The application sends eleven keys. Unlike createOrder, it has no id or userId key, and a
        // single img string replaces the imgs list.
        map.put("name", name);
        map.put("phone", phone);
        map.put("province", province);
        map.put("city", city);
        map.put("district", district);
        map.put("address", address);
        map.put("latitude", latitude);
        map.put("longitude", longitude);
        map.put("remark", remark);
        map.put("img", img);
        map.put("contactName", contactName);
        ApiReqCall reqCall = new ApiReqCall();
        // The application endpoint sits under the user path rather than the order path, and it
        // returns a String result.
        reqCall.reqPost("/api/service/user/vip/apply", map, new ApiCallback<String>() {
            @Override
            public void onSuccess(String model) {
                if (listener!=null){
                    listener.onSuccess(model);
                }
            }

            @Override
            public void onFailure(String errMsg) {
                ToastUtil.showShort(MyApplication.getContext(), errMsg);
                if (listener!=null){
                    listener.onFailed(errMsg);
                }
            }

            @Override
            public void onError(int code, String errMsg) {
                // Error messages are toasted here as well as failures.
                ToastUtil.showShort(MyApplication.getContext(), errMsg);
                if (listener!=null){
                    listener.onError(code,errMsg);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                // The Disposable reaches only a non-null listener; without one, the DAO offers no
                // way to cancel the request.
                if (listener!=null){
                    listener.unDisposable(d);
                }
            }
        });
    }
}
