/* Stand-in for Aliyun one-key login (com.mobile.auth.gatewayauth), a sign-in service that cannot be had here: plain stand-in. */
package com.mobile.auth.gatewayauth;

/** Result codes carried in TokenRet.code. */
public final class ResultCode {
    /** A login token was obtained. */
    public static final String CODE_SUCCESS = PhoneNumberAuthHelper.CODE_SUCCESS;

    private ResultCode() {
    }
}
