/* Stand-in for ARouter (com.alibaba:arouter-api), whose runtime finds routes by scanning dex files: this one loads the tables that arouter-compiler writes. */
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import java.util.HashMap;
import java.util.Map;

public final class ARouter {
    private static final String ROUTES = "com.alibaba.android.arouter.routes.ARouter$$";
    private static final ARouter INSTANCE = new ARouter();
    private static Context appContext;

    private final Map<String, RouteMeta> routes = new HashMap<>();
    private final Map<String, RouteMeta> providers = new HashMap<>();
    private final Map<Class<?>, IProvider> providerInstances = new HashMap<>();

    public static void init(Application application) {
        appContext = application;
        INSTANCE.load();
    }

    /**
     * Gives the instance even before init, unlike ARouter, which throws InitException then. Here
     * the route maps are just empty, so every navigation comes out lost.
     */
    public static ARouter getInstance() {
        return INSTANCE;
    }

    /**
     * Eager, unlike ARouter: every route group is loaded here at init, while ARouter loads a group
     * on its first navigation. Only the app module's root and provider tables are read, with no
     * interceptor table.
     */
    private synchronized void load() {
        routes.clear();
        providers.clear();
        providerInstances.clear();
        try {
            Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
            ((IRouteRoot) Class.forName(ROUTES + "Root$$app").getConstructor().newInstance()).loadInto(groups);
            for (Class<? extends IRouteGroup> group : groups.values()) {
                group.getConstructor().newInstance().loadInto(routes);
            }
            ((IProviderGroup) Class.forName(ROUTES + "Providers$$app").getConstructor().newInstance()).loadInto(providers);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ARouter route tables are missing", e);
        }
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    /** The provider registered for this interface (by its class name), made and initialised once. */
    @SuppressWarnings("unchecked")
    public synchronized <T> T navigation(Class<? extends T> service) {
        RouteMeta meta = providers.get(service.getName());
        if (meta == null) {
            return null;
        }
        return (T) provider(meta.getDestination());
    }

    private synchronized IProvider provider(Class<?> destination) {
        IProvider instance = providerInstances.get(destination);
        if (instance == null) {
            try {
                instance = (IProvider) destination.getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            instance.init(appContext);
            providerInstances.put(destination, instance);
        }
        return instance;
    }

    public Object navigation(Context context, Postcard postcard, int requestCode, NavigationCallback callback) {
        RouteMeta meta = routes.get(postcard.getPath());
        // An unknown path only calls onLost here. With no callback, ARouter would also hand it to
        // a registered DegradeService.
        if (meta == null) {
            if (callback != null) {
                callback.onLost(postcard);
            }
            return null;
        }
        postcard.setRouteMeta(meta);
        if (callback != null) {
            callback.onFound(postcard);
        }
        Object result = null;
        if (meta.getType() == RouteType.PROVIDER) {
            result = provider(meta.getDestination());
        } else if (meta.getType() == RouteType.FRAGMENT) {
            try {
                Object fragment = meta.getDestination().getConstructor().newInstance();
                fragment.getClass().getMethod("setArguments", Bundle.class).invoke(fragment, postcard.getExtras());
                result = fragment;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        } else if (meta.getType() == RouteType.ACTIVITY) {
            Context from = context == null ? appContext : context;
            Intent intent = new Intent(from, meta.getDestination());
            intent.putExtras(postcard.getExtras());
            intent.setFlags(postcard.getFlags());
            if (!(from instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            if (requestCode >= 0 && from instanceof Activity) {
                ((Activity) from).startActivityForResult(intent, requestCode);
            } else {
                from.startActivity(intent);
            }
        }
        if (callback != null) {
            callback.onArrival(postcard);
        }
        return result;
    }
}
