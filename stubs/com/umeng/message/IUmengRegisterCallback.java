/* Stand-in for UMeng push (com.umeng.message.IUmengRegisterCallback): plain stand-in of the registration callback. */
package com.umeng.message;

public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
