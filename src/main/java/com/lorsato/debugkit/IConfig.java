/*
 * A named configuration that returns a string value for a given key.
 */
package com.lorsato.debugkit;

public interface IConfig {

    String getConfigName();

    String getConfig(String key);
}
