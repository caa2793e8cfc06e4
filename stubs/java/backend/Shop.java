// Stands in for the repair backend's shop, payment, coupon, address and withdrawal endpoints.
package backend;

import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import backend.RepairServer.Fail;
import backend.RepairServer.Req;
import backend.Store.Address;
import backend.Store.CartLine;
import backend.Store.Coupon;
import backend.Store.CouponTemplate;
import backend.Store.Fitting;
import backend.Store.PartsOrder;
import backend.Store.PayRecord;
import backend.Store.RepairOrder;
import backend.Store.Sku;
import backend.Store.SubLine;
import backend.Store.User;

import static backend.RepairServer.BAD;
import static backend.RepairServer.NOT_FOUND;
import static backend.RepairServer.UNPAID;
import static backend.RepairServer.contains;
import static backend.RepairServer.each;
import static backend.RepairServer.failIf;
import static backend.RepairServer.filter;
import static backend.RepairServer.map;
import static backend.RepairServer.page;
import static backend.RepairServer.reversed;
import static backend.RepairServer.round;

/**
 * Routes of the parts shop (catalogue, cart, orders), payments (records only: nothing here pays an
 * order), coupons, addresses and engineer withdrawals.
 */
final class Shop {
    private final RepairServer server;
    private final Store store;

    Shop(RepairServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        fittings();
        cart();
        partsOrders();
        payments();
        coupons();
        addresses();
        withdrawals();
    }

    /** The caller's elements of the list. */
    private static <T extends Store.Owned> List<T> mine(List<T> l, Req r) {
        long id = r.user().id;
        return filter(l, x -> x.userId == id);
    }

    /** The order when it exists and is the caller's. */
    private static <T extends Store.Owned> T own(T order, Req r) {
        failIf(order == null || order.userId != r.user().id, NOT_FOUND, "订单不存在");
        return order;
    }

    // ---------------------------------------------------------------- catalogue

    private static Map<String, Object> item(Fitting f) {
        return map("id", f.id, "name", f.name, "headImg", f.headImg, "minPrice", f.minPrice(), "skuItems", f.skuItems);
    }

    private Map<String, Object> result(List<Fitting> l, Req r) {
        return map("total", l.size(), "items", each(page(l, r), Shop::item));
    }

    /** The category and its sub-categories. */
    private Set<Integer> categoryIds(int id) {
        Set<Integer> ids = new HashSet<>();
        for (Store.Category c : store.fittingsCategories) {
            if (c.id == id) {
                ids.add(id);
                c.children.forEach(x -> ids.add(x.id));
            }
            c.children.stream().filter(x -> x.id == id).forEach(x -> ids.add(id));
        }
        return ids;
    }

    private static boolean codeMatches(Fitting f, String code) {
        return contains(f.code, code) || f.skuItems.stream().anyMatch(s -> contains(s.skuCode, code));
    }

    /** A ChildrenEntity. */
    private static Map<String, Object> treeNode(Store.Category c) {
        return map("current", String.valueOf(c.id), "name", c.name, "parent", String.valueOf(c.pid), "icon", c.icon,
                "children", each(c.children, Shop::treeNode));
    }

    private void fittings() {
        server.on("/api/service/fittings/tree", r -> map("children", each(store.fittingsCategories, Shop::treeNode)));
        server.on("/api/service/fittings/category/list", r -> {
            int pid = r.integer("pid", -1);
            Store.Category parent = Store.find(store.fittingsCategories, c -> c.id == pid);
            List<Store.Category> l = pid == -1 ? store.fittingsCategories
                    : parent == null ? new ArrayList<>() : parent.children;
            return map("total", l.size(), "items", each(l, c -> map("id", c.id, "name", c.name, "logo", c.icon)));
        });
        server.on("/api/service/fittings/categoryFittings", r -> {
            int num = r.integer("num", 3);
            return map("items", each(store.fittingsCategories, c -> {
                List<Fitting> l = filter(store.fittings, f -> categoryIds(c.id).contains(f.categoryId));
                return map("id", c.id, "name", c.name, "icon", c.icon, "logo", c.icon, "fittingsItems",
                        each(l.subList(0, Math.min(num, l.size())), Shop::item));
            }));
        });
        server.on("/api/service/fittings/list", r -> {
            String cat = r.text("categoryId"), kw = r.text("searchKeyword"), code = r.text("code");
            Set<Integer> ids = cat.isEmpty() || cat.equals("-1") ? null : categoryIds(r.integer("categoryId", -1));
            return result(filter(store.fittings, f -> (ids == null || ids.contains(f.categoryId))
                    && (kw.isEmpty() || contains(f.name, kw) || contains(f.desc, kw))
                    && (code.isEmpty() || codeMatches(f, code))), r);
        });
        server.on("/api/service/fittings/code-search", r -> {
            String code = r.need("code", "请输入配件编码");
            return result(filter(store.fittings, f -> codeMatches(f, code)), r);
        });
        server.on("/api/service/fittings/name-search", r -> {
            String name = r.text("name");
            server.remember(r.user(), name);
            return result(filter(store.fittings, f -> contains(f.name, name)), r);
        });
        server.on("/api/service/fittings/detail", r -> {
            int id = r.integer("id", 0);
            Fitting f = Store.find(store.fittings, x -> x.id == id);
            failIf(f == null, NOT_FOUND, "商品不存在");
            Map<String, Object> m = item(f);
            m.putAll(map("sales", f.sales, "freePostage", f.freePostage, "collect", 0, "introImgs", f.introImgs,
                    "detailImgs", f.detailImgs));
            return m;
        });
        server.on("/api/service/fittings/listByTagId", r -> {
            int tag = r.integer("id", 0);
            List<Fitting> l = filter(store.fittings, f -> f.tags.contains(tag));
            return map("items", each(l.isEmpty() ? store.fittings : l,
                    f -> map("id", f.id, "title", f.name, "url", f.headImg, "price", f.minPrice())));
        });
    }

    // ---------------------------------------------------------------- cart

    private Sku sku(int skuId) {
        Fitting f = store.fittingOfSku(skuId);
        failIf(f == null, NOT_FOUND, "商品不存在");
        return f.sku(skuId);
    }

    private CartLine line(Req r) {
        long id = r.id("id");
        CartLine c = Store.find(mine(store.cart, r), x -> x.id == id);
        failIf(c == null, NOT_FOUND, "购物车中没有该商品");
        return c;
    }

    private void cart() {
        server.on("/api/service/cart/fittings/list", r -> map("items", each(mine(store.cart, r), c -> {
                    Fitting f = store.fittingOfSku(c.skuId);
                    Sku s = f.sku(c.skuId);
                    return map("id", c.id, "fittingsId", f.id, "name", f.name, "freePostage", f.freePostage,
                            "headImg", f.headImg, "skuId", s.skuId, "skuName", s.skuName, "skuSalesPrice",
                            s.skuSalesPrice, "skuPrice", s.skuPrice, "fittingsWeight", s.fittingsWeight,
                            "quantity", c.quantity, "skuItems", f.skuItems);
                })));
        server.on("/api/service/cart/fittings/list-count", r -> map("total",
                mine(store.cart, r).stream().mapToInt(c -> c.quantity).sum()));
        server.on("/api/service/cart/fittings/add", r -> {
            User u = r.user();
            Sku s = sku(r.integer("skuId", 0));
            int q = r.integer("quantity", 0);
            failIf(q <= 0, BAD, "数量必须大于0");
            CartLine c = Store.find(mine(store.cart, r), x -> x.skuId == s.skuId);
            failIf((c == null ? 0 : c.quantity) + q > s.skuStock, BAD, "库存不足");
            if (c == null) {
                c = new CartLine();
                c.id = store.nextId();
                c.userId = u.id;
                c.skuId = s.skuId;
                store.cart.add(c);
            }
            c.quantity += q;
            return "添加购物车成功";
        });
        server.on("/api/service/cart/fittings/change", r -> {
            CartLine c = line(r);
            Sku s = sku(r.integer("skuId", c.skuId));
            int q = r.integer("quantity", 0);
            if (q <= 0) {
                store.cart.remove(c);
                return "已删除";
            }
            failIf(q > s.skuStock, BAD, "库存不足");
            failIf(Store.find(mine(store.cart, r), x -> x != c && x.skuId == s.skuId) != null, BAD, "购物车中已有该规格");
            c.skuId = s.skuId;
            c.quantity = q;
            return "修改成功";
        });
        server.on("/api/service/cart/fittings/delete", r -> {
            store.cart.remove(line(r));
            return "已删除";
        });
    }

    // ---------------------------------------------------------------- parts orders

    private PartsOrder partsOrder(Req r) {
        return own(store.partsOrder(r.id("orderId")), r);
    }

    private void restock(PartsOrder o, int sign) {
        for (SubLine l : o.orderSubList) {
            Fitting f = store.fittingOfSku(l.skuId);
            Sku s = f.sku(l.skuId);
            s.skuStock -= sign * l.quantity;
            f.sales += sign * l.quantity;
        }
    }

    private void partsOrders() {
        server.on("/api/service/fittings/order/commit", r -> {
            User u = r.user();
            List<SubLine> wanted = r.list("subList", SubLine.class);
            failIf(wanted.isEmpty(), BAD, "请选择商品");
            PartsOrder o = new PartsOrder();
            o.receiverName = r.need("receiverName", "请填写收货人");
            o.receiverMobile = r.need("receiverMobile", "请填写收货电话");
            o.receiverAddress = r.text("receiverProvince") + r.text("receiverCity") + r.text("receiverDistinct");
            o.receiverAddressDetail = r.str("receiverAddressDetail");
            boolean free = true;
            for (SubLine w : wanted) {
                Fitting f = store.fittingOfSku(w.skuId);
                Sku s = sku(w.skuId);
                failIf(w.quantity <= 0, BAD, "数量必须大于0");
                failIf(w.quantity > s.skuStock, BAD, "库存不足: " + f.name);
                SubLine l = new SubLine();
                l.fittingsId = f.id;
                l.fittingsName = f.name;
                l.fittingsHeadImg = f.headImg;
                l.fittingsWeight = s.fittingsWeight;
                l.freePostage = f.freePostage;
                l.skuId = s.skuId;
                l.skuName = s.skuName;
                l.skuPrice = s.skuPrice;
                l.skuSalesPrice = s.skuSalesPrice;
                l.quantity = w.quantity;
                l.paidPrice = round(s.skuSalesPrice * w.quantity);
                o.fittingsAmount += l.paidPrice;
                free &= f.freePostage == 1;
                o.orderSubList.add(l);
            }
            o.fittingsAmount = round(o.fittingsAmount);
            String code = r.text("couponCode");
            if (!code.isEmpty()) {
                Coupon c = couponFor(u, code, 20, o.fittingsAmount);
                o.discountAmount = off(store.template(c), o.fittingsAmount);
                o.couponCode = code;
                c.used = true;
            }
            o.logisticsAmount = free ? 0 : store.logisticsFee;
            o.paidAmount = o.finalPaidAmount =
                    round(o.fittingsAmount - o.discountAmount + o.logisticsAmount);
            o.orderId = store.nextId();
            o.orderNo = "PO" + RepairServer.stamp() + o.orderId;
            o.userId = u.id;
            o.orderStatus = 10;
            o.createTime = Store.now();
            restock(o, 1);
            if (r.integer("byCart", 0) == 1) {
                Set<Integer> bought = o.orderSubList.stream().map(l -> l.skuId).collect(Collectors.toSet());
                store.cart.removeIf(c -> c.userId == u.id && bought.contains(c.skuId));
            }
            store.partsOrders.add(o);
            return map("orderId", String.valueOf(o.orderId), "orderNo", o.orderNo, "paidAmount", o.paidAmount);
        });
        server.on("/api/service/fittings/order/list", r -> {
            String st = r.text("status");
            int status = st.isEmpty() ? -1 : r.integer("status", -1);
            List<PartsOrder> l = reversed(filter(mine(store.partsOrders, r), o -> status == -1 || o.orderStatus == status));
            return map("total", l.size(), "items", each(page(l, r), o -> map("orderId", String.valueOf(o.orderId),
                    "orderNo", o.orderNo, "finalPaidAmount", o.finalPaidAmount, "orderStatus", o.orderStatus,
                    "createTime", o.createTime, "subItems", o.orderSubList)));
        });
        server.on("/api/service/fittings/order/detail", this::partsOrder);
        server.on("/api/service/fittings/order/cancel", r -> {
            PartsOrder o = partsOrder(r);
            failIf(o.orderStatus != 10, BAD, "订单当前状态不可取消");
            o.orderStatus = 60;
            restock(o, -1);
            store.coupons.stream().filter(c -> c.couponCode.equals(o.couponCode)).forEach(c -> c.used = false);
            return "订单已取消";
        });
        server.on("/api/service/fittings/order/delete", r -> {
            PartsOrder o = partsOrder(r);
            failIf(o.orderStatus != 60 && o.orderStatus != 50, BAD, "订单当前状态不可删除");
            store.partsOrders.remove(o);
            return "订单已删除";
        });
    }

    // ---------------------------------------------------------------- payments

    /** Starts a payment of a repair order, with the coupon's discount taken off. */
    private PayRecord repairPayment(Req r) {
        RepairOrder o = own(store.repairOrder(r.id("id")), r);
        failIf(o.status != 30, BAD, "订单当前不可支付");
        double due = o.isUpdatePrice == 1 ? o.updatePrice : o.payPrice;
        PayRecord p = record(o.orderNo);
        String code = r.text("couponCode");
        if (!code.isEmpty()) {
            p.couponCode = code;
            p.discount = off(store.template(couponFor(r.user(), code, 10, due)), due);
        }
        p.fee = round(due - p.discount);
        return p;
    }

    private PayRecord partsPayment(Req r) {
        PartsOrder o = partsOrder(r);
        failIf(o.orderStatus != 10, BAD, "订单当前不可支付");
        PayRecord p = record(o.orderNo);
        p.fee = o.finalPaidAmount;
        return p;
    }

    private PayRecord record(String orderNo) {
        PayRecord p = new PayRecord();
        p.orderNo = orderNo;
        p.tradeNo = "T" + RepairServer.stamp() + store.nextId();
        store.payRecords.add(p);
        return p;
    }

    private static Map<String, Object> alipay(PayRecord p) {
        // This stub builds the order string from fixed and plain fields with no sign or sign_type
        // parameter, and app_id is the fixed value repair-stub. An Alipay app-payment order string
        // carries the merchant's app_id and an RSA signature, so this one cannot start a real
        // Alipay payment.
        String info = "app_id=repair-stub&method=alipay.trade.app.pay&charset=utf-8&out_trade_no=" + p.tradeNo
                + "&total_amount=" + p.fee + "&subject=" + p.orderNo;
        return map("orderInfo", info, "tradeNo", p.tradeNo);
    }

    private static Map<String, Object> wechat(PayRecord p) {
        String nonce = Long.toHexString(Store.RANDOM.nextLong());
        String ts = String.valueOf(System.currentTimeMillis() / 1000);
        String prepay = "wx" + p.tradeNo;
        // the signature: an MD5 digest (name-based UUID) of the signed fields, upper-case hex
        String signed = "noncestr=" + nonce + "&prepayid=" + prepay + "&timestamp=" + ts + "&fee=" + p.fee;
        // The name-based UUID is an MD5 digest with some version and variant bits overwritten, so
        // this is not the plain MD5 hex of the fields. No merchant key goes into it, and partnerid
        // below is a fixed value. A WeChat Pay paySign is computed with the merchant's key over
        // the signed fields, so the wallet would reject these parameters.
        String sign = UUID.nameUUIDFromBytes(signed.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
        return map("partnerid", "repair-stub", "prepayId", prepay, "nonceStr", nonce, "timeStamp", ts,
                "paySign", sign.toUpperCase(), "orderNo", p.orderNo);
    }

    /** Answers whether the repair order is paid; the order is paid only when a test marked it. */
    private Object repairQuery(Req r) {
        RepairOrder o = own(store.repairOrderByNo(r.text("orderNo")), r);
        if (o.status == 30 && o.paid) {
            o.status = 40;
            o.payTime = Store.now();
            List<PayRecord> started = filter(store.payRecords, p -> p.orderNo.equals(o.orderNo));
            if (!started.isEmpty()) {
                PayRecord p = started.get(started.size() - 1);
                o.payPrice = p.fee;
                Coupon c = Store.find(store.coupons, x -> x.couponCode.equals(p.couponCode));
                if (c != null) {
                    c.used = true;
                    o.couponType = String.valueOf(store.template(c).couponType);
                    o.couponPrice = o.couponDiscount = p.discount;
                }
            }
        }
        if (o.status == 40 || o.status == 50) {
            return "SUCCESS";
        }
        throw new Fail(UNPAID, "未支付");
    }

    /** The same for a parts order, which also records how it was paid (payType 1 Alipay, 2 WeChat). */
    private Object partsQuery(Req r, int payType) {
        PartsOrder o = own(store.partsOrderByNo(r.text("orderNo")), r);
        if (o.orderStatus == 10 && o.paid) {
            o.orderStatus = 20;
            o.payTime = Store.now();
            o.payType = payType;
        }
        if (o.orderStatus >= 20 && o.orderStatus <= 50) {
            return "SUCCESS";
        }
        throw new Fail(UNPAID, "未支付");
    }

    private void payments() {
        server.on("/api/service/alipay/pay-order", r -> alipay(repairPayment(r)));
        server.on("/api/service/wxpay/pay-order", r -> wechat(repairPayment(r)));
        server.on("/api/service/alipay/pay-query", this::repairQuery);
        server.on("/api/service/wxpay/pay-query", this::repairQuery);
        server.on("/api/service/alipay/pay-fittings-order", r -> alipay(partsPayment(r)));
        server.on("/api/service/wxpay/pay-fittings-order", r -> wechat(partsPayment(r)));
        server.on("/api/service/alipay/pay-fittings-query", r -> partsQuery(r, 1));
        server.on("/api/service/wxpay/pay-fittings-query", r -> partsQuery(r, 2));
    }

    // ---------------------------------------------------------------- coupons

    /** Unused and inside its validity dates. */
    static boolean usable(Store s, Coupon c) {
        CouponTemplate t = s.template(c);
        LocalDateTime now = LocalDateTime.now();
        return !c.used && t != null && (c.endTime == null || !now.isAfter(RepairServer.time(c.endTime)))
                && (t.startTime == null || !now.isBefore(RepairServer.time(t.startTime)));
    }

    /** Whether the coupon can be used on an order of this type (10 repair, 20 parts) and amount. */
    private boolean fits(Coupon c, int orderType, double amount) {
        CouponTemplate t = store.template(c);
        boolean scope = t.scopeType == 10 || (t.scopeType == 20 && orderType == 10)
                || (t.scopeType == 30 && orderType == 20);
        return usable(store, c) && scope && t.reachAmount <= amount;
    }

    private Coupon couponFor(User u, String code, int orderType, double amount) {
        return store.coupons.stream().filter(c -> c.userId == u.id && c.couponCode.equals(code)
                && fits(c, orderType, amount)).findFirst().orElseThrow(() -> new Fail(BAD, "优惠券不可用"));
    }

    /** Money taken off: a fixed deduction (type 10), or a rate such as 0.9 (capped by discountLimit). */
    private static double off(CouponTemplate t, double amount) {
        if (t.couponType == 10) {
            return round(Math.min(t.deductionAmount, amount));
        }
        double rate = t.deductionAmount > 0 ? t.deductionAmount : t.discountRate;
        double off = amount * (1 - rate);
        return round(t.discountLimit > 0 ? Math.min(off, t.discountLimit) : off);
    }

    private Map<String, Object> couponEntity(Coupon c, boolean enabled) {
        return map("couponCode", c.couponCode, "endTime", c.endTime, "isEnabled", enabled ? 1 : 0,
                "couponInfo", store.template(c));
    }

    private List<Coupon> wallet(Req r) {
        String name = r.text("couponName");
        return filter(mine(store.coupons, r),
                c -> !c.used && (name.isEmpty() || contains(store.template(c).couponName, name)));
    }

    private void coupons() {
        server.on("/api/service/coupon/all-available", r -> map("items",
                each(filter(wallet(r), c -> usable(store, c)), c -> couponEntity(c, true))));
        server.on("/api/service/coupon/available", r -> {
            int type = r.integer("orderType", 10);
            double amount = r.num("fittingsPaidAmount", 0);
            if (type == 10 && r.has("orderId")) {
                RepairOrder o = own(store.repairOrder(r.id("orderId")), r);
                amount = o.isUpdatePrice == 1 ? o.updatePrice : o.payPrice;
            }
            List<Object> yes = new ArrayList<>(), no = new ArrayList<>();
            for (Coupon c : wallet(r)) {
                boolean ok = fits(c, type, amount);
                (ok ? yes : no).add(couponEntity(c, ok));
            }
            return map("availableItems", yes, "unavailableItems", no);
        });
        server.on("/api/service/coupon/code-validate", r -> {
            User u = r.user();
            // The app sends the code as typed in XXXX-XXXX groups; the dashes are not part of it.
            String code = r.need("couponCode", "请输入优惠码").replace("-", "");
            CouponTemplate t = store.couponTemplates.stream().filter(x -> code.equalsIgnoreCase(x.code)).findFirst()
                    .orElseThrow(() -> new Fail(NOT_FOUND, "优惠码无效"));
            long mine = store.coupons.stream().filter(c -> c.templateId == t.id && c.userId == u.id).count();
            long all = store.coupons.stream().filter(c -> c.templateId == t.id).count();
            failIf(mine >= Math.max(1, t.perLimit), BAD, "已领取过该优惠券");
            failIf(t.maxNum > 0 && all >= t.maxNum, BAD, "优惠券已领完");
            boolean expired = t.endTime != null && LocalDateTime.now().isAfter(RepairServer.time(t.endTime));
            failIf(t.couponStatus != 1 || expired, BAD, "优惠券已失效");
            Coupon c = new Coupon();
            c.couponCode = t.code + "-" + store.nextId();
            c.userId = u.id;
            c.templateId = t.id;
            c.endTime = t.validateDelay > 0
                    ? LocalDateTime.now().plusDays(t.validateDelay).format(Store.TIME) : t.endTime;
            store.coupons.add(c);
            return "领取成功";
        });
    }

    // ---------------------------------------------------------------- addresses

    private Address address(Req r) {
        int id = r.integer("id", 0);
        return store.addresses.stream().filter(a -> a.id == id && a.userId == r.user().id).findFirst()
                .orElseThrow(() -> new Fail(NOT_FOUND, "地址不存在"));
    }

    /** isDefault 0 is the default; setting it clears the user's other defaults. */
    private void setDefault(Address a, int isDefault) {
        a.isDefault = isDefault == 0 ? 0 : 1;
        if (a.isDefault == 0) {
            store.addresses.stream().filter(x -> x.userId == a.userId && x != a).forEach(x -> x.isDefault = 1);
        }
    }

    private void addresses() {
        server.on("/api/service/address/list", r -> {
            List<Address> l = mine(store.addresses, r);
            l.sort(Comparator.comparingInt(a -> a.isDefault));
            return map("items", l);
        });
        server.on("/api/service/address/add-or-update", r -> {
            r.need("userName", "请填写联系人");
            r.need("phone", "请填写联系电话");
            Address a = r.pick(Address.class, "userName", "phone", "province", "city", "district", "address",
                    "latitude", "longitude");
            Address old = r.integer("id", 0) > 0 ? address(r) : null;
            a.id = old == null ? (int) store.nextId() : old.id;
            a.userId = r.user().id;
            store.addresses.remove(old);
            store.addresses.add(a);
            setDefault(a, r.integer("isDefault", 1));
            return "保存成功";
        });
        server.on("/api/service/address/update-status", r -> {
            setDefault(address(r), r.integer("isDefault", 1));
            return "设置成功";
        });
        server.on("/api/service/address/delete", r -> {
            store.addresses.remove(address(r));
            return "删除成功";
        });
    }

    // ---------------------------------------------------------------- withdrawals

    private Store.WithdrawItem withdrawItem(RepairOrder o) {
        Store.WithdrawItem w = new Store.WithdrawItem();
        w.id = o.id;
        w.withdrawFee = server.income(o);
        w.orderNo = o.orderNo;
        w.devSecondName = o.devSecondName;
        w.createTime = o.createTime;
        return w;
    }

    private List<RepairOrder> withdrawable(User u) {
        return filter(store.repairOrders, o -> o.engineerId != null && o.engineerId == u.id && !o.withdrawn
                && (o.status == 40 || o.status == 50));
    }

    private void withdrawals() {
        server.on("/api/service/withdraw/account/save", r -> {
            User u = r.user();
            int type = r.integer("payType", 0);
            failIf(type != 10 && type != 20, BAD, "未知的账户类型");
            r.need("payName", "请填写户名");
            r.need("payAccount", "请填写账号");
            server.checkSms(u.phone, r.text("smsCode"));
            Store.WithdrawAccount a = r.pick(Store.WithdrawAccount.class, "payType", "payName", "payAccount", "payBank");
            a.userId = u.id;
            store.withdrawAccounts.removeIf(x -> x.userId == u.id && x.payType == type);
            store.withdrawAccounts.add(a);
            return "保存成功";
        });
        server.on("/api/service/withdraw/account/list", r -> map("items", mine(store.withdrawAccounts, r)));
        server.on("/api/service/withdraw/order/list", r -> map("items", each(withdrawable(r.engineer()), this::withdrawItem)));
        server.on("/api/service/withdraw/submit", r -> {
            User u = r.engineer();
            int type = r.integer("payType", 0);
            failIf(store.withdrawAccounts.stream().noneMatch(a -> a.userId == u.id && a.payType == type), BAD,
                    "请先设置提现账户");
            List<Long> ids = r.list("orderIds", Long.class);
            List<RepairOrder> open = withdrawable(u);
            Store.WithdrawRecord w = new Store.WithdrawRecord();
            for (Long id : new HashSet<>(ids)) {
                RepairOrder o = open.stream().filter(x -> x.id == id).findFirst()
                        .orElseThrow(() -> new Fail(BAD, "订单不可提现: " + id));
                w.items.add(withdrawItem(o));
                w.withdrawFee += server.income(o);
            }
            failIf(w.items.isEmpty(), BAD, "请选择订单");
            w.withdrawFee = round(w.withdrawFee);
            boolean differs = Math.abs(r.num("withdrawFee", w.withdrawFee) - w.withdrawFee) > 0.01;
            failIf(differs, BAD, "提现金额与订单不符");
            w.id = store.nextId();
            w.userId = u.id;
            w.payType = type;
            w.createTime = Store.now();
            w.items.forEach(i -> store.repairOrder(i.id).withdrawn = true);
            store.withdrawRecords.add(w);
            return "提交成功";
        });
        server.on("/api/service/withdraw/record/list", r -> {
            List<Store.WithdrawRecord> l = reversed(mine(store.withdrawRecords, r));
            return map("total", l.size(), "items", page(l, r));
        });
    }
}
