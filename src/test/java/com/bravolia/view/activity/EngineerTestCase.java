package com.bravolia.view.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravolia.AppTestCase;
import com.bravolia.R;
import com.bravolia.view.custom.NavTabView;
import com.bravolia.view.fragment.EngineerRepairOrderFragment;
import com.bravolia.view.fragment.NavMineEngineerFragment;

import org.robolectric.shadows.ShadowActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import backend.Store;

/** What the engineer-side job tests share: orders made through the backend, and screen helpers. */
abstract class EngineerTestCase extends AppTestCase {

    /** The customer books a wall air conditioner repair in Beijing; answers the new order (status 10). */
    Store.RepairOrder placeOrder() throws IOException {
        api(CUSTOMER_PHONE, "/api/service/order/custom/create", "{\"id\":-1,\"custName\":\"张三\","
                + "\"custPhone\":\"13800000001\",\"latitude\":39.91,\"longitude\":116.40,\"custProvince\":\"北京市\","
                + "\"custCity\":\"北京市\",\"custDistrict\":\"东城区\",\"custAddress\":\"东华门大街1号\",\"devFirstId\":1,"
                + "\"devFirstName\":\"空调\",\"devSecondId\":101,\"devSecondName\":\"挂式空调\",\"remark\":\"不制冷\"}");
        return store.repairOrders.get(store.repairOrders.size() - 1);
    }

    /** A placed order that the seeded engineer took and, with setOut, set out for. */
    Store.RepairOrder takenOrder(boolean setOut) throws IOException {
        Store.RepairOrder order = placeOrder();
        api(ENGINEER_PHONE, "/api/service/order/engineer/take", "{\"id\":" + order.id + "}");
        if (setOut) {
            api(ENGINEER_PHONE, "/api/service/order/engineer/setout",
                    "{\"id\":" + order.id + ",\"latitude\":39.9,\"longitude\":116.3}");
        }
        return order;
    }

    /** Opens a tab of the bottom bar as a tap does. */
    static void tab(MainActivity main, String tag) {
        ((NavTabView) main.findViewById(R.id.nav_view)).getView(tag).performClick();
        idle();
    }

    /** The next activity started for a result with this class name or action (the list is shared by all screens). */
    static ShadowActivity.IntentForResult startedForResult(Activity activity, String what) {
        idle();
        for (ShadowActivity.IntentForResult next; (next = shadowOf(activity).getNextStartedActivityForResult()) != null; ) {
            if (what.equals(next.intent.getAction())
                    || next.intent.getComponent() != null && what.equals(next.intent.getComponent().getClassName())) {
                return next;
            }
        }
        throw new AssertionError("nothing started for a result: " + what);
    }

    /** Hands the finished screen's result to the screen that started it. */
    static void handBack(Activity caller, ShadowActivity.IntentForResult call, Activity callee) {
        assertTrue(callee.isFinishing());
        shadowOf(caller).receiveResult(call.intent, shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
        idle();
    }

    /** The visible view under root that shows exactly this text. */
    static View withText(View root, String text) {
        for (View v : views(root, TextView.class)) {
            if (v.isShown() && text.equals(((TextView) v).getText().toString())) {
                return v;
            }
        }
        throw new AssertionError("no view shows " + text + " in " + visibleTexts(root));
    }

    static List<View> views(View root, Class<?> type) {
        List<View> out = new ArrayList<>();
        if (type.isInstance(root)) {
            out.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return out;
    }

    /** The engineer's Mine tab, then the order list entry with this id; answers the order list. */
    EngineerRepairOrderActivity orders(int entry) {
        loginAs(ENGINEER_PHONE);
        MainActivity main = start(MainActivity.class);
        tab(main, NavTabView.NAV_MINE_SETTING);
        tabView(main, NavMineEngineerFragment.class).findViewById(entry).performClick();
        idle();
        return start(EngineerRepairOrderActivity.class, nextStarted(main));
    }

    /** Opens the first order of the list entry's page, once its details show the status. */
    EngineerRepairOrderDetailsActivity details(int entry, String status) {
        EngineerRepairOrderActivity orders = orders(entry);
        firstRow(orders, ((ViewPager) orders.findViewById(R.id.order_vp)).getCurrentItem(), R.id.item_tv_orderid).performClick();
        EngineerRepairOrderDetailsActivity details = start(EngineerRepairOrderDetailsActivity.class,
                startedForResult(orders, EngineerRepairOrderDetailsActivity.class.getName()).intent);
        waitUntil("details", () -> status.equals(text(details, R.id.tv_status)));
        return details;
    }

    /** The view of the main screen's tab fragment of this type. */
    static View tabView(MainActivity main, Class<? extends Fragment> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    /** The view of the order page at this pager position. */
    static View page(EngineerRepairOrderActivity orders, int position) {
        String type = new String[]{"take", "repairing", "pending", "unpay", "complete"}[position];
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            if (f instanceof EngineerRepairOrderFragment
                    && type.equals(f.getArguments().getString(EngineerRepairOrderFragment.BILL_TYPE))) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + type);
    }

    /** The first row of the page, once it shows a view with this id (an order's number, or the empty page's link). */
    static View firstRow(EngineerRepairOrderActivity orders, int position, int id) {
        RecyclerView list = page(orders, position).findViewById(R.id.rv_data);
        waitUntil("page " + position, () -> list.getAdapter().getItemCount() > 0 && row(list, 0).findViewById(id) != null);
        return row(list, 0);
    }
}
