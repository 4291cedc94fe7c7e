/*
 * Single-method callback that receives an IConfig when configChange is invoked.
 */
package com.lorsato.debugkit;

public interface ConfigChangeCallback {

    void configChange(IConfig config);
}
