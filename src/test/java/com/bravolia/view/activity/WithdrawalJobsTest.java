/*
 * Tests the engineer's withdrawal screens against the in-test backend store. Before each test the
 * engineer logs in, the engineer's phone is saved in MyPreference, one paid repair order is added,
 * and WithdrawalActivity is started as the hub that each test leaves from. A screen opened for a
 * result is started from the captured IntentForResult. Its return is replayed on the caller with
 * receiveResult, so the caller reloads. The three tests cover withdrawing by order, reading a
 * record and its details, and saving a bank account with an SMS code.
 */
package com.bravolia.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.bravolia.AppTestCase;
import com.bravolia.R;
import com.bravolia.common.MyPreference;
import com.bravolia.model.entity.WithdrawRecordListEntity;
import com.bravolia.view.adapter.WithdrawItemAdapter;
import com.previewlibrary.GPreviewActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Collections;

import backend.Store;

/** The engineer's withdrawals from the hub WithdrawalActivity. */
public class WithdrawalJobsTest extends AppTestCase {
    private WithdrawalActivity hub;
    private Store.RepairOrder order;

    /** The engineer is logged in (with the phone the login keeps) and has one paid order of 100. */
    @Before
    public void engineerWithPaidOrder() {
        loginAs(ENGINEER_PHONE);
        // bankAccountSettings checks this number in the account form's phone_view.
        MyPreference.getInstance().setMobile(RuntimeEnvironment.getApplication(), ENGINEER_PHONE);
        order = paidOrder();
        hub = start(WithdrawalActivity.class);
    }

    /**
     * Each call adds one more order. It gets a new store id, orderNo R plus that id, paid set,
     * status 40 and payPrice 100, and it is linked to both test users.
     */
    private Store.RepairOrder paidOrder() {
        Store.RepairOrder order = new Store.RepairOrder();
        order.id = store.nextId();
        order.orderNo = "R" + order.id;
        order.userId = store.userByPhone(CUSTOMER_PHONE).id;
        order.engineerId = store.userByPhone(ENGINEER_PHONE).id;
        order.status = 40;
        order.paid = true;
        order.payPrice = 100;
        order.devSecondName = "冰箱";
        store.repairOrders.add(order);
        return order;
    }

    /**
     * Pick the order (not picking one is refused), then withdraw it to the Alipay account;
     * the reloaded list starts with nothing picked.
     */
    @Test
    public void withdrawByOrder() {
        Store.WithdrawAccount alipay = new Store.WithdrawAccount();
        alipay.userId = order.engineerId;
        // payType 20 is the type the submit screen shows as 支付宝 and the one the record keeps.
        alipay.payType = 20;
        alipay.payName = "王工";
        alipay.payAccount = "wang@example.com";
        store.withdrawAccounts.add(alipay);

        hub.findViewById(R.id.to_order_button).performClick();
        WithdrawalToOrderActivity picker = start(WithdrawalToOrderActivity.class, nextStarted(hub));
        RecyclerView list = picker.findViewById(R.id.order_list);
        waitUntil("orders", () -> list.getAdapter().getItemCount() == 1);
        picker.findViewById(R.id.next_button).performClick();
        assertEquals("请选择要提现的订单", latestToast());

        row(list, 0).performClick();
        assertEquals("1", text(picker, R.id.count_text));
        // For the order of payPrice 100 the picker totals 80.00, the same fee the success screen
        // shows below.
        assertEquals("80.00", text(picker, R.id.total_text));
        picker.findViewById(R.id.next_button).performClick();
        // Next starts the submit screen for a result; call.intent is kept both to start that
        // screen here and to hand its result back to the picker later.
        ShadowActivity.IntentForResult call = shadowOf(picker).getNextStartedActivityForResult();
        WithdrawalSubmitActivity submit = start(WithdrawalSubmitActivity.class, call.intent);
        // Once the account has loaded, the line reads 支付宝 followed by the name and the account in
        // parentheses, with two spaces between them.
        waitUntil("account", () -> text(submit, R.id.account_text).equals("支付宝（王工  wang@example.com）"));
        submit.findViewById(R.id.submit_button).performClick();
        waitForToast("提现成功");

        assertEquals(View.VISIBLE, submit.findViewById(R.id.success_layout).getVisibility());
        assertEquals("80.00", text(submit, R.id.success_fee_text));
        Store.WithdrawRecord record = store.withdrawRecords.get(0);
        assertEquals(20, record.payType);
        assertEquals(order.id, record.items.get(0).id);
        // The withdrawn flag on the store's own order object is what later keeps this order out of
        // the picker's list.
        assertTrue(order.withdrawn);

        submit.findViewById(R.id.finish_button).performClick();
        // Finishing the success screen returns RESULT_OK, and on that result the picker reloads
        // its list, as the wait below shows.
        assertEquals(Activity.RESULT_OK, shadowOf(submit).getResultCode());
        // A second paid order is added before the result arrives, so the reload has an order to
        // show in place of the withdrawn one.
        Store.RepairOrder second = paidOrder();
        shadowOf(picker).receiveResult(call.intent, Activity.RESULT_OK, null);
        waitUntil("the other order", () -> ((WithdrawItemAdapter) list.getAdapter()).getItem(0).getId() == second.id);
        // The reload resets the picked count to 0.
        assertEquals("0", text(picker, R.id.count_text));
        row(list, 0).performClick();
        picker.findViewById(R.id.next_button).performClick();
        call = shadowOf(picker).getNextStartedActivityForResult();
        // The orderNoList extra carries order ids, here only the second order's id.
        assertEquals(Collections.singletonList(second.id), call.intent.getSerializableExtra("orderNoList"));

        // Once the last order is withdrawn, the list empties rather than offering it again.
        WithdrawalSubmitActivity last = start(WithdrawalSubmitActivity.class, call.intent);
        waitUntil("account", () -> text(last, R.id.account_text).length() > 0);
        last.findViewById(R.id.submit_button).performClick();
        waitUntil("withdrawn", () -> second.withdrawn);
        shadowOf(picker).receiveResult(call.intent, Activity.RESULT_OK, null);
        waitUntil("no order left", () -> list.getAdapter().getItemCount() == 0);
    }

    /** The record list opens a record's details; its voucher opens only when it has images. */
    @Test
    public void recordsAndDetails() {
        Store.WithdrawRecord record = new Store.WithdrawRecord();
        record.userId = order.engineerId;
        record.id = store.nextId();
        // Status 1 shows as 提现成功 in the list and the details; payType 10 shows as 银行卡.
        record.status = 1;
        record.payType = 10;
        record.withdrawFee = 80;
        record.createTime = "2024-05-01 10:00:00";
        Store.WithdrawItem item = new Store.WithdrawItem();
        item.id = order.id;
        item.withdrawFee = 80;
        record.items.add(item);
        store.withdrawRecords.add(record);

        hub.findViewById(R.id.record_button).performClick();
        WithdrawalRecordActivity records = start(WithdrawalRecordActivity.class, nextStarted(hub));
        RecyclerView list = records.findViewById(R.id.record_list);
        waitUntil("records", () -> list.getAdapter().getItemCount() == 1 && list.getAdapter().getItemViewType(0) == 0);
        assertTrue(visibleTexts(row(list, 0)).contains("提现成功"));
        // Clicking the row starts the details screen with the record as the parcelable data extra,
        // which is read back below.
        row(list, 0).performClick();
        Intent open = nextStarted(records);

        WithdrawalDetailsActivity details = start(WithdrawalDetailsActivity.class, open);
        assertEquals("提现成功", text(details, R.id.status_text));
        assertEquals("银行卡", text(details, R.id.pay_type_text));
        // The fee shows here as ￥80.0, unlike the 80.00 form of the withdraw screens.
        assertEquals("￥80.0", text(details, R.id.fee_text));
        assertEquals(1, ((RecyclerView) details.findViewById(R.id.item_list)).getAdapter().getItemCount());
        details.findViewById(R.id.voucher_view).performClick();
        assertNull(nextStarted(details));

        WithdrawRecordListEntity.WithdrawRecordListItem withVoucher = open.getParcelableExtra("data");
        withVoucher.setImages(Collections.singletonList("http://example.com/voucher.png"));
        // new Intent(open) copies the extras, and putExtra replaces data with the copy that now
        // has one image.
        details = start(WithdrawalDetailsActivity.class, new Intent(open).putExtra("data", withVoucher));
        details.findViewById(R.id.voucher_view).performClick();
        Intent preview = nextStarted(details);
        assertEquals(GPreviewActivity.class.getName(), preview.getComponent().getClassName());
    }

    /** Save a bank account with an SMS code; an empty Alipay name is refused first. */
    @Test
    public void bankAccountSettings() {
        hub.findViewById(R.id.account_settings_button).performClick();
        WithdrawalAccountSettingsActivity settings = start(WithdrawalAccountSettingsActivity.class, nextStarted(hub));
        View empty = settings.findViewById(R.id.btn_account_settings);
        // The button sits in the empty state; its parent becomes visible once the screen has
        // loaded with no saved account.
        waitUntil("empty view", () -> ((View) empty.getParent()).getVisibility() == View.VISIBLE);
        empty.performClick();
        idle();
        ShadowActivity.IntentForResult call = shadowOf(settings).getNextStartedActivityForResult();
        WithdrawalAccountSettingsDetailsActivity form = start(WithdrawalAccountSettingsDetailsActivity.class, call.intent);
        assertEquals(ENGINEER_PHONE, text(form, R.id.phone_view));
        form.findViewById(R.id.submit_button).performClick();
        // The form starts on Alipay, so submitting it empty fails on the Alipay name first.
        assertEquals("请输入支付宝姓名", latestToast());

        form.findViewById(R.id.pay_type_row).performClick();
        // The pay-type row opens a dialog, and its tv_bank choice switches the form to the bank
        // fields.
        latestDialog().findViewById(R.id.tv_bank).performClick();
        assertEquals("银行卡", text(form, R.id.pay_type_name));
        ((EditText) form.findViewById(R.id.bank_account_name_input)).setText("王工");
        ((EditText) form.findViewById(R.id.bank_card_input)).setText("6222000011112222");
        ((EditText) form.findViewById(R.id.bank_name_input)).setText("工商银行");
        form.findViewById(R.id.send_code_button).performClick();
        // The store keeps the code it sent to this phone; the test types it back in below.
        waitUntil("sms code", () -> store.smsCode(ENGINEER_PHONE) != null);
        ((EditText) form.findViewById(R.id.code_input)).setText(store.smsCode(ENGINEER_PHONE));
        form.findViewById(R.id.submit_button).performClick();
        waitForToast("设置成功");

        Store.WithdrawAccount saved = store.withdrawAccounts.get(0);
        assertEquals(10, saved.payType);
        assertEquals("王工", saved.payName);
        assertEquals("6222000011112222", saved.payAccount);
        assertEquals("工商银行", saved.payBank);
        // Saving finishes the form; its result code is then passed to the settings screen by hand.
        assertTrue(form.isFinishing());
        shadowOf(settings).receiveResult(call.intent, shadowOf(form).getResultCode(), null);
        waitUntil("bank section", () -> settings.findViewById(R.id.ll_yinghang).getVisibility() == View.VISIBLE);
        assertEquals("工商银行", text(settings, R.id.bank_name_view));
        // After the reload only the bank section shows, with the saved bank name.
        assertFalse(settings.findViewById(R.id.ll_zhifubao).getVisibility() == View.VISIBLE);
    }
}
