/* Stand-in for PersistentCookieJar (com.franmontiel.persistentcookiejar, not served as a jar): only the members that the app calls. */
package com.franmontiel.persistentcookiejar.persistence;

import java.util.Collection;
import java.util.List;

import okhttp3.Cookie;

/** Stores cookies across runs. */
public interface CookiePersistor {
    List<Cookie> loadAll();

    /** Saves the cookies, replacing stored ones with the same identity. */
    void saveAll(Collection<Cookie> cookies);

    void removeAll(Collection<Cookie> cookies);

    void clear();
}
