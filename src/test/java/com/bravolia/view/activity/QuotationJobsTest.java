/*
 * Robolectric tests of the engineer's quotation screen, reached from a taken repair order's
 * details through quotation(). Each test builds the quote through picker screens started for
 * result. The test starts each child from the recorded intent, hands its result back, and checks
 * the running total. After pay_immediately it checks what the backend store received. Totals
 * follow from the store's plan, device, item and part prices, so changing that data shifts the
 * asserted amounts.
 */
package com.bravolia.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.bravolia.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import backend.Store;

/** The engineer writes or edits a quotation from an order's details. */
public class QuotationJobsTest extends EngineerTestCase {

    /** A plan, a replaced device and an added device; the pickers refuse a type without a name. */
    @Test
    public void quoteWithPlanAndDevices() throws Exception {
        Store.RepairOrder order = takenOrder(true);
        OrderQuotationActivity quote = quotation(R.id.tv_under_repair, "维修中");
        // Plans load asynchronously, and the first plan, at 80, comes preselected.
        waitUntil("plans", () -> "已选  清洗保养  ".equals(text(quote, R.id.tv_maintenance_plan)));
        assertEquals("空调 - 挂式空调", text(quote, R.id.tv_maintenance_equipment_name));
        assertEquals("￥80.0", text(quote, R.id.tv_total_price));
        quote.findViewById(R.id.ll_maintenance_plan).performClick();
        // Choosing the second plan raises the total from 80 to 150.
        row(quote.findViewById(R.id.rv_maintenance_plan), 1).performClick();
        assertEquals("已选  不制冷维修  ", text(quote, R.id.tv_maintenance_plan));
        assertEquals("￥150.0", text(quote, R.id.tv_total_price));

        // replace the device: another type needs a name too
        quote.findViewById(R.id.ll_replace_equipment).performClick();
        ShadowActivity.IntentForResult call = startedForResult(quote, ReplaceRepairEquipmentActivity.class.getName());
        ReplaceRepairEquipmentActivity replace = start(ReplaceRepairEquipmentActivity.class, call.intent);
        RecyclerView types = replace.findViewById(R.id.rv_equipment_type);
        waitUntil("device types", () -> types.getAdapter().getItemCount() == 4);
        row(types, 1).performClick();
        replace.findViewById(R.id.tv_submit).performClick();
        // A type alone is refused; a name from the list that follows the type is required too.
        assertEquals("请选择设备名称", latestToast());
        row(replace.findViewById(R.id.rv_equipment_name), 0).performClick();
        replace.findViewById(R.id.tv_submit).performClick();
        handBack(quote, call, replace);
        assertEquals("冰箱 - 双开门冰箱", text(quote, R.id.tv_maintenance_equipment_name));
        // The replaced device's plans load after the hand-back, giving 160.
        waitUntil("plans of the fridge", () -> "￥160.0".equals(text(quote, R.id.tv_total_price)));

        // add a washing machine
        quote.findViewById(R.id.ll_add_maintenance_equipment).performClick();
        quote.findViewById(R.id.add_add_equipment).performClick();
        call = startedForResult(quote, AddDeviceActivity.class.getName());
        AddDeviceActivity add = start(AddDeviceActivity.class, call.intent);
        RecyclerView addTypes = add.findViewById(R.id.rv_equipment_type);
        waitUntil("types and plans", () -> addTypes.getAdapter().getItemCount() == 4
                && "检测压缩机与管路".equals(text(add, R.id.tv_maintenance_plan_explain)));
        row(addTypes, 2).performClick();
        add.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择设备名称", latestToast());
        row(add.findViewById(R.id.rv_equipment_name), 0).performClick();
        // The washer's name must be chosen before its plans load, which replaces the plan
        // explanation.
        waitUntil("plans of the washer", () -> "疏通或更换排水泵".equals(text(add, R.id.tv_maintenance_plan_explain)));
        row(add.findViewById(R.id.rv_maintenance_plan), 1).performClick();
        add.findViewById(R.id.tv_submit).performClick();
        handBack(quote, call, add);
        assertEquals("已追加1个设备  ", text(quote, R.id.tv_add_maintenance_equipment_num));
        // The washer's chosen plan adds 110 to the 160, giving 270.
        assertEquals("￥270.0", text(quote, R.id.tv_total_price));

        quote.findViewById(R.id.pay_immediately).performClick();
        waitUntil("quote sent", () -> quote.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(quote).getResultCode());
        // Sending moves the order to 30 and keeps the replacement's id 201, both plans and the 270
        // total.
        assertEquals(30, order.status);
        assertEquals(Integer.valueOf(201), order.confirmItem.devSecondId);
        assertEquals("不制冷维修", order.confirmItem.fixType);
        assertEquals("不脱水维修", order.addConfirmItems.get(0).fixType);
        assertEquals(270.0, order.totalPrice, 1e-9);
    }

    /** Extra items, one of them made up on the spot; the picker and the dialog check their input. */
    @Test
    public void quoteWithExtraItems() throws Exception {
        Store.RepairOrder order = takenOrder(true);
        OrderQuotationActivity quote = quotation(R.id.tv_under_repair, "维修中");
        waitUntil("plans", () -> "￥80.0".equals(text(quote, R.id.tv_total_price)));
        quote.findViewById(R.id.ll_add_maintenance_items).performClick();
        quote.findViewById(R.id.add_add_equipment_other).performClick();
        ShadowActivity.IntentForResult call = startedForResult(quote, AddDeviceOtherActivity.class.getName());
        AddDeviceOtherActivity extra = start(AddDeviceOtherActivity.class, call.intent);
        RecyclerView items = extra.findViewById(R.id.rv_maintenance_items);
        // Three items exist before the custom one is added.
        waitUntil("extra items", () -> items.getAdapter().getItemCount() == 3);
        extra.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请选择维修项目", latestToast());

        extra.findViewById(R.id.tv_add_other).performClick();
        Dialog own = latestDialog();
        own.findViewById(R.id.tv_add).performClick();
        // The custom item dialog checks the name first, then the price.
        assertEquals("请输入内容", latestToast());
        ((EditText) own.findViewById(R.id.et_input_device)).setText("搬运费");
        own.findViewById(R.id.tv_add).performClick();
        assertEquals("请输入价格", latestToast());
        ((EditText) own.findViewById(R.id.et_input_device_price)).setText("25");
        own.findViewById(R.id.tv_add).performClick();
        waitUntil("own item listed", () -> items.getAdapter().getItemCount() == 4);
        // The custom item is stored as the fourth extra, at 25.
        assertEquals(25.0, store.extras.get(3).extraFee, 1e-9);

        row(items, 3).performClick();
        extra.findViewById(R.id.iv_btn_reduce).performClick();
        // Quantity cannot drop below 1, and one tap on plus makes 2.
        assertEquals("数量不能小于1", latestToast());
        extra.findViewById(R.id.iv_btn_add).performClick();
        assertEquals("2", text(extra, R.id.tv_quantity));
        extra.findViewById(R.id.tv_confirm).performClick();
        handBack(quote, call, extra);
        assertEquals("已追加2个项目  ", text(quote, R.id.tv_additional_cost_num));
        // The 80 plan plus 2 × 25 gives 130; the order records 50 as its extra fee.
        assertEquals("￥130.0", text(quote, R.id.tv_total_price));

        quote.findViewById(R.id.pay_immediately).performClick();
        waitUntil("quote sent", () -> quote.isFinishing());
        assertEquals("搬运费", order.extraItems.get(0).extraName);
        assertEquals(2, order.extraItems.get(0).extraNum);
        assertEquals(50.0, order.addExtraFee, 1e-9);
    }

    /** Parts by code and by name; adding nothing is refused. */
    @Test
    public void quoteWithParts() throws Exception {
        Store.RepairOrder order = takenOrder(true);
        OrderQuotationActivity quote = quotation(R.id.tv_under_repair, "维修中");
        waitUntil("plans", () -> "￥80.0".equals(text(quote, R.id.tv_total_price)));
        quote.findViewById(R.id.ll_parts_detailed).performClick();
        quote.findViewById(R.id.add_parts_detailed).performClick();
        ShadowActivity.IntentForResult call = startedForResult(quote, AddPartsActivity.class.getName());
        AddPartsActivity parts = start(AddPartsActivity.class, call.intent);
        parts.findViewById(R.id.tv_chose_ok).performClick();
        assertEquals("请选择配件！", latestToast());

        // by code: the search runs once typing pauses
        parts.findViewById(R.id.ll_add_by_number).performClick();
        ((EditText) parts.findViewById(R.id.et_search_code)).setText("PJ-0003");
        // The code search runs after a typing pause, so the main looper's clock is advanced past
        // it before results are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        RecyclerView found = parts.findViewById(R.id.rv_number_data);
        // The row must also be bound, or its add button cannot be found yet.
        waitUntil("code search", () -> found.getAdapter().getItemCount() == 1 && row(found, 0).findViewById(R.id.item_btn_add) != null);
        parts.findViewById(R.id.tv_add_by_number).performClick();
        // Adding by code before any part is picked is refused.
        assertEquals("请选择配件", latestToast());
        pickSku(row(found, 0), 2);
        parts.findViewById(R.id.tv_add_by_number).performClick();
        assertEquals("2", text(parts, R.id.tv_chose_num));

        // by name, on its own screen
        parts.findViewById(R.id.ll_search_by_name).performClick();
        parts.findViewById(R.id.tv_search_by_name).performClick();
        // An empty name search toasts the field's hint text.
        assertEquals(parts.getString(R.string.hint_search_by_name), latestToast());
        ((EditText) parts.findViewById(R.id.et_search_name)).setText("密封条");
        parts.findViewById(R.id.tv_search_by_name).performClick();
        ShadowActivity.IntentForResult byName = startedForResult(parts, SearchPartsActivity.class.getName());
        SearchPartsActivity search = start(SearchPartsActivity.class, byName.intent);
        RecyclerView named = search.findViewById(R.id.rv_data);
        waitUntil("name search", () -> named.getAdapter().getItemCount() == 2 && row(named, 0).findViewById(R.id.item_btn_add) != null);
        // The second match, at quantity 1, brings the count from 2 to 3.
        pickSku(row(named, 1), 1);
        search.findViewById(R.id.tv_chose_ok).performClick();
        handBack(parts, byName, search);
        assertEquals("3", text(parts, R.id.tv_chose_num));

        parts.findViewById(R.id.tv_chose_ok).performClick();
        handBack(quote, call, parts);
        assertEquals("已添加3个配件  ", text(quote, R.id.tv_parts_detailed_num));
        quote.findViewById(R.id.pay_immediately).performClick();
        waitUntil("quote sent", () -> quote.isFinishing());
        assertEquals(2, order.fittingItems.size());
        assertEquals("万能空调遥控器", order.fittingItems.get(0).fittingsName);
        assertEquals("冷柜密封条", order.fittingItems.get(1).fittingsName);
        // Two distinct parts at quantities 2 and 1 give two fitting items and a count of 3.
        assertEquals(3, order.addFittingNum);
    }

    /** A sent quote is edited from the to-pay page: the plan is preselected and the new price kept. */
    @Test
    public void editAQuotation() throws Exception {
        Store.RepairOrder order = takenOrder(true);
        // A quote is posted directly through the engineer API with a plan priced 120, which puts
        // the order on the to-pay list.
        api(ENGINEER_PHONE, "/api/service/order/engineer/confirm", "{\"id\":" + order.id + ",\"confirmItem\":"
                + "{\"devFirstId\":1,\"devFirstName\":\"空调\",\"devSecondId\":101,\"devSecondName\":\"挂式空调\","
                + "\"fixType\":\"加氟\",\"fixPrice\":120}}");
        OrderQuotationActivity quote = quotation(R.id.tv_to_pay, "待支付");
        waitUntil("plans", () -> "已选  加氟  ".equals(text(quote, R.id.tv_maintenance_plan)));
        // Row 0 is the 80 plan, so sending marks the price as updated and records 80.
        row(quote.findViewById(R.id.rv_maintenance_plan), 0).performClick();
        quote.findViewById(R.id.pay_immediately).performClick();
        waitUntil("quote sent", () -> quote.isFinishing());
        assertEquals("清洗保养", order.confirmItem.fixType);
        assertEquals(1, order.isUpdatePrice);
        assertEquals(80.0, order.updatePrice, 1e-9);
    }

    /** The quotation screen from the first order's details on the Mine tab's list entry. */
    private OrderQuotationActivity quotation(int entry, String status) {
        EngineerRepairOrderDetailsActivity details = details(entry, status);
        details.findViewById(R.id.tv_button2).performClick();
        // The details' second button starts the quotation for result, and the quote is started
        // from that recorded intent.
        return start(OrderQuotationActivity.class,
                startedForResult(details, OrderQuotationActivity.class.getName()).intent);
    }

    /** Adds a part from a result row: quantity, its first SKU, then the name confirms. */
    private static void pickSku(View partRow, int quantity) {
        partRow.findViewById(R.id.item_btn_add).performClick();
        Dialog sku = latestDialog();
        // Each plus tap adds one unit before the first SKU is chosen; the name tap confirms, and
        // the dialog must be closed afterwards.
        for (int i = 0; i < quantity; i++) {
            sku.findViewById(R.id.btn_add).performClick();
        }
        row(sku.findViewById(R.id.rv_specifications_data), 0).performClick();
        sku.findViewById(R.id.tv_name).performClick();
        assertFalse(sku.isShowing());
    }
}
