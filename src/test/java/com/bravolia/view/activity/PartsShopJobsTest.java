/*
 * Robolectric tests of browsing the parts catalogue: the main screen's Parts tab, the category
 * tree, the tabbed product list with its paging, and a part's details. Each test waits for
 * asynchronous loads before reading adapters. It then taps views and checks the intent the screen
 * starts, with its extras, or the data shown from the backend store.
 */
package com.bravolia.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bravolia.AppTestCase;
import com.bravolia.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The Parts tab, the category tree down to a paged product list, and part details. */
public class PartsShopJobsTest extends AppTestCase {

    /** Banners, factory cards, featured parts, the category grid and category fittings. */
    @Test
    public void partsTabShowsCatalogue() {
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.tab_parts).performClick();
        RecyclerView grid = main.findViewById(R.id.rv_parts_class);
        RecyclerView rows = main.findViewById(R.id.recycler_view);
        // the tab's own banner and cards (Home, added first, has a banner and a card_banner too)
        View parts = (View) rows.getParent();
        ViewPager banner = pager(parts.findViewById(R.id.banner));
        // Loaded means three category rows, four grid entries, two banner pages and the card
        // banner's text all present at once.
        waitUntil("parts tab", () -> rows.getAdapter().getItemCount() == 3 && grid.getAdapter().getItemCount() == 4
                && banner.getAdapter() != null && banner.getAdapter().getCount() == 2
                && visibleTexts(parts.findViewById(R.id.card_banner)).contains("万能空调遥控器"));
        assertEquals(View.VISIBLE, parts.findViewById(R.id.card_image).getVisibility());
        assertEquals("全部", visibleTexts(grid).get(0));
        List<String> texts = visibleTexts(rows);
        assertEquals("空调配件", texts.get(0));
        assertTrue(texts.contains("冰箱门密封条"));

        // Mistake: a part is tapped before logging in.
        rows.getChildAt(0).findViewById(R.id.layout_one).performClick();
        // Logged out, tapping a part toasts and starts the login screen instead of the details.
        assertEquals("请先登录", latestToast());
        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());

        loginAs(CUSTOMER_PHONE);
        // Grid position 2 passes POS 1, because the grid's first entry is the all entry, which
        // puts positions one ahead.
        grid.getChildAt(2).performClick();
        Intent tree = nextStarted(main);
        assertEquals(FittingsClassActivity.class.getName(), tree.getComponent().getClassName());
        assertEquals(1, tree.getIntExtra("POS", -1));
        rows.getChildAt(0).findViewById(R.id.item_see_more).performClick();
        // See more and the row's part both carry the category row's id 1.
        assertEquals(1, nextStarted(main).getIntExtra("id", 0));
        rows.getChildAt(0).findViewById(R.id.layout_one).performClick();
        assertEquals(1, nextStarted(main).getIntExtra("id", 0));
    }

    /** A sub-category of the tree opens the product list on its tab; lists page by 10, also after a tab switch. */
    @Test
    public void categoryTreeOpensPagedProductList() {
        loginAs(CUSTOMER_PHONE);
        FittingsClassActivity tree = start(FittingsClassActivity.class);
        RecyclerView right = tree.findViewById(R.id.recycler_right);
        waitUntil("tree", () -> right.getAdapter().getItemCount() == 3);
        RecyclerView children = right.getChildAt(0).findViewById(R.id.recycler_item);
        // The first group's second child opens the list on tab 2 with id 1, since tab 0 is all.
        children.getChildAt(1).performClick();
        Intent intent = nextStarted(tree);
        assertEquals(2, intent.getIntExtra("currentTab", 0));
        assertEquals(1, intent.getIntExtra("id", 0));

        PartsProductListActivity list = start(PartsProductListActivity.class, intent);
        ViewPager pager = list.findViewById(R.id.order_vp);
        waitUntil("tabs", () -> pager.getAdapter() != null);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("全部", pager.getAdapter().getPageTitle(0));
        assertEquals("遥控器", pager.getAdapter().getPageTitle(2));
        // The list opens on the tab the intent asked for, and its page holds the two remote
        // controls.
        assertEquals(2, pager.getCurrentItem());
        RecyclerView remotes = pageList(list, 2);
        waitUntil("remote controls", () -> remotes.getAdapter().getItemCount() == 2);
        assertTrue(visibleTexts(remotes).contains("格栅遥控器支架"));

        RecyclerView all = pageList(list, 0);
        waitUntil("first page", () -> all.getAdapter().getItemCount() == 10);
        all.scrollBy(0, 100000);
        // The all page shows ten, and scrolling to the end loads the rest of the store's fittings.
        waitUntil("second page", () -> all.getAdapter().getItemCount() == store.fittings.size());

        pager.setCurrentItem(0);
        // Switching back to tab 0 reloads from the first page of ten.
        waitUntil("first page again", () -> all.getAdapter().getItemCount() == 10);
        // Scrolling up first means the next downward scroll moves to the end again and loads the
        // second page.
        all.scrollBy(0, -100000);
        all.scrollBy(0, 100000);
        waitUntil("second page again", () -> all.getAdapter().getItemCount() == store.fittings.size());
    }

    /** Images, price, SKU, the cart badge, the cart and a call to customer service. */
    @Test
    public void partDetailsShowSkusBadgeAndCall() {
        loginAs(CUSTOMER_PHONE);
        // Three units of SKU 201 are already in the cart, which the badge must show as 3.
        cartLine(201, 3);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PartsProductDetailsActivity.class);
        PartsProductDetailsActivity details = start(PartsProductDetailsActivity.class, intent.putExtra("id", 1));
        TextView badge = details.findViewById(R.id.add_cart_num);
        waitUntil("details", () -> "空调压缩机 1匹".equals(text(details, R.id.tv_name)) && "3".equals(badge.getText().toString()));
        assertEquals("￥620.0", text(details, R.id.tv_price));
        assertEquals("1匹", text(details, R.id.tv_specifications));
        assertEquals(1, ((RecyclerView) details.findViewById(R.id.rv_img_data)).getAdapter().getItemCount());
        ViewPager images = pager(details.findViewById(R.id.img_banner));
        // The details hold one image in the list and two pages in the image banner.
        assertEquals(2, images.getAdapter().getCount());

        // Mistake: share is not offered.
        details.findViewById(R.id.iv_share).performClick();
        assertEquals("暂不支持分享", latestToast());

        // CALL_PHONE is granted first, so customer service starts an ACTION_CALL with a tel URI.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        details.findViewById(R.id.tv_customer_service).performClick();
        Intent call = nextStarted(details);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel", call.getData().getScheme());
        details.findViewById(R.id.rl_shopping_cart).performClick();
        assertEquals(ShoppingCartActivity.class.getName(), nextStarted(details).getComponent().getClassName());
    }
}
