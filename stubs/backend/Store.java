/* Stand-in for the app's backend (which cannot be had): the server's in-memory state, seeded from seed.json. */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Everything the server knows. The seed part is read from seed.json by Gson (field names as in the
 * file); the transient part is what requests create (sessions, SMS codes, orders, files, counters).
 */
final class Store {

    // ---- seed ----
    List<User> users = new ArrayList<>();
    String oneKeyMobile;
    List<Long> newUserCoupons = new ArrayList<>();
    List<Version> versions = new ArrayList<>();
    JsonObject homeCategories;
    JsonArray categories;
    List<Supplier> suppliers = new ArrayList<>();
    List<Park> parks = new ArrayList<>();
    List<Goods> goods = new ArrayList<>();
    List<Banner> banners = new ArrayList<>();
    JsonArray keywords;
    JsonArray activities;
    JsonArray parkBanners;
    String serviceUrl;
    List<Coupon> coupons = new ArrayList<>();
    JsonArray areas;
    JsonArray domains;
    JsonObject serverSwitch;
    JsonObject landingGuide;
    JsonObject jump;
    List<Command> commands = new ArrayList<>();
    JsonObject newUserFloating;
    JsonObject autoCoupon;
    JsonObject newUserReissue;
    JsonObject subsidy;
    JsonObject orderRoutes;

    // ---- state ----
    transient String baseUrl = "";
    transient long startedAt = System.currentTimeMillis();
    transient long nextId = 1000;
    transient final Map<String, Long> sessions = new HashMap<>();      // _us cookie -> cuserId
    transient final Map<String, String> smsCodes = new HashMap<>();    // mobile -> code
    transient final Set<String> loggedInDevices = new LinkedHashSet<>();
    transient final Map<String, Order> orders = new LinkedHashMap<>();
    transient final Map<String, byte[]> files = new LinkedHashMap<>(); // served at /files/<name>
    transient final Map<String, Integer> counts = new LinkedHashMap<>();
    transient final List<String> log = new ArrayList<>();
    transient final Map<Long, Sku> skus = new LinkedHashMap<>();

    static final class User {
        long cuserId;
        String mobile, name, avatar, openId, unionId, wxName, wxAvatar;
        int greatsale, newUserFlag;
        long balance;
        List<Long> coupons = new ArrayList<>();          // owned, unused coupon ids
        Set<Long> collectedGoods = new LinkedHashSet<>();
        Set<Long> collectedShops = new LinkedHashSet<>();
        List<CartLine> cart = new ArrayList<>();
        List<Address> addresses = new ArrayList<>();
        boolean couponNotify, autoCouponTaken, reissueShown;
    }

    static final class CartLine {
        long itemId, itemNum;
        CartLine(long itemId, long itemNum) { this.itemId = itemId; this.itemNum = itemNum; }
    }

    /** Same field names as the app's order AddressBean. */
    static final class Address {
        long deliveryAddressId, enterpriseId, provinceCode, cityCode, areaCode;
        int isDefault;
        String deliveryAddress, provinceName, cityName, areaName, partAddress, receiverName, receiverTel;
    }

    static final class Version { String version, exeName, remark; boolean forceUpgrade; }

    static final class Supplier { long supplierId, providerId, postage, freePostageOver; String supplierNameAlias; }

    static final class Promotion { String businessCode, actionValue, ruleDesc; long conditionValue; }

    static final class Park {
        long exhibitionParkId, supplierId, endsInHours;
        String type, exhibitionParkName, brandLogo, couponDesc;
        boolean isNew;
        List<String> categoryKeys = new ArrayList<>();
        JsonArray tags;
        Promotion promotion;
    }

    static final class Goods {
        long pitemId, parkId, price, inventory, inventorySold;
        Long limitPrice;
        String pitemName, headPic, limitPriceDesc;
        String attrName1 = "颜色", attrName2 = "尺码";
        int status = 1;                                   // 1 on sale, 4 off the shelf
        boolean freightInsurance, support7Day;
        List<String> attribute1 = new ArrayList<>(), attribute2 = new ArrayList<>();
        transient List<Sku> skus = new ArrayList<>();
    }

    static final class Sku {
        long itemId, price, inventory;
        String attribute1, attribute2;
        Goods goods;
    }

    static final class Banner {
        long advertId, pageId;
        String location, advertName, advertImage, linkUrl;
        int linkType, width, height;
    }

    static final class Coupon {
        long id, preferentialAmount, constraintAmount, validDays;
        String name, usePlaceDesc;
        int usePlaceType;
        boolean allowOverlay;
    }

    static final class Command { String code, name, image, linkUrl; }

    static final class Order {
        String bizOrderId, token;                         // token: the confirm page's pageToken
        long userId, goodsAmount, postage, couponAmount, accountPayPrice, thirdPayPrice, gmtCreate, subsidy;
        int status;                                       // 1 waiting for pay, 2 paid, 6 closed
        int wxPayType;
        List<CartLine> items = new ArrayList<>();
        List<Long> couponIds = new ArrayList<>();
    }

    /** Pay window of an order; after it a waiting order is closed. */
    static final long PAY_WINDOW_MS = 30 * 60 * 1000L;

    // ---- loading ----

    /** Reads the seed: system property backend.seed, then the classpath, then stubs/backend/seed.json. */
    static Store load() {
        String json;
        String prop = System.getProperty("backend.seed");
        try (InputStream in = prop != null ? null : Store.class.getResourceAsStream("/backend/seed.json")) {
            if (prop != null) {
                json = Files.readString(Paths.get(prop));
            } else if (in != null) {
                json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            } else {
                json = Files.readString(findSeedFile());
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot read the backend seed", e);
        }
        Store store = new Gson().fromJson(json, Store.class);
        store.index();
        return store;
    }

    /** An image that the seed names (/img/<kind>/…): the placeholder of its kind, beside the seed file in img/. */
    Req.Raw image(String path) throws Exception {
        Path file = findSeedFile().resolveSibling("img/" + path.split("/")[2] + ".png");
        return Files.exists(file) ? new Req.Raw("image/png", Files.readAllBytes(file)) : null;
    }

    private static Path findSeedFile() {
        for (Path dir = Paths.get("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
            Path p = dir.resolve("stubs/backend/seed.json");
            if (Files.exists(p)) return p;
        }
        throw new IllegalStateException("stubs/backend/seed.json not found");
    }

    /** Builds the SKUs (one per attribute pair) and fills the address names from the area tree. */
    private void index() {
        for (Goods g : goods) {
            int n = 0;
            for (String a1 : g.attribute1) {
                for (String a2 : g.attribute2) {
                    Sku s = new Sku();
                    s.itemId = g.pitemId * 100 + (++n);
                    s.attribute1 = a1;
                    s.attribute2 = a2;
                    s.price = g.price;
                    s.inventory = g.inventory;
                    s.goods = g;
                    g.skus.add(s);
                    skus.put(s.itemId, s);
                }
            }
        }
        for (User u : users) {
            for (Address a : u.addresses) {
                fillAreaNames(a);
                nextId = Math.max(nextId, a.deliveryAddressId + 1);
            }
        }
    }

    // ---- look-ups ----

    User user(long id) {
        for (User u : users) if (u.cuserId == id) return u;
        return null;
    }

    User userByMobile(String mobile) {
        for (User u : users) if (mobile.equals(u.mobile)) return u;
        return null;
    }

    Park park(long id) {
        for (Park p : parks) if (p.exhibitionParkId == id) return p;
        return null;
    }

    Supplier supplier(long id) {
        for (Supplier s : suppliers) if (s.supplierId == id) return s;
        return null;
    }

    Goods goods(long pitemId) {
        for (Goods g : goods) if (g.pitemId == pitemId) return g;
        return null;
    }

    Coupon coupon(long id) {
        for (Coupon c : coupons) if (c.id == id) return c;
        return null;
    }

    List<Goods> goodsOf(Park p) {
        List<Goods> out = new ArrayList<>();
        for (Goods g : goods) if (g.parkId == p.exhibitionParkId) out.add(g);
        return out;
    }

    /** The seed writes advert links as paths; the app routes them as they come, so they are answered as URLs here. */
    void absoluteLinks() {
        for (Banner b : banners) b.linkUrl = link(b.linkUrl);
    }

    /** A link that the seed writes as a path, as a URL on this server (the app routes links as they come). */
    String link(String path) {
        return path != null && path.startsWith("/") ? baseUrl + path.substring(1) : path;
    }

    List<Banner> banners(String location) {
        List<Banner> out = new ArrayList<>();
        for (Banner b : banners) if (location.equals(b.location)) out.add(b);
        return out;
    }

    // ---- rules shared by several endpoints ----

    /** 1 on sale, 3 sold out (no SKU in stock), 4 off the shelf. */
    static int goodsStatus(Goods g) {
        if (g.status == 4) return 4;
        for (Sku s : g.skus) if (s.inventory > 0) return 1;
        return 3;
    }

    static long minPrice(Goods g) {
        long min = Long.MAX_VALUE;
        for (Sku s : g.skus) min = Math.min(min, s.price);
        return min == Long.MAX_VALUE ? g.price : min;
    }

    static long maxPrice(Goods g) {
        long max = 0;
        for (Sku s : g.skus) max = Math.max(max, s.price);
        return max;
    }

    /** Why a SKU cannot be bought now, or null when it can. */
    static String unavailableReason(Sku s) {
        if (s.goods.status == 4) return "商品已下架";
        if (s.inventory <= 0) return "商品已售罄";
        return null;
    }

    /** Milliseconds until the park's sale ends (negative once it has ended). */
    long countDown(Park p) {
        return startedAt + p.endsInHours * 3600_000L - System.currentTimeMillis();
    }

    /**
     * Promotion discount for `count` items costing `amount` in total in one park:
     * "1000" = N items at actionValue/10 of the price (9 = 10% off), "1001" = each group of N items for
     * actionValue fen (charged at the average unit price).
     */
    static long promotionDiscount(Park p, long count, long amount) {
        Promotion pr = p == null ? null : p.promotion;
        if (pr == null || count < pr.conditionValue || count == 0) return 0;
        long value = Long.parseLong(pr.actionValue);
        if ("1000".equals(pr.businessCode)) return amount * (10 - value) / 10;
        if ("1001".equals(pr.businessCode)) {
            long groups = count / pr.conditionValue;
            long groupedAmount = amount * groups * pr.conditionValue / count;
            return Math.max(0, groupedAmount - groups * value);
        }
        return 0;
    }

    long couponStart() { return startedAt; }

    long couponEnd(Coupon c) { return startedAt + c.validDays * 24 * 3600_000L; }

    /** Finds an area node of the seed tree by code at any level. */
    JsonObject area(long code) {
        return findArea(areas, code);
    }

    private static JsonObject findArea(JsonArray list, long code) {
        if (list == null) return null;
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("code").getAsLong() == code) return o;
            JsonObject inner = findArea(o.getAsJsonArray("children"), code);
            if (inner != null) return inner;
        }
        return null;
    }

    /** Sets the province/city/area names and the full address text from the codes. */
    void fillAreaNames(Address a) {
        a.provinceName = areaName(a.provinceCode);
        a.cityName = areaName(a.cityCode);
        a.areaName = areaName(a.areaCode);
        a.deliveryAddress = a.provinceName + a.cityName + a.areaName + (a.partAddress == null ? "" : a.partAddress);
    }

    String areaName(long code) {
        JsonObject o = area(code);
        return o == null ? "" : o.get("name").getAsString();
    }

    long newId() {
        return ++nextId;
    }

    void count(String what, int n) {
        synchronized (log) {
            counts.merge(what, n, Integer::sum);
        }
    }

    void log(String line) {
        synchronized (log) {
            log.add(line);
        }
        System.out.println("[backend] " + line);
    }
}
