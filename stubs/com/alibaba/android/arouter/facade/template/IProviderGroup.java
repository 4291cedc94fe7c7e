/* Stand-in for ARouter (com.alibaba:arouter-api), whose runtime finds routes by scanning dex files: this one loads the tables that arouter-compiler writes. */
package com.alibaba.android.arouter.facade.template;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import java.util.Map;

public interface IProviderGroup {
    void loadInto(Map<String, RouteMeta> providers);
}
