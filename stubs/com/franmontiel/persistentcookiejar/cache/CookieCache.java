/* Stand-in for PersistentCookieJar (com.franmontiel.persistentcookiejar, not served as a jar): only the members that the app calls. */
package com.franmontiel.persistentcookiejar.cache;

import java.util.Collection;

import okhttp3.Cookie;

/** Cookies held in memory; its iterator supports remove. */
public interface CookieCache extends Iterable<Cookie> {
    /** Adds the cookies, replacing any with the same name, domain, path, secure and host-only. */
    void addAll(Collection<Cookie> cookies);

    void clear();
}
