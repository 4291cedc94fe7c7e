/* Stand-in for PersistentCookieJar (com.franmontiel.persistentcookiejar, not served as a jar): only the members that the app calls. */
package com.franmontiel.persistentcookiejar;

import okhttp3.CookieJar;

/** A cookie jar that can drop its session cookies or all its cookies. */
public interface ClearableCookieJar extends CookieJar {
    void clearSession();

    void clear();
}
