/* Stand-in for Taobao ACCS (com.taobao.accs.AccsClientConfig): a plain stand-in of the channel settings. */
package com.taobao.accs;

/** App key, secret and tag of an ACCS channel; only kept. */
public class AccsClientConfig {
    public static final String DEFAULT_CONFIGTAG = "default";

    private final String appKey;
    private final String appSecret;
    private final String tag;

    private AccsClientConfig(Builder builder) {
        this.appKey = builder.appKey;
        this.appSecret = builder.appSecret;
        this.tag = builder.tag != null ? builder.tag : DEFAULT_CONFIGTAG;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public String getTag() {
        return tag;
    }

    public static class Builder {
        private String appKey;
        private String appSecret;
        private String tag;

        public Builder setAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder setAppSecret(String appSecret) {
            this.appSecret = appSecret;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        /**
         * Builds with no checks; the library's build declares a checked exception that its callers
         * must handle.
         */
        public AccsClientConfig build() {
            return new AccsClientConfig(this);
        }
    }
}
