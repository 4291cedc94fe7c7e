/*
 * Plain holder of the chosen province, city and district, each as an int code and a name. Setters
 * store values unchecked, and getters return them as set.
 */
package com.lorsato.widget.address;

/**
 * The picked area: province, city and district codes and names (the district may be empty).
 */
public class AddressModel {

  /**
   * Codes start at 0 until a setter runs.
   */
  private int provinceCode;
  private int cityCode;
  private int areaCode;
  /**
   * Names start as empty strings rather than null, so a fresh model can be joined or compared
   * safely. A setter can still store null.
   */
  private String provinceName = "";
  private String cityName = "";
  private String areaName = "";

  public int getProvinceCode() {
    return provinceCode;
  }

  public void setProvinceCode(int provinceCode) {
    this.provinceCode = provinceCode;
  }

  public int getCityCode() {
    return cityCode;
  }

  public void setCityCode(int cityCode) {
    this.cityCode = cityCode;
  }

  public int getAreaCode() {
    return areaCode;
  }

  public void setAreaCode(int areaCode) {
    this.areaCode = areaCode;
  }

  public String getProvinceName() {
    return provinceName;
  }

  public void setProvinceName(String provinceName) {
    this.provinceName = provinceName;
  }

  public String getCityName() {
    return cityName;
  }

  public void setCityName(String cityName) {
    this.cityName = cityName;
  }

  public String getAreaName() {
    return areaName;
  }

  public void setAreaName(String areaName) {
    this.areaName = areaName;
  }
}
