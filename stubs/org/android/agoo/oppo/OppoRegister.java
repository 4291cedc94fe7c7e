/* Stand-in for the OPPO push channel registrar of UMeng (org.android.agoo.oppo): a plain stand-in, a no-op registrar. */
package org.android.agoo.oppo;

import android.content.Context;

/** No OPPO push service runs here, so registering does nothing. */
public class OppoRegister {
    public static void register(Context context, String appKey, String appSecret) {
    }
}
