/* Stand-in for FlutterBoost (com.idlefish.flutterboost.FlutterBoostRouteOptions): a plain stand-in of a route request. */
package com.idlefish.flutterboost;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** A page name and its arguments. */
public class FlutterBoostRouteOptions {
    private final String pageName;
    private final Map<String, Object> arguments;

    private FlutterBoostRouteOptions(Builder builder) {
        this.pageName = builder.pageName;
        this.arguments = builder.arguments;
    }

    public String pageName() {
        return pageName;
    }

    public Map<String, Object> arguments() {
        return arguments;
    }

    public static class Builder {
        private String pageName;
        private Map<String, Object> arguments = Collections.emptyMap();

        public Builder pageName(String pageName) {
            this.pageName = pageName;
            return this;
        }

        public Builder arguments(Map<String, Object> arguments) {
            this.arguments = arguments == null ? Collections.emptyMap() : new HashMap<>(arguments);
            return this;
        }

        public FlutterBoostRouteOptions build() {
            return new FlutterBoostRouteOptions(this);
        }
    }
}
