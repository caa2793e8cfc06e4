/*
 * Drives the engineer's order screens against the backend Store and checks both the screen text
 * and the fields of the Store.RepairOrder each test holds. Each test makes its orders through the
 * EngineerTestCase API helpers, then opens the Mine tab's order list or one order's details. It
 * taps buttons and dialogs, waits with waitUntil for asynchronous loads, and reads started
 * activities from the shadow's queue, launching them itself with start. Order pages are addressed
 * by pager position in the order take, repairing, pending, unpay, complete.
 */
package com.bravolia.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import com.bravolia.R;
import com.bravolia.map.LocationViewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import backend.Store;

/** The engineer's orders from the Mine tab and one order's details. */
public class EngineerOrderJobsTest extends EngineerTestCase {

    /** The orders by status, one page each; a row opens its details; an empty page says so. */
    @Test
    public void ordersByStatusOpenTheirDetails() throws Exception {
        // One order is only taken and the other is also set out, so both the taken page and the
        // repairing page get a row to check.
        Store.RepairOrder taken = takenOrder(false);
        Store.RepairOrder repairing = takenOrder(true);
        EngineerRepairOrderActivity orders = orders(R.id.tv_received_order);
        ViewPager pager = orders.findViewById(R.id.order_vp);
        // The received-order entry opens the pager at position 0, the taken page.
        assertEquals(0, pager.getCurrentItem());
        // firstRow waits until the adapter has items and the first row holds an order-number view,
        // so the page's load has finished.
        View row = firstRow(orders, 0, R.id.item_tv_orderid);
        assertEquals("订单编号：" + taken.id, text(row, R.id.item_tv_orderid));
        assertEquals("已接单", text(row, R.id.item_tv_status));
        assertEquals("取消接单", text(row, R.id.item_button1));
        assertEquals("出发", text(row, R.id.item_button2));

        // The page is switched by its visible tab label; withText fails with the list of visible
        // texts if no shown view carries it.
        withText(orders.findViewById(R.id.s_tab), orders.getString(R.string.under_repair)).performClick();
        row = firstRow(orders, 1, R.id.item_tv_orderid);
        assertEquals("订单编号：" + repairing.id, text(row, R.id.item_tv_orderid));
        assertEquals("挂起", text(row, R.id.item_button1));
        assertEquals("维修报价", text(row, R.id.item_button2));

        // The row starts the details screen for a result; startedForResult drains the
        // started-activity queue up to that intent, and start launches it, because the started
        // activity is not run by itself.
        row.performClick();
        EngineerRepairOrderDetailsActivity details = start(EngineerRepairOrderDetailsActivity.class,
                startedForResult(orders, EngineerRepairOrderDetailsActivity.class.getName()).intent);
        // The details load asynchronously, so the status text is the sign that they are filled.
        waitUntil("details", () -> "维修中".equals(text(details, R.id.tv_status)));
        assertEquals("张三", text(details, R.id.tv_name));
        assertEquals("北京市 北京市 东城区 东华门大街1号", text(details, R.id.tv_address_details));

        // nothing pending: the page shows its empty view, whose link closes the list
        withText(orders.findViewById(R.id.s_tab), orders.getString(R.string.in_process)).performClick();
        // Position 2 is the pending page; with no pending order its only row is the empty view,
        // found by its back link instead of an order number.
        firstRow(orders, 2, R.id.tv_back_home).findViewById(R.id.tv_back_home).performClick();
        assertTrue(orders.isFinishing());
    }

    /** Cancelling a taken order asks first; confirmed, the order goes back to the open pool. */
    @Test
    public void cancelATakenOrder() throws Exception {
        Store.RepairOrder order = takenOrder(false);
        EngineerRepairOrderDetailsActivity details = details(R.id.tv_received_order, "已接单");
        assertEquals("取消接单", text(details, R.id.tv_button1));

        details.findViewById(R.id.tv_button1).performClick();
        Dialog confirm = latestDialog();
        assertTrue(visibleTexts(confirm.getWindow().getDecorView()).contains("您确定要取消接单吗？"));
        // Dismissing the confirmation must leave the order as it was.
        confirm.findViewById(R.id.tv_cancel).performClick();
        idle();
        // The status stays at 15, the value the order had after being taken.
        assertEquals(15, order.status);

        details.findViewById(R.id.tv_button1).performClick();
        confirm.findViewById(R.id.tv_determine).performClick();
        waitForToast("取消成功");
        // Confirming returns the order to status 10, the new-order status, and clears its
        // engineer.
        assertEquals(10, order.status);
        assertNull(order.engineerId);
        assertTrue(details.isFinishing());
        // The result carries "take", the same type string that names the taken page.
        assertEquals("take", shadowOf(details).getResultIntent().getStringExtra("refreshType"));
    }

    /** Setting out sends the device's position; without a fix nothing is sent. */
    @Test
    public void setOutSendsThePosition() throws Exception {
        Store.RepairOrder order = takenOrder(false);
        EngineerRepairOrderDetailsActivity details = details(R.id.tv_received_order, "已接单");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The location permission is granted but no position fix exists yet, so the tap sends
        // nothing and the status stays 15.
        details.findViewById(R.id.tv_button2).performClick();
        idle();
        assertEquals(15, order.status);

        // With a fix from locate, the next tap sends the set-out request.
        locate(39.95, 116.35);
        details.findViewById(R.id.tv_button2).performClick();
        waitUntil("details reloaded", () -> "维修中".equals(text(details, R.id.tv_status)));
        assertEquals(20, order.status);
        // The stored engineer position must equal the fix; the 1e-9 delta only absorbs double
        // rounding.
        assertEquals(39.95, order.engLatitude, 1e-9);
        assertEquals(116.35, order.engLongitude, 1e-9);
        assertEquals("挂起", text(details, R.id.tv_button1));
    }

    /** Suspending with an own reason needs the reason. */
    @Test
    public void suspendWithAReason() throws Exception {
        Store.RepairOrder order = takenOrder(true);
        EngineerRepairOrderDetailsActivity details = details(R.id.tv_under_repair, "维修中");
        details.findViewById(R.id.tv_button1).performClick();
        Dialog hang = latestDialog();
        // Reason type b with an empty reason field is refused: a toast asks for the reason and the
        // dialog stays open.
        hang.findViewById(R.id.tv_hangding_type_b).performClick();
        hang.findViewById(R.id.tv_determine).performClick();
        assertEquals("请输入挂起原因", latestToast());
        assertTrue(hang.isShowing());

        ((EditText) hang.findViewById(R.id.et_hang_reason)).setText("客户不在家");
        hang.findViewById(R.id.tv_determine).performClick();
        waitUntil("reason shown", () -> details.findViewById(R.id.tv_item_hang_reason).isShown());
        assertEquals("挂起原因：客户不在家", text(details, R.id.tv_item_hang_reason));
        // A suspended order has status 25, pendingType 1 for reason type b, and keeps the typed
        // reason.
        assertEquals(25, order.status);
        assertEquals(1, order.pendingType);
        assertEquals("客户不在家", order.pendingReason);
        assertFalse(details.findViewById(R.id.tv_button1).isShown());
    }

    /** Calling the customer asks for the phone permission first; the location screen opens. */
    @Test
    public void contactTheCustomerAndSeeTheLocation() throws Exception {
        Store.RepairOrder order = takenOrder(true);
        EngineerRepairOrderDetailsActivity details = details(R.id.tv_under_repair, "维修中");
        details.findViewById(R.id.tv_telephone_contact).performClick();
        Dialog call = latestDialog();
        assertEquals("13800000001", text(call.getWindow().getDecorView(), R.id.tv_call_phone));
        call.findViewById(R.id.tv_determine).performClick();
        idle();
        // Without CALL_PHONE, confirming the call starts the permission request instead of a call.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextStarted(details).getAction());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        details.findViewById(R.id.tv_telephone_contact).performClick();
        latestDialog().findViewById(R.id.tv_determine).performClick();
        Intent dial = nextStarted(details);
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        // Once the permission is granted, the same taps place a call to the customer phone given
        // in placeOrder.
        assertEquals("tel:13800000001", dial.getDataString());

        details.findViewById(R.id.tv_see_location).performClick();
        Intent see = nextStarted(details);
        // The location intent carries the order id, and the location screen shows the seeded
        // engineer's name and number.
        assertEquals(order.id, see.getLongExtra("id", 0));
        LocationViewActivity location = start(LocationViewActivity.class, see);
        waitUntil("engineer on the map", () -> "姓名：李师傅".equals(text(location, R.id.tv_name)));
        assertEquals("工号：E0002", text(location, R.id.tv_num));
    }
}
