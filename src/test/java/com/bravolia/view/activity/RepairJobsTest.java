/*
 * Drives the repair flow under Robolectric, from the Repair tab's category list to a device page
 * whose pager tabs show charges, common problems and the repair request dialog. A tap only records
 * an intent, so each helper takes the intent a tap produced and starts the target activity itself.
 * Results from child screens are handed back by hand through receiveResult. tapFirstDevice feeds
 * openDevice, which logs in first, and tab() waits for the city list before a tab is used. Backend
 * state sits in store, which tests edit before opening screens and inspect afterwards.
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
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.bravolia.AppTestCase;
import com.bravolia.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import backend.Store;

/** The Repair tab, a device's page with its charges, and a repair request. */
public class RepairJobsTest extends AppTestCase {

    /** Opens the Repair tab and taps the first device of the first category. */
    private Intent tapFirstDevice(MainActivity main) {
        main.findViewById(R.id.tab_repair).performClick();
        RecyclerView right = main.findViewById(R.id.recycler_right);
        // The category list is ready once its adapter holds one entry per device type in the store
        // and at least one row is laid out, so getChildAt(0) below is not null.
        waitUntil("categories", () -> right.getAdapter().getItemCount() == store.deviceTypes.size()
                && right.getChildCount() > 0);
        RecyclerView devices = right.getChildAt(0).findViewById(R.id.recycler_item);
        devices.getChildAt(0).performClick();
        // Without a login this intent targets LoginActivity (see deviceNeedsLogin); after loginAs
        // it targets the device page.
        return nextStarted(main);
    }

    /** The device page of the first device, reached from the Repair tab, with its tabs loaded. */
    private RepairEquipmentActivity openDevice() {
        loginAs(CUSTOMER_PHONE);
        // MainActivity is started only to produce the tap's intent, and the device page is then
        // started from that intent.
        RepairEquipmentActivity device = start(RepairEquipmentActivity.class, tapFirstDevice(start(MainActivity.class)));
        ViewPager pager = device.findViewById(R.id.order_vp);
        waitUntil("device tabs", () -> pager.getAdapter() != null);
        return device;
    }

    /** A tab of the device page, once the city list has set its charges. */
    private static Fragment tab(RepairEquipmentActivity device, int index) {
        ViewPager pager = device.findViewById(R.id.order_vp);
        pager.setCurrentItem(index);
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(index);
        // A label ending in 市 means the city list has set a city on this tab. With no default city
        // this never holds, so cityMustBeChosen fetches its tab without this helper.
        waitUntil("tab " + index, () -> page.getView() != null
                && ((TextView) page.getView().findViewById(R.id.tv_charge_repair)).getText().toString().endsWith("市"));
        return page;
    }

    /** A device from the Repair tab opens its page with four tabs; a problem opens its article. */
    @Test
    public void repairTabOpensDevicePage() {
        RepairEquipmentActivity device = openDevice();
        ViewPager pager = device.findViewById(R.id.order_vp);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals("常见问题", pager.getAdapter().getPageTitle(3));
        // The first device's name must appear somewhere on the page's visible views.
        assertTrue(visibleTexts(device.getWindow().getDecorView()).contains("挂式空调"));

        RecyclerView problems = tab(device, 3).getView().findViewById(R.id.rv_repair_problem);
        // Each article in the store becomes one problem row, so row 0 is the first article, whose
        // page path ends in /article/1.
        waitUntil("problems", () -> problems.getAdapter() != null && problems.getChildCount() == store.articles.size());
        problems.getChildAt(0).performClick();
        Intent html = nextStarted(device);
        assertEquals(HtmlActivity.class.getName(), html.getComponent().getClassName());
        assertTrue(html.getStringExtra("url").endsWith("/article/1"));
    }

    /** Mistake: tapping a device without a login asks for one. */
    @Test
    public void deviceNeedsLogin() {
        Intent intent = tapFirstDevice(start(MainActivity.class));
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("请先登录", latestToast());
    }

    /** The charges follow the city chosen in ChoiceCityDialog (fee plus float fee, times the rate). */
    @Test
    public void chargesForChosenCity() {
        RepairEquipmentActivity device = openDevice();
        Fragment charges = tab(device, 1);
        TextView city = charges.getView().findViewById(R.id.tv_charge_repair);
        assertEquals("杭州市", city.getText().toString());
        // Hangzhou is the default city here, and its charge shows as ￥90.0.
        assertTrue(visibleTexts(charges.getView()).contains("￥90.0"));

        city.performClick();
        Dialog dialog = latestDialog();
        RecyclerView cities = dialog.findViewById(R.id.rv_city);
        // Lets the dialog's city list lay out its rows before one is picked by position.
        idle();
        // The third city row is Shanghai. After confirming, the label and the charge (￥120.0) both
        // follow that choice.
        cities.getChildAt(2).performClick();
        dialog.findViewById(R.id.tv_determine).performClick();
        idle();
        assertEquals("上海市", city.getText().toString());
        assertTrue(visibleTexts(charges.getView()).contains("￥120.0"));
    }

    /** Mistake: with no default city, confirming before choosing one is refused. */
    @Test
    public void cityMustBeChosen() {
        // Hangzhou is removed before the page opens, so the city list arrives without a default
        // and the label is never filled in.
        store.cities.removeIf(c -> c.cityName.equals("杭州市"));
        RepairEquipmentActivity device = openDevice();
        // Tab 0 is taken straight from the adapter, because tab() would wait for a city label that
        // never appears here.
        Fragment charges = ((FragmentPagerAdapter) ((ViewPager) device.findViewById(R.id.order_vp)).getAdapter()).getItem(0);
        // taps are ignored until the city list has arrived
        waitUntil("city dialog", () -> {
            charges.getView().findViewById(R.id.tv_charge_repair).performClick();
            return latestDialog() != null && latestDialog().isShowing();
        });
        latestDialog().findViewById(R.id.tv_determine).performClick();
        assertEquals("请选择城市", latestToast());
        // The refused confirm leaves the dialog open.
        assertTrue(latestDialog().isShowing());
    }

    /** A photo, a description and a saved address make a repair order; "look order" opens the list. */
    @Test
    public void submitRepairRequest() throws IOException {
        // Gives the customer the single saved address that the address list below shows as its
        // only row.
        customerAddress();
        // Storage permissions are granted before the album is used, so the album tap leads
        // straight to the content picker asserted below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        RepairEquipmentActivity device = openDevice();
        Fragment page = tab(device, 0);
        page.getView().findViewById(R.id.tv_repair_immediately).performClick();
        Dialog parts = latestDialog();
        parts.findViewById(R.id.tv_part).performClick();
        // Submitting before an address is chosen is refused with a toast. The dialog stays in use
        // for the rest of the test.
        assertEquals("请选择服务地址", latestToast());

        // a photo: the add cell, the album, and the picker's answer
        RecyclerView photos = parts.findViewById(R.id.recycle_view);
        // Lets the photo grid lay out, so its first cell, holding the add button, exists.
        idle();
        photos.getChildAt(0).findViewById(R.id.img_add).performClick();
        latestDialog().findViewById(R.id.tv_album).performClick();
        Intent pick = nextStarted(device);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File photo = new File(device.getCacheDir(), "fault.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Writes a few bytes so the picked file exists and has content to upload.
            out.write(new byte[]{(byte) 0xff, (byte) 0xd8, 1, 2, 3});
        }
        // No picker runs, so its answer, a file URI for the cached photo, is delivered to the
        // device page directly.
        shadowOf(device).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The grid grows to two cells and the store records one upload, so the photo was both
        // added and sent.
        waitUntil("photo uploaded", () -> photos.getAdapter().getItemCount() == 2 && store.uploads.size() == 1);

        // the address, chosen in the address list
        parts.findViewById(R.id.tv_location_select).performClick();
        Intent select = nextStarted(device);
        LocationListActivity list = start(LocationListActivity.class, select);
        RecyclerView rows = list.findViewById(R.id.rv_data);
        waitUntil("addresses", () -> rows.getChildCount() == 1);
        rows.getChildAt(0).performClick();
        // Tapping an address finishes the list with a result. That result is relayed to the device
        // page, which fills the address label.
        assertTrue(list.isFinishing());
        shadowOf(device).receiveResult(select, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertEquals("浙江省 杭州市 西湖区", ((TextView) parts.findViewById(R.id.tv_location_select)).getText().toString());

        ((EditText) parts.findViewById(R.id.ev_label)).setText("不制冷");
        parts.findViewById(R.id.tv_part).performClick();
        waitUntil("order", () -> store.repairOrders.size() == 1
                && latestDialog().findViewById(R.id.tv_look_order) != null);
        Store.RepairOrder order = store.repairOrders.get(0);
        assertEquals("文三路1号", order.custAddress);
        assertEquals("不制冷", order.remark);
        // 101 is the second-level device id of the first device, the same id RepairOrderJobsTest
        // files for the wall air conditioner.
        assertEquals(101, order.devSecondId);
        assertEquals(1, order.images.size());

        latestDialog().findViewById(R.id.tv_look_order).performClick();
        Intent orders = nextStarted(device);
        assertEquals(RepairOrderActivity.class.getName(), orders.getComponent().getClassName());
        // currentTab 0 opens the order list on its first tab, the one holding orders still
        // awaiting an engineer.
        assertEquals(0, orders.getIntExtra("currentTab", -1));
        assertTrue(device.isFinishing());
    }
}
