/*
 * Runs the engineer's flows on top of EngineerTestCase: a customer applying to become an engineer,
 * and an engineer listing, inspecting and taking repair orders and seeing income. Orders come from
 * placeOrder or takenOrder and are moved on by calling the server as the customer or engineer with
 * api, so the screens are checked against states set outside the app. Order status reads 10 while
 * open, 15 once taken and 40 after the payment query. Upload screens get their photos through
 * pickPhoto, and their results return to the form with handBack.
 */
package com.bravolia.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.bravolia.R;
import com.bravolia.view.custom.NavTabView;
import com.bravolia.view.fragment.NavMineEngineerFragment;
import com.bravolia.view.fragment.NavOrderReceivingEngineerFragment;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import backend.Store;

/** The engineer's side from the Mine tab and the Take tab: register, take orders. */
public class EngineerJobsTest extends EngineerTestCase {

    /** A customer registers as a maintenance engineer; the form checks each part in turn. */
    @Test
    public void registerAsMaintenanceEngineer() throws Exception {
        // The application form is reached from a customer's Mine tab.
        loginAs(CUSTOMER_PHONE);
        MainActivity main = start(MainActivity.class);
        tab(main, NavTabView.NAV_MINE);
        main.findViewById(R.id.ll_maintenance_engineer).performClick();
        MaintenanceEngineerActivity form = start(MaintenanceEngineerActivity.class, nextStarted(main));

        View submit = form.findViewById(R.id.tv_submit_register);
        // An empty form stops at the name; each later click gets one check further once the field
        // before it is filled.
        submit.performClick();
        assertEquals("请输入姓名", latestToast());
        ((EditText) form.findViewById(R.id.tv_name)).setText("王工");
        ((EditText) form.findViewById(R.id.tv_contact_number)).setText("1390000");
        submit.performClick();
        assertEquals("手机号格式不正确", latestToast());
        ((EditText) form.findViewById(R.id.tv_contact_number)).setText("13900000009");
        submit.performClick();
        assertEquals("请选择维修区域", latestToast());

        // the city picker: second district of the preselected city, then confirm
        form.findViewById(R.id.tv_maintenance_area).performClick();
        Dialog picker = latestDialog();
        // The third list in the picker holds the districts; the first two keep their preselected
        // province and city, and item 1 is the second district.
        ListView districts = (ListView) views(picker.getWindow().getDecorView(), ListView.class).get(2);
        districts.performItemClick(null, 1, 1);
        String district = (String) districts.getAdapter().getItem(1);
        withText(picker.getWindow().getDecorView(), "确定").performClick();
        // The area line joins province, city and district with no separator.
        assertEquals("北京市北京市" + district, text(form, R.id.tv_maintenance_area));
        submit.performClick();
        assertEquals("请选择维修技能", latestToast());

        // skills from the device categories
        form.findViewById(R.id.tv_maintenance_skills).performClick();
        // The skills dialog appears only after the categories load, so the test waits until it
        // replaces the picker as the latest dialog.
        waitUntil("skills dialog", () -> latestDialog() != picker);
        Dialog skills = latestDialog();
        RecyclerView grid = skills.findViewById(R.id.rv_skills);
        row(grid, 1).performClick();
        skills.findViewById(R.id.tv_determine).performClick();
        // The chosen skill is listed with a trailing separator; the application later sends its
        // category id, 2.
        assertEquals("冰箱、", text(form, R.id.tv_maintenance_skills));
        submit.performClick();
        assertEquals("请上传完整的身份证信息", latestToast());

        // ID card photos
        form.findViewById(R.id.tv_car_id).performClick();
        // The ID screen is started for a result, and its recorded request is used to return the
        // answer.
        ShadowActivity.IntentForResult idCall = startedForResult(form, UploadIdCardActivity.class.getName());
        UploadIdCardActivity idCard = start(UploadIdCardActivity.class, idCall.intent);
        idCard.findViewById(R.id.tv_submit).performClick();
        assertEquals("请上传身份证正面照", latestToast());
        pickPhoto(idCard, idCard.findViewById(R.id.id_card_a));
        pickPhoto(idCard, idCard.findViewById(R.id.id_card_b));
        // Each slot shows its image only after its upload answers.
        waitUntil("both uploads", () -> ((ImageView) idCard.findViewById(R.id.id_card_a)).getDrawable() != null
                && ((ImageView) idCard.findViewById(R.id.id_card_b)).getDrawable() != null);
        idCard.findViewById(R.id.tv_submit).performClick();
        handBack(form, idCall, idCard);
        assertEquals("已上传", text(form, R.id.tv_car_id));

        // one certificate: name and photo
        form.findViewById(R.id.tv_skill_certificate).performClick();
        ShadowActivity.IntentForResult certCall = startedForResult(form, UploadSkillCertificateActivity.class.getName());
        UploadSkillCertificateActivity certs = start(UploadSkillCertificateActivity.class, certCall.intent);
        certs.findViewById(R.id.tv_add).performClick();
        assertEquals("请先完善证书信息", latestToast());
        RecyclerView rows = certs.findViewById(R.id.rv_certificate_data);
        ((EditText) row(rows, 0).findViewById(R.id.item_et_certificate_name)).setText("制冷工证");
        pickPhoto(certs, row(rows, 0).findViewById(R.id.item_tv_addimg));
        // the row takes the URL when the upload answers; until then the list is refused
        waitUntil("certificate uploaded", () -> {
            certs.findViewById(R.id.tv_submit).performClick();
            return certs.isFinishing();
        });
        handBack(form, certCall, certs);
        assertEquals("已上传", text(form, R.id.tv_skill_certificate));

        submit.performClick();
        waitForToast("注册成功");
        // The store keeps the application as the app sent it, so its fields can be checked one by
        // one.
        JsonObject sent = store.userByPhone(CUSTOMER_PHONE).engineerApplication;
        assertEquals("王工", sent.get("name").getAsString());
        assertEquals(district, sent.get("district").getAsString());
        assertEquals(2, sent.get("categoryIds").getAsJsonArray().get(0).getAsInt());
        // The ID photo fields hold the server's file URLs, not local paths.
        assertTrue(sent.get("idCardBack").getAsString().contains("/files/"));
        assertEquals("制冷工证", sent.get("certList").getAsJsonArray().get(0).getAsJsonObject().get("name").getAsString());
        assertTrue(form.isFinishing());
    }

    /** The Take tab shows the engineer, and starting to take orders lists the open ones near the fix. */
    @Test
    public void takeTabListsOrdersNearTheFix() throws Exception {
        placeOrder();
        loginAs(ENGINEER_PHONE);
        MainActivity main = start(MainActivity.class);
        tab(main, NavTabView.NAV_REPAIR_SETTING);
        View take = tabView(main, NavOrderReceivingEngineerFragment.class);
        waitUntil("engineer info", () -> "李师傅".equals(text(take, R.id.tv_name)));
        assertEquals("工号：E0002", text(take, R.id.tv_job_number));

        // no fix yet: the spinner closes and nothing is listed
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        take.findViewById(R.id.iv_button).performClick();
        idle();
        assertFalse(latestDialog().isShowing());
        assertFalse(take.findViewById(R.id.rv_order_data).isShown());

        // With a fix the same button lists nearby orders; tapping it again hides the list.
        startTaking(main);
        assertFalse(latestDialog().isShowing());
        View row = row(take.findViewById(R.id.rv_order_data), 0);
        assertEquals("挂式空调", text(row, R.id.item_tv_name));
        // The row's address separates province, city and district with spaces.
        assertEquals("北京市 北京市 东城区", text(row, R.id.item_tv_address));
        take.findViewById(R.id.iv_button).performClick();
        idle();
        assertFalse(take.findViewById(R.id.rv_order_data).isShown());
    }

    /** An open order's details; contacting, locating and copying wait until it is taken. */
    @Test
    public void openOrderDetailsAskToTakeFirst() throws Exception {
        Store.RepairOrder order = placeOrder();
        loginAs(ENGINEER_PHONE);
        MainActivity main = start(MainActivity.class);
        tab(main, NavTabView.NAV_REPAIR_SETTING);
        View take = startTaking(main);
        row(take.findViewById(R.id.rv_order_data), 0).performClick();
        OrderReceivingEngineerDetailsActivity details = start(OrderReceivingEngineerDetailsActivity.class,
                startedForResult(main, OrderReceivingEngineerDetailsActivity.class.getName()).intent);
        waitUntil("details", () -> "张三".equals(text(details, R.id.tv_name)));
        assertEquals("待接单", text(details, R.id.tv_status));
        assertEquals("挂式空调", text(details, R.id.tv_equipment_name));
        assertEquals("不制冷", text(details, R.id.tv_fault_description));
        assertEquals(String.valueOf(order.id), text(details, R.id.tv_order_id));

        // All four actions show the same tip while the order is open, and closing it leaves the
        // order at status 10.
        for (int id : new int[]{R.id.tv_online_contact, R.id.tv_telephone_contact, R.id.tv_see_location, R.id.tv_copy}) {
            details.findViewById(id).performClick();
            idle();
            Dialog tips = latestDialog();
            assertTrue(visibleTexts(tips.getWindow().getDecorView()).contains("请接单后操作"));
            withText(tips.getWindow().getDecorView(), details.getString(R.string.dlg_know)).performClick();
            assertFalse(tips.isShowing());
        }
        assertEquals(10, order.status);
    }

    /** Taking a listed order assigns it and opens the engineer's orders; a stale row is refused. */
    @Test
    public void takeAnOrderFromTheList() throws Exception {
        Store.RepairOrder order = placeOrder();
        // A second order, cancelled by the customer after it is listed, to check that taking a
        // stale row is refused.
        Store.RepairOrder gone = placeOrder();
        loginAs(ENGINEER_PHONE);
        MainActivity main = start(MainActivity.class);
        tab(main, NavTabView.NAV_REPAIR_SETTING);
        View take = startTaking(main);
        RecyclerView list = take.findViewById(R.id.rv_order_data);

        // the customer cancels one while it is listed
        api(CUSTOMER_PHONE, "/api/service/order/custom/cancel", "{\"id\":" + gone.id + "}");
        row(list, 1).findViewById(R.id.tv_item_order_receivid).performClick();
        waitForToast("订单不存在");
        // The refused take keeps both rows listed.
        assertEquals(2, list.getAdapter().getItemCount());

        row(list, 0).findViewById(R.id.tv_item_order_receivid).performClick();
        waitUntil("no more orders", () -> take.findViewById(R.id.ll_no_data_show).isShown());
        // Taking sets status 15 and the engineer's id, empties the list and opens the engineer's
        // orders on tab 0.
        assertEquals(15, order.status);
        assertEquals(Long.valueOf(store.userByPhone(ENGINEER_PHONE).id), order.engineerId);
        Intent mine = nextStarted(main);
        assertEquals(0, mine.getIntExtra("currentTab", -1));
        EngineerRepairOrderActivity orders = start(EngineerRepairOrderActivity.class, mine);
        assertEquals("订单编号：" + order.id, text(firstRow(orders, 0, R.id.item_tv_orderid), R.id.item_tv_orderid));
    }

    /** The engineer's Mine tab sums the paid orders; wallet and statistics open from it. */
    @Test
    public void engineerMineTabShowsIncome() throws Exception {
        Store.RepairOrder order = takenOrder(true);
        // The engineer confirms a repair priced 120; the customer then pays, and the payment query
        // moves the order to 40.
        api(ENGINEER_PHONE, "/api/service/order/engineer/confirm", "{\"id\":" + order.id + ",\"confirmItem\":"
                + "{\"devSecondId\":101,\"fixType\":\"加氟\",\"fixPrice\":120}}");
        api(CUSTOMER_PHONE, "/api/service/alipay/pay-order", "{\"id\":" + order.id + "}");
        // The query finds the payment made only because the test sets paid before it.
        order.paid = true;
        api(CUSTOMER_PHONE, "/api/service/alipay/pay-query", "{\"orderNo\":\"" + order.orderNo + "\"}");
        assertEquals(40, order.status);

        loginAs(ENGINEER_PHONE);
        MainActivity main = start(MainActivity.class);
        tab(main, NavTabView.NAV_MINE_SETTING);
        View mine = tabView(main, NavMineEngineerFragment.class);
        // Income shows 96.0 for the 120 repair: 120 × 0.8 = 96.0.
        waitUntil("income", () -> "96.0元".equals(text(mine, R.id.tv_repair_revenue)));
        assertEquals("0.0元", text(mine, R.id.tv_parts_amount));
        assertEquals("1单", text(mine, R.id.tv_total_unit_quantity));
        // The balance text ends with a space and is matched exactly.
        assertEquals("96.0元 ", text(mine, R.id.tv_available_balance));
        assertEquals("工号：E0002", text(mine, R.id.tv_job_number));

        mine.findViewById(R.id.ll_my_wallet).performClick();
        idle();
        Activity wallet = start(EngineerWalletActivity.class, nextStarted(main));
        assertTrue(visibleTexts(wallet.getWindow().getDecorView()).contains(wallet.getString(R.string.my_wallet)));
        mine.findViewById(R.id.ll_my_statistics).performClick();
        idle();
        Activity statistics = start(EngineerStatisticsActivity.class, nextStarted(main));
        assertTrue(visibleTexts(statistics.getWindow().getDecorView()).contains(statistics.getString(R.string.my_statistics)));
    }

    /** Two screens that no route starts are registered and open (the scan details has no view model, so no title). */
    @Test
    public void unroutedScreensOpen() {
        Context app = RuntimeEnvironment.getApplication();
        for (Class<? extends Activity> type : Arrays.asList(ScanForEngineerRepairOrderDetailsActivity.class,
                ExchangeGoodsActivity.class)) {
            // Neither screen is opened from another, so each is resolved in the manifest and
            // started directly.
            assertNotNull(app.getPackageManager().resolveActivity(new Intent(app, type), 0));
        }
        Activity scan = start(ScanForEngineerRepairOrderDetailsActivity.class);
        assertFalse(scan.isFinishing());
        assertNotNull(scan.findViewById(R.id.tv_button2));
        Activity exchange = start(ExchangeGoodsActivity.class);
        assertTrue(visibleTexts(exchange.getWindow().getDecorView()).contains(exchange.getString(R.string.request_exchage_goods)));
    }

    /** Gives the device a fix near the placed orders and taps "start taking orders"; answers the tab. */
    private static View startTaking(MainActivity main) {
        // A fix in the city where the placed orders' addresses are.
        locate(39.90, 116.39);
        View take = tabView(main, NavOrderReceivingEngineerFragment.class);
        take.findViewById(R.id.iv_button).performClick();
        // The list shows only after the orders near the fix arrive.
        waitUntil("orders near", () -> take.findViewById(R.id.rv_order_data).isShown());
        return take;
    }

    /**
     * Taps the photo slot, picks the album in the dialog and hands a small image in the cache
     * back as the gallery's result.
     */
    private static void pickPhoto(Activity activity, View slot) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        slot.performClick();
        latestDialog().findViewById(R.id.tv_album).performClick();
        ShadowActivity.IntentForResult pick = startedForResult(activity, Intent.ACTION_GET_CONTENT);
        // nanoTime in the name gives each photo its own file, so two slots in one test never share
        // an image.
        File file = new File(app.getCacheDir(), "photo" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result hands back the file's URI as its data, as a gallery pick would.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        idle();
    }
}
