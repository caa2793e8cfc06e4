/*
 * Holds the state of the engineer's order quotation screen. One click command either launches a
 * child screen or toggles a section. The child screens replace or add equipment, add other
 * equipment, or add parts. The four collapsible sections are the maintenance plan, the parts
 * detail, added or replaced equipment, and maintenance items, each kept as a visibility field, an
 * arrow-icon field and a boolean flag. Order details and a device's maintenance plan are loaded
 * into LiveData for the activity to observe. submitOrderQuotation sends the quote and closes the
 * activity with RESULT_OK once the server accepts it.
 */
package com.bravolia.vm;

import android.app.Activity;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.View;

import com.bravolia.R;
import com.bravolia.base.TitleBarViewModel;
import com.bravolia.binding.command.BindingCommand;
import com.bravolia.binding.command.BindingConsumer;
import com.bravolia.model.dao.MaintenancePlanDao;
import com.bravolia.model.dao.OrderQuotationDao;
import com.bravolia.model.dao.RepairOrderDao;
import com.bravolia.model.entity.DeviceDetailsEntity;
import com.bravolia.model.entity.MaintenancePlanEntity;
import com.bravolia.model.entity.RepairOrderInfoEntity;
import com.bravolia.network.api.ReqListener;
import com.bravolia.view.activity.AddDeviceActivity;
import com.bravolia.view.activity.AddDeviceOtherActivity;
import com.bravolia.view.activity.AddPartsActivity;
import com.bravolia.view.activity.OrderQuotationActivity;
import com.bravolia.view.activity.ReplaceRepairEquipmentActivity;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class OrderQuotationViewModel extends TitleBarViewModel {
    //是否展开 隐藏
    public ObservableField<Integer> view_a = new ObservableField<>(View.GONE);//保养计划
    public ObservableField<Integer> view_b = new ObservableField<>(View.GONE);//备件明细
    public ObservableField<Integer> view_c = new ObservableField<>(View.GONE);//添加或更换设备
    public ObservableField<Integer> view_d = new ObservableField<>(View.GONE);//添加保养项

    /**
     * Arrow icons for the same four sections: down while a section is collapsed, up while it is
     * expanded.
     */
    public ObservableField<Integer> iv_a = new ObservableField<>(R.mipmap.down_arrow_icon);//保养计划
    public ObservableField<Integer> iv_b = new ObservableField<>(R.mipmap.down_arrow_icon);//备件明细
    public ObservableField<Integer> iv_c = new ObservableField<>(R.mipmap.down_arrow_icon);//添加或更换设备
    public ObservableField<Integer> iv_d = new ObservableField<>(R.mipmap.down_arrow_icon);//添加保养项

    //是否展开
    public boolean open_view_a = false;
    public boolean open_view_b = false;
    public boolean open_view_c = false;
    public boolean open_view_d = false;
    public MutableLiveData<RepairOrderInfoEntity> orderInfoData = new MutableLiveData<>();
    /**
     * Items of one device's maintenance plan, set by getMaintenancePlan.
     */
    public MutableLiveData<List<DeviceDetailsEntity.DeviceSettingItem>> maintenancePlanData = new MutableLiveData<>();
    public BindingCommand onclickCommand = new BindingCommand(new BindingConsumer<Integer>() {
        @Override
        public void call(Integer id) {
            Bundle bundle_a;
            switch (id) {
                case R.id.ll_replace_equipment://更换设备
                    // The cast requires this view model to be hosted by OrderQuotationActivity;
                    // any other host throws ClassCastException here. The same bundle is passed to
                    // both equipment screens.
                    bundle_a = ((OrderQuotationActivity) activity).getBundle_A();
                    startActivityForResult(ReplaceRepairEquipmentActivity.class, bundle_a, 100);
                    break;
                case R.id.add_add_equipment://添加设备
                    bundle_a = ((OrderQuotationActivity) activity).getBundle_A();
                    startActivityForResult(AddDeviceActivity.class, bundle_a, 300);
                    break;
                case R.id.add_add_equipment_other://添加其他设备
                    // These two screens start without a bundle. Request codes 100, 200, 300 and
                    // 400 tell the four results apart.
                    startActivityForResult(AddDeviceOtherActivity.class, 400);
                    break;
                case R.id.add_parts_detailed://添加备件明细
                    startActivityForResult(AddPartsActivity.class, 200);
                    break;
                case R.id.ll_maintenance_plan://保养计划
                    // Example: on the first tap open_view_a is false, so it becomes true, the plan
                    // body turns VISIBLE and the arrow points up; the next tap reverses all three.
                    // The other three sections repeat this pattern with their own fields.
                    if (open_view_a) {
                        open_view_a = false;
                        view_a.set(View.GONE);
                        iv_a.set(R.mipmap.down_arrow_icon);
                    } else {
                        open_view_a = true;
                        view_a.set(View.VISIBLE);
                        iv_a.set(R.mipmap.up_arrow_icon);
                    }
                    break;
                case R.id.ll_parts_detailed://备件明细
                    if (open_view_b) {
                        open_view_b = false;
                        view_b.set(View.GONE);
                        iv_b.set(R.mipmap.down_arrow_icon);
                    } else {
                        open_view_b = true;
                        view_b.set(View.VISIBLE);
                        iv_b.set(R.mipmap.up_arrow_icon);
                    }
                    break;
                case R.id.ll_add_maintenance_equipment://添加或更换设备
                    if (open_view_c) {
                        open_view_c = false;
                        view_c.set(View.GONE);
                        iv_c.set(R.mipmap.down_arrow_icon);
                    } else {
                        open_view_c = true;
                        view_c.set(View.VISIBLE);
                        iv_c.set(R.mipmap.up_arrow_icon);
                    }
                    break;
                case R.id.ll_add_maintenance_items://添加保养项
                    if (open_view_d) {
                        open_view_d = false;
                        view_d.set(View.GONE);
                        iv_d.set(R.mipmap.down_arrow_icon);
                    } else {
                        open_view_d = true;
                        view_d.set(View.VISIBLE);
                        iv_d.set(R.mipmap.up_arrow_icon);
                    }
                    break;
            }
        }
    });
    private RepairOrderDao orderDao = new RepairOrderDao();
    private MaintenancePlanDao maintenancePlanDao = new MaintenancePlanDao();
    private OrderQuotationDao orderQuotationDao = new OrderQuotationDao();

    /**
     * 获取报修订单详情
     */
    public void getOrderDetail(long id) {
        // A null response leaves orderInfoData untouched, so observers keep the previous value.
        orderDao.getOrderDetail(id, new ReqListener<RepairOrderInfoEntity>() {
            @Override
            public void onSuccess(RepairOrderInfoEntity item) {
                if (item != null) {
                    orderInfoData.setValue(item);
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

    /**
     * 获取设备 保养计划
     *
     * @param id 设备id
     */
    public void getMaintenancePlan(int id) {
        // The device id is taken as an int here, while order ids in this class are long.
        maintenancePlanDao.getMaintenancePlan(id, new ReqListener<MaintenancePlanEntity>() {
            @Override
            public void onSuccess(MaintenancePlanEntity item) {
                if (item != null) {
                    maintenancePlanData.setValue(item.getItems());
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

    /**
     * 提交订单报价
     */
    public void submitOrderQuotation(long orderId, RepairOrderInfoEntity.ConfirmInfoItem item, String quoteRemark,
                                     List<RepairOrderInfoEntity.ConfirmInfoItem> confirmInfoItems,
                                     List<RepairOrderInfoEntity.FittingsItem> fittingsItems,
                                     List<RepairOrderInfoEntity.ExtraItem> extraItems) {
        // Passes every argument through unchanged. Inside the callbacks, the name item refers to
        // the String response and hides the quotation item parameter.
        orderQuotationDao.engineerConfirmOffer(orderId, item, quoteRemark,
                confirmInfoItems, fittingsItems, extraItems, new ReqListener<String>() {
                    @Override
                    public void onSuccess(String item) {
                        // The result is set before the activity finishes, so the caller receives
                        // RESULT_OK.
                        setResult(Activity.RESULT_OK);
                        activity.finish();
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
