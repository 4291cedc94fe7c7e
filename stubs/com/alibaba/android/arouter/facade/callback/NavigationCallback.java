/* Stand-in for ARouter (com.alibaba:arouter-api), whose runtime finds routes by scanning dex files: this one loads the tables that arouter-compiler writes. */
package com.alibaba.android.arouter.facade.callback;

import com.alibaba.android.arouter.facade.Postcard;

public interface NavigationCallback {
    void onFound(Postcard postcard);

    void onLost(Postcard postcard);

    void onArrival(Postcard postcard);

    void onInterrupt(Postcard postcard);
}
