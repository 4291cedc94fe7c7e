/* Stand-in for ARouter (com.alibaba:arouter-api), whose runtime finds routes by scanning dex files: this one loads the tables that arouter-compiler writes. */
package com.alibaba.android.arouter.facade.callback;

import com.alibaba.android.arouter.facade.Postcard;

public abstract class NavCallback implements NavigationCallback {
    @Override
    public void onFound(Postcard postcard) {
    }

    @Override
    public void onLost(Postcard postcard) {
    }

    @Override
    public abstract void onArrival(Postcard postcard);

    @Override
    public void onInterrupt(Postcard postcard) {
    }
}
