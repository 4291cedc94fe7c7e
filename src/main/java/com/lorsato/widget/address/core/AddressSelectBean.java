/*
 * Holds the three-level place data in the parallel shape the picker widget expects, plus the
 * selected index at each level.
 */
package com.lorsato.widget.address.core;

import java.util.ArrayList;
import java.util.List;

class AddressSelectBean {

  /**
   * These are indices into provinceList, cityList.get(province) and
   * areaList.get(province).get(city). They start at 0 and only mean something against the lists
   * that were set with them.
   */
  private int provinceIdxSelected;
  private int cityIdxSelected;
  private int areaIdxSelected;
  private ArrayList<PlaceBean> provinceList = new ArrayList<>();
  /**
   * cityList.get(p) holds the cities of province p, and areaList.get(p).get(c) holds the areas of
   * city c in that province. All three lists must therefore be replaced together.
   */
  private ArrayList<ArrayList<PlaceBean>> cityList = new ArrayList<>();
  private ArrayList<ArrayList<ArrayList<PlaceBean>>> areaList = new ArrayList<>();

  public int getAreaIdxSelected() {
    return areaIdxSelected;
  }

  public ArrayList<ArrayList<ArrayList<PlaceBean>>> getAreaList() {
    return areaList;
  }

  public int getCityIdxSelected() {
    return cityIdxSelected;
  }

  public ArrayList<ArrayList<PlaceBean>> getCityList() {
    return cityList;
  }

  public int getProvinceIdxSelected() {
    return provinceIdxSelected;
  }

  public List<PlaceBean> getProvinceList() {
    return provinceList;
  }

  public void setAreaIdxSelected(int areaIdxSelected) {
    this.areaIdxSelected = areaIdxSelected;
  }

  public void setAreaList(ArrayList<ArrayList<ArrayList<PlaceBean>>> areaList) {
    this.areaList = areaList;
  }

  public void setCityIdxSelected(int cityIdxSelected) {
    this.cityIdxSelected = cityIdxSelected;
  }

  public void setCityList(ArrayList<ArrayList<PlaceBean>> cityList) {
    this.cityList = cityList;
  }

  public void setProvinceIdxSelected(int provinceIdxSelected) {
    this.provinceIdxSelected = provinceIdxSelected;
  }

  public void setProvinceList(ArrayList<PlaceBean> provinceList) {
    this.provinceList = provinceList;
  }
}
