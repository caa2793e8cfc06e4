/*
 * Covers the scan-to-repair path for a company (VIP) customer. A scanned code that is not the
 * app's own JSON is refused with a toast, and a company code opens a repair form filled from that
 * company's VIP data. Devices are picked in a separate list screen whose result is relayed by
 * hand, and submitting files an order flagged as VIP under the scanning customer. The second test
 * builds such an order directly in the store and checks that its row opens the VIP details screen.
 * Camera permission and the camera feature are set before each test so the scanner can open.
 */
package com.bravolia.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.bravolia.AppTestCase;
import com.bravolia.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import backend.Store;
import cn.bingoogolapple.qrcode.core.QRCodeView;

/** Scanning a company's code to file a VIP repair, and viewing that order. */
public class ScanJobsTest extends AppTestCase {
    /**
     * The code's JSON names company user 5001.
     */
    private static final String COMPANY_CODE = "{\"userId\":\"5001\",\"type\":\"365shanxiu\"}";

    @Before
    public void cameraAllowed() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Declares a camera on the device, alongside the granted permissions, before each test.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
    }

    /** Home's scan icon, a company code, the company's VIP info, a device chosen, a VIP order filed. */
    @Test
    public void scanCompanyCodeToFileVipRepair() {
        ScanActivity foreign = start(ScanActivity.class);
        // onScanned is called directly with a plain link. It returns true, shows a refusal toast
        // and sets SCAN_RESULT as the result code.
        assertTrue(((QRCodeView) foreign.findViewById(R.id.z_view)).onScanned("https://example.com/x"));
        assertEquals("扫码失败，二维码链接不受我们控制哦~", latestToast());
        assertEquals(ScanActivity.SCAN_RESULT, shadowOf(foreign).getResultCode());

        MainActivity main = mineTab();
        main.findViewById(R.id.icon_scan).performClick();
        ScanActivity scan = start(ScanActivity.class, nextStarted(main));
        // The company code leads to the repair form for company 5001.
        assertTrue(((QRCodeView) scan.findViewById(R.id.z_view)).onScanned(COMPANY_CODE));
        ScanForRepairActivity repair = start(ScanForRepairActivity.class, nextStarted(scan));
        waitUntil("VIP info", () -> text(repair, R.id.tv_location).equals("杭州味道餐饮有限公司"));
        assertEquals("王经理    13700000003", text(repair, R.id.tv_name));
        // The form shows the company name, its contact and a count of two devices.
        assertEquals("共有2台设备", text(repair, R.id.tv_equipment_number));

        repair.findViewById(R.id.btn_submit).performClick();
        // Submitting before a device number is chosen is refused.
        assertEquals("请选择编号", latestToast());
        repair.findViewById(R.id.tv_number).performClick();
        idle();
        Intent toSelect = nextStarted(repair);
        ScanForSelectEquipmentNumberActivity select = start(ScanForSelectEquipmentNumberActivity.class, toSelect);
        RecyclerView rows = select.findViewById(R.id.rv_equipment_number_data);
        waitUntil("devices", () -> rows.getChildCount() == 2);
        // The second device's code appears as the third visible text in the list.
        assertEquals("VIP5001-002", visibleTexts(rows).get(2));
        rows.getChildAt(1).performClick();
        assertTrue(select.isFinishing());
        // Choosing a row finishes the list with a result. Relayed to the form, it fills the device
        // number (with its type) and its label.
        shadowOf(repair).receiveResult(toSelect, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        assertEquals("VIP5001-002（商用冷柜）", text(repair, R.id.tv_number));
        assertEquals("前厅冷柜", text(repair, R.id.tv_brand));
        ((TextView) repair.findViewById(R.id.tv_principals_tel)).setText("冷柜不制冷");
        repair.findViewById(R.id.btn_submit).performClick();
        waitForToast("报修成功");
        // The order just filed is the last one in the store.
        Store.RepairOrder order = store.repairOrders.get(store.repairOrders.size() - 1);
        assertTrue(repair.isFinishing());
        assertEquals(1, order.vipFlag);
        assertEquals("5001", order.vipUserId);
        // The order belongs to the scanning customer, while vipUserId keeps the company's id from
        // the code.
        assertEquals(store.userByPhone(CUSTOMER_PHONE).id, order.userId);
        assertEquals("VIP5001-002", order.deviceCode);
        assertEquals(202, order.devSecondId);
        assertEquals("杭州味道餐饮有限公司", order.corp);
        assertEquals("冷柜不制冷", order.remark);
    }

    /** A VIP row in My repair orders opens the VIP order details. */
    @Test
    public void vipOrderOpensItsDetails() {
        // Built directly in the store with status 10, so it lands on the untaken tab. vipFlag 1
        // makes its row open the VIP details screen.
        Store.RepairOrder vip = new Store.RepairOrder();
        vip.id = store.nextId();
        vip.orderNo = "RO" + vip.id;
        vip.userId = store.userByPhone(CUSTOMER_PHONE).id;
        vip.status = 10;
        vip.vipFlag = 1;
        vip.vipUserId = "5001";
        vip.custName = "王经理";
        vip.custPhone = "13700000003";
        vip.custProvince = "浙江省";
        vip.custCity = "杭州市";
        vip.custDistrict = "西湖区";
        vip.custAddress = "文三路100号";
        vip.corp = "杭州味道餐饮有限公司";
        vip.deviceCode = "VIP5001-002";
        vip.devSecondId = 202;
        vip.devSecondName = "商用冷柜";
        vip.remark = "冷柜不制冷";
        store.repairOrders.add(vip);

        MainActivity main = mineTab();
        main.findViewById(R.id.tv_not_accepted).performClick();
        RepairOrderActivity orders = start(RepairOrderActivity.class, nextStarted(main));
        Fragment page = ((FragmentPagerAdapter) ((ViewPager) orders.findViewById(R.id.order_vp)).getAdapter()).getItem(0);
        waitUntil("VIP row", () -> page.getView() != null
                && ((RecyclerView) page.getView().findViewById(R.id.rv_data)).getChildCount() == 1);
        ((RecyclerView) page.getView().findViewById(R.id.rv_data)).getChildAt(0).performClick();
        Intent toDetails = nextStarted(orders);
        assertEquals(ScanForRepairOrderDetailsActivity.class.getName(), toDetails.getComponent().getClassName());
        ScanForRepairOrderDetailsActivity details = start(ScanForRepairOrderDetailsActivity.class, toDetails);
        waitUntil("details", () -> text(details, R.id.tv_number).equals("VIP5001-002"));
        assertEquals("订单已提交", text(details, R.id.tv_status));
        assertEquals("杭州味道餐饮有限公司", text(details, R.id.tv_location));
        // The address joins province, city and district with spaces, then appends the street with
        // no separator.
        assertEquals("浙江省 杭州市 西湖区文三路100号", text(details, R.id.tv_address));
        assertEquals("冷柜不制冷", text(details, R.id.tv_equipment_info));
        // The order id field shows the store id, not the order number.
        assertEquals(String.valueOf(vip.id), text(details, R.id.tv_order_id));
    }
}
