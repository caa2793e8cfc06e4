/*
 * Covers putting parts in the cart and ordering them from the details screen, a product list, buy
 * now and the cart screen. Each test logs the customer in, sets up fittings or cart lines in the
 * store, drives the screens, and checks both what they show and the lines saved in store.cart.
 * Cart actions answer over the network, so checks after them wait with waitUntil or waitForToast.
 */
package com.bravolia.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravolia.AppTestCase;
import com.bravolia.R;
import com.bravolia.databinding.AtivityShoppingCartBinding;
import com.bravolia.model.entity.FittingsSubmitEntity;
import com.bravolia.vm.ShoppingCartViewModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import backend.Store;

/** Add to the cart from details or a list, buy now, and manage the cart. */
public class CartJobsTest extends AppTestCase {

    /**
     * Logs in, opens the given fitting and waits until its name has loaded, so callers can click
     * at once.
     */
    private PartsProductDetailsActivity details(int id) {
        loginAs(CUSTOMER_PHONE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PartsProductDetailsActivity.class);
        PartsProductDetailsActivity details = start(PartsProductDetailsActivity.class, intent.putExtra("id", id));
        waitUntil("details", () -> text(details, R.id.tv_name).length() > 0);
        return details;
    }

    /** A chosen specification and quantity go to the cart and the badge counts them. */
    @Test
    public void addToCartFromDetails() {
        PartsProductDetailsActivity details = details(1);
        details.findViewById(R.id.tv_specifications).performClick();
        idle();
        Dialog dialog = latestDialog();
        RecyclerView skus = dialog.findViewById(R.id.rv_specifications_data);
        // The second SKU, 102; the dialog starts at 1 here, so two adds bring the quantity to 3.
        skus.getChildAt(1).performClick();
        dialog.findViewById(R.id.btn_add).performClick();
        dialog.findViewById(R.id.btn_add).performClick();
        dialog.findViewById(R.id.btn_determine).performClick();
        assertEquals("1.5匹", text(details, R.id.tv_specifications));
        details.findViewById(R.id.tv_add_shop_cart).performClick();
        // The badge shows the total quantity in the cart, 3.
        waitUntil("badge", () -> "3".equals(text(details, R.id.add_cart_num)));
        Store.CartLine line = store.cart.get(0);
        assertEquals(102, line.skuId);
        assertEquals(3, line.quantity);

        // Mistake: a part without specifications is confirmed without one.
        Store.Fitting bare = new Store.Fitting();
        // A fitting with no SKU items, so the dialog has nothing to choose.
        bare.id = 99;
        bare.name = "无规格配件";
        store.fittings.add(bare);
        PartsProductDetailsActivity other = details(99);
        other.findViewById(R.id.tv_specifications).performClick();
        latestDialog().findViewById(R.id.btn_determine).performClick();
        assertEquals("请选择规格", latestToast());
        other.findViewById(R.id.tv_add_shop_cart).performClick();
        idle();
        // The refused confirm adds nothing, leaving only the first line.
        assertEquals(1, store.cart.size());
    }

    /** "+" on a product list row adds that product's first specification to the cart. */
    @Test
    public void quickAddFromList() {
        loginAs(CUSTOMER_PHONE);
        // One unit in stock for the first SKU of the third fitting, so a second add goes over the
        // stock.
        store.fittings.get(2).skuItems.get(0).skuStock = 1;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PartsProductListActivity.class);
        // Opens the product list at page 2, which pageList reads back.
        PartsProductListActivity list = start(PartsProductListActivity.class,
                intent.putExtra("currentTab", 2).putExtra("id", 1));
        ViewPager pager = list.findViewById(R.id.order_vp);
        waitUntil("tabs", () -> pager.getAdapter() != null);
        RecyclerView rows = pageList(list, 2);
        waitUntil("remote controls", () -> rows.getAdapter().getItemCount() == 2);
        rows.getChildAt(0).findViewById(R.id.item_btn_add).performClick();
        Dialog dialog = latestDialog();
        // Opened from a list row the dialog starts at 0, so one add makes 1.
        assertEquals("0", ((TextView) dialog.findViewById(R.id.tv_quantity)).getText().toString());
        dialog.findViewById(R.id.btn_add).performClick();

        // Mistake: more than the stock of the preselected white remote.
        dialog.findViewById(R.id.btn_add).performClick();
        // The second add is refused locally, so the quantity stays at 1.
        assertEquals("库存不足！", latestToast());

        dialog.findViewById(R.id.btn_determine).performClick();
        waitForToast("添加购物车成功");
        // The preselected SKU is that fitting's first, 301.
        assertEquals(301, store.cart.get(0).skuId);
        assertEquals(1, store.cart.get(0).quantity);

        rows.getChildAt(1).findViewById(R.id.item_btn_add).performClick();
        latestDialog().findViewById(R.id.btn_add).performClick();
        latestDialog().findViewById(R.id.btn_determine).performClick();
        waitUntil("the other part", () -> store.cart.size() == 2);
        // The second row's part goes in through its own first SKU, 401.
        assertEquals(401, store.cart.get(1).skuId);
    }

    /** Buy now opens the order confirmation with the one part and its price. */
    @Test
    public void buyNowConfirmsOneItem() {
        PartsProductDetailsActivity details = details(2);
        details.findViewById(R.id.tv_buy).performClick();
        Intent intent = nextStarted(details);
        // Buy now sends byCart 0; settling from the cart sends 1.
        assertEquals(0, intent.getIntExtra("byCart", -1));
        ConfirmOrderActivity confirm = start(ConfirmOrderActivity.class, intent);
        RecyclerView rows = confirm.findViewById(R.id.rv_data);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertTrue(visibleTexts(rows).contains("空调压缩机 2匹"));
        // One unit at 990.0; after the failed reduce, one add makes 2 units and 1980.0.
        assertEquals("￥990.0", text(confirm, R.id.tv_pay_total_price));

        // Mistake: the quantity is lowered below one.
        rows.getChildAt(0).findViewById(R.id.item_btn_reduce).performClick();
        assertEquals("数量不能小于1", latestToast());
        rows.getChildAt(0).findViewById(R.id.item_btn_add).performClick();
        assertEquals("￥1980.0", text(confirm, R.id.tv_pay_total_price));
    }

    /** Change quantity and specification (each row's own), delete, select and settle. */
    @Test
    public void manageCartAndSettle() {
        loginAs(CUSTOMER_PHONE);
        // The three lines are set up before the cart opens and kept, so the test can watch the
        // server update them.
        Store.CartLine compressor = cartLine(101, 1);
        Store.CartLine remote = cartLine(301, 2);
        Store.CartLine belt = cartLine(1101, 1);
        ShoppingCartActivity cart = start(ShoppingCartActivity.class);
        RecyclerView rows = cart.findViewById(R.id.rv_data);
        waitUntil("cart", () -> rows.getAdapter() != null && rows.getChildCount() == 3);

        // Mistake: settle with nothing selected.
        cart.findViewById(R.id.btn_settlement).performClick();
        assertEquals("请选择商品", latestToast());
        // With nothing selected, settling starts no activity.
        assertNull(nextStarted(cart));

        // The plus on the first row raises the compressor line from 1 to 2 in the store too.
        rows.getChildAt(0).findViewById(R.id.btn_add).performClick();
        waitUntil("quantity", () -> "2".equals(text(rows.getChildAt(0), R.id.tv_request_quantity)));
        assertEquals(2, compressor.quantity);

        rows.getChildAt(1).findViewById(R.id.item_tv_specifications).performClick();
        idle();
        Dialog dialog = latestDialog();
        ((RecyclerView) dialog.findViewById(R.id.rv_specifications_data)).getChildAt(1).performClick();
        assertEquals("库存70件", text(dialog.getWindow().getDecorView(), R.id.tv_sku_stock));
        dialog.findViewById(R.id.btn_determine).performClick();
        // the row changes at once; the answer, which writes to the row tapped last, must land before the next tap
        ShoppingCartViewModel model = DataBindingUtil.<AtivityShoppingCartBinding>getBinding(
                ((ViewGroup) cart.findViewById(android.R.id.content)).getChildAt(0)).getShoppingCartViewModel();
        // The row text, the store line and changeData must all agree on SKU 302 and quantity 4
        // before the next row is tapped.
        waitUntil("specification", () -> "黑色".equals(text(rows.getChildAt(1), R.id.item_tv_specifications))
                && remote.skuId == 302 && remote.quantity == 4
                && Integer.valueOf(4).equals(model.changeData.getValue()));
        rows.getChildAt(0).findViewById(R.id.item_tv_specifications).performClick();
        idle();
        // Confirming without choosing a new SKU keeps 101 while the compressor's quantity ends at
        // 4.
        latestDialog().findViewById(R.id.btn_determine).performClick();
        waitUntil("same specification", () -> compressor.quantity == 4);
        assertEquals(101, compressor.skuId);
        assertEquals("1匹", text(rows.getChildAt(0), R.id.item_tv_specifications));

        // Deleting asks first; the line leaves the store only after the confirm.
        rows.getChildAt(2).findViewById(R.id.iv_delete).performClick();
        Dialog confirm = latestDialog();
        assertEquals("确定删除商品？", ((TextView) confirm.findViewById(R.id.tv_title)).getText().toString());
        confirm.findViewById(R.id.tv_determine).performClick();
        waitUntil("deleted", () -> rows.getChildCount() == 2);
        assertTrue(!store.cart.contains(belt));

        // Selects the remaining remote line: 4 units at 29.9 each make 119.6.
        rows.getChildAt(1).performClick();
        assertEquals("￥119.6", text(cart, R.id.tv_total_price));
        cart.findViewById(R.id.btn_settlement).performClick();
        Intent settle = nextStarted(cart);
        // Only the selected line goes into the settle intent, with byCart 1.
        assertEquals(1, settle.getIntExtra("byCart", 0));
        List<FittingsSubmitEntity> data = (List<FittingsSubmitEntity>) settle.getSerializableExtra("data");
        assertEquals(1, data.size());
        assertEquals(302, data.get(0).getSkuId());
        assertEquals(4, data.get(0).getQuantity());
    }
}
