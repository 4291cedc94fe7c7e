/* Stand-in for ARouter (com.alibaba:arouter-api), whose runtime finds routes by scanning dex files: this one loads the tables that arouter-compiler writes. */
package com.alibaba.android.arouter.facade;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;

/** A route request: the path, its extras and flags, and (once found) the route's table entry. */
public final class Postcard {
    private final String path;
    private final Bundle extras = new Bundle();
    private int flags;
    private RouteMeta meta;

    public Postcard(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public Bundle getExtras() {
        return extras;
    }

    public int getFlags() {
        return flags;
    }

    /**
     * ARouter's Postcard extends RouteMeta; this one holds the entry apart, so this is null until
     * setRouteMeta is called.
     */
    public Class<?> getDestination() {
        return meta == null ? null : meta.getDestination();
    }

    public RouteMeta getRouteMeta() {
        return meta;
    }

    public void setRouteMeta(RouteMeta meta) {
        this.meta = meta;
    }

    public Postcard withString(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    public Postcard withFlags(int flags) {
        this.flags = flags;
        return this;
    }

    public Object navigation() {
        return navigation(null, -1, null);
    }

    public Object navigation(Context context) {
        return navigation(context, -1, null);
    }

    public Object navigation(Context context, NavigationCallback callback) {
        return navigation(context, -1, callback);
    }

    public Object navigation(Activity activity, int requestCode, NavigationCallback callback) {
        return navigation((Context) activity, requestCode, callback);
    }

    private Object navigation(Context context, int requestCode, NavigationCallback callback) {
        return ARouter.getInstance().navigation(context, this, requestCode, callback);
    }
}
