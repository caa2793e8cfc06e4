/*
 * Shows a quote for one repair order and lets the user adjust it before submitting. The order id
 * and a "type" flag come from the intent; the order detail observer fills every section, then
 * requests maintenance plans for the chosen second-level device, and the plan observer picks a
 * plan. The total is built from four subtotals kept in fields (plan, parts, added devices, extra
 * items) plus the order's float fee. Each set...Data method recomputes its own subtotal, re-adds
 * all of them and shows the total times the discount. Results from screens opened with request
 * codes 100 to 400 merge into the same lists that are submitted.
 */
package com.bravolia.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.BaseActivity;
import com.bravolia.base.BaseBindingAdapter;
import com.bravolia.databinding.ActivityOrderQuotationBinding;
import com.bravolia.model.entity.RepairOrderInfoEntity;
import com.bravolia.view.adapter.PartsDataAdapter;
import com.bravolia.view.adapter.QuoteAddMaintenanceEquipmentAdapter;
import com.bravolia.view.adapter.QuoteAddMaintenancePlanAdapter;
import com.bravolia.view.adapter.QuoteDeviceOtherAdapter;
import com.bravolia.vm.OrderQuotationViewModel;

import java.util.ArrayList;
import java.util.List;

public class OrderQuotationActivity extends BaseActivity<ActivityOrderQuotationBinding,
        OrderQuotationViewModel> {
    private RepairOrderInfoEntity orderInfo = null;
    /**
     * Running subtotals: only the set...Data method for a section rewrites that section's value,
     * and the others are read as they stand, so a stale value stays in the total until its section
     * is recomputed.
     */
    private double fixPrice = 0, fittingsPrice = 0, devicePrice = 0, equipmentOtherPrice = 0;
    private double totalPrice = 0;
    /**
     * Device shown and submitted: taken from the order or its confirm item in setData, or replaced
     * by the request-code-100 result.
     */
    private String devFirstName, devSecondName;
    private int devFirstId, devSecondId;
    private String fixType;
    /**
     * The three lists below are seeded in setData, changed by adapter callbacks and results, and
     * passed to submitOrderQuotation as they are.
     */
    private List<RepairOrderInfoEntity.FittingsItem> fittings_list = new ArrayList<>();//parts list
    private List<RepairOrderInfoEntity.ConfirmInfoItem> add_device_list = new ArrayList<>();//equipment list
    private List<RepairOrderInfoEntity.ExtraItem> add_device_other_list = new
            ArrayList<>();//extra items list
    private PartsDataAdapter partsDataAdapter;
    private QuoteAddMaintenancePlanAdapter addMaintenancePlanAdapter;
    private QuoteAddMaintenanceEquipmentAdapter addMaintenanceEquipmentAdapter;
    private QuoteDeviceOtherAdapter deviceOtherAdapter;
    /**
     * Index into addMaintenancePlanAdapter read at submit time to get the plan description.
     */
    private int maintenancePlanPosition = 0;
    /**
     * Multiplier applied only to the displayed total, never to the submitted prices.
     */
    private double totalDiscount = 0;
    private int orderQuotationType = 1;//1 uses the order's device, otherwise the confirmed item's device


    @Override
    public int getLayoutId() {
        return R.layout.activity_order_quotation;
    }

    @Override
    public OrderQuotationViewModel getViewModel() {
        return new OrderQuotationViewModel();
    }

    @Override
    public int getViewModelId() {
        return BR.orderQuotationViewModel;
    }

    @Override
    public void createInit() {
        setTitle(R.string.order_quotation);
        // A missing id reads as 0.
        long id = getIntent().getLongExtra("id", 0);
        orderQuotationType = getIntent().getIntExtra("type", 1);
        viewModel.getOrderDetail(id);
        viewModel.orderInfoData.observe(this, info -> {
            orderInfo = info;
            totalDiscount = orderInfo.getTotalDiscount();
            // A zero or negative discount is treated as 1, so the undiscounted total is shown
            // instead of 0.
            if (totalDiscount <= 0) {
                totalDiscount = 1;
            }
            // setData must run first: it sets devSecondId for the plan request and creates
            // addMaintenancePlanAdapter, which the plan observer uses.
            setData(orderInfo);
            viewModel.getMaintenancePlan(devSecondId);
        });
        viewModel.maintenancePlanData.observe(this, data -> {
            addMaintenancePlanAdapter.resetData(data);
            // If the confirm item already has a fix type, the plan with the same fix type is
            // selected; with no match, pos stays 0 and the first plan is used.
            if (!TextUtils.isEmpty(orderInfo.getConfirmItem().getFixType())) {
                int pos = 0;
                for (int i = 0; i < data.size(); i++) {
                    if ((orderInfo.getConfirmItem().getFixType() + "").equals(data.get(i).getFixType())) {
                        pos = i;
                        break;
                    }
                }
                setMaintenancePlanData(pos);
            } else {
                setMaintenancePlanData(0);
            }
        });

        dataBinding.payImmediately.setOnClickListener(v -> {
            // Builds the main confirm item from the current selection; fixPrice here is the plan
            // fee without the float fee added for display.
            RepairOrderInfoEntity.ConfirmInfoItem item = new RepairOrderInfoEntity.ConfirmInfoItem();
            item.setDevFirstId(devFirstId);
            item.setOrderId(orderInfo.getId());
            item.setDevFirstName(devFirstName);
            item.setDevSecondId(devSecondId);
            item.setDevSecondName(devSecondName);
            item.setFixType(fixType);
            item.setFixDesc(addMaintenancePlanAdapter.getItem(maintenancePlanPosition).getDesc());
            item.setFixPrice(fixPrice);
            viewModel.submitOrderQuotation(orderInfo.getId(), item, addMaintenancePlanAdapter.getItem(maintenancePlanPosition).getDesc(), add_device_list, fittings_list, add_device_other_list);
        });
    }

    /**
     * Packs the current device and the order's float fee and add rate into a Bundle.
     */
    public Bundle getBundle_A() {
        Bundle bundle = new Bundle();
        bundle.putString("devFirstName", devFirstName);
        bundle.putString("devSecondName", devSecondName);
        bundle.putInt("devFirstId", devFirstId);
        bundle.putInt("devSecondId", devSecondId);
        bundle.putDouble("floatFee", orderInfo.getFloatFee());
        bundle.putDouble("addRate", orderInfo.getAddRate());
        return bundle;
    }

    private void setData(RepairOrderInfoEntity orderInfo) {
        // Type 1 takes the device from the order itself, where the second id is a string parsed
        // with Integer.valueOf; any other type uses the confirm item's device.
        if (1 == orderQuotationType) {
            devFirstName = orderInfo.getDevFirstName();
            devFirstId = orderInfo.getDevFirstId();
            devSecondName = orderInfo.getDevSecondName();
            devSecondId = Integer.valueOf(orderInfo.getDevSecondId());

        } else {
            devFirstName = orderInfo.getConfirmItem().getDevFirstName();
            devFirstId = orderInfo.getConfirmItem().getDevFirstId();
            devSecondName = orderInfo.getConfirmItem().getDevSecondName();
            devSecondId = orderInfo.getConfirmItem().getDevSecondId();
        }
        dataBinding.tvMaintenanceEquipmentName.setText(devFirstName + " - " + devSecondName);
        //estimate price
        totalPrice = orderInfo.getTotalPrice();
        dataBinding.tvTotalPrice.setText("￥" + totalPrice);


        //maintenance plan
        dataBinding.rvMaintenancePlan.setLayoutManager(new LinearLayoutManager(this));
        addMaintenancePlanAdapter = new QuoteAddMaintenancePlanAdapter(this, orderInfo.getFloatFee());
        dataBinding.rvMaintenancePlan.setAdapter(addMaintenancePlanAdapter);
        addMaintenancePlanAdapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                setMaintenancePlanData(position);
            }
        });


        //parts
        dataBinding.tvPartsDetailedNum.setText("已添加" + orderInfo.getAddFittingNum() + "个配件  ");
        // Initial subtotals come from the order's fee fields, not from the lists; they are
        // recomputed only when a section changes.
        fittingsPrice = orderInfo.getAddFittingFee();
        dataBinding.tvPartsDetailedPrice.setText("￥" + fittingsPrice);
        dataBinding.rvPartsDetailed.setLayoutManager(new LinearLayoutManager(this));
        partsDataAdapter = new PartsDataAdapter(this);
        dataBinding.rvPartsDetailed.setAdapter(partsDataAdapter);
        fittings_list.addAll(orderInfo.getFittingItems());
        partsDataAdapter.resetData(fittings_list);
        partsDataAdapter.setOnClickListener(new PartsDataAdapter.OnClickListener() {
            @Override
            public void onClick(String type, int pos) {
                // Any type other than "add" lowers the quantity by one; the whole parts subtotal
                // is then recomputed.
                int num = partsDataAdapter.getItem(pos).getFittingsNum();
                if ("add".equals(type)) {
                    num++;
                } else {
                    num--;
                }
                partsDataAdapter.getItem(pos).setFittingsNum(num);
                setPartsData();
            }
        });

        //equipment
        dataBinding.tvAddMaintenanceEquipmentNum.setText("已追加" + orderInfo.getAddDeviceNum() + "个设备  ");
        // The added-device fee arrives as a string and is parsed with Double.valueOf.
        devicePrice = Double.valueOf(orderInfo.getAddDeviceFee());
        dataBinding.tvAddMaintenanceEquipmentPrice.setText("￥" + devicePrice);
        dataBinding.rvAddEquipment.setLayoutManager(new LinearLayoutManager(this));
        addMaintenanceEquipmentAdapter = new QuoteAddMaintenanceEquipmentAdapter(this, 1, orderInfo.getFloatFee(), orderInfo.getAddRate());
        dataBinding.rvAddEquipment.setAdapter(addMaintenanceEquipmentAdapter);
        add_device_list.addAll(orderInfo.getAddConfirmItems());
        addMaintenanceEquipmentAdapter.resetData(add_device_list);
        addMaintenanceEquipmentAdapter.setOnDeleteClickListener(new QuoteAddMaintenanceEquipmentAdapter.OnDeleteClickListener() {
            @Override
            public void deleteClick(int pos) {
                // Removes by adapter position, refreshes the adapter, then recomputes the device
                // subtotal and total.
                add_device_list.remove(pos);
                addMaintenanceEquipmentAdapter.resetData(add_device_list);
                setAddDeviceData();
            }
        });

        //Additional service fee
        dataBinding.tvAdditionalCostNum.setText("已追加" + orderInfo.getAddExtraNum() + "个项目  ");
        equipmentOtherPrice = orderInfo.getAddExtraFee();
        dataBinding.tvAddMaintenanceItemsPrice.setText("￥" + equipmentOtherPrice);
        dataBinding.rvAddEquipmentOther.setLayoutManager(new LinearLayoutManager(this));
        deviceOtherAdapter = new QuoteDeviceOtherAdapter(this);
        dataBinding.rvAddEquipmentOther.setAdapter(deviceOtherAdapter);
        add_device_other_list.addAll(orderInfo.getExtraItems());
        deviceOtherAdapter.resetData(add_device_other_list);
        deviceOtherAdapter.setOnDeleteClickListener(new QuoteDeviceOtherAdapter.OnDeleteClickListener() {
            @Override
            public void deleteClick(int pos) {
                add_device_other_list.remove(pos);
                deviceOtherAdapter.resetData(add_device_other_list);
                setAddDeviceOtherData();
            }
        });


    }

    //Apply the maintenance plan at the given position
    private void setMaintenancePlanData(int position) {
        // Plan price shown is fixFee plus floatFee; e.g. fee 100, float 20, parts 50, devices 0,
        // extras 30 gives 200, shown as 180 with discount 0.9.
        maintenancePlanPosition = position;
        totalPrice = 0;
        fixType = addMaintenancePlanAdapter.getItem(position).getFixType();
        fixPrice = addMaintenancePlanAdapter.getItem(position).getFixFee();
        double fixPrice1 = fixPrice + orderInfo.getFloatFee();
        dataBinding.tvMaintenancePlan.setText("已选  " + fixType + "  ");
        dataBinding.tvMaintenancePlanPrice.setText("￥" + fixPrice1);
        addMaintenancePlanAdapter.setChecked(fixType);
        totalPrice = fixPrice1 + fittingsPrice + devicePrice + equipmentOtherPrice;
        dataBinding.tvTotalPrice.setText("￥" + totalPrice * totalDiscount);
    }

    //Set parts data
    private void setPartsData() {
        // Parts subtotal is per-unit cost (parsed from string) times quantity, summed; e.g. one
        // part at "15" times 2 plus one at "10" times 1 gives 40.
        partsDataAdapter.resetData(fittings_list);
        totalPrice = 0;
        fittingsPrice = 0;
        int partsNum = 0;
        for (RepairOrderInfoEntity.FittingsItem item : fittings_list) {
            partsNum += item.getFittingsNum();
            fittingsPrice += (Double.valueOf(item.getFittingsPerCost()) * item.getFittingsNum());
        }
        dataBinding.tvPartsDetailedNum.setText("已添加" + partsNum + "个配件  ");
        dataBinding.tvPartsDetailedPrice.setText("￥" + fittingsPrice);
        // Same total formula as setMaintenancePlanData, using the stored fixPrice plus the float
        // fee.
        totalPrice = fixPrice + orderInfo.getFloatFee() + fittingsPrice + devicePrice + equipmentOtherPrice;
        dataBinding.tvTotalPrice.setText("￥" + totalPrice * totalDiscount);

    }

    //Set add device data
    private void setAddDeviceData() {
        totalPrice = 0;
        devicePrice = 0;
        for (RepairOrderInfoEntity.ConfirmInfoItem item : add_device_list) {
            // Each added device costs (fixPrice + floatFee) × addRate; e.g. 80 + 20 at rate 0.5
            // gives 50. The count label uses the list size.
            devicePrice +=  (item.getFixPrice() + orderInfo.getFloatFee()) * orderInfo.getAddRate();
        }
        dataBinding.tvAddMaintenanceEquipmentNum.setText("已追加" + add_device_list.size() + "个设备  ");
        dataBinding.tvAddMaintenanceEquipmentPrice.setText("￥" + devicePrice);
        totalPrice = fixPrice + orderInfo.getFloatFee() + fittingsPrice + devicePrice + equipmentOtherPrice;
        dataBinding.tvTotalPrice.setText("￥" + totalPrice * totalDiscount);
    }

    //Set additional items data
    private void setAddDeviceOtherData() {
        totalPrice = 0;
        equipmentOtherPrice = 0;
        int extraTotalNum = 0;
        // Extras subtotal is fee times count for each item; the label shows the summed counts, not
        // the number of items.
        for (RepairOrderInfoEntity.ExtraItem item : add_device_other_list) {
            extraTotalNum += item.getExtraNum();
            equipmentOtherPrice += (item.getExtraFee() * item.getExtraNum());
        }
        dataBinding.tvAdditionalCostNum.setText("已追加" + extraTotalNum + "个项目  ");
        dataBinding.tvAddMaintenanceItemsPrice.setText("￥" + equipmentOtherPrice);
        totalPrice = fixPrice + orderInfo.getFloatFee() + fittingsPrice + devicePrice + equipmentOtherPrice;
        dataBinding.tvTotalPrice.setText("￥" + totalPrice * totalDiscount);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only RESULT_OK results that carry an intent are handled.
        if (RESULT_OK == resultCode) {
            if (null == intent) {
                return;
            }
            //Update the selected equipment
            if (100 == requestCode) {
                // Code 100: a new device was picked; ids default to -1 if absent, and new plans
                // are requested, whose observer selects a plan again.
                devFirstName = intent.getStringExtra("devFirstName");
                devFirstId = intent.getIntExtra("devFirstId", -1);
                devSecondName = intent.getStringExtra("devSecondName");
                devSecondId = intent.getIntExtra("devSecondId", -1);
                dataBinding.tvMaintenanceEquipmentName.setText(devFirstName + " - " + devSecondName);
                viewModel.getMaintenancePlan(devSecondId);
            } else if (200 == requestCode) {
                //Refresh parts data
                List<RepairOrderInfoEntity.FittingsItem> mDatas = (List<RepairOrderInfoEntity.FittingsItem>) intent.getSerializableExtra("data");
                // Code 200: returned parts are appended as new rows without merging with existing
                // ones.
                fittings_list.addAll(mDatas);
                setPartsData();
            } else if (300 == requestCode) {
                //Add equipment data refresh
                RepairOrderInfoEntity.ConfirmInfoItem data = intent.getParcelableExtra("data");
                // Code 300: an added device matching both device ids of an existing row only
                // overwrites that row's fix type and price; otherwise it is appended.
                data.setOrderId(orderInfo.getId());
                boolean isNewHead = true;
                //找到原先的头部数据
                for (RepairOrderInfoEntity.ConfirmInfoItem item : add_device_list) {
                    if (item.getDevFirstId() == data.getDevFirstId() && item.getDevSecondId() == data.getDevSecondId()) {
                        item.setFixType(data.getFixType());
                        item.setFixPrice(data.getFixPrice());
                        isNewHead = false;
                        break;
                    }
                }
                if (isNewHead) {
                    add_device_list.add(data);
                }
                addMaintenanceEquipmentAdapter.resetData(add_device_list);
                setAddDeviceData();
            } else if (400 == requestCode) {
                //Add equipment extra data refresh
                RepairOrderInfoEntity.ExtraItem data = intent.getParcelableExtra("data");
                // Code 400: an extra item with the same id adds its count to the existing row,
                // e.g. 2 + 3 gives 5; otherwise it is appended.
                data.setOrderId(orderInfo.getId());
                boolean isNewHead = true;
                //找到原先的头部数据
                for (RepairOrderInfoEntity.ExtraItem item : add_device_other_list) {
                    if (item.getId() == data.getId()) {
                        item.setExtraNum(item.getExtraNum() + data.getExtraNum());
                        isNewHead = false;
                        break;
                    }
                }
                if (isNewHead) {
                    add_device_other_list.add(data);
                }
                deviceOtherAdapter.resetData(add_device_other_list);
                setAddDeviceOtherData();
            }


        }


    }
}
