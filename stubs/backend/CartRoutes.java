/* Stand-in for the app's backend (which cannot be had): the shopping cart endpoints of CartApi. */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The user's cart lines live in Store.User.cart (itemId = SKU id, which the app also calls
 * itemUnionId). Selection is kept by the app; it sends the selected lines to the price calculation.
 */
final class CartRoutes {
    private final Store store;

    CartRoutes(Store store) {
        this.store = store;
    }

    void register(BackendServer s) {
        s.onUser("POST", "/cart/cartInfo/getCartItemCount", this::count);
        s.onUser("POST", "/cart/cartInfo/getSupplierCartDetail", this::detail);
        s.onUser("POST", "/cart/cartInfo/addCartItemBatch", this::add);
        s.onUser("POST", "/cart/cartInfo/removeCartItem", this::remove);
        s.onUser("POST", "/cart/cartInfo/modifyCartItemQuantity", this::modify);
        s.onUser("POST", "/buy/cart/calculateCartGoodsPrices", this::prices);
    }

    /** itemCount = number of valid lines (kinds of goods) in the cart. */
    private Object count(Req r) {
        long n = 0;
        for (Store.CartLine l : r.user.cart) {
            Store.Sku s = store.skus.get(l.itemId);
            if (s != null && Store.unavailableReason(s) == null) n++;
        }
        return Req.ok(Req.map("itemCount", n));
    }

    /** Valid lines grouped by supplier, then by park (exhibition); the others in totalInvalidCartItemList. */
    private Object detail(Req r) {
        Map<Long, Map<Long, List<Object>>> bySupplier = new LinkedHashMap<>();
        List<Object> invalid = new ArrayList<>();
        for (Store.CartLine l : r.user.cart) {
            Store.Sku s = store.skus.get(l.itemId);
            if (s == null) continue;
            String reason = Store.unavailableReason(s);
            Store.Park p = store.park(s.goods.parkId);
            Map<String, Object> item = cartItem(s, p, l.itemNum, reason);
            if (reason != null) {
                invalid.add(item);
            } else {
                bySupplier.computeIfAbsent(p.supplierId, k -> new LinkedHashMap<>())
                        .computeIfAbsent(p.exhibitionParkId, k -> new ArrayList<>()).add(item);
            }
        }
        List<Object> suppliers = new ArrayList<>();
        for (Map.Entry<Long, Map<Long, List<Object>>> e : bySupplier.entrySet()) {
            Store.Supplier sup = store.supplier(e.getKey());
            List<Object> exhibitions = new ArrayList<>();
            for (Map.Entry<Long, List<Object>> x : e.getValue().entrySet()) {
                Store.Park p = store.park(x.getKey());
                List<Object> promos = new ArrayList<>();
                if (p.promotion != null) {
                    promos.add(Req.map("businessCode", p.promotion.businessCode, "actionValue", p.promotion.actionValue,
                            "ruleDesc", p.promotion.ruleDesc, "conditionValue", p.promotion.conditionValue,
                            "endTime", System.currentTimeMillis() + store.countDown(p)));
                }
                exhibitions.add(Req.map("exhibitionItemList", x.getValue(), "promotionConfigList", promos,
                        "exhibitionId", p.exhibitionParkId, "title", p.exhibitionParkName));
            }
            suppliers.add(Req.map("supplierValidCartItemList", exhibitions, "supplierId", sup.supplierId,
                    "providerId", sup.providerId, "supplierNameAlias", sup.supplierNameAlias));
        }
        return Req.ok(Req.map("supplierCartVOList", suppliers, "totalInvalidCartItemList", invalid));
    }

    private Map<String, Object> cartItem(Store.Sku s, Store.Park p, long num, String reason) {
        Store.Supplier sup = store.supplier(p.supplierId);
        return Req.map("attribute1", s.attribute1, "attribute2", s.attribute2, "headPicture", s.goods.headPic,
                "exhibitionParkId", p.exhibitionParkId, "supplierId", p.supplierId, "itemId", s.itemId,
                "itemPrice", s.price, "itemNum", num, "pitemId", s.goods.pitemId, "itemName", s.goods.pitemName,
                "providerId", sup.providerId, "itemShortName", s.goods.pitemName, "inventory", s.inventory,
                "errorInfo", reason, "hasFreightInsurance", s.goods.freightInsurance);
    }

    /** Body: [{itemId, itemNum}] — adds to the quantity already in the cart, up to the stock. */
    private Object add(Req r) {
        List<Object> added = new ArrayList<>();
        for (JsonElement e : r.arr(null)) {
            JsonObject o = e.getAsJsonObject();
            Store.Sku s = store.skus.get(Req.num(o, "itemId", 0));
            long num = Req.num(o, "itemNum", 0);
            if (s == null) return Req.fail("商品不存在");
            if (num <= 0) return Req.fail("数量需大于0");
            String reason = Store.unavailableReason(s);
            if (reason != null) return Req.fail(reason);
            Store.CartLine line = line(r.user, s.itemId);
            long target = (line == null ? 0 : line.itemNum) + num;
            if (target > s.inventory) return Req.fail(s.goods.pitemName + " 库存不足，最多可加购" + s.inventory + "件");
            if (line == null) r.user.cart.add(0, new Store.CartLine(s.itemId, target)); else line.itemNum = target;
            added.add(Req.map("itemUnionId", s.itemId));
        }
        if (added.isEmpty()) return Req.fail("请选择商品");
        return Req.ok(added);
    }

    /** Body: {itemUnionIds: [itemId]}. */
    private Object remove(Req r) {
        int removed = 0;
        for (JsonElement e : r.arr("itemUnionIds")) {
            Store.CartLine l = line(r.user, e.getAsLong());
            if (l != null && r.user.cart.remove(l)) removed++;
        }
        if (removed == 0) return Req.fail("商品已不在进货车中");
        return Req.ok(Req.map("removed", removed));
    }

    /** Body: {itemUnionId, targetNum, exhibitionParkId}; targetNum is the new quantity. */
    private Object modify(Req r) {
        Store.CartLine l = line(r.user, r.num("itemUnionId", 0));
        long target = r.num("targetNum", 0);
        if (l == null) return Req.fail("商品已不在进货车中");
        Store.Sku s = store.skus.get(l.itemId);
        if (target < 1) return Req.fail("数量不能小于1");
        if (target > s.inventory) return Req.fail("库存不足，最多可购买" + s.inventory + "件");
        l.itemNum = target;
        return Req.ok(Req.map("itemUnionId", l.itemId, "itemNum", l.itemNum));
    }

    /** Body: CalculateCartInfoBean {exhibitionItemList: [{exhibitionId, itemList: [{itemId, itemNum}]}]}. */
    private Object prices(Req r) {
        long total = 0, promotion = 0;
        List<Object> perExhibition = new ArrayList<>();
        for (JsonElement e : r.arr("exhibitionItemList")) {
            JsonObject x = e.getAsJsonObject();
            long amount = 0, count = 0;
            for (JsonElement i : x.getAsJsonArray("itemList")) {
                JsonObject item = i.getAsJsonObject();
                Store.Sku s = store.skus.get(Req.num(item, "itemId", 0));
                if (s == null) return Req.fail("商品不存在");
                long num = Req.num(item, "itemNum", 0);
                amount += s.price * num;
                count += num;
            }
            long off = Store.promotionDiscount(store.park(Req.num(x, "exhibitionId", 0)), count, amount);
            total += amount - off;
            promotion += off;
            perExhibition.add(Req.map("exhibitionId", Req.num(x, "exhibitionId", 0), "preferentialAmount", off,
                    "againBuyPrice", 0L, "againBuyPricePreferential", 0L, "couponAmount", 0L));
        }
        return Req.ok(Req.map("totalPrice", total, "totalPreferential", promotion, "promotionPreferential", promotion,
                "couponPreferential", 0L, "exhibitionPreferentialList", perExhibition));
    }

    static Store.CartLine line(Store.User u, long itemId) {
        for (Store.CartLine l : u.cart) if (l.itemId == itemId) return l;
        return null;
    }
}
