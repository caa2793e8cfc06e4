/*
 * Validates and submits an address form bound to four ObservableFields, and deletes an address
 * from the title bar's right text. addOrEditAddress checks name, mobile number, service address
 * and detailed address in that order, then sends the save through LocationDao. On success it sets
 * RESULT_OK and finishes the screen. Deletion uses the id stored by setAddressID; if that is never
 * called, the delete request is sent with id 0.
 */
package com.bravolia.vm;

import android.app.Activity;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.bravolia.base.TitleBarViewModel;
import com.bravolia.model.dao.LocationDao;
import com.bravolia.network.api.ReqListener;
import com.bravolia.util.AppTools;
import com.bravolia.util.ToastUtil;

import io.reactivex.disposables.Disposable;

public class LocationEditViewModel extends TitleBarViewModel {

    /**
     * Used only by the delete request. It starts at 0 and is set through setAddressID.
     */
    private int addressid = 0;
    public ObservableField<String> nameField = new ObservableField<>();
    public ObservableField<String> mobileField = new ObservableField<>();
    public ObservableField<String> serviceAddressField = new ObservableField<>();
    public ObservableField<String> detailedAddressField = new ObservableField<>();

    private LocationDao locationDao = new LocationDao();

    /*
    type:
            0:新增
            1:编辑修改
     */
    public void addOrEditAddress(final int type, int id, String province, String city, String district,
                                 int defaultAddress, double lng, double lat) {
        // Validation stops at the first failing field with a toast. This happens before the
        // loading dialog is shown, so no request is sent and no dialog needs dismissing. The
        // mobile number is checked with AppTools.isMobileNo rather than a simple emptiness test.
        String name = nameField.get();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showShort(context, "请填写您的姓名");
            return;
        }
        String mobile = mobileField.get();
        if (!AppTools.isMobileNo(mobile)) {
            ToastUtil.showShort(context, "手机号格式不正确");
            return;
        }
        if (TextUtils.isEmpty(serviceAddressField.get())) {
            ToastUtil.showShort(context, "请输入服务地址");
            return;
        }
        String detailedAddress = detailedAddressField.get();
        if (TextUtils.isEmpty(detailedAddress)) {
            ToastUtil.showShort(context, "请输入详细地址");
            return;
        }

        showLoadDialog();

        // When id is not -1, the default-address flag is also sent through upDefaultStatus. That
        // request runs alongside the save below, and its result, including any error, is ignored.
        if (id != -1) {
            locationDao.upDefaultStatus(id, defaultAddress, new ReqListener() {
                @Override
                public void onSuccess(Object o) {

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

        // The same id goes to addOrUpdateLocation; type only chooses which success toast appears.
        // Errors and failures just close the dialog and keep the screen open for another attempt.
        locationDao.addOrUpdateLocation(id, name, province, city, district, detailedAddress, mobile, defaultAddress,
                lng, lat, new ReqListener() {
                    @Override
                    public void onSuccess(Object o) {
                        dismissLoadDialog();

                        if (type == 0) {
                            ToastUtil.showShort(context, "新增成功");
                        } else {
                            ToastUtil.showShort(context, "修改成功");
                        }
                        setResult(Activity.RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        dismissLoadDialog();
                    }

                    @Override
                    public void onFailed(String msg) {
                        dismissLoadDialog();
                    }

                    @Override
                    public void unDisposable(Disposable d) {

                    }
                });
    }

    //删除地址
    @Override
    protected void rightTextOnclick() {
        // Deletes the address stored by setAddressID. On success it shows a toast, sets RESULT_OK
        // and finishes; errors and failures only close the dialog.
        showLoadDialog();
        locationDao.deleteLocation(addressid, new ReqListener() {
            @Override
            public void onSuccess(Object o) {
                dismissLoadDialog();
                ToastUtil.showShort(context, "删除成功");
                setResult(Activity.RESULT_OK);
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                dismissLoadDialog();
            }

            @Override
            public void onFailed(String msg) {
                dismissLoadDialog();
            }

            @Override
            public void unDisposable(Disposable d) {

            }
        });
    }

    public void setAddressID(int id) {
        addressid = id;
    }
}
