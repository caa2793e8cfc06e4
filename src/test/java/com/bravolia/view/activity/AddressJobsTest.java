/*
 * Exercises the address screens: the list opened from the Mine tab, the add and edit form, and the
 * map place picker it opens. The manageAddresses test runs with the Places shadow and sets
 * Places.places before each lookup, and the picker's list then shows exactly those places. Results
 * from the picker and the form go back to their callers by hand with receiveResult, and the saved
 * addresses are checked in store.addresses.
 */
package com.bravolia.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;

import com.bravolia.AppTestCase;
import com.bravolia.R;
import com.bravolia.map.LocationSelectActivity;
import com.bravolia.map.bean.PoiBean;
import com.bravolia.view.adapter.LocationListPageAdapter;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Locale;

import backend.Store;

/** My addresses: list, add with a place picked near the device or by search, edit, default, delete. */
public class AddressJobsTest extends AppTestCase {
    /**
     * The permissions the form requests together before opening the picker; their order matters,
     * since the check compares the whole array.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /** My address list, opened from the Mine tab. */
    private LocationListActivity myAddresses() {
        MainActivity main = mineTab();
        main.findViewById(R.id.ll_my_address).performClick();
        idle();
        return start(LocationListActivity.class, nextStarted(main));
    }

    /** How the list opened the add form. */
    private Intent addIntent;

    /** The add form, opened from the list. */
    private LocationEditActivity addForm(LocationListActivity list) {
        list.findViewById(R.id.ll_add_new_address).performClick();
        idle();
        addIntent = nextStarted(list);
        return start(LocationEditActivity.class, addIntent);
    }

    /**
     * Every place shares one province and city; only name, district, street and position vary.
     */
    private static Address place(String name, String district, String street, double lat, double lng) {
        Address a = new Address(Locale.CHINA);
        a.setFeatureName(name);
        a.setAdminArea("浙江省");
        a.setLocality("杭州市");
        a.setSubLocality(district);
        a.setThoroughfare(street);
        a.setLatitude(lat);
        a.setLongitude(lng);
        return a;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        // Runs the looper so text watchers, such as the picker's search, act on the new text.
        idle();
    }

    private static RecyclerView rows(LocationListActivity list, int count) {
        RecyclerView rows = list.findViewById(R.id.rv_data);
        // Both the adapter's count and the laid-out rows must match, so the check passes only once
        // the list has redrawn.
        waitUntil(count + " addresses", () -> ((LocationListPageAdapter) rows.getAdapter()).getCount() == count
                && rows.getChildCount() == count);
        return rows;
    }

    /** Add an address whose place is picked near the device and then by search, as default; edit it; delete it. */
    @Test
    @Config(shadows = Places.class)
    public void manageAddresses() {
        LocationListActivity list = myAddresses();
        LocationEditActivity add = addForm(list);
        type(add, R.id.et_contacts, "张三");
        type(add, R.id.et_phone_number, CUSTOMER_PHONE);

        // the service address: permission, then the place picker at the device's position
        add.findViewById(R.id.tv_service_address).performClick();
        assertTrue(Arrays.equals(LOCATION, shadowOf(add).getLastRequestedPermission().requestedPermissions));
        shadowOf(add.getApplication()).grantPermissions(LOCATION);
        // The permission result is passed to the activity directly, with request code 1, for the
        // form to go on to the picker.
        add.onRequestPermissionsResult(1, LOCATION, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        Intent pick = nextStarted(add);
        LocationSelectActivity picker = start(LocationSelectActivity.class, pick);
        // the device gets a fix and the user taps "locate me"
        locate(30.28, 120.13);
        Places.places = Arrays.asList(place("文三路1号", "西湖区", "文三路", 30.28, 120.13),
                place("黄龙体育中心", "西湖区", "黄龙路", 30.27, 120.14));
        picker.findViewById(R.id.iv_default).performClick();
        ListView places = picker.findViewById(R.id.lv_list);
        waitUntil("places nearby", () -> places.getAdapter().getCount() == 2);
        assertEquals("杭州市", text(picker, R.id.tv_city));

        Places.places = Arrays.asList(place("西溪湿地", "西湖区", "天目山路", 30.27, 120.06));
        type(picker, R.id.et_search, "西溪");
        // Waiting on the first title as well as the count makes sure the search, not the earlier
        // nearby lookup, has answered.
        waitUntil("search results", () -> places.getAdapter().getCount() == 1
                && ((PoiBean) places.getAdapter().getItem(0)).getTitleName().equals("西溪湿地"));
        places.performItemClick(places.getAdapter().getView(0, null, places), 0, 0);
        picker.findViewById(R.id.tv_right).performClick();
        assertTrue(picker.isFinishing());
        shadowOf(add).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
        // The form splits the picked place into province, city and district for the area line, and
        // name plus street for the detail line.
        assertEquals("浙江省 杭州市 西湖区", text(add, R.id.tv_service_address));
        assertEquals("西溪湿地天目山路", text(add, R.id.et_detailed_address));

        add.findViewById(R.id.tv_set_default_address).performClick();
        add.findViewById(R.id.tv_determine).performClick();
        waitForToast("新增成功");
        Store.Address saved = store.addresses.get(0);
        // The address saved with set-default holds isDefault 0, and the list then shows the
        // default label for it.
        assertEquals(0, saved.isDefault);
        // The saved position is the searched place's, 30.27 and 120.06, not the device fix at
        // 30.28 and 120.13.
        assertEquals(30.27, saved.latitude, 1e-9);
        assertEquals(120.06, saved.longitude, 1e-9);
        shadowOf(list).receiveResult(addIntent, shadowOf(add).getResultCode(), null);
        RecyclerView rows = rows(list, 1);
        // The list row joins province, city, district, name and street with no spaces.
        assertTrue(visibleTexts(rows).contains("浙江省杭州市西湖区西溪湿地天目山路"));
        assertTrue(visibleTexts(rows).contains(list.getString(R.string.item_default_address)));

        // edit: the pencil opens the filled form
        rows.getChildAt(0).findViewById(R.id.item_iv_edit).performClick();
        Intent editIntent = nextStarted(list);
        LocationEditActivity edit = start(LocationEditActivity.class, editIntent);
        assertEquals("张三", text(edit, R.id.et_contacts));
        type(edit, R.id.et_contacts, "张三丰");
        edit.findViewById(R.id.tv_determine).performClick();
        waitForToast("修改成功");
        assertEquals("张三丰", store.addresses.get(0).userName);
        // Editing only the contact leaves the default flag as it was.
        assertEquals(0, store.addresses.get(0).isDefault);

        // delete from the edit form's title bar
        edit = start(LocationEditActivity.class, editIntent);
        edit.findViewById(R.id.tv_right).performClick();
        waitForToast("删除成功");
        assertTrue(store.addresses.isEmpty());
    }

    /** Mistakes: the form's checks, and a denied location permission. */
    @Test
    public void addressFormChecks() {
        LocationEditActivity add = addForm(myAddresses());
        // The checks run in order, name, then phone, then service address, each stopping at the
        // first field that fails.
        add.findViewById(R.id.tv_determine).performClick();
        assertEquals("请填写您的姓名", latestToast());
        type(add, R.id.et_contacts, "张三");
        type(add, R.id.et_phone_number, "12345");
        add.findViewById(R.id.tv_determine).performClick();
        assertEquals("手机号格式不正确", latestToast());
        type(add, R.id.et_phone_number, CUSTOMER_PHONE);
        add.findViewById(R.id.tv_determine).performClick();
        assertEquals("请输入服务地址", latestToast());

        add.findViewById(R.id.tv_service_address).performClick();
        // With both permissions denied the form shows a toast and starts no picker, and nothing is
        // saved.
        add.onRequestPermissionsResult(1, LOCATION, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("您关闭了定位功能，请在设置中打开再使用该功能", latestToast());
        assertTrue(store.addresses.isEmpty());
    }
}
