/*
 * Shows one section of a repair order in a centered, full-width dialog, and the title string picks
 * the section. The constructor binds every view and calls setShowData to pick the visible section.
 * When an order is given, it also fills all three sections, so switching the title later with
 * setShowData needs no reload. setData puts the repair plan into text views and three lists into
 * RecyclerView adapters: fitting items, add-confirm items and extra items.
 */
package com.bravolia.view.custom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravolia.R;
import com.bravolia.model.entity.RepairOrderInfoEntity;
import com.bravolia.view.adapter.PartsDetailedAdapter;
import com.bravolia.view.adapter.SeeAddEquipmentDetailedAdapter;
import com.bravolia.view.adapter.SeeAddMaintenanceEquipmentAdapter;

/**
 * @Describe 查看维修单详情
 */
public class SeeRepairOrderDetailsDialog extends Dialog {

    private TextView btnBack;
    private TextView tvTitle;
    private LinearLayout dataA;
    private LinearLayout dataB;
    private LinearLayout dataC;
    // 维修方案
    private TextView maintenancePlan;
    private TextView maintenancePrice;
    private TextView maintenancePlanExplain;
    private RecyclerView rvData;
    // 追加费用
    private RecyclerView rvA;
    private RecyclerView rvB;

    public SeeRepairOrderDetailsDialog(@NonNull Context context,String title, RepairOrderInfoEntity data) {
        super(context, R.style.dialog_transparent);
        setContentView(R.layout.dialog_see_repairorder_details);
        initView(title,data);
    }

    private void initView(String title, RepairOrderInfoEntity data) {
        btnBack = findViewById(R.id.tv_back);
        tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(title);
        dataA = findViewById(R.id.ll_data_a);
        dataB = findViewById(R.id.ll_data_b);
        dataC = findViewById(R.id.ll_data_c);
        // 配件清单
        rvData = findViewById(R.id.rv_data_b);
        // 追加费用
        rvA = findViewById(R.id.data_c_rv_a);
        rvB = findViewById(R.id.data_c_rv_b);
        // 维修方案
        maintenancePlan = findViewById(R.id.tv_maintenance_plan);
        maintenancePrice = findViewById(R.id.tv_maintenance_price);
        maintenancePlanExplain = findViewById(R.id.tv_maintenance_plan_explain);
        // Must run after the three section layouts are found above, because setShowData changes
        // their visibility.
        setShowData(title);
        // A null order leaves the texts as the layout defines them and the lists without adapters;
        // only the title and the visible section are set.
        if (data != null) {
            setData(data);
        }
        btnBack.setOnClickListener(view -> dismiss());
    }

    /**
     * 设置显示内容
     */
    public void setShowData(String title) {
        // All three sections are hidden first, so at most one is visible after a match. A title
        // matching none of the three strings leaves every section hidden, and since the comparison
        // is exact, any other wording also hides everything.
        tvTitle.setText(title);
        dataA.setVisibility(View.GONE);
        dataB.setVisibility(View.GONE);
        dataC.setVisibility(View.GONE);
        if ("维修方案".equals(title)) {
            // 维修方案
            dataA.setVisibility(View.VISIBLE);
        }else if ("配件清单".equals(title)) {
            // 配件
            dataB.setVisibility(View.VISIBLE);
        }else if ("追加费用".equals(title)) {
            // 追加费用
            dataC.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置维修单数据
     * @param data
     */
    private void setData(RepairOrderInfoEntity data) {
        // 维修方案
        maintenancePlan.setText(data.getConfirmItem().getFixType());
        // The sum is in parentheses so it is computed before the currency sign is joined; with
        // numeric values of 100 and 20 the text reads ￥120 rather than ￥10020.
        maintenancePrice.setText("￥"+(data.getConfirmItem().getFixPrice()+data.getFloatFee()));
        // Falls back to the confirm remark when the item has no description; the empty-string
        // prefix turns the remark into a String for setText.
        if (TextUtils.isEmpty(data.getConfirmItem().getFixDesc())) {
            maintenancePlanExplain.setText(""+data.getConfirmRemark());
        }else {
            maintenancePlanExplain.setText(data.getConfirmItem().getFixDesc());
        }

        // 配件
        PartsDetailedAdapter partsDetailedAdapter = new PartsDetailedAdapter(getContext());
        rvData.setLayoutManager(new LinearLayoutManager(getContext()));
        rvData.setAdapter(partsDetailedAdapter);
        partsDetailedAdapter.resetData(data.getFittingItems());
        // 报维修费
        rvA.setLayoutManager(new LinearLayoutManager(getContext()));
        // The order's float fee and add rate go to this adapter's constructor, while its rows come
        // from the add-confirm items.
        SeeAddMaintenanceEquipmentAdapter seeAddMaintenanceEquipmentAdapter = new SeeAddMaintenanceEquipmentAdapter(getContext(),data.getFloatFee(),data.getAddRate());
        rvA.setAdapter(seeAddMaintenanceEquipmentAdapter);
        seeAddMaintenanceEquipmentAdapter.resetData(data.getAddConfirmItems());
        // 追加费用
        rvB.setLayoutManager(new LinearLayoutManager(getContext()));
        SeeAddEquipmentDetailedAdapter seeAddEquipmentDetailedAdapter = new SeeAddEquipmentDetailedAdapter(getContext());
        rvB.setAdapter(seeAddEquipmentDetailedAdapter);
        seeAddEquipmentDetailedAdapter.resetData(data.getExtraItems());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setWindowAnimations(R.style.pop_anim_style);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        setCancelable(true);
        // Unlike the call and upgrade dialogs, this one also closes on a tap outside, as well as
        // on back.
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void show() {
        super.show();
    }
}
