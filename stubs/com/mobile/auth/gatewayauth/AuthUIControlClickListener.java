/* Stand-in for Aliyun number auth (com.mobile.auth.gatewayauth): plain stand-in of the auth page click listener. */
package com.mobile.auth.gatewayauth;

import android.content.Context;

/** Clicks on the auth page's own controls: code "700000" back, "700002" etc.; jsonObj is the payload. */
public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonObj);
}
