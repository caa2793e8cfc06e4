package com.bravolia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravolia.base.BaseFragment;
import com.bravolia.common.MyPreference;
import com.bravolia.view.activity.MainActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.RepairServer;
import backend.Store;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Base of the job tests: a fresh backend replacement per test on a free port, the app pointed at it
 * through the repair.baseUrl setting, and helpers to log in, wait for replies and read screens.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    public static final String CUSTOMER_PHONE = "13800000001";
    public static final String ENGINEER_PHONE = "13900000002";

    protected RepairServer server;
    protected Store store;

    @Before
    public void startBackend() throws Exception {
        server = RepairServer.start(0);
        store = server.store();
        System.setProperty("repair.baseUrl", server.baseUrl());
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /** Logs in as the seeded user with this phone, as LoginHelper caches a login. */
    protected void loginAs(String phone) {
        Store.User user = store.userByPhone(phone);
        MyPreference.getInstance().setToken(RuntimeEnvironment.getApplication(), store.issueToken(user));
        MyPreference.getInstance().setUserType(RuntimeEnvironment.getApplication(), String.valueOf(user.userType));
    }

    /** The logged-in customer's Mine tab on the main screen. */
    protected MainActivity mineTab() {
        loginAs(CUSTOMER_PHONE);
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.tab_mine).performClick();
        idle();
        return main;
    }

    protected <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        idle();
        return controller.get();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds; replies arrive on OkHttp's threads. */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static String latestToast() {
        CharSequence text = ShadowToast.getTextOfLatestToast();
        return text == null ? null : text.toString();
    }

    protected static void waitForToast(String text) {
        waitUntil("toast " + text, () -> text.equals(latestToast()));
    }

    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The row view at the position, after laying the list out. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The list (rv_data) of the page at this index of the screen's order_vp pager. */
    protected static RecyclerView pageList(Activity activity, int index) {
        ViewPager pager = activity.findViewById(R.id.order_vp);
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, index);
        idle();
        return page.getView().findViewById(R.id.rv_data);
    }

    /** The ViewPager inside a Banner. */
    protected static ViewPager pager(View banner) {
        return (ViewPager) ((ViewGroup) banner).getChildAt(0);
    }

    /** The one tab fragment of the main screen that is not hidden (Glide adds a headless fragment of its own). */
    protected static Fragment shown(MainActivity main) {
        Fragment out = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof BaseFragment && !f.isHidden()) {
                assertEquals(null, out);
                out = f;
            }
        }
        return out;
    }

    /** Sends a JSON request to the backend as the seeded user with this phone, as another device would; it must succeed. */
    protected void api(String phone, String path, String json) throws IOException {
        Request request = new Request.Builder().url(server.baseUrl() + path)
                .header("token", store.issueToken(store.userByPhone(phone)))
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject reply = JsonParser.parseString(response.body().string()).getAsJsonObject();
            assertEquals(reply.toString(), 200, reply.get("code").getAsInt());
        }
    }

    /** A line of this SKU in the customer's cart. */
    protected Store.CartLine cartLine(int skuId, int quantity) {
        Store.CartLine line = new Store.CartLine();
        line.id = store.nextId();
        line.userId = store.userByPhone(CUSTOMER_PHONE).id;
        line.skuId = skuId;
        line.quantity = quantity;
        store.cart.add(line);
        return line;
    }

    /** A saved address of the customer in Hangzhou. */
    protected Store.Address customerAddress() {
        Store.Address address = new Store.Address();
        address.id = (int) store.nextId();
        address.userId = store.userByPhone(CUSTOMER_PHONE).id;
        address.userName = "张三";
        address.phone = CUSTOMER_PHONE;
        address.province = "浙江省";
        address.city = "杭州市";
        address.district = "西湖区";
        address.address = "文三路1号";
        store.addresses.add(address);
        return address;
    }

    /** Gives the device a fresh GPS fix here, with the location permission granted. */
    protected static void locate(double latitude, double longitude) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        here.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    /** A Geocoder whose every instance answers with these places (ShadowGeocoder answers per instance). */
    @Implements(Geocoder.class)
    public static class Places {
        public static List<Address> places = Collections.emptyList();

        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            return places;
        }

        @Implementation
        protected void getFromLocation(double latitude, double longitude, int maxResults, Geocoder.GeocodeListener listener) {
            listener.onGeocode(places);
        }

        @Implementation
        protected void getFromLocationName(String name, int maxResults, Geocoder.GeocodeListener listener) {
            listener.onGeocode(places);
        }
    }

    /** Makes the package manager hold WeChat, signed with the certificate its SDK checks and offering its pay entry. */
    protected static void installWeChat() throws ClassNotFoundException {
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        wx.signatures = new Signature[]{new Signature(ReflectionHelpers.<String>getStaticField(
                Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm"), "WX_APP_SIGNATURE"))};
        wx.applicationInfo = new ApplicationInfo();
        wx.applicationInfo.packageName = wx.packageName;
        wx.applicationInfo.metaData = new Bundle();
        wx.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.PayEntry");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wx);
    }

    /** WeChat's answer, sent through the SDK's own channel to the app's entry screen, which is started with it. */
    protected <T extends Activity> T weChatAnswers(BaseResp resp, Class<T> entry) {
        Application app = RuntimeEnvironment.getApplication();
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = entry.getName();
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        assertTrue(MMessageActV2.send(app, args));
        Intent answer = shadowOf(app).getNextStartedActivity();
        answer.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        return start(entry, answer);
    }

    /** The texts of the visible TextViews under a view, in layout order. */
    protected static List<String> visibleTexts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
