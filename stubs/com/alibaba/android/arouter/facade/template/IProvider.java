/* Stand-in for ARouter (com.alibaba:arouter-api), whose runtime finds routes by scanning dex files: this one loads the tables that arouter-compiler writes. */
package com.alibaba.android.arouter.facade.template;

import android.content.Context;

public interface IProvider {
    void init(Context context);
}
