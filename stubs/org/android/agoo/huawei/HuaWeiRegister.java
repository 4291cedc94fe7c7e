/* Stand-in for the Huawei push channel registrar of UMeng (org.android.agoo.huawei): a plain stand-in, a no-op registrar. */
package org.android.agoo.huawei;

import android.app.Application;

/** No Huawei push service runs here, so registering does nothing. */
public class HuaWeiRegister {
    public static void register(Application application) {
    }
}
