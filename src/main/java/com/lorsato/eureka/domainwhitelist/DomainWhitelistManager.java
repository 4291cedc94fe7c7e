/*
 * Keeps one process-wide domain whitelist in a volatile static list. init fills it first from
 * SharedPreferences and then from a network response on an io thread, replacing the whole list
 * with an unmodifiable copy and saving it comma-joined. isInWhitelist reads whichever list is
 * current, so calls made before the response arrives use the saved list, or an empty list on first
 * run, which matches nothing. Entries from the network are trimmed, lowercased and stripped of a
 * leading "*." or "." by normalize, while saved entries go through split as written.
 */
package com.lorsato.eureka.domainwhitelist;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.lorsato.common.net.RetrofitHelper;
import com.lorsato.eureka.domainwhitelist.http.PresetDomain;
import com.lorsato.eureka.domainwhitelist.http.PresetDomainApi;
import com.lorsato.utils.common.LogUtil;
import com.lorsato.utils.data.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import io.reactivex.schedulers.Schedulers;

/**
 * 网页域名白名单：受限的 JS 方法（取 Cookie、H5 支付等）只对白名单内域名的页面开放。
 * 名单由后端 /dacq/security/domain 下发，保存在本地，下次启动在请求返回前先用保存的名单。
 * 名单项是域名（或 IP），匹配该域名本身及其子域名；"*.a.com" 与 "a.com" 等价。
 */
public class DomainWhitelistManager {
    private static final String SP_KEY_DOMAINS = "eureka_domain_whitelist";

    /**
     * The list is swapped as a whole and never changed in place; volatile makes a list swapped in
     * on the io thread visible to readers on other threads.
     */
    private static volatile List<String> domains = Collections.emptyList();

    /** 名单从后端更新后的回调（在后台线程） */
    public interface OnDomainListener {
        void onDomainsLoaded(List<String> domains);
    }

    private DomainWhitelistManager() {
    }

    /**
     * 读取本地保存的名单，再向后端请求最新名单；成功后保存并回调 listener（可为 null）。
     */
    public static void init(Context context, OnDomainListener listener) {
        final Context app = context.getApplicationContext();
        // A missing or empty saved string leaves the current list as it is, so init does not wipe
        // a list that is already loaded.
        String saved = SharedPreferencesUtil.getString(app, SP_KEY_DOMAINS, "");
        if (!TextUtils.isEmpty(saved)) {
            domains = split(saved);
        }
        // There is no observeOn, so the response handler, the preference write and the listener
        // all run on the io thread; errors only go to LogUtil.e.
        RetrofitHelper.getInstance().createApiService(PresetDomainApi.class)
                .fetchDomains()
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    PresetDomain entry = response.getEntry();
                    // A false status, a null entry or a null domain list keeps both the current
                    // list and the saved copy, and the listener is not called.
                    if (!response.getStatus() || entry == null || entry.getDomains() == null) {
                        return;
                    }
                    List<String> list = new ArrayList<>();
                    for (String d : entry.getDomains()) {
                        // Null or blank entries normalize to "" and are dropped; for example "
                        // *.Shop.A.com " becomes "shop.a.com".
                        String normalized = normalize(d);
                        if (!normalized.isEmpty()) {
                            list.add(normalized);
                        }
                    }
                    // An empty list from the server still replaces the current list and saves "",
                    // so the next init finds nothing saved and starts empty.
                    domains = Collections.unmodifiableList(list);
                    // Saved comma-joined, which is the format split reads back on the next init.
                    SharedPreferencesUtil.putString(app, SP_KEY_DOMAINS, TextUtils.join(",", list));
                    if (listener != null) {
                        listener.onDomainsLoaded(domains);
                    }
                }, LogUtil::e);
    }

    /**
     * 页面地址的域名是否在白名单内；地址无域名（非网络地址）时为 false。
     */
    public static boolean isInWhitelist(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // getHost is null for strings without an authority, such as relative paths or
        // "javascript:" URLs, and such strings end up as false.
        String host = Uri.parse(url).getHost();
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        // Stored entries are already lowercase, so the host is lowercased before it is compared.
        host = host.toLowerCase(Locale.ROOT);
        for (String domain : domains) {
            // The match covers the domain itself and any subdomain, and the leading dot keeps
            // look-alikes out: for "a.com", both "a.com" and "x.a.com" match, but "evila.com" does
            // not.
            if (host.equals(domain) || host.endsWith("." + domain)) {
                return true;
            }
        }
        return false;
    }

    /** 当前名单 */
    public static List<String> getDomains() {
        return domains;
    }

    /**
     * Parses the saved comma-joined string and skips empty pieces, such as those left by doubled
     * commas; entries are not normalized again.
     */
    private static List<String> split(String saved) {
        List<String> list = new ArrayList<>();
        for (String d : saved.split(",")) {
            if (!d.isEmpty()) {
                list.add(d);
            }
        }
        return Collections.unmodifiableList(list);
    }

    /**
     * Trims and lowercases, then strips one leading "*." or else one leading ".", so "*.a.com",
     * ".a.com" and "a.com" all become "a.com"; null gives "", which the caller drops.
     */
    private static String normalize(String domain) {
        if (domain == null) {
            return "";
        }
        String d = domain.trim().toLowerCase(Locale.ROOT);
        if (d.startsWith("*.")) {
            d = d.substring(2);
        } else if (d.startsWith(".")) {
            d = d.substring(1);
        }
        return d;
    }
}
