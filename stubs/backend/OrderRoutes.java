/* Stand-in for the app's backend (which cannot be had): order, payment and address endpoints. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * OrderApi (pre-check, settlement, create + pay, status polling, subsidy) and the address book,
 * whose Retrofit interface is missing from the app (paths are this server's choice). Money is in fen.
 * The payment providers are stand-ins that never answer "paid"; /buy/pay/notify plays the
 * provider's callback and marks a waiting order paid.
 */
final class OrderRoutes {
    private final Store store;

    OrderRoutes(Store store) {
        this.store = store;
    }

    void register(BackendServer s) {
        s.onUser("POST", "/buy/pay/checkOrderBeforeSubmit", this::check);
        s.onUser("POST", "/buy/pay/ypSettlement", this::settlement);
        s.onUser("POST", "/buy/pay/payOrder", this::createOrder);
        s.onUser("POST", "/buy/pay/pay", this::pay);
        s.onUser("GET", "/buy/pay/queryPayStatus", this::payStatus);
        s.on("POST", "/buy/pay/notify", this::payNotify);
        s.onUser("POST", "/wholesale/order/querySubsidy", this::subsidy);
        s.on("GET", "/pgApplication/index.html", this::appPage);
        // The other web pages that the app and the seed link: plain pages that name themselves (the notice page by its type).
        Map.of("/collection/index.html", "我的收藏", "/afterSale/index.html", "售后服务", "/pg_withdraw/overage/index.html", "余额提现",
                "/notice/index.html", "消息", "/customer/index.html", "在线客服").forEach((path, name) -> s.on("GET", path, r -> {
            String title = Map.of("goods", "商品消息", "platform", "平台消息").getOrDefault(String.valueOf(r.str("type")), name);
            return page(title, "<h2>" + title + "</h2>");
        }));
        s.onUser("POST", "/wholesale/address/list", r -> Req.ok(sortedAddresses(r.user)));
        s.onUser("POST", "/wholesale/address/add", r -> saveAddress(r, null));
        s.onUser("POST", "/wholesale/address/update", this::updateAddress);
        s.onUser("POST", "/wholesale/address/delete", this::deleteAddress);
        s.onUser("POST", "/wholesale/address/setDefault", this::setDefaultAddress);
        s.onUser("POST", "/wholesale/address/recognize", this::recognizeAddress);
    }

    // ---- pricing of a set of items (shared by check, settlement and order creation) ----

    private static final class Quote {
        String error;
        long goodsAmount, postage, couponAmount;
        final List<Store.CartLine> lines = new ArrayList<>();
        final List<Object> suppliers = new ArrayList<>();
        final List<Store.Coupon> usable = new ArrayList<>(), unusable = new ArrayList<>(), selected = new ArrayList<>();
    }

    /** items: [{itemId, itemNum}]; couponIds: the user's choice, or null to pick the best when `best`. */
    private Quote quote(Store.User u, JsonArray items, JsonArray couponIds, boolean best) {
        Quote q = new Quote();
        Map<Long, Map<Long, List<Store.CartLine>>> bySupplier = new LinkedHashMap<>();
        for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject();
            Store.Sku s = store.skus.get(Req.num(o, "itemId", 0));
            long num = Req.num(o, "itemNum", Req.num(o, "num", 0));
            if (s == null) { q.error = "商品不存在"; return q; }
            String reason = Store.unavailableReason(s);
            if (reason != null) { q.error = s.goods.pitemName + reason; return q; }
            if (num <= 0) { q.error = "购买数量需大于0"; return q; }
            if (num > s.inventory) { q.error = s.goods.pitemName + " 库存不足，仅剩" + s.inventory + "件"; return q; }
            Store.CartLine line = new Store.CartLine(s.itemId, num);
            q.lines.add(line);
            Store.Park p = store.park(s.goods.parkId);
            bySupplier.computeIfAbsent(p.supplierId, k -> new LinkedHashMap<>())
                    .computeIfAbsent(p.exhibitionParkId, k -> new ArrayList<>()).add(line);
        }
        if (q.lines.isEmpty()) { q.error = "请选择要购买的商品"; return q; }

        for (Map.Entry<Long, Map<Long, List<Store.CartLine>>> se : bySupplier.entrySet()) {
            Store.Supplier sup = store.supplier(se.getKey());
            long supplierAmount = 0;
            List<Object> exhibitions = new ArrayList<>();
            String firstPark = null;
            for (Map.Entry<Long, List<Store.CartLine>> pe : se.getValue().entrySet()) {
                Store.Park p = store.park(pe.getKey());
                if (firstPark == null) firstPark = p.exhibitionParkName;
                long amount = 0, count = 0;
                boolean insurance = false;
                List<Object> dtos = new ArrayList<>();
                for (Store.CartLine l : pe.getValue()) {
                    Store.Sku s = store.skus.get(l.itemId);
                    amount += s.price * l.itemNum;
                    count += l.itemNum;
                    insurance |= s.goods.freightInsurance;
                    dtos.add(Req.map("itemId", s.itemId, "pitemId", s.goods.pitemId, "exhibitionParkId", p.exhibitionParkId,
                            "num", l.itemNum, "itemPrice", s.price, "attribute1", s.attribute1, "attribute2", s.attribute2,
                            "spuName", s.goods.pitemName, "available", true, "brandName", p.exhibitionParkName,
                            "headPicture", s.goods.headPic, "supplierId", p.supplierId, "canUsePromotion", p.promotion != null,
                            "promotionVO", p.promotion == null ? null : Req.map("ruleDesc", p.promotion.ruleDesc),
                            "hasFreightInsurance", s.goods.freightInsurance));
                }
                supplierAmount += amount - Store.promotionDiscount(p, count, amount);
                exhibitions.add(Req.map("hasFreightInsurance", insurance, "exhibitionParkId", p.exhibitionParkId,
                        "settlementItemDTOList", dtos));
            }
            q.goodsAmount += supplierAmount;
            q.postage += supplierAmount >= sup.freePostageOver ? 0 : sup.postage;
            q.suppliers.add(Req.map("exhibitionSettlementItemDTOs", exhibitions, "supplierNameAlias", sup.supplierNameAlias,
                    "exhibitionParkName", firstPark, "supplierTotalPrice", supplierAmount, "exhibitionParkType", 0, "bonus", 0L));
        }

        long now = System.currentTimeMillis();
        for (Long id : u.coupons) {
            Store.Coupon c = store.coupon(id);
            if (c == null) continue;
            boolean ok = q.goodsAmount >= c.constraintAmount && now < store.couponEnd(c);
            (ok ? q.usable : q.unusable).add(c);
        }
        List<Store.Coupon> wanted = new ArrayList<>();
        if (couponIds != null) {
            for (JsonElement e : couponIds) {
                for (Store.Coupon c : q.usable) if (!e.isJsonNull() && c.id == e.getAsLong()) wanted.add(c);
            }
        } else if (best) {
            wanted.addAll(q.usable);
        }
        // At most one coupon that does not allow overlay (the largest), plus every overlay coupon.
        Store.Coupon single = null;
        for (Store.Coupon c : wanted) {
            if (c.allowOverlay) q.selected.add(c);
            else if (single == null || c.preferentialAmount > single.preferentialAmount) single = c;
        }
        if (single != null) q.selected.add(0, single);
        for (Store.Coupon c : q.selected) q.couponAmount += c.preferentialAmount;
        q.couponAmount = Math.min(q.couponAmount, q.goodsAmount);
        return q;
    }

    private Map<String, Object> couponBean(Store.Coupon c, boolean used) {
        return Req.map("id", c.id, "name", c.name, "preferentialAmount", c.preferentialAmount,
                "constraintAmount", c.constraintAmount, "usePlaceType", c.usePlaceType, "gmtStart", store.couponStart(),
                "gmtEnd", store.couponEnd(c), "usePlaceDesc", c.usePlaceDesc, "currentUsed", used, "allowOverlay", c.allowOverlay);
    }

    // ---- order endpoints ----

    /** Body: {itemInfoList: [{itemId, itemNum}]}; status only. */
    private Object check(Req r) {
        Quote q = quote(r.user, r.arr("itemInfoList"), null, false);
        return q.error != null ? Req.fail(q.error) : Req.ok();
    }

    /** The confirm page: goods by supplier, address, postage, balance and coupons. */
    private Object settlement(Req r) {
        JsonElement ids = r.get("couponIds");
        Quote q = quote(r.user, r.arr("itemInfoList"), ids != null && ids.isJsonArray() ? ids.getAsJsonArray() : null,
                r.bool("useBestSuitableCoupon", true));
        if (q.error != null) return Req.fail(q.error);
        Store.Address a = chooseAddress(r);
        List<Object> usable = new ArrayList<>(), unusable = new ArrayList<>(), used = new ArrayList<>();
        for (Store.Coupon c : q.usable) usable.add(couponBean(c, q.selected.contains(c)));
        for (Store.Coupon c : q.unusable) unusable.add(couponBean(c, false));
        for (Store.Coupon c : q.selected) used.add(Req.map("id", c.id, "usePlaceType", c.usePlaceType));
        String tip = q.postage > 0 ? "部分档口未满包邮金额，需支付运费" : "";
        return Req.ok(Req.map("mobile", r.user.mobile, "addressInfo", a,
                "address", a == null ? null : a.deliveryAddress, "receiverName", a == null ? null : a.receiverName,
                "partAddress", a == null ? null : a.partAddress,
                "provinceCode", a == null ? 0L : a.provinceCode, "cityCode", a == null ? 0L : a.cityCode,
                "areaCode", a == null ? 0L : a.areaCode, "provinceName", a == null ? null : a.provinceName,
                "cityName", a == null ? null : a.cityName, "areaName", a == null ? null : a.areaName,
                "deliveryAddressId", a == null ? 0L : a.deliveryAddressId,
                "pageToken", Long.toHexString(System.nanoTime()), "totalPrice", q.goodsAmount,
                "totalPayPrice", q.goodsAmount + q.postage - q.couponAmount, "totalPostage", q.postage,
                "settlementSupplierItemDTOs", q.suppliers, "realTimeSettledBalance", r.user.balance, "orderTipDesc", tip,
                "useCouponInfo", Req.map("couponId", q.selected.isEmpty() ? 0L : q.selected.get(0).id, "useNum", q.selected.size(),
                        "useTotalCouponAmount", q.couponAmount, "useCouponList", used),
                "canUseCouponList", usable, "unavailableCouponList", unusable));
    }

    /** deliveryAddressId if sent, else the user's address in the sent province/city, else the default. */
    private Store.Address chooseAddress(Req r) {
        List<Store.Address> list = sortedAddresses(r.user);
        long id = r.num("deliveryAddressId", 0);
        long province = r.num("provinceCode", 0), city = r.num("cityCode", 0);
        for (Store.Address a : list) if (a.deliveryAddressId == id) return a;
        for (Store.Address a : list) if (a.provinceCode == province && a.cityCode == city) return a;
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * Body: PayBean. Creates the order: takes the stock, the balance part (accountPayPrice) and the
     * coupons, removes the lines from the cart. Nothing left to pay = paid at once (useThirdPay false).
     * The same page token again (the result page's retry) answers the order it already made.
     */
    private Object createOrder(Req r) {
        Store.User u = r.user;
        String token = r.str("token");
        for (Store.Order made : store.orders.values()) {
            if (made.userId != u.cuserId || isBlank(token) || !token.equals(made.token)) continue;
            expire(made);
            if (made.status != 1) return Req.fail(made.status == 2 ? "订单已支付" : "订单已关闭");
            return Req.ok(payOrderBean(made, r.str("appId")));
        }
        if (isBlank(r.str("receiverName")) || isBlank(r.str("mobile")) || isBlank(r.str("address", "partAddress"))) {
            return Req.fail("请填写收货地址");
        }
        JsonElement ids = r.get("couponIds");
        Quote q = quote(u, r.arr("itemList"), ids != null && ids.isJsonArray() ? ids.getAsJsonArray() : new JsonArray(), false);
        if (q.error != null) return Req.fail(q.error);
        long payable = q.goodsAmount + q.postage - q.couponAmount;
        long account = r.num("accountPayPrice", 0);
        if (account < 0 || account > u.balance) return Req.fail("余额不足");
        account = Math.min(account, payable);

        Store.Order o = new Store.Order();
        o.bizOrderId = String.valueOf(System.currentTimeMillis() / 1000 * 1000 + store.newId() % 1000);
        o.token = token;
        o.userId = u.cuserId;
        o.goodsAmount = q.goodsAmount;
        o.postage = q.postage;
        o.couponAmount = q.couponAmount;
        o.accountPayPrice = account;
        o.thirdPayPrice = payable - account;
        o.wxPayType = (int) r.num("wxPayType", 4);
        o.gmtCreate = System.currentTimeMillis();
        o.items.addAll(q.lines);
        for (Store.Coupon c : q.selected) o.couponIds.add(c.id);
        for (Store.CartLine l : q.lines) {
            Store.Sku s = store.skus.get(l.itemId);
            s.inventory -= l.itemNum;
            Store.CartLine inCart = CartRoutes.line(u, l.itemId);
            if (inCart != null) u.cart.remove(inCart);
        }
        u.balance -= account;
        u.coupons.removeAll(o.couponIds);
        store.orders.put(o.bizOrderId, o);
        o.status = 1;
        if (o.thirdPayPrice == 0) markPaid(o);
        store.log("order " + o.bizOrderId + " user=" + u.cuserId + " goods=" + o.goodsAmount + " postage=" + o.postage
                + " coupon=" + o.couponAmount + " balance=" + o.accountPayPrice + " third=" + o.thirdPayPrice);
        return Req.ok(payOrderBean(o, r.str("appId")));
    }

    /** Body: {bizOrderId, appId}; the prepay data for the order's third-party part. */
    private Object pay(Req r) {
        Store.Order o = order(r, r.str("bizOrderId"));
        if (o == null) return Req.fail("订单不存在");
        expire(o);
        if (o.status == 6) return Req.fail("订单已关闭");
        return Req.ok(payOrderBean(o, r.str("appId")));
    }

    private Map<String, Object> payOrderBean(Store.Order o, String appId) {
        boolean third = o.status == 1 && o.thirdPayPrice > 0;
        Object wx = null, ali = null;
        if (third && o.wxPayType == 4) {
            String ts = String.valueOf(System.currentTimeMillis() / 1000);
            wx = Req.map("appid", appId == null ? "" : appId, "partnerid", "1900000109", "prepayid", "wx" + o.bizOrderId,
                    "noncestr", Long.toHexString(o.gmtCreate), "timestamp", ts, "packages", "Sign=WXPay",
                    "sign", AccountRoutes.md5Hex((o.bizOrderId + ts).getBytes(), true).toUpperCase());
        } else if (third) {
            ali = "app_id=" + (appId == null ? "" : appId) + "&biz_content={\"out_trade_no\":\"" + o.bizOrderId
                    + "\",\"total_amount\":\"" + String.format("%.2f", o.thirdPayPrice / 100.0) + "\"}&method=alipay.trade.app.pay";
        }
        return Req.map("bizOrderId", o.bizOrderId, "useThirdPay", third, "wxhcPrepayAPPDTO", wx, "alipayAppParam", ali);
    }

    /** Query bizOrderId. status 1 waiting (remainMilliseconds left), 2 paid, 6 closed. */
    private Object payStatus(Req r) {
        Store.Order o = order(r, r.str("bizOrderId"));
        if (o == null) return Req.fail("订单不存在");
        expire(o);
        String desc = o.status == 1 ? "待支付" : o.status == 2 ? "已支付" : "已关闭";
        return Req.ok(Req.map("bizOrderId", o.bizOrderId, "status", o.status, "statusDesc", desc, "payStatusDesc", desc,
                "isPaid", o.status == 2, "gmtCreate", o.gmtCreate,
                "remainMilliseconds", o.status == 1 ? o.gmtCreate + Store.PAY_WINDOW_MS - System.currentTimeMillis() : 0L,
                "totalAmount", o.goodsAmount + o.postage - o.couponAmount));
    }

    /** The payment provider's callback (no session): {bizOrderId} paid. */
    private Object payNotify(Req r) {
        Store.Order o = store.orders.get(r.str("bizOrderId"));
        if (o == null) return Req.fail("订单不存在");
        expire(o);
        if (o.status != 1) return Req.fail(o.status == 2 ? "订单已支付" : "订单已关闭");
        markPaid(o);
        return Req.ok(Req.map("bizOrderId", o.bizOrderId, "status", o.status));
    }

    /** Paid: the goods count as sold and the purchase subsidy goes to the balance. */
    private void markPaid(Store.Order o) {
        o.status = 2;
        for (Store.CartLine l : o.items) store.skus.get(l.itemId).goods.inventorySold += l.itemNum;
        o.subsidy = o.goodsAmount * store.subsidy.get("percent").getAsLong() / 100;
        store.user(o.userId).balance += o.subsidy;
        store.log("paid " + o.bizOrderId);
    }

    /** A waiting order past its pay window is closed: stock, balance and coupons go back. */
    private void expire(Store.Order o) {
        if (o.status != 1 || System.currentTimeMillis() < o.gmtCreate + Store.PAY_WINDOW_MS) return;
        o.status = 6;
        for (Store.CartLine l : o.items) store.skus.get(l.itemId).inventory += l.itemNum;
        Store.User u = store.user(o.userId);
        u.balance += o.accountPayPrice;
        u.coupons.addAll(o.couponIds);
        store.log("closed " + o.bizOrderId);
    }

    private Store.Order order(Req r, String id) {
        Store.Order o = id == null ? null : store.orders.get(id);
        return o != null && o.userId == r.user.cuserId ? o : null;
    }

    /** The subsidy of the user's latest paid order. */
    private Object subsidy(Req r) {
        Store.Order last = null;
        for (Store.Order o : store.orders.values()) if (o.userId == r.user.cuserId && o.status == 2) last = o;
        if (last == null || last.subsidy == 0) return Req.ok(Req.map("subsidyFlag", false, "amount", 0L, "desc", ""));
        return Req.ok(Req.map("subsidyFlag", true, "amount", last.subsidy, "desc", store.subsidy.get("desc").getAsString()));
    }

    /**
     * The H5 pages (#/pg_order/orderDetail?bizOrderId=…, #/pg_order/orderList, #/pg_coupon/coupon, #/newUser, …):
     * the part after # stays in the browser, so the page holds the session user's orders and coupons,
     * and its script shows the part that the route names: the orders (the one named, or those of the tab's
     * status: 1 to pay, 2 paid), the coupons, or else a plain page that names the route.
     */
    private Object appPage(Req r) {
        StringBuilder html = new StringBuilder();
        if (r.user == null) html.append("<p>请先登录</p>");
        html.append("<div id=\"orders\" hidden><h2>订单</h2>");
        for (Store.Order o : r.user == null ? List.<Store.Order>of() : store.orders.values()) {
            if (o.userId != r.user.cuserId) continue;
            expire(o);
            html.append("<section id=\"o").append(o.bizOrderId).append("\" data-status=\"").append(o.status)
                    .append("\"><h3>订单号 ").append(o.bizOrderId).append(" · ")
                    .append(o.status == 1 ? "待支付" : o.status == 2 ? "已支付" : "已关闭").append("</h3><ul>");
            for (Store.CartLine l : o.items) {
                Store.Sku s = store.skus.get(l.itemId);
                html.append("<li>").append(s.goods.pitemName).append(" ").append(s.attribute1).append("/").append(s.attribute2)
                        .append(" ¥").append(yuan(s.price)).append(" x").append(l.itemNum).append("</li>");
            }
            html.append("</ul><p>商品 ¥").append(yuan(o.goodsAmount)).append(" 运费 ¥").append(yuan(o.postage))
                    .append(" 优惠券 -¥").append(yuan(o.couponAmount)).append("</p><p>余额支付 ¥").append(yuan(o.accountPayPrice))
                    .append(" 在线支付 ¥").append(yuan(o.thirdPayPrice)).append("</p></section>");
        }
        html.append("</div><div id=\"coupons\" hidden><h2>优惠券</h2><ul>");
        for (Long id : r.user == null ? List.<Long>of() : r.user.coupons) {
            Store.Coupon c = store.coupon(id);
            if (c != null) html.append("<li>").append(c.name).append(" · ").append(c.usePlaceDesc).append("</li>");
        }
        html.append("</ul></div><div id=\"other\" hidden><h2></h2></div>")
                .append("<script>var route=location.hash.slice(1).split('?')[0]||'/';")
                .append("var part=document.getElementById(route.indexOf('/pg_order/')==0?'orders':route=='/pg_coupon/coupon'?'coupons':'other');")
                .append("part.hidden=false;if(part.id=='other')part.firstChild.textContent=route;document.title=part.firstChild.textContent;")
                .append("var m=/bizOrderId=(\\d+)/.exec(location.hash),t=/[?&]tab=(\\d+)/.exec(location.hash);")
                .append("document.querySelectorAll('section').forEach(function(s){s.hidden=m?s.id!=='o'+m[1]:!!t&&s.dataset.status!==t[1];});</script>");
        return page("页面", html.toString());
    }

    /** An HTML page with the title and the body. */
    private static Req.Raw page(String title, String body) {
        return new Req.Raw("text/html; charset=UTF-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head><body>" + body + "</body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    private static String yuan(long fen) {
        return String.format("%.2f", fen / 100.0);
    }

    // ---- addresses ----

    private static List<Store.Address> sortedAddresses(Store.User u) {
        List<Store.Address> list = new ArrayList<>(u.addresses);
        list.sort((a, b) -> Integer.compare(b.isDefault, a.isDefault));
        return list;
    }

    private Store.Address address(Req r) {
        long id = r.num("deliveryAddressId", r.num("id", 0));
        for (Store.Address a : r.user.addresses) if (a.deliveryAddressId == id) return a;
        return null;
    }

    /** Body: receiverName, receiverTel, provinceCode, cityCode, areaCode, partAddress, isDefault. */
    private Object saveAddress(Req r, Store.Address a) {
        String name = r.str("receiverName"), tel = r.str("receiverTel"), part = r.str("partAddress", "detailAddress");
        long province = r.num("provinceCode", 0), city = r.num("cityCode", 0), area = r.num("areaCode", r.num("countiesCode", 0));
        if (isBlank(name)) return Req.fail("请填写收货人");
        if (tel == null || !tel.matches("1\\d{10}")) return Req.fail("请填写正确的手机号");
        if (store.area(province) == null || store.area(city) == null) return Req.fail("请选择所在地区");
        if (isBlank(part)) return Req.fail("请填写详细地址");
        if (a == null) {
            a = new Store.Address();
            a.deliveryAddressId = store.newId();
            r.user.addresses.add(a);
        }
        a.receiverName = name.trim();
        a.receiverTel = tel;
        a.provinceCode = province;
        a.cityCode = city;
        a.areaCode = area;
        a.partAddress = part.trim();
        store.fillAreaNames(a);
        if (r.bool("isDefault", false) || r.user.addresses.size() == 1) makeDefault(r.user, a);
        return Req.ok(a);
    }

    private Object updateAddress(Req r) {
        Store.Address a = address(r);
        return a == null ? Req.fail("地址不存在") : saveAddress(r, a);
    }

    private Object deleteAddress(Req r) {
        Store.Address a = address(r);
        if (a == null) return Req.fail("地址不存在");
        r.user.addresses.remove(a);
        if (a.isDefault == 1 && !r.user.addresses.isEmpty()) makeDefault(r.user, r.user.addresses.get(0));
        return Req.ok(sortedAddresses(r.user));
    }

    private Object setDefaultAddress(Req r) {
        Store.Address a = address(r);
        if (a == null) return Req.fail("地址不存在");
        makeDefault(r.user, a);
        return Req.ok(sortedAddresses(r.user));
    }

    private static void makeDefault(Store.User u, Store.Address a) {
        for (Store.Address x : u.addresses) x.isDefault = x == a ? 1 : 0;
    }

    /** Body: {text}. Finds a mobile number, the area names of the seed tree, the detail and the name. */
    private Object recognizeAddress(Req r) {
        String text = r.str("text", "content", "address");
        if (isBlank(text)) return Req.fail("请粘贴地址信息");
        Store.Address a = new Store.Address();
        Matcher tel = Pattern.compile("1\\d{10}").matcher(text);
        if (tel.find()) {
            a.receiverTel = tel.group();
            text = text.replace(tel.group(), " ");
        }
        text = text.replaceAll("(收货人|收件人|姓名|联系电话|电话|手机号?|详细地址|所在地区|地址)[:：]?", " ");
        // Area names in order (province, city, district), each searched after the previous one; a
        // level that is not named (e.g. no province) is looked for among all nodes of that depth.
        List<JsonObject> level = new ArrayList<>();
        for (JsonElement e : store.areas) level.add(e.getAsJsonObject());
        long[] codes = new long[3];
        int first = -1, last = 0;
        for (int depth = 0; depth < 3; depth++) {
            JsonObject hit = null;
            for (JsonObject node : level) {
                String full = node.get("name").getAsString();
                String shortName = full.replaceAll("(省|市|区|县)$", "");
                String found = text.indexOf(full, last) >= 0 ? full : text.indexOf(shortName, last) >= 0 ? shortName : null;
                if (found != null) {
                    int at = text.indexOf(found, last);
                    if (first < 0) first = at;
                    last = at + found.length();
                    codes[depth] = node.get("code").getAsLong();
                    hit = node;
                    break;
                }
            }
            List<JsonObject> next = new ArrayList<>();
            for (JsonObject node : hit != null ? List.of(hit) : level) {
                for (JsonElement c : node.getAsJsonArray("children")) next.add(c.getAsJsonObject());
            }
            level = next;
        }
        if (codes[0] == 0 && codes[1] != 0) codes[0] = codes[1] / 10000 * 10000;
        a.provinceCode = codes[0];
        a.cityCode = codes[1];
        a.areaCode = codes[2];
        // The name stands before the area, or is the last short word after the street address.
        String before = first < 0 ? "" : text.substring(0, first).trim();
        List<String> after = new ArrayList<>();
        for (String w : text.substring(first < 0 ? 0 : last).trim().split("[\\s,，;；:：]+")) if (!w.isEmpty()) after.add(w);
        String name = before.isEmpty() ? null : before.split("[\\s,，;；:：]+")[0];
        if (name == null && after.size() > 1 && after.get(after.size() - 1).matches("[\\u4e00-\\u9fa5]{2,4}")) {
            name = after.remove(after.size() - 1);
        }
        a.receiverName = name;
        a.partAddress = String.join(" ", after);
        store.fillAreaNames(a);
        return Req.ok(a);
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
