/*
 * Holds the area library record returned by the server: the relative path of the file to download,
 * the version string compared with the local file's MD5, and an update flag.
 */
package com.lorsato.widget.address.core;

public class AddressBean {

  private String filePath;
  private String version;
  private boolean updateFlag;

  public String getFilePath() {
    return filePath;
  }

  public String getVersion() {
    return version;
  }

  public boolean isUpdateFlag() {
    return updateFlag;
  }

  public void setFilePath(String filePath) {
    this.filePath = filePath;
  }

  public void setUpdateFlag(boolean updateFlag) {
    this.updateFlag = updateFlag;
  }

  public void setVersion(String version) {
    this.version = version;
  }
}
