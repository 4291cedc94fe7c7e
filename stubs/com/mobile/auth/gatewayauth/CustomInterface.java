/* Stand-in for Aliyun number auth (com.mobile.auth.gatewayauth): plain stand-in of the custom view click callback. */
package com.mobile.auth.gatewayauth;

import android.content.Context;

/** Click on a view added with PhoneNumberAuthHelper.addAuthRegistViewConfig. */
public interface CustomInterface {
    void onClick(Context context);
}
