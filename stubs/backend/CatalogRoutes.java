/* Stand-in for the app's backend (which cannot be had): home, category, adverts, SKU and recommendation endpoints. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** HomeApi, CategoryApi, the advert list shared by several modules, CartApi.getSkuInfo and OrderApi's catalogue calls. */
final class CatalogRoutes {
    private final Store store;

    CatalogRoutes(Store store) {
        this.store = store;
    }

    void register(BackendServer s) {
        s.on("POST", "/wholesale/index/queryConfig", this::config);
        s.on("POST", "/wholesale/advert/list", this::adverts);
        s.on("POST", "/wholesale/index/exhibition/stallHomeList", r -> parkList(r, "stall", 10));
        s.on("POST", "/wholesale/index/exhibition/brandHomeList", r -> parkList(r, "brand", 5));
        s.on("POST", "/wholesale/index/exhibition/factoryHomeList", r -> parkList(r, "factory", 5));
        s.on("POST", "/wholesale/index/category/queryHomeCategory", this::homeCategory);
        s.on("POST", "/wholesale/index/queryBrandConfig", r -> Req.ok(Req.map("indexIcon", store.banners("brandIcon"))));
        s.on("POST", "/wholesale/coupon/newUserFloating", this::newUserFloating);
        s.on("POST", "/wholesale/coupon/queryAutoCoupon", this::autoCoupon);
        s.on("POST", "/wholesale/coupon/newUserReissue", this::newUserReissue);
        s.on("POST", "/wholesale/appToken/resolve", this::resolveCommand);
        s.on("POST", "/wholesale/classification/queryAllLevel", r -> Req.ok(Req.map("classificationVO", store.categories)));
        s.on("POST", "/wholesale/common/detail/skuInfo", this::skuInfo);
        s.on("POST", "/wholesale/order/recommend", this::recommend);
        s.onUser("POST", "/wholesale/collection/relationResource", this::collect);
    }

    // ---- home ----

    private Object config(Req r) {
        return Req.ok(Req.map(
                "keywords", store.keywords,
                "advertInfos", Req.map("indexTop", store.banners("indexTop"), "indexBanner", store.banners("indexBanner"),
                        "indexIcon", store.banners("indexIcon"), "indexWaistBanner", store.banners("indexWaistBanner"),
                        "indexPopup", store.banners("indexPopup")),
                "activities", store.activities, "parkBanners", store.parkBanners, "serviceUrl", store.serviceUrl));
    }

    /** Entry {<location>: [banner…]} for each asked locationType; each module's bean reads its own key. */
    private Object adverts(Req r) {
        Map<String, Object> entry = new LinkedHashMap<>();
        JsonArray locations = r.arr("locationType");
        if (locations.size() == 0 && r.str("locationType") != null) locations.add(r.str("locationType"));
        for (JsonElement l : locations) entry.put(l.getAsString(), store.banners(l.getAsString()));
        return Req.ok(entry);
    }

    /** Parks of one type (filtered by home category key when given), paged; entry {list: [{exhibitionParkInfo, pitemInfos}]}.
     *  countDownTime is the end time in epoch ms (the home VMs subtract the current time). */
    private Object parkList(Req r, String type, int defaultSize) {
        String key = r.str("key");
        List<Object> items = new ArrayList<>();
        for (Store.Park p : store.parks) {
            if (!p.type.equals(type) || store.countDown(p) < 0) continue;
            if (key != null && !key.isEmpty() && !p.categoryKeys.contains(key)) continue;
            Store.Supplier sup = store.supplier(p.supplierId);
            List<Store.Goods> goods = store.goodsOf(p);
            List<Object> pitems = new ArrayList<>();
            for (Store.Goods g : goods.subList(0, Math.min(3, goods.size()))) {
                pitems.add(Req.map("pitemId", g.pitemId, "pitemName", g.pitemName, "pitemStatus", Store.goodsStatus(g),
                        "headPicture", g.headPic, "supplyPrice", Store.minPrice(g), "inventory", inventory(g),
                        "limitPrice", g.limitPrice == null ? 0L : g.limitPrice, "limitPriceDesc", g.limitPriceDesc,
                        "limitPriceFlag", g.limitPrice != null));
            }
            Map<String, Object> info = Req.map("exhibitionParkId", p.exhibitionParkId, "exhibitionParkName", p.exhibitionParkName,
                    "brandLogo", p.brandLogo, "brandSourceImage", p.brandLogo,
                    "activityDesc", p.promotion == null ? null : p.promotion.ruleDesc,
                    "supplierId", p.supplierId, "providerId", sup == null ? 0L : sup.providerId,
                    "countDownTime", System.currentTimeMillis() + store.countDown(p), "tags", p.tags == null ? new JsonArray() : p.tags,
                    "goodsNum", String.valueOf(goods.size()), "couponDesc", p.couponDesc);
            items.add(Req.map("exhibitionParkInfo", info, "pitemInfos", pitems));
        }
        return r.page(items, defaultSize);
    }

    private static long inventory(Store.Goods g) {
        long n = 0;
        for (Store.Sku s : g.skus) n += s.inventory;
        return n;
    }

    /** type 1 stall, 2 brand, 3 factory tabs. */
    private Object homeCategory(Req r) {
        JsonElement list = store.homeCategories.get(String.valueOf(r.num("type", 1)));
        return Req.ok(Req.map("categoryList", list == null ? new JsonArray() : list));
    }

    // ---- coupon popups and clipboard command ----

    /** The floating red envelope: shown to visitors and new users. */
    private Object newUserFloating(Req r) {
        boolean show = r.user == null || r.user.newUserFlag == 1;
        return Req.ok(Req.map("showFlag", show, "image", text(store.newUserFloating, "image"), "route", store.link(text(store.newUserFloating, "route"))));
    }

    /** Issues the activity's coupon to a logged-in user once, unless the user holds it already; that call answers show=true. */
    private Object autoCoupon(Req r) {
        JsonObject a = store.autoCoupon;
        long couponId = a.get("couponId").getAsLong();
        if (r.user == null || r.user.autoCouponTaken || r.user.coupons.contains(couponId)) return Req.ok(Req.map("show", false));
        r.user.autoCouponTaken = true;
        r.user.coupons.add(couponId);
        return Req.ok(Req.map("show", true, "type", a.get("type").getAsInt(), "activityId", a.get("activityId").getAsLong(),
                "message", Req.map("info", text(a, "info")),
                "image", Req.map("url", text(a, "url"), "router", store.link(text(a, "router")))));
    }

    /** New users who lost their new-user coupons get them again, once. */
    private Object newUserReissue(Req r) {
        Store.User u = r.user;
        if (u == null || u.newUserFlag != 1 || u.reissueShown) return Req.ok(Req.map("showFlag", false));
        u.reissueShown = true;
        for (Long id : store.newUserCoupons) if (!u.coupons.contains(id)) u.coupons.add(id);
        return Req.ok(Req.map("showFlag", true, "image", text(store.newUserReissue, "image"), "linkUrl", store.link(text(store.newUserReissue, "linkUrl"))));
    }

    /** A clipboard text that contains a known share code opens its alert. */
    private Object resolveCommand(Req r) {
        String command = r.str("command");
        if (command != null) {
            for (Store.Command c : store.commands) {
                if (command.contains(c.code)) {
                    return Req.ok(Req.map("showFlag", true, "name", c.name, "image", c.image, "linkUrl", c.linkUrl));
                }
            }
        }
        return Req.ok(Req.map("showFlag", false));
    }

    // ---- SKU, recommendations, favourites ----

    private Object skuInfo(Req r) {
        Store.Goods g = store.goods(r.num("pitemId", 0));
        if (g == null) return Req.fail("商品不存在");
        Map<String, Object> details = new LinkedHashMap<>();
        for (Store.Sku s : g.skus) {
            details.put(s.attribute1 + s.attribute2, Req.map("headPictures", List.of(g.headPic), "itemId", s.itemId,
                    "shPrice", s.price, "attribute1", s.attribute1, "attribute2", s.attribute2, "inventory", s.inventory,
                    "limitPrice", g.limitPrice == null ? 0L : g.limitPrice, "limitPriceDesc", g.limitPriceDesc,
                    "limitPriceFlag", g.limitPrice != null));
        }
        Store.Park park = store.park(g.parkId);
        Object activity = null;
        if (park != null && park.promotion != null) {
            long min = Store.minPrice(g), max = Store.maxPrice(g);
            long n = Math.max(1, park.promotion.conditionValue);
            long minAct = min - Store.promotionDiscount(park, n, min * n) / n;
            long maxAct = max - Store.promotionDiscount(park, n, max * n) / n;
            activity = Req.map("multipleFlag", true, "activityDesc", park.promotion.ruleDesc,
                    "minActivityPrice", minAct, "maxActivityPrice", maxAct, "activityPriceDesc", park.promotion.ruleDesc);
        }
        Map<String, Object> pitem = Req.map("attribute1", g.attrName1, "attribute2", g.attrName2, "parkId", g.parkId,
                "minSupplerPrice", Store.minPrice(g), "maxSupplerPrice", Store.maxPrice(g), "pitemName", g.pitemName,
                "headPic", g.headPic, "inventorySold", g.inventorySold, "deliveryFeeInsuranceFlag", g.freightInsurance,
                "support7DayFlag", g.support7Day, "activityInfo", activity);
        return Req.ok(Req.map("wxhcPitemForPage", Req.map("attribute1", g.attribute1, "attribute2", g.attribute2,
                "wxhcPitem", pitem, "wxhcItemDetailMap", details)));
    }

    /** All goods (sold-out and off-shelf ones carry pitemStatus 3 / 4), best sellers first, paged; entry {pitemVO: [...]}. */
    private Object recommend(Req r) {
        List<Store.Goods> all = new ArrayList<>(store.goods);
        all.sort((a, b) -> Long.compare(b.inventorySold, a.inventorySold));
        List<Object> list = new ArrayList<>();
        for (Store.Goods g : all) {
            Store.Park p = store.park(g.parkId);
            String route = "wsale://flutter/module?target=gotoFlutter&params={\"route\":\"/goodsDetail\",\"params\":{\"pitemId\":" + g.pitemId
                    + ",\"exhibitionParkId\":" + g.parkId + "}}";
            List<Object> activities = new ArrayList<>();
            if (p != null && p.promotion != null) activities.add(Req.map("tag", p.promotion.ruleDesc));
            list.add(Req.map("pitemId", g.pitemId, "pitemStatus", Store.goodsStatus(g), "picture", g.headPic,
                    "pitemName", g.pitemName, "inventorySold", g.inventorySold,
                    "attentionSign", r.user != null && r.user.collectedGoods.contains(g.pitemId),
                    "goodsDetailRoute", route, "itemNum", (long) g.skus.size(), "supplyPrice", Store.minPrice(g),
                    "limitPrice", g.limitPrice == null ? 0L : g.limitPrice, "limitPriceFlag", g.limitPrice != null,
                    "limitPriceDesc", g.limitPriceDesc, "deliveryFeeInsuranceFlag", g.freightInsurance,
                    "tagList", g.support7Day ? List.of(Req.map("tag", "7天无理由", "textColor", "#FE1431", "startColor", "#FFFFFF", "endColor", "#FFFFFF")) : List.of(),
                    "activityList", activities, "itemImages", List.of(g.headPic)));
        }
        Map<String, Object> page = r.page(list, 20);
        @SuppressWarnings("unchecked")
        Map<String, Object> entry = (Map<String, Object>) page.get("entry");
        page.put("entry", Req.map("pitemVO", entry.get("list")));
        return page;
    }

    /** collect true/false on a goods item (resourceType 0) or a shop/park (resourceType 1). */
    private Object collect(Req r) {
        long id = r.num("resourceId", 0);
        boolean shop = r.num("resourceType", 0) == 1;
        if (shop ? store.park(id) == null : store.goods(id) == null) return Req.fail("收藏对象不存在");
        java.util.Set<Long> set = shop ? r.user.collectedShops : r.user.collectedGoods;
        if (r.bool("collect", true)) set.add(id); else set.remove(id);
        return Req.ok(Req.map("collect", set.contains(id), "collectNum", set.size()));
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null ? "" : e.getAsString();
    }
}
