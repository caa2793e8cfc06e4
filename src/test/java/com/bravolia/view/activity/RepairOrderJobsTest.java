/*
 * Exercises the customer's repair order screens against the backend store. Helpers advance an
 * order through its statuses by calling the API as customer or engineer: place gives 10, setOut
 * gives 20, quote gives 30 and paid gives 40. Tests then open the order list from the Mine tab and
 * check the matching pager tab. rows() waits until a tab's adapter reports an exact count and,
 * when the count is nonzero, until rows are laid out, so tests may click getChildAt(0). Child
 * screens (details, map, bill, coupons, payment) are started from recorded intents, and their
 * results are relayed by hand.
 */
package com.bravolia.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.bravolia.AppTestCase;
import com.bravolia.R;
import com.bravolia.map.LocationViewActivity;
import com.bravolia.view.adapter.RepairOrderAdapter;
import com.bravolia.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import backend.Store;

/** My repair orders, cancelling, details, the engineer on the map, paying and rating. */
public class RepairOrderJobsTest extends AppTestCase {

    /** The customer files a repair order of the wall air conditioner in Hangzhou (status 10). */
    private Store.RepairOrder place() throws IOException {
        // id -1 asks the server to create a new order. The body names the Hangzhou address and the
        // wall air conditioner (devSecondId 101).
        api(CUSTOMER_PHONE, "/api/service/order/custom/create", "{\"id\":-1,\"custName\":\"张三\",\"custPhone\":\""
                + CUSTOMER_PHONE + "\",\"custProvince\":\"浙江省\",\"custCity\":\"杭州市\",\"custDistrict\":\"西湖区\","
                + "\"custAddress\":\"文三路1号\",\"latitude\":30.28,\"longitude\":120.13,\"devFirstId\":1,"
                + "\"devFirstName\":\"空调\",\"devSecondId\":101,\"devSecondName\":\"挂式空调\",\"remark\":\"不制冷\",\"imgs\":[]}");
        // Relies on the create call appending the order to the end of the store's list.
        return store.repairOrders.get(store.repairOrders.size() - 1);
    }

    /** The engineer takes the order and sets out from a point near the customer (status 20). */
    private Store.RepairOrder setOut() throws IOException {
        Store.RepairOrder o = place();
        api(ENGINEER_PHONE, "/api/service/order/engineer/take", "{\"id\":" + o.id + "}");
        api(ENGINEER_PHONE, "/api/service/order/engineer/setout", "{\"id\":" + o.id + ",\"latitude\":30.29,\"longitude\":120.14}");
        return o;
    }

    /** The engineer quotes a plan at this price; with Hangzhou's float fee of 10 the order awaits payment (status 30). */
    private void quote(Store.RepairOrder o, double fixPrice) throws IOException {
        // The add-on, fittings and extra item lists are sent empty, so the order total is fixPrice
        // plus the float fee, for example 140 + 10 = 150.
        api(ENGINEER_PHONE, "/api/service/order/engineer/confirm", "{\"id\":" + o.id + ",\"confirmItem\":{\"fixType\":"
                + "\"不制冷维修\",\"fixPrice\":" + fixPrice + ",\"fixDesc\":\"更换电容\",\"devFirstName\":\"空调\","
                + "\"devSecondName\":\"挂式空调\"},\"addConfirmItems\":[],\"fittingsItems\":[],\"extraItems\":[]}");
    }

    /** My repair orders on a tab, opened from the Mine tab as the user does. */
    private RepairOrderActivity myOrders(int button) {
        MainActivity main = mineTab();
        main.findViewById(button).performClick();
        // Lets the click finish posting its start request before nextStarted reads it.
        idle();
        return start(RepairOrderActivity.class, nextStarted(main));
    }

    /** The list of a tab once it holds this many orders (and shows some rows, if any). */
    private static RecyclerView rows(RepairOrderActivity orders, int tab, int count) {
        ViewPager pager = orders.findViewById(R.id.order_vp);
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab);
        // The count check uses the adapter's own getCount. A count of 0 skips the laid-out-rows
        // check, since an empty list shows no rows.
        waitUntil("orders of tab " + tab, () -> page.getView() != null && list(page).getAdapter() != null
                && ((RepairOrderAdapter) list(page).getAdapter()).getCount() == count
                && (count == 0 || list(page).getChildCount() > 0));
        return list(page);
    }

    private static RecyclerView list(Fragment page) {
        return page.getView().findViewById(R.id.rv_data);
    }

    /** The customer has paid a quoted order, and the server has confirmed it (status 40). */
    private Store.RepairOrder paid() throws IOException {
        Store.RepairOrder o = setOut();
        quote(o, 140);
        // Marks the order paid in the store first, so the pay-query call that follows finds it
        // paid and confirms it.
        o.paid = true;
        api(CUSTOMER_PHONE, "/api/service/wxpay/pay-query", "{\"orderNo\":\"" + o.orderNo + "\"}");
        return o;
    }

    private static TextView button(RecyclerView rows, int row) {
        return rows.getChildAt(row).findViewById(R.id.item_button1);
    }

    /** My orders by status from the Mine tab, ten a page, another status on another tab, and back. */
    @Test
    public void myOrdersByStatus() throws IOException {
        // Eleven untaken orders, one more than a page. setOut below adds a twelfth, which moves to
        // status 20, so tab 0 still holds eleven.
        for (int i = 0; i < 11; i++) {
            place();
        }
        setOut();
        RepairOrderActivity orders = myOrders(R.id.tv_not_accepted);
        // The first page holds ten of the eleven untaken orders.
        RecyclerView untaken = rows(orders, 0, 10);
        assertEquals("取消订单", button(untaken, 0).getText().toString());
        assertEquals("待接单", text(untaken.getChildAt(0), R.id.item_tv_status));
        // Scrolling far to the end loads the next page, bringing the count to 11.
        untaken.scrollBy(0, 100000);
        rows(orders, 0, 11);

        ((ViewPager) orders.findViewById(R.id.order_vp)).setCurrentItem(1);
        // The one order that has set out sits on tab 1, and its button offers the engineer's
        // location.
        RecyclerView repairing = rows(orders, 1, 1);
        assertEquals("查看位置", button(repairing, 0).getText().toString());

        ((ViewPager) orders.findViewById(R.id.order_vp)).setCurrentItem(0);
        // Coming back to tab 0 shows 10 again, so the tab reloads from its first page. Scrolling
        // up and then down loads the second page once more.
        RecyclerView untakenAgain = rows(orders, 0, 10);
        untakenAgain.scrollBy(0, -100000);
        untakenAgain.scrollBy(0, 100000);
        rows(orders, 0, 11);
    }

    /** An order awaiting a taker is cancelled after the confirm dialog; backing out keeps it. */
    @Test
    public void cancelUntakenOrder() throws IOException {
        Store.RepairOrder first = place();
        Store.RepairOrder second = place();
        RepairOrderActivity orders = myOrders(R.id.tv_not_accepted);
        RecyclerView untaken = rows(orders, 0, 2);
        // Row 0 is the order placed last, so this cancels second while first stays at status 10.
        button(untaken, 0).performClick();
        Dialog confirm = latestDialog();
        assertEquals("您确定要取消订单吗?", ((TextView) confirm.findViewById(R.id.tv_title)).getText().toString());
        // Backing out of the dialog leaves the order untouched at status 10.
        confirm.findViewById(R.id.tv_cancel).performClick();
        assertEquals(10, second.status);

        button(untaken, 0).performClick();
        latestDialog().findViewById(R.id.tv_determine).performClick();
        waitForToast("取消成功");
        // A confirmed cancel moves the order to status 60, and the list reloads down to one row.
        assertEquals(60, second.status);
        assertEquals(10, first.status);
        rows(orders, 0, 1);
    }

    /** Details of a quoted order: the fee dialogs, a safe call to the engineer, and copying the number. */
    @Test
    public void orderDetails() throws IOException {
        Store.RepairOrder order = setOut();
        quote(order, 140);
        RepairOrderActivity orders = myOrders(R.id.tv_to_pay);
        // Tab 2 holds orders awaiting payment (status 30).
        rows(orders, 2, 1).getChildAt(0).performClick();
        RepairOrderDetailsActivity details = start(RepairOrderDetailsActivity.class, nextStarted(orders));
        waitUntil("details", () -> text(details, R.id.tv_status).equals("订单已报价"));
        // The price shown is the quote plus Hangzhou's float fee: 140 + 10 = 150.
        assertEquals("￥150.0", text(details, R.id.tv_minor_repairs_price));
        assertEquals("李师傅", text(details, R.id.tv_maintenance_technician_name));

        details.findViewById(R.id.ll_see_data_a).performClick();
        Dialog fees = latestDialog();
        assertEquals("不制冷维修", ((TextView) fees.findViewById(R.id.tv_maintenance_plan)).getText().toString());
        assertEquals("￥150.0", ((TextView) fees.findViewById(R.id.tv_maintenance_price)).getText().toString());
        fees.dismiss();
        details.findViewById(R.id.ll_see_data_c).performClick();
        assertEquals("追加费用", ((TextView) latestDialog().findViewById(R.id.tv_title)).getText().toString());
        latestDialog().dismiss();

        // With CALL_PHONE granted, confirming the call dialog starts ACTION_CALL at once.
        // engineerOnMap covers the path without the permission.
        shadowOf(details.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        details.findViewById(R.id.ll_telephone_contact).performClick();
        Dialog call = latestDialog();
        assertEquals(ENGINEER_PHONE, ((TextView) call.findViewById(R.id.tv_call_phone)).getText().toString());
        call.findViewById(R.id.tv_determine).performClick();
        Intent dial = nextStarted(details);
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:" + ENGINEER_PHONE, dial.getDataString());

        details.findViewById(R.id.tv_copy).performClick();
        assertEquals("复制成功", latestToast());
        ClipboardManager clipboard = (ClipboardManager) details.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts the order id, not the order number, on the clipboard.
        assertEquals(String.valueOf(order.id), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** Mistake: before an engineer takes the order, the fee rows and the call open nothing. */
    @Test
    public void untakenOrderHasNoFeesOrCall() throws IOException {
        place();
        RepairOrderActivity orders = myOrders(R.id.tv_not_accepted);
        rows(orders, 0, 1).getChildAt(0).performClick();
        Intent open = nextStarted(orders);
        RepairOrderDetailsActivity details = start(RepairOrderDetailsActivity.class, open);
        waitUntil("details", () -> text(details, R.id.tv_status).equals("订单已提交"));
        details.findViewById(R.id.ll_see_data_a).performClick();
        details.findViewById(R.id.ll_telephone_contact).performClick();
        // No engineer has taken the order yet, so neither tap opened a dialog in this test.
        assertNull(latestDialog());

        // cancelling from the details: its button cancels too, and the list reloads
        details.findViewById(R.id.tv_button).performClick();
        latestDialog().findViewById(R.id.tv_determine).performClick();
        waitForToast("取消成功");
        assertTrue(details.isFinishing());
        // The details screen finishes with a result. Relaying it makes the list reload, and the
        // cancelled order leaves tab 0.
        shadowOf(orders).receiveResult(open, shadowOf(details).getResultCode(), shadowOf(details).getResultIntent());
        rows(orders, 0, 0);
    }

    /** The engineer on the way is shown on the map with the customer; calling needs the permission. */
    @Test
    public void engineerOnMap() throws IOException {
        setOut();
        RepairOrderActivity orders = myOrders(R.id.tv_under_repair);
        // An order with status 20 shows on tab 1, and its button opens the map screen.
        button(rows(orders, 1, 1), 0).performClick();
        LocationViewActivity map = start(LocationViewActivity.class, nextStarted(orders));
        waitUntil("engineer", () -> text(map, R.id.tv_name).equals("姓名：李师傅"));
        assertEquals("工号：E0002", text(map, R.id.tv_num));
        assertTrue(((MapView) map.findViewById(R.id.map)).getMap() != null);

        map.findViewById(R.id.tv_phone).performClick();
        // The first tap asks for CALL_PHONE instead of dialling.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(map).getLastRequestedPermission().requestedPermissions[0]);
        // The test answers the permission request itself with a denial, which produces the toast
        // below.
        map.onRequestPermissionsResult(100, new String[]{Manifest.permission.CALL_PHONE},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("请允许拨号权限后再试", latestToast());

        // Once the permission is granted, the same tap dials the engineer directly.
        shadowOf(map.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        map.findViewById(R.id.tv_phone).performClick();
        assertEquals("tel:" + ENGINEER_PHONE, nextStarted(map).getDataString());
    }

    /** Paying a quoted order with a coupon; the SDK answers unpaid, then a paid order refreshes the list. */
    @Test
    public void payRepairOrder() throws Exception {
        quote(setOut(), 140);
        // Validating the code gives the customer one coupon, which the bill reports as one usable.
        api(CUSTOMER_PHONE, "/api/service/coupon/code-validate", "{\"couponCode\":\"REPAIR20\"}");
        RepairOrderActivity orders = myOrders(R.id.tv_to_pay);
        RecyclerView list = rows(orders, 2, 1);
        assertEquals("支付", button(list, 0).getText().toString());
        button(list, 0).performClick();
        PaymentOrderActivity bill = start(PaymentOrderActivity.class, nextStarted(orders));
        TextView coupon = bill.findViewById(R.id.tv_coupon);
        waitUntil("bill", () -> coupon.getText().toString().equals("1张可用")
                && text(bill, R.id.tv_total_price).equals("150.0"));

        coupon.performClick();
        Intent choose = nextStarted(bill);
        CouponSelectActivity coupons = start(CouponSelectActivity.class, choose);
        RecyclerView couponRows = coupons.findViewById(R.id.rv_coupon_data);
        waitUntil("coupons", () -> couponRows.getChildCount() == 1);
        couponRows.getChildAt(0).performClick();
        shadowOf(bill).receiveResult(choose, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        // Picking the coupon lowers the total from 150.0 to 130.0, so it takes 20 off.
        assertEquals("130.0", text(bill, R.id.tv_total_price));

        bill.findViewById(R.id.pay_immediately).performClick();
        PaymentActivity pay = start(PaymentActivity.class, nextStarted(bill));
        assertEquals("130.0", text(pay, R.id.tv_payment_amount));
        pay.findViewById(R.id.tv_confirm_payment).performClick();
        // The first confirm uses the default payment method. It fails, and the order stays at
        // status 30.
        waitForToast("支付失败");
        Store.RepairOrder order = store.repairOrders.get(0);
        assertEquals(30, order.status);

        pay.findViewById(R.id.ll_wechat_pay).performClick();
        pay.findViewById(R.id.tv_confirm_payment).performClick();
        // With WeChat chosen but not installed, the payment stops with a toast.
        waitForToast("您还没有安装微信");

        // paid by WeChat: the server marks the order paid, and WeChat answers OK to its entry screen
        order.paid = true;
        installWeChat();
        pay.findViewById(R.id.tv_confirm_payment).performClick();
        Intent[] toWeChat = new Intent[1];
        // Started intents are drained until one targets the WeChat package. The one-slot array
        // holds the match, because the lambda cannot assign a local variable.
        waitUntil("WeChat opened", () -> (toWeChat[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && toWeChat[0].getComponent() != null && toWeChat[0].getComponent().getPackageName().equals("com.tencent.mm"));
        // The prepay id sent to WeChat is "wx" followed by the trade number of the third pay
        // record in the store.
        assertEquals("wx" + store.payRecords.get(2).tradeNo, toWeChat[0].getStringExtra("_wxapi_payreq_prepayid"));
        PayResp ok = new PayResp();
        ok.errCode = BaseResp.ErrCode.ERR_OK;
        // Delivers an OK response to the app's WeChat entry screen, which leads to the server
        // confirming the payment.
        weChatAnswers(ok, WXPayEntryActivity.class);
        // Payment moves the order to status 40 and closes both the payment and bill screens. The
        // paid price is 130.0, the coupon is marked used, and tab 2 empties.
        waitUntil("paid", () -> order.status == 40 && pay.isFinishing() && bill.isFinishing());
        assertEquals(130.0, order.payPrice, 0.001);
        assertTrue(store.coupons.get(0).used);
        rows(orders, 2, 0);
    }

    /** Mistake: a coupon below its threshold for the price on screen is refused. */
    @Test
    public void couponBelowThreshold() throws IOException {
        Store.RepairOrder order = setOut();
        // 80 + 10 = 90, below the coupon's threshold of 100, so the bill offers no usable coupon.
        quote(order, 80);
        api(CUSTOMER_PHONE, "/api/service/coupon/code-validate", "{\"couponCode\":\"REPAIR20\"}");
        RepairOrderActivity orders = myOrders(R.id.tv_to_pay);
        button(rows(orders, 2, 1), 0).performClick();
        PaymentOrderActivity bill = start(PaymentOrderActivity.class, nextStarted(orders));
        waitUntil("bill", () -> text(bill, R.id.tv_coupon).equals("0张可用")
                && text(bill, R.id.tv_total_price).equals("90.0"));

        // meanwhile the engineer raises the quote, so the coupon list offers the coupon
        quote(order, 140);
        bill.findViewById(R.id.tv_coupon).performClick();
        Intent choose = nextStarted(bill);
        CouponSelectActivity coupons = start(CouponSelectActivity.class, choose);
        RecyclerView couponRows = coupons.findViewById(R.id.rv_coupon_data);
        waitUntil("coupons", () -> couponRows.getChildCount() == 1);
        couponRows.getChildAt(0).performClick();
        shadowOf(bill).receiveResult(choose, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        // Choosing the coupon is checked against the bill's 90.0, so it is refused and the total
        // stays the same.
        assertEquals("订单金额未满100.0不可使用", latestToast());
        assertEquals("90.0", text(bill, R.id.tv_total_price));
    }

    /** A paid order is rated from the list and from its details. */
    @Test
    public void rateOrder() throws IOException {
        // A paid order (status 40) appears on tab 3, where its button offers a rating.
        paid();
        RepairOrderActivity orders = myOrders(R.id.tv_completed);
        RecyclerView done = rows(orders, 3, 1);
        assertEquals("评价", button(done, 0).getText().toString());
        button(done, 0).performClick();
        Intent rate = nextStarted(orders);
        assertEquals(PublishEvaluateActivity.class.getName(), rate.getComponent().getClassName());
        PublishEvaluateActivity evaluate = start(PublishEvaluateActivity.class, rate);
        assertTrue(visibleTexts(evaluate.getWindow().getDecorView()).contains(evaluate.getString(R.string.publish_evaluate)));

        // Tapping the row itself, not its button, opens the details, whose own button also leads
        // to the rating screen.
        done.getChildAt(0).performClick();
        RepairOrderDetailsActivity details = start(RepairOrderDetailsActivity.class, nextStarted(orders));
        waitUntil("details", () -> text(details, R.id.tv_button).equals("评价"));
        assertEquals("支付成功", text(details, R.id.tv_status));
        details.findViewById(R.id.tv_button).performClick();
        assertEquals(PublishEvaluateActivity.class.getName(), nextStarted(details).getComponent().getClassName());
    }
}
