/* Stand-in for ARouter (com.alibaba:arouter-api), whose runtime finds routes by scanning dex files: this one loads the tables that arouter-compiler writes. */
package com.alibaba.android.arouter.facade.template;

/** Looked up by arouter-compiler; this app declares no interceptor. */
public interface IInterceptor extends IProvider {
}
