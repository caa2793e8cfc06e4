/*
 * Robolectric tests of ordering parts: a cart becoming an order, paying through the payment screen
 * and the WeChat callback, the order list's paging and status tabs, cancel and delete, details
 * with after-sales, coupons and invoice screens. Most tests seed orders straight into the backend
 * store with order(), which logs in the customer and adds a one-line order priced 620, then act on
 * the list's rows. Child screens are started from the intent the parent launched, and results go
 * back through the shadow activity.
 */
package com.bravolia.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bravolia.AppTestCase;
import com.bravolia.R;
import com.bravolia.model.dao.CouponDao;
import com.bravolia.model.dao.LocationDao;
import com.bravolia.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;

import backend.Store;

/** Submit, pay and manage parts orders; coupons; invoices. */
public class PartsOrderJobsTest extends AppTestCase {

    /** Cart lines with an address and a coupon become an order; the bought lines leave the cart. */
    @Test
    public void confirmAndSubmitOrder() {
        loginAs(CUSTOMER_PHONE);
        // The address and the coupon go through the app's DAOs and reach the store asynchronously,
        // so both are awaited before the cart opens.
        new LocationDao().addOrUpdateLocation(-1, "张三", "浙江省", "杭州市", "西湖区", "文三路1号", CUSTOMER_PHONE,
                0, 30.28, 120.13, null);
        new CouponDao().addCoupon("PARTS90", null);
        waitUntil("address and coupon", () -> store.addresses.size() == 1 && store.coupons.size() == 1);
        // Three cart lines are set up, but only rows 0 and 1 get selected below, so the third must
        // stay in the cart.
        cartLine(101, 1);
        cartLine(301, 2);
        Store.CartLine kept = cartLine(1101, 1);
        ShoppingCartActivity cart = start(ShoppingCartActivity.class);
        RecyclerView rows = cart.findViewById(R.id.rv_data);
        waitUntil("cart", () -> rows.getChildCount() == 3);
        rows.getChildAt(0).performClick();
        rows.getChildAt(1).performClick();
        cart.findViewById(R.id.btn_settlement).performClick();
        ConfirmOrderActivity confirm = start(ConfirmOrderActivity.class, nextStarted(cart));
        // The confirm screen loads coupons itself and reports one usable before any is chosen; the
        // total shown covers the two selected lines.
        waitUntil("coupon count", () -> "1张可用".equals(text(confirm, R.id.tv_coupon_num)));
        assertEquals("￥679.8", text(confirm, R.id.tv_pay_total_price));

        // Mistake: submit before choosing an address.
        confirm.findViewById(R.id.tv_submit).performClick();
        // With no address chosen, the submit is refused at once.
        assertEquals("请选择收货地址", latestToast());

        confirm.findViewById(R.id.ll_location).performClick();
        Intent choose = nextStarted(confirm);
        LocationListActivity addresses = start(LocationListActivity.class, choose);
        RecyclerView addressRows = addresses.findViewById(R.id.rv_data);
        waitUntil("addresses", () -> addressRows.getChildCount() == 1);
        addressRows.getChildAt(0).performClick();
        shadowOf(confirm).receiveResult(choose, Activity.RESULT_OK, shadowOf(addresses).getResultIntent());
        assertEquals("张三", text(confirm, R.id.tv_user_name));

        confirm.findViewById(R.id.ll_coupon).performClick();
        Intent pick = nextStarted(confirm);
        CouponSelectActivity coupons = start(CouponSelectActivity.class, pick);
        RecyclerView couponRows = coupons.findViewById(R.id.rv_coupon_data);
        waitUntil("coupons", () -> couponRows.getChildCount() == 1);
        couponRows.getChildAt(0).performClick();
        shadowOf(confirm).receiveResult(pick, Activity.RESULT_OK, shadowOf(coupons).getResultIntent());
        // Once a coupon is chosen, the same field shows its discount instead of the usable count.
        assertEquals("0.9折", text(confirm, R.id.tv_coupon_num));

        confirm.findViewById(R.id.tv_submit).performClick();
        waitUntil("order", () -> store.partsOrders.size() == 1);
        Store.PartsOrder order = store.partsOrders.get(0);
        // The two selected cart lines become two sub-lines, and the address detail and coupon code
        // are copied onto the order.
        assertEquals(2, order.orderSubList.size());
        assertEquals("文三路1号", order.receiverAddressDetail);
        assertEquals(store.coupons.get(0).couponCode, order.couponCode);
        assertEquals(1, store.cart.size());
        assertTrue(store.cart.contains(kept));
        // The confirm screen finishes after starting payment, passing the order type and order
        // number as extras.
        waitUntil("payment screen", confirm::isFinishing);
        Intent pay = nextStarted(confirm);
        assertEquals("购买配件", pay.getStringExtra("orderType"));
        assertEquals(order.orderNo, pay.getStringExtra("orderNo"));
    }

    /** The SDKs answer unpaid; once the server holds the order paid, WeChat's answer refreshes the list. */
    @Test
    public void payFromTheList() {
        Store.PartsOrder order = order(10);
        PartsOrderActivity orders = start(PartsOrderActivity.class);
        RecyclerView rows = pageList(orders, 0);
        waitUntil("orders", () -> rows.getChildCount() == 1);
        rows.getChildAt(0).findViewById(R.id.item_button2).performClick();
        PaymentActivity pay = start(PaymentActivity.class, nextStarted(orders));
        assertEquals("购买配件", text(pay, R.id.tv_type));
        // The payment amount is the order's 620, shown without the currency sign.
        assertEquals("620.0", text(pay, R.id.tv_payment_amount));

        pay.findViewById(R.id.tv_confirm_payment).performClick();
        // The default channel answers failure, and WeChat is reported as not installed.
        waitForToast("支付失败");
        pay.findViewById(R.id.ll_wechat_pay).performClick();
        pay.findViewById(R.id.tv_confirm_payment).performClick();
        waitForToast("您还没有安装微信");
        assertEquals(10, order.orderStatus);
        // Neither attempt changes status 10, but each one leaves a pay record, so there are two.
        assertEquals(2, store.payRecords.size());

        // Only once the store holds the order paid does the OK callback finish payment and move
        // the order to 20, which the list shows as to ship.
        store.partsOrderByNo(order.orderNo).paid = true;
        PayResp ok = new PayResp();
        ok.errCode = PayResp.ErrCode.ERR_OK;
        start(WXPayEntryActivity.class).onResp(ok);
        waitUntil("paid", pay::isFinishing);
        assertEquals(20, order.orderStatus);
        waitUntil("list refresh", () -> "待发货".equals(text(rows.getChildAt(0), R.id.item_tv_status)));
    }

    /** The list pages by ten, and each tab shows its status. */
    @Test
    public void listOrdersByStatus() {
        // Nobody is logged in yet, because order() is what logs the customer in.
        MainActivity main = start(MainActivity.class);
        // Mistake: the Mine tab before logging in.
        main.findViewById(R.id.tab_mine).performClick();
        // Tapped while logged out, the Mine tab starts another screen with the tab's tag as an
        // extra.
        assertEquals("tab_mine", nextStarted(main).getStringExtra("tag"));

        // Twelve orders: nine at 10 and one each at 20, 30 and 40. The all tab therefore fills a
        // page of ten and loads the last two on scrolling; to pay then holds 9 and to ship holds
        // 1.
        for (int status : new int[]{10, 10, 10, 10, 10, 10, 10, 10, 10, 20, 30, 40}) {
            order(status);
        }
        main.findViewById(R.id.tab_mine).performClick();
        main.findViewById(R.id.ll_parts_order).performClick();
        PartsOrderActivity orders = start(PartsOrderActivity.class, nextStarted(main));
        RecyclerView all = pageList(orders, 0);
        waitUntil("first page", () -> all.getAdapter().getItemCount() == 10);
        // A large scroll reaches the list's end, which loads the next page.
        all.scrollBy(0, 100000);
        waitUntil("second page", () -> all.getAdapter().getItemCount() == 12);

        // The strip of tabs is the tab layout's first child, with all at 0, to pay at 1 and to
        // ship at 2.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) orders.findViewById(R.id.s_tab)).getChildAt(0);
        tabs.getChildAt(2).performClick();
        RecyclerView toShip = pageList(orders, 2);
        waitUntil("to ship", () -> toShip.getAdapter().getItemCount() == 1);
        assertEquals("待发货", text(toShip.getChildAt(0), R.id.item_tv_status));
        tabs.getChildAt(1).performClick();
        RecyclerView toPay = pageList(orders, 1);
        waitUntil("to pay", () -> toPay.getAdapter().getItemCount() == 9);
    }

    /** Cancel an unpaid order after confirming, then delete it. */
    @Test
    public void cancelThenDeleteOrder() {
        Store.PartsOrder order = order(10);
        PartsOrderActivity orders = start(PartsOrderActivity.class);
        RecyclerView rows = pageList(orders, 0);
        waitUntil("orders", () -> rows.getChildCount() == 1);

        // Mistake: cancel tapped, then the confirmation declined.
        rows.getChildAt(0).findViewById(R.id.item_button1).performClick();
        latestDialog().findViewById(R.id.tv_cancel).performClick();
        // Idling after the decline lets any queued work run, so the unchanged status 10 shows that
        // nothing was sent.
        idle();
        assertEquals(10, order.orderStatus);

        rows.getChildAt(0).findViewById(R.id.item_button1).performClick();
        Dialog dialog = latestDialog();
        assertEquals("您确定要取消订单吗?", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        dialog.findViewById(R.id.tv_determine).performClick();
        waitForToast("取消成功");
        // Cancelling moves the order to 60, and the row's first button then offers deletion.
        assertEquals(60, order.orderStatus);
        waitUntil("cancelled", () -> "已取消".equals(text(rows.getChildAt(0), R.id.item_tv_status)));

        rows.getChildAt(0).findViewById(R.id.item_button1).performClick();
        // The delete prompt is read from the dialog kept from the cancel step, so this relies on
        // the list reusing one confirmation dialog.
        assertEquals("您确定要删除订单吗?", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        dialog.findViewById(R.id.tv_determine).performClick();
        waitForToast("删除成功");
        assertTrue(store.partsOrders.isEmpty());
    }

    /** Details of an order, its after-sales screen, and a refund request from the list. */
    @Test
    public void orderDetailsAndAfterSales() {
        Store.PartsOrder done = order(40);
        // Pay type 2 shows as WeChat payment, and payTime is copied from createTime so the details
        // have a paid time.
        done.payType = 2;
        done.payTime = done.createTime;
        // This order is created second, yet the list puts it at row 0, with the completed order at
        // row 1.
        order(20);
        PartsOrderActivity orders = start(PartsOrderActivity.class);
        RecyclerView rows = pageList(orders, 0);
        waitUntil("orders", () -> rows.getChildCount() == 2);
        // On the to-ship row the first button opens the refund request screen.
        rows.getChildAt(0).findViewById(R.id.item_button1).performClick();
        assertEquals(ReturnRequestActivity.class.getName(), nextStarted(orders).getComponent().getClassName());

        rows.getChildAt(1).performClick();
        PartsOrderDetailsActivity details = start(PartsOrderDetailsActivity.class, nextStarted(orders));
        waitUntil("details", () -> "待评价".equals(text(details, R.id.tv_status)));
        assertEquals(done.orderNo, text(details, R.id.tv_order_id));
        assertEquals("微信支付", text(details, R.id.tv_payment_method));
        assertEquals("￥620.0", text(details, R.id.tv_pay_amount));
        details.findViewById(R.id.tv_copy).performClick();
        assertEquals("复制成功", latestToast());
        ClipboardManager clip = (ClipboardManager) details.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copying puts exactly the order number on the clipboard.
        assertEquals(done.orderNo, clip.getPrimaryClip().getItemAt(0).getText().toString());

        RecyclerView lines = details.findViewById(R.id.rv_datas);
        // Each line in the details has an after-sales button, and the return-goods entry there
        // leads to the refund request screen.
        lines.getChildAt(0).findViewById(R.id.tv_button1).performClick();
        AfterSalesActivity afterSales = start(AfterSalesActivity.class, nextStarted(details));
        afterSales.findViewById(R.id.ll_return_goods).performClick();
        start(ReturnRequestActivity.class, nextStarted(afterSales));
    }

    /** My coupons, and adding one by its code. */
    @Test
    public void addCouponByCode() {
        MainActivity main = mineTab();
        main.findViewById(R.id.ll_coupon).performClick();
        CouponSelectActivity coupons = start(CouponSelectActivity.class, nextStarted(main));
        RecyclerView rows = coupons.findViewById(R.id.rv_coupon_data);
        // the first, empty list answers before the reload that follows the add
        waitUntil("no coupons", () -> coupons.findViewById(R.id.ll_no_data_show).getVisibility() == View.VISIBLE);
        coupons.findViewById(R.id.tv_right).performClick();
        Dialog dialog = latestDialog();

        // Mistake: add with no code.
        dialog.findViewById(R.id.tv_add).performClick();
        assertEquals("请输入优惠券码", latestToast());

        EditText code = dialog.findViewById(R.id.et_input_coupon_code);
        code.setText("PARTS90");
        // The code field reformats as text is set, inserting a hyphen after the fourth character.
        assertEquals("PART-S90", code.getText().toString());
        dialog.findViewById(R.id.tv_add).performClick();
        waitUntil("coupon", () -> rows.getChildCount() == 1);
        assertTrue(visibleTexts(rows).contains("配件满50打9折"));
        // The added coupon is stored with template 2, and the reloaded list shows its description.
        assertEquals(2, store.coupons.get(0).templateId);
    }

    /** The invoice screens open from my receipts. */
    @Test
    public void invoiceScreensOpen() {
        MainActivity main = mineTab();
        // My receipts leads through its parts-order entry to invoicing by order, and through its
        // billing help to the issue-invoice screen; both are checked by title.
        main.findViewById(R.id.ll_my_receipt).performClick();
        ReceiptActivity receipt = start(ReceiptActivity.class, nextStarted(main));
        receipt.findViewById(R.id.tv_parts_order).performClick();
        InvoiceByOrderActivity byOrder = start(InvoiceByOrderActivity.class, nextStarted(receipt));
        assertEquals("按订单开票", text(byOrder, R.id.tv_title));
        receipt.findViewById(R.id.tv_billing_help).performClick();
        OpeningInvoiceActivity opening = start(OpeningInvoiceActivity.class, nextStarted(receipt));
        assertEquals("开具发票", text(opening, R.id.tv_title));
    }

    /** An order of the customer in this status, for one compressor (as the server keeps it). */
    private Store.PartsOrder order(int status) {
        // It logs in on each call so callers need not, then writes the order straight into the
        // store without going through the app.
        loginAs(CUSTOMER_PHONE);
        Store.PartsOrder o = new Store.PartsOrder();
        o.orderId = store.nextId();
        // The order number is PO followed by the id the store hands out.
        o.orderNo = "PO" + o.orderId;
        o.userId = store.userByPhone(CUSTOMER_PHONE).id;
        o.orderStatus = status;
        o.createTime = "2024-05-01 10:00:00";
        o.receiverName = "张三";
        o.receiverMobile = CUSTOMER_PHONE;
        o.receiverAddress = "浙江省杭州市西湖区";
        o.receiverAddressDetail = "文三路1号";
        Store.SubLine line = new Store.SubLine();
        line.fittingsId = 1;
        line.fittingsName = "空调压缩机 1匹";
        line.skuId = 101;
        line.skuName = "1匹";
        // There is one compressor line, SKU 101, quantity 1 at 620. Fitting, paid and final
        // amounts all match it, which is the 620 the list, payment and details screens show.
        line.skuSalesPrice = line.paidPrice = 620;
        line.quantity = 1;
        o.orderSubList.add(line);
        o.fittingsAmount = o.paidAmount = o.finalPaidAmount = 620;
        store.partsOrders.add(o);
        return o;
    }
}
