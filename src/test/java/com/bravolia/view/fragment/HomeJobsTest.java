/*
 * Tests MainActivity's Home tab against the in-test backend store and its server. The first test
 * sets a located city through the Places shadow before starting. It then checks the feed, the city
 * shown and saved in MyPreference, a reload after a pull, and two tab switches. The second test
 * checks that a featured part needs login before it opens. The third opens each information entry,
 * the help centre's first question and Mine's member banner, then checks HtmlActivity's page load
 * and load indicator. count and cardOf walk the view tree depth-first, and pullDown sends a drag
 * as raw touch events.
 */
package com.bravolia.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Address;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.bravolia.AppTestCase;
import com.bravolia.R;
import com.bravolia.common.MyPreference;
import com.bravolia.view.activity.HelpCenterActivity;
import com.bravolia.view.activity.HtmlActivity;
import com.bravolia.view.activity.LoginActivity;
import com.bravolia.view.activity.MainActivity;
import com.bravolia.view.activity.PartsProductDetailsActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** The Home tab: its feed, located city, refresh and taps, and its information pages. */
public class HomeJobsTest extends AppTestCase {
    /** The fixed information pages. */
    private static final String PAGE = "https://cdn\\.[a-z.-]+\\.example/cms/article_\\d+\\.html";

    /** Banners, service icons, featured parts and the located city; a pull reloads; taps switch tabs. */
    @Test
    @Config(shadows = Places.class)
    public void homeShowsFeedAndCityReloadsOnPullAndSwitchesTabs() {
        // The location and address are set before MainActivity starts, so Home can resolve them to
        // a city.
        locateIn("杭州市");
        loginAs(CUSTOMER_PHONE);
        MainActivity main = start(MainActivity.class);
        View home = main.findViewById(R.id.refresh_layout);

        waitUntil("featured parts", () -> visibleTexts(home).contains("冰箱机械温控器"));
        // The banner pager has no adapter until the banners load, hence the null check before
        // reading its count.
        waitUntil("banners", () -> pager(main.findViewById(R.id.banner)).getAdapter() != null
                && pager(main.findViewById(R.id.banner)).getAdapter().getCount() == 2);
        // count reads the item count of the first RecyclerView found under img_banner.
        assertEquals(4, count(main.findViewById(R.id.img_banner)));
        assertTrue(visibleTexts(home).contains("万能空调遥控器"));
        assertEquals("杭州市", text(main, R.id.tv_location));
        assertEquals("杭州市", MyPreference.getInstance().getMyCity(main));

        // The server's banners change; a downward drag at the top reloads them.
        store.banners.remove(0);
        // With one of the two banners removed from the store, the reload after the pull leaves the
        // pager with 1.
        pullDown(home);
        waitUntil("reloaded banners", () -> pager(main.findViewById(R.id.banner)).getAdapter().getCount() == 1);

        main.findViewById(R.id.tv_repair).performClick();
        idle();
        // shown gives the fragment now displayed; the repair label also selects its bottom tab.
        assertTrue(shown(main) instanceof NavRepairFragment);
        assertTrue(main.findViewById(R.id.tab_repair).isSelected());

        main.findViewById(R.id.tv_repair_shop).performClick();
        idle();
        assertTrue(shown(main) instanceof NavPartsFragment);
    }

    /** A featured part opens its details when logged in; without login the code asks to log in. */
    @Test
    public void featuredPartOpensDetailsOnlyWhenLoggedIn() {
        // There is no loginAs here, so the first tap takes the logged-out path.
        MainActivity main = start(MainActivity.class);
        View home = main.findViewById(R.id.refresh_layout);
        waitUntil("featured parts", () -> visibleTexts(home).contains("冰箱机械温控器"));

        cardOf(home, "冰箱机械温控器").performClick();
        assertEquals("请先登录", latestToast());
        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());

        // Logging in without restarting lets the same card open details, for the part with id 5.
        loginAs(CUSTOMER_PHONE);
        cardOf(home, "冰箱机械温控器").performClick();
        Intent details = nextStarted(main);
        assertEquals(PartsProductDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(5, details.getIntExtra("id", 0));
    }

    /** Each information entry opens HtmlActivity with its title and page, shown with a load indicator. */
    @Test
    public void informationEntriesOpenTheirPagesInHtmlActivity() {
        MainActivity main = start(MainActivity.class);
        // Each pair holds a view id name and the title its page must carry; two of the entries
        // lead to the same 会员 page.
        String[][] entries = {{"tv_member", "会员"}, {"ll_service_a", "会员"}, {"tv_washes", "清洗服务"},
                {"ll_service_b", "维修流程"}, {"ll_service_c", "收费标准"}};
        List<Intent> pages = new ArrayList<>();
        for (String[] entry : entries) {
            // getIdentifier turns the name into its R.id value at run time.
            main.findViewById(main.getResources().getIdentifier(entry[0], "id", main.getPackageName())).performClick();
            idle();
            Intent page = nextStarted(main);
            // The entry name is the assertion message, so a failure names the entry.
            assertEquals(entry[0], HtmlActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(entry[0], entry[1], page.getStringExtra("title"));
            // matches needs the whole URL to fit PAGE: a cdn host under .example and a numbered
            // article_ page under /cms/.
            assertTrue(page.getStringExtra("url"), page.getStringExtra("url").matches(PAGE));
            pages.add(page);
        }
        // The help centre's question rows open their server-hosted articles.
        main.findViewById(R.id.ll_service_d).performClick();
        idle();
        HelpCenterActivity help = start(HelpCenterActivity.class, nextStarted(main));
        RecyclerView questions = help.findViewById(R.id.rv_data);
        waitUntil("questions", () -> questions.getChildCount() > 0);
        questions.getChildAt(0).performClick();
        Intent faq = nextStarted(help);
        assertEquals("常见问题", faq.getStringExtra("title"));
        // Article urls in the store are relative, and the screen prefixes them with the test
        // server's base url.
        assertEquals(server.baseUrl() + store.articles.get(0).url, faq.getStringExtra("url"));

        // Logged in, Mine's member banner opens the member page too.
        loginAs(CUSTOMER_PHONE);
        main.findViewById(R.id.tab_mine).performClick();
        // Waiting for the user's name shows that Mine has loaded before the banner is tapped.
        waitUntil("user info", () -> visibleTexts(main.findViewById(R.id.frame_content)).contains(store.userByPhone(CUSTOMER_PHONE).name));
        main.findViewById(R.id.iv_member_bg).performClick();
        Intent member = nextStarted(main);
        assertEquals("会员", member.getStringExtra("title"));
        assertTrue(member.getStringExtra("url"), member.getStringExtra("url").matches(PAGE));

        // pages.get(2) is the tv_washes entry, whose title is 清洗服务.
        HtmlActivity html = start(HtmlActivity.class, pages.get(2));
        assertEquals("清洗服务", text(html, R.id.tv_title));
        WebView web = html.findViewById(R.id.web_view);
        assertEquals(pages.get(2).getStringExtra("url"), shadowOf(web).getLastLoadedUrl());
        // The load indicator is the WebView's first child; progress 40 shows it and progress 100
        // hides it.
        View indicator = web.getChildAt(0);
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);
        assertEquals(View.VISIBLE, indicator.getVisibility());
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.GONE, indicator.getVisibility());
    }

    /**
     * Sets the coordinates and the single Address that the Places shadow returns, with this city
     * as its locality.
     */
    private static void locateIn(String city) {
        locate(30.27, 120.15);
        Address address = new Address(Locale.CHINA);
        address.setLocality(city);
        address.setAddressLine(0, "西湖区文三路");
        Places.places = Collections.singletonList(address);
    }

    /** A finger dragged down 300px on the list while it is at its top. */
    private static void pullDown(View view) {
        // All events share the down time t. The moves run at y 120, 160 and so on up to 400, eight
        // in all, each stamped t + y. The finger lifts at 400, so the drag covers 300px from y
        // 100.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        for (int y = 120; y <= 400; y += 40) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, 100, 400, 0));
    }

    /** Items of the first RecyclerView under the view. */
    private static int count(View view) {
        if (view instanceof RecyclerView) {
            return ((RecyclerView) view).getAdapter().getItemCount();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                int n = count(((ViewGroup) view).getChildAt(i));
                // A RecyclerView ends the search even when it has 0 items, which is why n >= 0
                // counts as found; -1 means no RecyclerView was found.
                if (n >= 0) {
                    return n;
                }
            }
        }
        return -1;
    }

    /** The grid cell (a RecyclerView item) that shows this part name. */
    private static View cardOf(View view, String name) {
        // The parent test comes first, so the whole item is returned rather than an inner TextView
        // with the name; the search is depth-first and gives null when no item shows the name.
        if (view.getParent() instanceof RecyclerView && visibleTexts(view).contains(name)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = cardOf(((ViewGroup) view).getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
