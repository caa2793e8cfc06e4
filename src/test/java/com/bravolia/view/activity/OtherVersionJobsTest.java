/*
 * Robolectric tests that drive three screens end to end against the backend store exposed by the
 * base class. Each test logs in, starts an activity, taps views by id and waits for asynchronous
 * loads. When one screen starts another for a result, the test starts the child itself from the
 * recorded intent and passes its result code and intent back through the parent's shadow.
 * Assertions read toasts, visible texts and what the store recorded.
 */
package com.bravolia.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravolia.AppTestCase;
import com.bravolia.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/** Screens from another version, joined to this one. */
public class OtherVersionJobsTest extends AppTestCase {

    /** A non-member applies for VIP with an address and one photo (neither missing is refused), then sees the VIP info. */
    @Test
    public void vipApplicationNeedsAPhoto() throws Exception {
        loginAs(CUSTOMER_PHONE);
        // The address picker later waits for exactly one row, so an address must exist before the
        // VIP screen starts.
        customerAddress();

        VipActivity vip = start(VipActivity.class);
        View apply = vip.findViewById(R.id.select_address_view);
        waitUntil("the open-VIP block", apply::isShown);
        apply.performClick();
        Dialog sheet = latestDialog();

        // With neither photo nor address the photo toast comes first, so the photo is checked
        // before the address.
        sheet.findViewById(R.id.tv_submit).performClick();
        assertEquals("请上传照片", latestToast());

        // Both storage permissions are granted before the photo is tapped, because the album path
        // needs them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        sheet.findViewById(R.id.iv_photo).performClick();
        latestDialog().findViewById(R.id.tv_album).performClick();
        // The file only has to exist before the gallery result is delivered; its three bytes are
        // not an image.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shop.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3});
        }
        Intent gallery = nextStarted(vip);
        shadowOf(vip).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The upload finishes asynchronously, and the remove icon appearing marks it done.
        waitUntil("the photo upload", () -> sheet.findViewById(R.id.iv_remove).isShown());
        sheet.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择地址", latestToast());

        sheet.findViewById(R.id.ll_address).performClick();
        Intent pick = nextStarted(vip);
        // The picker is started by hand from the intent the sheet launched, and its own result
        // code and intent go back to the VIP screen.
        LocationListActivity list = start(LocationListActivity.class, pick);
        RecyclerView rows = list.findViewById(R.id.rv_data);
        waitUntil("the address list", () -> rows.getChildCount() == 1);
        rows.getChildAt(0).performClick();
        shadowOf(vip).receiveResult(pick, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        // The sheet shows the picked address as name, two spaces, then the phone.
        assertTrue(visibleTexts(sheet.getWindow().getDecorView()).contains("张三  " + CUSTOMER_PHONE));

        ((TextView) sheet.findViewById(R.id.et_name)).setText("李四");
        sheet.findViewById(R.id.tv_submit).performClick();
        waitForToast("提交成功");
        // The typed name, not the address's name, is what the application stores as contactName.
        assertEquals(1, store.vipApplications.size());
        assertEquals("李四", store.vipApplications.get(0).get("contactName").getAsString());
        assertTrue(store.vipApplications.get(0).get("img").getAsString().length() > 0);

        // A fresh VIP screen now finds the membership; its name line still takes the address's
        // name, joined to the phone by four spaces.
        VipActivity member = start(VipActivity.class);
        TextView devices = member.findViewById(R.id.vip_count_view);
        waitUntil("the member's VIP info", () -> devices.isShown() && devices.getText().length() > 0);
        assertEquals("张三    " + CUSTOMER_PHONE, text(member, R.id.vip_name_view));
    }

    /** Parts picked by category come back to the quotation; confirming an emptied cart is refused. */
    @Test
    public void partsByCategoryReturnToTheQuotation() {
        loginAs(ENGINEER_PHONE);
        AddPartsActivity quotation = start(AddPartsActivity.class);
        quotation.findViewById(R.id.ll_browse_by_category).performClick();
        // Queued main-thread work runs first, so the browse screen's start intent has been issued
        // before it is read.
        idle();
        Intent browse = nextStarted(quotation);
        RepairCheckActivity check = start(RepairCheckActivity.class, browse);
        RecyclerView fittings = check.findViewById(R.id.rv_data);
        // The child count guards against reading rows before layout; the first category holds four
        // parts.
        waitUntil("the first category's parts", () -> fittings.getChildCount() > 0 && fittings.getAdapter().getItemCount() == 4);

        pickFirstPart(fittings);
        check.findViewById(R.id.cart_button).performClick();
        Dialog cart = latestDialog();
        // Clearing asks again in a second dialog whose right button agrees; the cart dialog stays
        // open, so confirming the emptied cart is refused.
        cart.findViewById(R.id.tv_clear_data).performClick();
        latestDialog().findViewById(R.id.tv_right).performClick();
        cart.findViewById(R.id.tv_chose_ok).performClick();
        assertEquals("请选择配件！", latestToast());

        pickFirstPart(fittings);
        check.findViewById(R.id.cart_button).performClick();
        // The kept cart dialog is tapped again, so this relies on the screen reusing one cart
        // dialog.
        cart.findViewById(R.id.tv_chose_ok).performClick();
        assertTrue(check.isFinishing());
        shadowOf(quotation).receiveResult(browse, shadowOf(check).getResultCode(), shadowOf(check).getResultIntent());
        // One line of the first part in its first spec brings the count to 1 and the total to 620.
        assertEquals("1", text(quotation, R.id.tv_chose_num));
        assertEquals("￥620.0", text(quotation, R.id.tv_total_price));
    }

    /** Adds one of the first part in its first spec through the spec dialog. */
    private static void pickFirstPart(RecyclerView fittings) {
        fittings.getChildAt(0).findViewById(R.id.item_btn_add).performClick();
        Dialog spec = latestDialog();
        RecyclerView specs = spec.findViewById(R.id.rv_specifications_data);
        // The spec list binds asynchronously, so the looper runs before its first row is tapped.
        idle();
        specs.getChildAt(0).performClick();
        spec.findViewById(R.id.btn_add).performClick();
        // Tapping the name confirms the choice and adds the line.
        spec.findViewById(R.id.tv_name).performClick();
    }

    /** The rate-the-engineer screen shows its title and back closes it. */
    @Test
    public void rateEngineerScreenShowsItsTitle() {
        loginAs(CUSTOMER_PHONE);
        PublishEvaluationEngineerActivity rate = start(PublishEvaluationEngineerActivity.class);
        TextView title = rate.findViewById(R.id.tv_title);
        assertEquals("评价工程师", title.getText().toString());
        ((ViewGroup) title.getParent()).getChildAt(0).performClick();
        // The back control is the first child of the title's parent; idling lets the finish take
        // effect before it is checked.
        idle();
        assertTrue(rate.isFinishing());
    }
}
