/* Stand-in for Aliyun number auth (com.mobile.auth.gatewayauth): plain stand-in of the token listener. */
package com.mobile.auth.gatewayauth;

/** Receives the JSON results of PhoneNumberAuthHelper (see model.TokenRet). */
public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
