/* Stand-in for Aliyun number auth (com.mobile.auth.gatewayauth.ui): plain stand-in of the delegate for an XML header layout. */
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

/** Told the root view of a layout registered with AuthRegisterXmlConfig once it is inflated. */
public abstract class AbstractPnsViewDelegate {
    public abstract void onViewCreated(View view);
}
