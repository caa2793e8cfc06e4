/*
 * Drives the customer's keyword search through Robolectric against the in-test backend store,
 * which each test seeds before starting screens and reads afterwards. The first test enters from
 * MainActivity's search bar. It checks the keyword labels, the refusal of an empty box, the 800 ms
 * wait before suggestions and the intent each tap starts. The second test starts the search screen
 * directly and follows the results screen through paging, repair, part details, the cart dialog
 * and the cart. A click does not launch the next screen by itself: each test reads the intent the
 * click queued with nextStarted and starts the next activity from it.
 */
package com.bravolia.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.bravolia.AppTestCase;
import com.bravolia.R;
import com.bravolia.view.custom.dialog.AddCartSpecificationDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import backend.Store;

/** Searching devices and parts by keyword from the Home search bar. */
public class SearchJobsTest extends AppTestCase {

    /** Hot and history keywords as labels, suggestions after the debounce, and the empty-box check. */
    @Test
    public void searchScreenShowsKeywordsAndSuggestsAsYouType() {
        // Home asks for location unless it has it; granted, only the screens' own starts are queued.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        loginAs(CUSTOMER_PHONE);
        // History is stored per user id; this one seeded word makes the history labels exactly
        // this list and keeps their section visible.
        store.searchHistory.put(store.userByPhone(CUSTOMER_PHONE).id, new LinkedList<>(Arrays.asList("压缩机")));
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.search).performClick();
        idle();
        // The click only queues the search screen's intent; starting from that intent gives the
        // activity the test drives.
        HomeSearchActivity search = start(HomeSearchActivity.class, nextStarted(main));

        // Polled because the labels fill in after the screen's requests return; the hot labels
        // must match store.hotWords in the same order.
        waitUntil("keywords", () -> texts(search, R.id.labels_hot_search).equals(store.hotWords)
                && texts(search, R.id.labels_search_history).equals(Arrays.asList("压缩机")));
        assertEquals(View.VISIBLE, search.findViewById(R.id.rl_history_search).getVisibility());

        // The mistake: searching with an empty box.
        search.findViewById(R.id.btn_search).performClick();
        idle();
        assertEquals("请输入搜索词", latestToast());
        // Null means the empty search started no screen.
        assertNull(nextStarted(search));

        // Suggestions wait for 800 ms without typing.
        ((EditText) search.findViewById(R.id.et_input_search)).setText("空调");
        // 700 ms after the text change is still inside the wait, so the suggestion list stays
        // GONE.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertEquals(View.GONE, search.findViewById(R.id.rv_search_data).getVisibility());
        // The further 100 ms reaches the 800 ms mark the suggestions wait for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView suggestions = search.findViewById(R.id.rv_search_data);
        // The four rows give six texts below. Each of the two device rows shows its name and a 维修
        // button, and each of the two word rows shows one word, so row 3 is 空调不制冷.
        waitUntil("suggestions", () -> suggestions.getChildCount() == 4);
        assertEquals(Arrays.asList("挂式空调", "维修", "柜式空调", "维修", "空调清洗", "空调不制冷"), visibleTexts(suggestions));

        // A suggested device repairs at once; a suggested word and a label search for themselves.
        suggestions.getChildAt(0).findViewById(R.id.item_btn_repair).performClick();
        Intent repair = nextStarted(search);
        assertEquals(RepairEquipmentActivity.class.getName(), repair.getComponent().getClassName());
        // 101 is the id of the first suggested device, passed as the id extra.
        assertEquals(101, repair.getIntExtra("id", 0));
        suggestions.getChildAt(3).performClick();
        assertEquals("空调不制冷", nextStarted(search).getStringExtra("keywords"));
        ((ViewGroup) search.findViewById(R.id.labels_hot_search)).getChildAt(2).performClick();
        assertEquals(store.hotWords.get(2), nextStarted(search).getStringExtra("keywords"));
        // The box still holds 空调 from above, so this search goes to the results screen with that
        // keyword.
        search.findViewById(R.id.btn_search).performClick();
        idle();
        Intent results = nextStarted(search);
        assertEquals(HomeSearchResultsActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("空调", results.getStringExtra("keywords"));
    }

    /** Results: devices and a paged part list; repair a device, open a part, quick-add a part to the cart. */
    @Test
    public void resultsRepairOpenAndAddToCart() {
        loginAs(CUSTOMER_PHONE);
        // Adds eight fittings, ids 101 to 108, whose names contain the keyword 洗衣机, so the part
        // list runs past its first page.
        for (int i = 1; i <= 8; i++) {
            addFitting(100 + i, "洗衣机配件" + i);
        }
        HomeSearchActivity search = start(HomeSearchActivity.class);
        ((EditText) search.findViewById(R.id.et_input_search)).setText("洗衣机");
        search.findViewById(R.id.btn_search).performClick();
        idle();
        HomeSearchResultsActivity results = start(HomeSearchResultsActivity.class, nextStarted(search));

        RecyclerView devices = results.findViewById(R.id.rv_repair_data);
        RecyclerView parts = results.findViewById(R.id.rv_data);
        // The first page holds 10 parts; the device rows are counted as laid-out children.
        waitUntil("results", () -> devices.getChildCount() == 2 && parts.getAdapter().getItemCount() == 10);
        assertTrue(visibleTexts(devices).containsAll(Arrays.asList("滚筒洗衣机", "波轮洗衣机")));
        // Scrolling far past the end makes the list load its next page, which takes the count from
        // 10 to 12.
        parts.scrollBy(0, 100000);
        waitUntil("second page", () -> parts.getAdapter().getItemCount() == 12);

        devices.getChildAt(0).findViewById(R.id.iv_repair_immediately).performClick();
        Intent repair = nextStarted(results);
        assertEquals(RepairEquipmentActivity.class.getName(), repair.getComponent().getClassName());
        assertEquals(301, repair.getIntExtra("id", 0));
        assertEquals(3, repair.getIntExtra("devFirstId", 0));
        devices.getChildAt(0).findViewById(R.id.ll_ensure).performClick();
        assertEquals("闪修保障", nextStarted(results).getStringExtra("title"));

        // Back to the top, so that child 0 is again the first result, 滚筒洗衣机排水泵 with id 9, not one
        // of the added fittings.
        parts.scrollToPosition(0);
        idle();
        View first = parts.getChildAt(0);
        assertEquals("滚筒洗衣机排水泵", text(first, R.id.item_tv_name));
        first.performClick();
        Intent details = nextStarted(results);
        assertEquals(PartsProductDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(9, details.getIntExtra("id", 0));

        // Quick add opens the specification dialog; after btn_add and btn_determine it closes, and
        // the store's first cart line holds sku 901 with quantity 1.
        first.findViewById(R.id.item_btn_add).performClick();
        Dialog dialog = latestDialog();
        assertTrue(dialog instanceof AddCartSpecificationDialog);
        dialog.findViewById(R.id.btn_add).performClick();
        dialog.findViewById(R.id.btn_determine).performClick();
        assertFalse(dialog.isShowing());
        waitForToast("添加购物车成功");
        Store.CartLine line = store.cart.get(0);
        assertEquals(901, line.skuId);
        assertEquals(1, line.quantity);

        results.findViewById(R.id.layout_cart).performClick();
        idle();
        assertEquals(ShoppingCartActivity.class.getName(), nextStarted(results).getComponent().getClassName());
    }

    /**
     * Adds a fitting with one SKU whose id is the fitting id times 100, so 101 gives SKU 10100,
     * with stock 10 and price 9.9.
     */
    private void addFitting(int id, String name) {
        Store.Fitting f = new Store.Fitting();
        f.id = id;
        f.name = name;
        Store.Sku sku = new Store.Sku();
        sku.skuId = id * 100;
        sku.skuName = "通用款";
        sku.skuStock = 10;
        sku.skuSalesPrice = 9.9;
        f.skuItems.add(sku);
        store.fittings.add(f);
    }

    /**
     * Texts under the view with this id on the search screen, as compared with the keyword lists
     * above.
     */
    private static List<String> texts(HomeSearchActivity search, int id) {
        return visibleTexts(search.findViewById(id));
    }
}
