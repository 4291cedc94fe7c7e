/*
 * Plain bean with a name, version, remark, md5 string and force flag, plus a nested bean holding
 * one download URL string. Each field stays null or false until its setter runs.
 */
package com.lorsato.upgrade.entity;

public class VersionInfo {
    private String exeName;
    /**
     * Stays false unless setForceUpgrade(true) is called.
     */
    private boolean forceUpgrade;
    private String md5;
    private String remark;
    /**
     * Null until set, so reading the download URL through
     * getToolUpgradeAttributes().getAndroidDownloadUrl() needs a null check on the nested bean
     * first.
     */
    private ToolUpgradeAttributesBean toolUpgradeAttributes;
    private String version;

    public String getExeName() {
        return exeName;
    }

    public String getMd5() {
        return md5;
    }

    public String getRemark() {
        return remark;
    }

    public ToolUpgradeAttributesBean getToolUpgradeAttributes() {
        return toolUpgradeAttributes;
    }

    public String getVersion() {
        return version;
    }

    public boolean isForceUpgrade() {
        return forceUpgrade;
    }

    public void setExeName(String exeName) {
        this.exeName = exeName;
    }

    public void setForceUpgrade(boolean forceUpgrade) {
        this.forceUpgrade = forceUpgrade;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setToolUpgradeAttributes(ToolUpgradeAttributesBean toolUpgradeAttributes) {
        this.toolUpgradeAttributes = toolUpgradeAttributes;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Static nested class, so it can be created without a VersionInfo instance; it holds only the
     * download URL string.
     */
    public static class ToolUpgradeAttributesBean {
        private String androidDownloadUrl;

        public String getAndroidDownloadUrl() {
            return androidDownloadUrl;
        }

        public void setAndroidDownloadUrl(String androidDownloadUrl) {
            this.androidDownloadUrl = androidDownloadUrl;
        }
    }
}
