/* Stand-in for the Xiaomi push channel registrar of UMeng (org.android.agoo.xiaomi): a plain stand-in, a no-op registrar. */
package org.android.agoo.xiaomi;

import android.content.Context;

/** No Xiaomi push service runs here, so registering does nothing. */
public class MiPushRegistar {
    public static void register(Context context, String appId, String appKey) {
    }
}
