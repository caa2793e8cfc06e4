// Stands in for the repair backend's database: the in-memory state behind RepairServer.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * All state of the stand-in backend. Field names of the nested classes are the JSON keys the app
 * reads. Seed lists are filled from /backend/seed.json; everything else starts empty. Tests may
 * read and change any public member (for example set {@code order.paid = true}); the server itself
 * never sets {@code paid}.
 */
public class Store {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final SecureRandom RANDOM = new SecureRandom();

    // ---- seed ----
    public String version;
    public String downloadUrl;
    public List<String> versionProblems = new ArrayList<>();
    public List<String> versionFunctions = new ArrayList<>();
    /** Share of the labour part of a paid repair order that goes to the engineer. */
    public double engineerRate;
    /** Flat delivery fee of a parts order that has a line without free postage. */
    public double logisticsFee;
    public List<User> users = new ArrayList<>();
    public List<DeviceType> deviceTypes = new ArrayList<>();
    public List<Category> fittingsCategories = new ArrayList<>();
    public List<Fitting> fittings = new ArrayList<>();
    public List<Banner> banners = new ArrayList<>();
    public List<City> cities = new ArrayList<>();
    public List<Article> articles = new ArrayList<>();
    public List<CouponTemplate> couponTemplates = new ArrayList<>();
    public List<String> hotWords = new ArrayList<>();
    public List<Extra> extras = new ArrayList<>();
    public List<VipCompany> vipCompanies = new ArrayList<>();

    // ---- runtime ----
    public Map<String, Long> tokens = new HashMap<>();
    public Map<String, SmsCode> smsCodes = new HashMap<>();
    public Map<Long, LinkedList<String>> searchHistory = new HashMap<>();
    public List<RepairOrder> repairOrders = new ArrayList<>();
    public List<PartsOrder> partsOrders = new ArrayList<>();
    public List<CartLine> cart = new ArrayList<>();
    public List<PayRecord> payRecords = new ArrayList<>();
    public List<Address> addresses = new ArrayList<>();
    public List<Coupon> coupons = new ArrayList<>();
    public List<WithdrawAccount> withdrawAccounts = new ArrayList<>();
    public List<WithdrawRecord> withdrawRecords = new ArrayList<>();
    public Map<String, Upload> uploads = new HashMap<>();
    public List<JsonObject> vipApplications = new ArrayList<>();
    public List<JsonObject> serviceRequests = new ArrayList<>();
    private long seq = 1000;

    /** Reads the seed from the class path and links children to their parents. */
    static Store load(Gson gson) {
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream("/backend/seed.json"),
                StandardCharsets.UTF_8)) {
            Store s = gson.fromJson(in, Store.class);
            s.deviceTypes.forEach(t -> t.devices.forEach(d -> d.pid = t.id));
            s.fittingsCategories.forEach(c -> c.children.forEach(child -> child.pid = c.id));
            return s;
        } catch (Exception e) {
            throw new IllegalStateException("cannot read /backend/seed.json", e);
        }
    }

    public synchronized long nextId() {
        return ++seq;
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** The first element that matches, or null. */
    static <T> T find(List<T> list, Predicate<T> p) {
        return list.stream().filter(p).findFirst().orElse(null);
    }

    /** The code last sent to this phone by verify-code/get, or null. */
    public synchronized String smsCode(String phone) {
        SmsCode c = smsCodes.get(phone);
        return c == null ? null : c.code;
    }

    public synchronized User userByPhone(String phone) {
        return find(users, u -> u.phone != null && u.phone.equals(phone));
    }

    public synchronized User user(long id) {
        return find(users, u -> u.id == id);
    }

    public synchronized User userByToken(String token) {
        Long id = token == null ? null : tokens.get(token);
        return id == null ? null : user(id);
    }

    /** Issues a new login token for the user (as wechat-auth and register do). */
    public synchronized String issueToken(User u) {
        String token = new BigInteger(128, RANDOM).toString(16);
        tokens.put(token, u.id);
        return token;
    }

    public synchronized RepairOrder repairOrder(long id) {
        return find(repairOrders, o -> o.id == id);
    }

    public synchronized RepairOrder repairOrderByNo(String orderNo) {
        return find(repairOrders, o -> o.orderNo.equals(orderNo));
    }

    public synchronized PartsOrder partsOrder(long orderId) {
        return find(partsOrders, o -> o.orderId == orderId);
    }

    public synchronized PartsOrder partsOrderByNo(String orderNo) {
        return find(partsOrders, o -> o.orderNo.equals(orderNo));
    }

    Device device(int id) {
        return deviceTypes.stream().flatMap(t -> t.devices.stream()).filter(d -> d.id == id).findFirst().orElse(null);
    }

    /** The fitting that owns the SKU, or null. */
    Fitting fittingOfSku(int skuId) {
        return find(fittings, f -> f.sku(skuId) != null);
    }

    CouponTemplate template(Coupon c) {
        return find(couponTemplates, t -> t.id == c.templateId);
    }

    /** Something that belongs to one user. */
    public static class Owned {
        public long userId;
    }

    public static class User {
        public long id;
        public String phone, name, avatar, wxCode;
        /** 0 customer, 1 engineer. */
        public int userType;
        public int vipFlag;
        public String engCode;
        /** The engineer register request as sent. */
        public JsonObject engineerApplication;
    }

    public static class SmsCode {
        public String code;
        public long expireAt;
    }

    public static class DeviceType {
        public int id;
        public String name, icon;
        public List<Device> devices = new ArrayList<>();
    }

    public static class Device {
        public int id, pid;
        public String name, icon;
        public List<Plan> items = new ArrayList<>();
    }

    /** A repair plan (DeviceSettingItem). */
    public static class Plan {
        public int id;
        public String fixType;
        public double fixFee;
        public String desc;
    }

    public static class Category {
        public int id;
        public int pid = -1;
        public String name, icon;
        public List<Category> children = new ArrayList<>();
    }

    public static class Fitting {
        public int id;
        public String name, code, desc, headImg;
        public int categoryId, sales, freePostage;
        public List<Integer> tags = new ArrayList<>();
        public List<String> introImgs = new ArrayList<>();
        public List<String> detailImgs = new ArrayList<>();
        public List<Sku> skuItems = new ArrayList<>();

        Sku sku(int skuId) {
            return find(skuItems, s -> s.skuId == skuId);
        }

        double minPrice() {
            return skuItems.stream().mapToDouble(s -> s.skuSalesPrice).min().orElse(0);
        }
    }

    public static class Sku {
        public int skuId;
        public String skuName;
        public int skuStock;
        public double skuPrice, skuSalesPrice;
        public String skuImg;
        public double fittingsWeight;
        public String skuCode;
    }

    public static class Banner {
        public int type;
        public String name, imgUrl;
    }

    public static class City {
        public String cityName;
        public double floatFee;
        public double addRate = 1.0;
    }

    public static class Article {
        public int id;
        public int type = 1;
        public String title, url, content;
    }

    /** A coupon kind (CouponInfoEntity) that users claim by its code. */
    public static class CouponTemplate {
        public int id;
        public String code, couponName;
        /** 10 fixed deduction, 20 discount. */
        public int couponType;
        public double deductionAmount, reachAmount;
        public int maxNum;
        /** 10 all, 20 repair, 30 parts. */
        public int scopeType;
        public String startTime, endTime;
        public double discountRate, discountLimit;
        public int validateDelay;
        public int perLimit = 1;
        public int couponStatus = 1;
        public String remark;
    }

    /** A coupon in a user's wallet. */
    public static class Coupon extends Owned {
        public String couponCode;
        public int templateId;
        public String endTime;
        public boolean used;
    }

    public static class Extra {
        public int id;
        public String extraName;
        public double extraFee;
    }

    public static class VipCompany {
        public long userId;
        public String name, phone, province, city, district, address, corp, corpIcon;
        public double latitude, longitude;
        public List<UserDevice> devices = new ArrayList<>();
    }

    public static class UserDevice {
        public int id;
        public String deviceCode;
        public int devFirstId;
        public String devFirstName;
        public int devSecondId;
        public String devSecondName, remark;
        public List<String> imgs = new ArrayList<>();
    }

    /** A repair order; its JSON is RepairOrderInfoEntity (and OrderListItem). */
    public static class RepairOrder extends Owned {
        public long id;
        public Long engineerId;
        /** Set by a test (the payment stand-in never pays): pay-query then moves 30 to 40. */
        public boolean paid;
        public boolean withdrawn;
        public int status, vipFlag, devFirstId, devSecondId, isUpdatePrice, pendingType;
        public int addFittingNum, addDeviceNum, addExtraNum;
        public String orderNo, createTime, takeTime, payTime, remark, confirmRemark, pendingReason, couponType;
        public String custName, custPhone, custProvince, custCity, custDistrict, custAddress;
        public String devFirstName, devSecondName, engName, engAvatar, engPhone, engCode;
        public String vipUserId, corp, corpIcon, deviceCode;
        public double latitude, longitude, engLatitude, engLongitude;
        public double floatFee, addRate = 1.0, totalDiscount = 1.0, totalPrice, payPrice, updatePrice;
        public double addFittingFee, addDeviceFee, addExtraFee, couponPrice, couponDiscount;
        public List<String> images = new ArrayList<>();
        public Confirm confirmItem = new Confirm();
        public List<Confirm> addConfirmItems = new ArrayList<>();
        public List<FittingsItem> fittingItems = new ArrayList<>();
        public List<ExtraItem> extraItems = new ArrayList<>();
    }

    /** ConfirmInfoItem; boxed so that an empty quote is sent as {}. */
    public static class Confirm {
        public Long id, orderId;
        public Integer devFirstId;
        public String devFirstName;
        public Integer devSecondId;
        public String devSecondName, fixType, fixDesc;
        public Double fixPrice, discount;
    }

    public static class FittingsItem {
        public int id;
        public long orderId;
        public int fittingsId;
        public String fittingsName, fittingsIcon;
        public int skuId;
        public String skuName, skuImage;
        public int fittingsNum;
        public double fittingsPerCost;
    }

    public static class ExtraItem {
        public int id;
        public long orderId;
        public int extraId;
        public String extraName;
        public double extraFee;
        public int extraNum;
    }

    public static class CartLine extends Owned {
        public long id;
        public int skuId, quantity;
    }

    /** A parts order; its JSON is PartsOrderEntity. */
    public static class PartsOrder extends Owned {
        public long orderId;
        /** Set by a test (the payment stand-in never pays): the pay query then moves 10 to 20. */
        public boolean paid;
        /** payType: 0 none, 1 Alipay, 2 WeChat. */
        public int orderStatus, payType;
        public String orderNo, couponCode, createTime, payTime, logisticsTime, finishTime;
        public String receiverName, receiverMobile, receiverAddress, receiverAddressDetail;
        public double fittingsAmount, logisticsAmount, discountAmount, paidAmount, finalPaidAmount;
        public List<SubLine> orderSubList = new ArrayList<>();
    }

    /** FittingsSubmitEntity. */
    public static class SubLine {
        public int fittingsId;
        public String fittingsName, fittingsHeadImg;
        public double fittingsWeight;
        public int freePostage, skuId;
        public String skuName;
        public double skuPrice, skuSalesPrice;
        public int quantity;
        public double paidPrice;
    }

    /** A payment started by a pay-order endpoint. */
    public static class PayRecord {
        public String tradeNo, orderNo;
        public double fee;
        public String couponCode;
        /** Money taken off by the coupon. */
        public double discount;
    }

    public static class Address extends Owned {
        public int id;
        public String userName, phone, province, city, district, address;
        public double latitude, longitude;
        /** 0 = default. */
        public int isDefault = 1;
    }

    public static class WithdrawAccount extends Owned {
        /** 10 bank, 20 Alipay. */
        public int payType;
        public String payName, payAccount, payBank;
    }

    public static class WithdrawItem {
        public long id;
        public double withdrawFee;
        public String orderNo, devSecondName, createTime;
    }

    public static class WithdrawRecord extends Owned {
        public long id;
        public String createTime;
        public double withdrawFee;
        /** 0 pending, 1 success, other failed. */
        public int status;
        public int payType;
        public List<WithdrawItem> items = new ArrayList<>();
        public List<String> images = new ArrayList<>();
    }

    public static class Upload {
        public String contentType;
        public byte[] bytes;
    }
}
