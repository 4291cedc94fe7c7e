/*
 * Keeps one lazily created instance that holds every IConfig passed to addConfig, in insertion
 * order and including duplicates and nulls. It also holds one current IConfig, which is null until
 * setCurrentConfig runs. getConfigList returns that same list, not a copy.
 */
package com.lorsato.debugkit;

import java.util.ArrayList;
import java.util.List;

public class ConfigManger {

    private List<IConfig> configList = new ArrayList<>();

    private IConfig currentConfig;

    private ConfigManger() {

    }

    private static ConfigManger instance;

    public static ConfigManger getInstance() {
        if (instance == null) {
            instance = new ConfigManger();
        }
        return instance;
    }

    public void addConfig(IConfig config) {
        configList.add(config);
    }

    public List<IConfig> getConfigList() {
        return configList;
    }

    public IConfig getCurrentConfig() {
        return currentConfig;
    }

    public void setCurrentConfig(IConfig currentConfig) {
        this.currentConfig = currentConfig;
    }
}
