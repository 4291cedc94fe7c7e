/*
 * Cookie jar for OkHttp that keeps all cookies in an in-memory cache and mirrors persistent ones
 * to a persistor. The cache is seeded from the persistor at construction, and responses add to
 * both stores. Each request prunes expired cookies from both before returning the ones to send. An
 * ignoreMatch flag makes requests receive every unexpired cookie regardless of URL.
 */
package com.lorsato.jlbase.http;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.franmontiel.persistentcookiejar.cache.CookieCache;
import com.franmontiel.persistentcookiejar.persistence.CookiePersistor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class LorsatoPersistentCookieJar implements ClearableCookieJar {

    private CookieCache cache;
    private CookiePersistor persistor;
    private boolean ignoreMatch = false;

    public LorsatoPersistentCookieJar(CookieCache cache, CookiePersistor persistor) {
        this.cache = cache;
        this.persistor = persistor;

        cache.addAll(persistor.loadAll());
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        // Session cookies go only to the cache and are lost once it is rebuilt; the persistor gets
        // just those with an expiry.
        cache.addAll(cookies);
        persistor.saveAll(filterPersistentCookies(cookies));
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> removedExpiredCookies = new ArrayList<>();
        List<Cookie> bestMatchCookies = new ArrayList<>();

        Iterator<Cookie> it = cache.iterator();
        while (it.hasNext()) {
            Cookie currentCookie = it.next();
            // Expiry is checked before matching, so an expired cookie is dropped rather than sent
            // even when ignoreMatch is set.
            if (isCookieExpired(currentCookie)) {
                removedExpiredCookies.add(currentCookie);
                // Removing through the iterator avoids a concurrent modification error while
                // walking the cache.
                it.remove();
            } else if (ignoreMatch || currentCookie.matches(url)) {
                bestMatchCookies.add(currentCookie);
            }
        }

        // Expired cookies also leave storage, so they do not come back when the cache is next
        // reloaded.
        persistor.removeAll(removedExpiredCookies);
        return bestMatchCookies;
    }

    @Override
    public synchronized void clear() {
        cache.clear();
        persistor.clear();
    }

    public synchronized void clearSession() {
        // Rebuilding from persisted cookies alone discards session cookies while keeping
        // persistent ones.
        cache.clear();
        cache.addAll(persistor.loadAll());
    }

    private static List<Cookie> filterPersistentCookies(List<Cookie> cookies){
        List<Cookie> persistentCookies = new ArrayList<>();

        for (Cookie cookie : cookies) {
            if (cookie.persistent()){
                persistentCookies.add(cookie);
            }
        }
        return persistentCookies;
    }

    private static boolean isCookieExpired(Cookie cookie) {
        return cookie.expiresAt() < System.currentTimeMillis();
    }

    public void setIgnoreMatch(boolean ignoreMatch) {
        this.ignoreMatch = ignoreMatch;
    }
}
