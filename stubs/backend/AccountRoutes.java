/* Stand-in for the app's backend (which cannot be had): login, session, user centre, upgrade and start-up endpoints. */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

/**
 * LoginApi, PresetDomainApi, UpgradeApi and the area library of widget AddressApi, plus the
 * user-centre and WeChat-bind endpoints whose Retrofit interfaces are missing from the
 * app (their paths are this server's choice; see the report).
 */
final class AccountRoutes {
    private static final SecureRandom RANDOM = new SecureRandom();
    private final Store store;

    AccountRoutes(Store store) {
        this.store = store;
    }

    void register(BackendServer s) {
        // LoginApi
        s.on("GET", "/member/sendAuthCode.do", this::sendAuthCode);
        s.on("POST", "/member/auth/mobile/login", this::login);
        s.on("GET", "/member/logout.do", this::logout);
        s.onUser("GET", "/wholesale/login/getUserInfo", this::userInfo);
        s.on("GET", "/wholesale/login/landingGuide", this::landingGuide);
        s.on("GET", "/wholesale/login/jump", this::jump);
        s.onUser("GET", "/wholesale/coupon/startNotify", this::startCouponNotify);
        s.on("GET", "/switch-yd.json", this::serverSwitch);
        // PresetDomainApi, UpgradeApi, widget AddressApi, downloads
        s.on("GET", "/dacq/security/domain", r -> Req.ok(Req.map("domains", store.domains)));
        s.on("POST", "dacq/toolUpgrade/queryUpgradeAndCheckTips", this::queryUpgrade);
        s.on("GET", "/scm/areaLibrary/getAreaLibraryResApp", this::areaLibrary);
        s.on("GET", "/files/", this::file);
        s.on("GET", "/img/", r -> store.image(r.path));
        // user centre (UserApi / UserRepository missing in the app)
        s.on("POST", "/wholesale/user/newParkItem", this::newParkItem);
        s.onUser("POST", "/wholesale/collection/queryCollectNum", this::collectNum);
        s.onUser("POST", "/wholesale/account/queryBalance", r -> Req.ok(Req.map("totalBalance", r.user.balance)));
        s.onUser("POST", "/wholesale/coupon/queryCouponCount", r -> Req.ok(Req.map("availableCouponCount", r.user.coupons.size())));
        s.onUser("POST", "/wholesale/order/queryOrderCount", this::orderCount);
        s.onUser("POST", "/member/user/update", this::updateUser);
        // settings: WeChat bind (SettingApi / BindRepository missing in the app)
        s.onUser("GET", "/member/wx/bindInfo", this::bindInfo);
        s.onUser("POST", "/member/wx/bind", this::bindWx);
        s.onUser("POST", "/member/wx/unbind", this::unbindWx);
    }

    // ---- login and session ----

    private Object sendAuthCode(Req r) {
        String mobile = r.str("mobile");
        if (mobile == null || !mobile.matches("1\\d{10}")) return Req.fail("请输入正确的手机号");
        String code = String.format("%04d", RANDOM.nextInt(10000));
        store.smsCodes.put(mobile, code);
        store.log("sms " + mobile + " " + code);
        return Req.ok();
    }

    /** SMS login (mobile + code) or one-key login (carrier token); creates the user on first login. */
    private Object login(Req r) {
        String token = r.str("accessToken", "token", "loginToken");
        String mobile = r.str("mobile", "phone", "phoneNum");
        if (mobile == null && token != null) {
            // The carrier resolves a one-key token to the SIM's number: a number inside the token, else the seed's.
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("1\\d{10}").matcher(token);
            mobile = m.find() ? m.group() : store.oneKeyMobile;
        } else {
            String code = r.str("authCode", "code", "verifyCode", "smsCode", "checkCode");
            if (mobile == null || !mobile.matches("1\\d{10}")) return Req.fail("请输入正确的手机号");
            if (code == null || !code.equals(store.smsCodes.get(mobile))) return Req.fail("验证码错误，请重新输入");
            store.smsCodes.remove(mobile);
        }
        Store.User u = store.userByMobile(mobile);
        if (u == null) u = newUser(mobile);
        String session = new BigInteger(128, RANDOM).toString(16);
        store.sessions.put(session, u.cuserId);
        String device = r.str("equipmentId", "deviceId");
        if (device == null) device = r.headers.get("equipmentid");
        if (device != null) store.loggedInDevices.add(device);
        r.setCookie = "_us=" + session + "; Path=/; Max-Age=2592000; HttpOnly";   // kept 30 days, as the app persists it
        store.log("login " + mobile + " user=" + u.cuserId);
        return Req.ok(Req.map("token", session, "loginInfoDTO", Req.map(
                "cuserId", u.cuserId, "avatar", u.avatar, "nickname", u.name, "greatsale", u.greatsale,
                "mobile", Long.parseLong(u.mobile), "openId", u.openId, "unionId", u.unionId)));
    }

    private Store.User newUser(String mobile) {
        Store.User u = new Store.User();
        u.cuserId = 10000 + store.users.size() + 1;
        while (store.user(u.cuserId) != null) u.cuserId++;
        u.mobile = mobile;
        u.name = "用户" + mobile.substring(7);
        u.avatar = "";
        u.openId = "oid-" + u.cuserId;
        u.unionId = "";
        u.newUserFlag = 1;
        u.coupons.addAll(store.newUserCoupons);
        store.users.add(u);
        return u;
    }

    private Object logout(Req r) {
        if (r.session != null) store.sessions.remove(r.session);
        r.setCookie = "_us=; Path=/; Max-Age=0";
        return Req.ok();
    }

    private Object userInfo(Req r) {
        Store.User u = r.user;
        return Req.ok(Req.map("cuserId", u.cuserId, "avatar", u.avatar, "name", u.name, "mobile", u.mobile,
                "newUserFlag", u.newUserFlag, "greatsale", u.greatsale));
    }

    /** equipmentFlag: this device has never logged in here, so it gets the new-device offer. */
    private Object landingGuide(Req r) {
        JsonObject g = store.landingGuide;
        String device = r.str("equipmentId");
        return Req.ok(Req.map("image", g.get("image").getAsString(), "describe", g.get("describe").getAsString(),
                "equipmentFlag", device != null && !store.loggedInDevices.contains(device),
                "imageWidth", g.get("imageWidth").getAsInt(), "imageHeight", g.get("imageHeight").getAsInt()));
    }

    /** Where to go after login: the new-user page for new users, else the regular link (may be empty). */
    private Object jump(Req r) {
        if (r.user == null) return Req.ok(Req.map("linkUrl", null));
        String key = r.user.newUserFlag == 1 ? "newUser" : "regular";
        String url = store.jump.get(key).getAsString();
        return Req.ok(Req.map("linkUrl", url.isEmpty() ? null : store.link(url)));
    }

    private Object startCouponNotify(Req r) {
        r.user.couponNotify = true;
        return Req.ok();
    }

    /** The bare ServerSwitchBean (no envelope), as LoginApi.getServerSwitch reads it. */
    private Object serverSwitch(Req r) {
        return new Req.Raw("application/json; charset=UTF-8",
                store.serverSwitch.toString().getBytes(StandardCharsets.UTF_8));
    }

    // ---- upgrade, area library, files ----

    /** A newer version than the one sent: status true with its VersionInfo; none: status false. */
    private Object queryUpgrade(Req r) {
        String current = r.str("version");
        if (current == null) return Req.fail("version is required");
        Store.Version newest = null;
        boolean force = false;
        for (Store.Version v : store.versions) {
            if (compareVersions(v.version, current) > 0) {
                force |= v.forceUpgrade;
                if (newest == null || compareVersions(v.version, newest.version) > 0) newest = v;
            }
        }
        if (newest == null) return Req.fail("当前已是最新版本");
        String fileName = newest.exeName + "-" + newest.version + ".apk";
        byte[] apk = ("APK " + newest.exeName + " " + newest.version + "\n" + newest.remark + "\n").getBytes(StandardCharsets.UTF_8);
        store.files.put(fileName, apk);
        return Req.ok(Req.map("exeName", newest.exeName, "forceUpgrade", force, "md5", md5Hex(apk, true),
                "remark", newest.remark, "version", newest.version,
                "toolUpgradeAttributes", Req.map("androidDownloadUrl", store.baseUrl + "files/" + fileName)));
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0;
            int q = i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    /**
     * The area tree as a file (list of {code, name, children}); version is its MD5 written the way
     * the app's AddressUtils.getFileMD5s writes it (hex without leading zeros). filePath is relative
     * to the app's area CDN prefix; the file is served at /files/place.json.
     */
    private Object areaLibrary(Req r) {
        byte[] json = new Gson().toJson(store.areas).getBytes(StandardCharsets.UTF_8);
        store.files.put("place.json", json);
        return Req.ok(Req.map("filePath", "files/place.json", "version", md5Hex(json, false), "updateFlag", true));
    }

    private Object file(Req r) {
        byte[] bytes = store.files.get(r.path.substring("/files/".length()));
        if (bytes == null) return null;
        String type = r.path.endsWith(".json") ? "application/json; charset=UTF-8"
                : r.path.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream";
        return new Req.Raw(type, bytes);
    }

    static String md5Hex(byte[] bytes, boolean padded) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(bytes);
            String hex = new BigInteger(1, d).toString(16);
            return padded ? "0".repeat(32 - hex.length()) + hex : hex;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- user centre ----

    /** The newest park's goods for the "new arrivals" block of the mine page. */
    private Object newParkItem(Req r) {
        Store.Park park = null;
        for (Store.Park p : store.parks) if (p.isNew) park = p;
        if (park == null) return Req.ok(Req.map("exhibitionPitemInfoVO", new ArrayList<>(), "newParkRoute", ""));
        String route = "wsale://flutter/module?target=gotoFlutter&params={\"route\":\"/exhibitionDetail\",\"params\":{\"parkId\":"
                + park.exhibitionParkId + "}}";
        List<Object> items = new ArrayList<>();
        for (Store.Goods g : store.goodsOf(park)) {
            items.add(Req.map("headPic", g.headPic, "pitemName", g.pitemName, "inventorySoldDesc", String.valueOf(g.inventorySold),
                    "supplyPrice", Store.minPrice(g), "newParkRoute", route));
        }
        return Req.ok(Req.map("exhibitionPitemInfoVO", items, "newParkRoute", route));
    }

    /** resourceType 0 = goods, 1 = shops (as relationResource stores them). */
    private Object collectNum(Req r) {
        long type = r.num("resourceType", 0);
        return Req.ok(Req.map("collectNum", type == 1 ? r.user.collectedShops.size() : r.user.collectedGoods.size()));
    }

    /** Order counts by the mine page's keys: 1 to pay, 2 to deliver, 3 to receive, 4 after-sales, 5 all. */
    private Object orderCount(Req r) {
        int[] count = new int[6];
        for (Store.Order o : store.orders.values()) {
            if (o.userId != r.user.cuserId) continue;
            count[5]++;
            if (o.status == 1) count[1]++;
            if (o.status == 2) count[2]++;
        }
        List<Object> list = new ArrayList<>();
        for (int key = 1; key <= 5; key++) {
            JsonElement route = store.orderRoutes.get(String.valueOf(key));
            list.add(Req.map("key", (long) key, "count", count[key], "route", route == null ? "" : store.link(route.getAsString())));
        }
        return Req.ok(Req.map("list", list));
    }

    private Object updateUser(Req r) {
        String name = r.str("name", "nickname");
        String avatar = r.str("avatar");
        if (name != null) {
            if (name.trim().isEmpty() || name.length() > 20) return Req.fail("昵称需为1-20个字");
            r.user.name = name.trim();
        }
        if (avatar != null) r.user.avatar = avatar;
        return userInfo(r);
    }

    // ---- WeChat bind ----

    private Object bindInfo(Req r) {
        Store.User u = r.user;
        return Req.ok(Req.map("bindStatus", u.wxName != null, "wxName", u.wxName, "wxAvatar", u.wxAvatar));
    }

    /** The code comes from the WeChat login stand-in; any non-empty code binds a WeChat account. */
    private Object bindWx(Req r) {
        String code = r.str("code");
        if (code == null || code.isEmpty()) return Req.fail("微信授权失败");
        if (r.user.wxName != null) return Req.fail("已绑定微信");
        r.user.wxName = "微信用户" + code.substring(0, Math.min(4, code.length()));
        r.user.wxAvatar = "img/avatar/wx-default.png";
        return bindInfo(r);
    }

    private Object unbindWx(Req r) {
        if (r.user.wxName == null) return Req.fail("未绑定微信");
        r.user.wxName = null;
        r.user.wxAvatar = null;
        return bindInfo(r);
    }
}
