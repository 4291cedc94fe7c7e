/* Stand-in for the vivo push channel registrar of UMeng (org.android.agoo.vivo): a plain stand-in, a no-op registrar. */
package org.android.agoo.vivo;

import android.content.Context;

/** No vivo push service runs here, so registering does nothing. */
public class VivoRegister {
    public static void register(Context context) {
    }
}
