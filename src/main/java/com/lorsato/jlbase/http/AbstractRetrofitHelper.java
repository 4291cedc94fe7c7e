/*
 * Builds one Retrofit instance and its OkHttp client for a subclass-supplied base URL and context,
 * creates API services from it, and exposes the cookie store behind the client. The constructor
 * runs the whole build. It calls the overridable getBaseUrl, getContext, buildOkHttpClient and
 * factory hooks before any subclass field initializer or constructor body has run, so those
 * overrides must not rely on subclass fields. Cookies live in a persisting jar backed by shared
 * preferences, and the cookie accessors read and write that persisted store directly.
 */
package com.lorsato.jlbase.http;

import android.content.Context;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;

import java.io.File;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Cookie;
import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class AbstractRetrofitHelper {

    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes of on-disk response cache.
     */
    private static final long CACHE_SIZE = 10 * 1024 * 1024;
    /**
     * These timeouts are in seconds, as applied in buildOkHttpClient.
     */
    private static final long CONNECT_TIMEOUT = 15;
    private static final long READ_TIMEOUT = 10;
    private static final long WRITE_TIMEOUT = 10;

    private Retrofit retrofit;
    private OkHttpClient okHttpClient;
    private SharedPrefsCookiePersistor cookiePersistor;

    protected AbstractRetrofitHelper() {
        init(getBaseUrl(), buildOkHttpClient(), getConverterFactory(), getCallAdapterFactory());
    }

    /**
     * Retrofit tries call adapter factories in the order they were added. The supplied factory
     * therefore wins over CoroutineResultAdapterFactory for any return type both can handle.
     */
    private void init(String baseUrl, OkHttpClient okHttpClient, Converter.Factory factory, CallAdapter.Factory callAdapterFactory) {
        this.okHttpClient = okHttpClient;
        this.retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(factory)
                .addCallAdapterFactory(callAdapterFactory)
                .addCallAdapterFactory(new CoroutineResultAdapterFactory())
                .build();
    }

    protected OkHttpClient buildOkHttpClient() {
        File cacheLocation = new File(getContext().getCacheDir(), "HttpCache");
        Cache cache = new Cache(cacheLocation, CACHE_SIZE);
        // Kept in a field so the cookie accessors can reach it. An override that skips this method
        // leaves it null, and those accessors then throw NullPointerException.
        cookiePersistor = new SharedPrefsCookiePersistor(getContext());
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .cookieJar(new LorsatoPersistentCookieJar(new SetCookieCache(), cookiePersistor))
                .cache(cache)
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true);
        // Subclass hook runs after the defaults are set and before build, so interceptors added
        // there go into the returned client.
        onAddInterceptor(builder);
        return builder.build();
    }

    protected void onAddInterceptor(OkHttpClient.Builder builder){
    }

    public abstract String getBaseUrl();

    protected abstract Context getContext();

    public <T> T createApiService(Class<T> clz) {
        return retrofit.create(clz);
    }

    /**
     * Reads the persisted store, not the jar's in-memory cache, so session cookies received from
     * responses are not counted.
     */
    public boolean isCookieExist() {
        return cookiePersistor.loadAll().size() != 0;
    }

    public List<Cookie> getCookies() {
        return cookiePersistor.loadAll();
    }

    /**
     * Writes only to the persisted store. The jar's cache, seeded at construction, does not see
     * these cookies until it is rebuilt, for example by the jar's clearSession.
     */
    public void setCookies(Collection<Cookie> cookies) {
        cookiePersistor.saveAll(cookies);
    }

    public void removeCookie() {
        // The cast holds because buildOkHttpClient installs a LorsatoPersistentCookieJar, whose
        // clear empties both its cache and its persistor.
        ClearableCookieJar cookieCache = (ClearableCookieJar) okHttpClient.cookieJar();
        cookieCache.clear();
    }

    public void setCookieIgnoreMatch(boolean ignoreMatch) {
        // With ignoreMatch on, every unexpired cookie is sent with every request, whatever its
        // domain and path.
        LorsatoPersistentCookieJar cookieCache = (LorsatoPersistentCookieJar) okHttpClient.cookieJar();
        cookieCache.setIgnoreMatch(ignoreMatch);
    }

    protected CallAdapter.Factory getCallAdapterFactory() {
        return RxJava2CallAdapterFactory.create();
    }

    protected Converter.Factory getConverterFactory() {
        return GsonConverterFactory.create();
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }
}
