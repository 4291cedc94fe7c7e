/* Stand-in for Taobao Agoo (com.taobao.agoo.TaobaoRegister): a plain stand-in; no registration is made. */
package com.taobao.agoo;

import android.content.Context;

/** Keeps which ACCS config tag the push registration uses. */
public class TaobaoRegister {
    private static volatile String accsConfigTag;

    public static void setAccsConfigTag(Context context, String tag) {
        accsConfigTag = tag;
    }

    public static String getAccsConfigTag() {
        return accsConfigTag;
    }
}
