/*
 * Shows a three-level province, city and area picker and turns choices into AddressModel results.
 * Place data comes from AddressManager.showAddressData. Each delivery is converted on the io
 * scheduler into an AddressSelectBean or an AddressModel and handed back on the main thread. The
 * picker's selection callback reads the addressSelectBean field last set by showAddressSelector,
 * so that method must run before a selection can be made. All subscriptions go into one
 * CompositeDisposable, which clear() releases together with the manager's own work.
 */
package com.lorsato.widget.address.core;

import android.app.Activity;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lorsato.widget.address.AddressManager;
import com.lorsato.widget.address.AddressModel;
import com.lorsato.widget.address.AddressSelectView;
import com.lorsato.widget.address.OnAddressSelectListener;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import retrofit2.Retrofit;

public class AreaPicker extends AddressSelectView {
  /**
   * Collects every subscription made here, so clear() can cancel them.
   */
  private CompositeDisposable compositeDisposable = new CompositeDisposable();
  /**
   * Holds the data currently loaded in the picker. It starts empty and is replaced on the main
   * thread by showAddressSelector.
   */
  private AddressSelectBean addressSelectBean = new AddressSelectBean();
  private OptionsPickerView pickerView;
  private OnAddressSelectListener onSelectListener;
  private WeakReference<Activity> mActivity;
  private AddressManager addressManager;

  /**
   * The picker is built here. If the activity is already gone, pickerView stays null and
   * showAddressSelector shows nothing.
   */
  public AreaPicker(Activity activity, Retrofit retrofit) {
    mActivity = new WeakReference<>(activity);
    addressManager = AddressManager.create(activity, retrofit);
    initAddressListener();
  }

  @Override
  public void checkForUpdate() {
    addressManager.checkForUpdate();
  }

  @Override
  public void clear() {
    compositeDisposable.clear();
    addressManager.clear();
    // Drops the listener so a late selection result is not delivered.
    onSelectListener = null;
  }

  @Override
  public void isDebug(boolean isDebug) {
    addressManager.isDebug(isDebug);
  }

  /**
   * Flattens the place tree into parallel province, city and area lists. When the model has a
   * positive province code, it then finds the matching index at each level. A level with no match
   * keeps index 0, and a lower level is searched only under a match. Example: provinces A(11) and
   * B(12), B's cities X(1201) and Y(1202), and model 12/1202/99 with no such area give indices 1,
   * 1, 0.
   */
  private AddressSelectBean covertAddressSelectBean(ArrayList<PlaceBean> list,
      AddressModel model) {
    AddressSelectBean addressSelectBean = new AddressSelectBean();
    ArrayList<ArrayList<ArrayList<PlaceBean>>> areaList = new ArrayList<>();
    ArrayList<ArrayList<PlaceBean>> cityList = new ArrayList<>();

    for (int i = 0; i < list.size(); i++) {
      cityList.add(list.get(i).getChildren());
      ArrayList<ArrayList<PlaceBean>> secondaryList = new ArrayList<>();
      // Requires every province, and every city, to have a non-null children list.
      for (int j = 0; j < list.get(i).getChildren().size(); j++) {
        secondaryList.add(list.get(i).getChildren().get(j).getChildren());
      }
      areaList.add(secondaryList);
    }
    addressSelectBean.setProvinceList(list);
    addressSelectBean.setCityList(cityList);
    addressSelectBean.setAreaList(areaList);
    if (model.getProvinceCode() > 0) {
      int provinceIdxSelected = 0;
      int cityIdxSelected = 0;
      int areaIdxSelected = 0;

      for (int i = 0; i < list.size(); i++) {
        if (model.getProvinceCode() == list.get(i).getCode()) {
          provinceIdxSelected = i;
          for (int j = 0; j < cityList.get(i).size(); j++) {
            if (model.getCityCode() == cityList.get(i).get(j).getCode()) {
              cityIdxSelected = j;
              for (int k = 0; k < areaList.get(i).get(j).size(); k++) {
                if (model.getAreaCode() == areaList.get(i).get(j).get(k).getCode()) {
                  areaIdxSelected = k;
                  break;
                }
              }
              break;
            }
          }
          break;
        }
      }
      addressSelectBean.setProvinceIdxSelected(provinceIdxSelected);
      addressSelectBean.setCityIdxSelected(cityIdxSelected);
      addressSelectBean.setAreaIdxSelected(areaIdxSelected);
      return addressSelectBean;
    }
    return addressSelectBean;
  }

  /**
   * Reads names and codes at the given indices, which must be in range for the lists in
   * addressSelectBean.
   */
  private AddressModel covertAddressSelectModel(int provinceIdx,
      int cityIdx,
      int areaIdx,
      AddressSelectBean addressSelectBean) {
    String pname = addressSelectBean.getProvinceList().get(provinceIdx).getName();
    String cname = addressSelectBean.getCityList().get(provinceIdx).get(cityIdx).getName();
    int pcode = addressSelectBean.getProvinceList().get(provinceIdx).getCode();
    int ccode = addressSelectBean.getCityList().get(provinceIdx).get(cityIdx).getCode();
    // 区域可为空
    int ditCode = addressSelectBean.getAreaList().get(provinceIdx).get(cityIdx).size() <= 0
        ? 0
        : addressSelectBean.getAreaList().get(provinceIdx).get(cityIdx).get(areaIdx).getCode();
    String xname = addressSelectBean.getAreaList().get(provinceIdx).get(cityIdx).size() <= 0
        ? ""
        : addressSelectBean.getAreaList().get(provinceIdx).get(cityIdx).get(areaIdx).getName();
    AddressModel addressModel = new AddressModel();
    addressModel.setAreaCode(ditCode);
    addressModel.setCityCode(ccode);
    addressModel.setProvinceCode(pcode);
    addressModel.setProvinceName(pname);
    addressModel.setCityName(cname);
    addressModel.setAreaName(xname);
    return addressModel;
  }

  private void initAddressListener() {
    if (mActivity.get() == null) {
      return;
    }

    // Selection callback: converts the chosen indices on the io scheduler and delivers the model
    // on the main thread to the listener set by showAddressSelector.
    pickerView = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(mActivity.get(), (provinceIdx, cityIdx, areaIdx, v) -> {
      Disposable disposable =
          Observable.<AddressModel>create(emitter -> emitter.onNext(covertAddressSelectModel(provinceIdx,
              cityIdx,
              areaIdx,
              addressSelectBean))).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
              addressModel -> {
                if (onSelectListener != null) {
                  onSelectListener.onResult(addressModel);
                }
              }, AddressUtils::log);
      compositeDisposable.add(disposable);
    }).setContentTextSize(20).build();
  }

  /**
   * Resolves codes to names without showing the picker, using the same matching as the selector. A
   * code with no match falls back to the first entry at that level, so the result names the first
   * province, city or area rather than failing.
   */
  @Override
  public void showAddressModeByCode(int provinceCode,
      final int cityCode,
      int areaCode,
      final OnAddressSelectListener onAddressSelectListener) {

    addressManager.showAddressData(addressBeans -> {
      Disposable disposable = Observable.<AddressModel>create(emitter -> {
        AddressModel addressModel = new AddressModel();
        addressModel.setProvinceCode(provinceCode);
        addressModel.setCityCode(cityCode);
        addressModel.setAreaCode(areaCode);
        // An empty place list makes the lookup throw. create passes that to onError, which only
        // logs it.
        AddressSelectBean selectBean = covertAddressSelectBean(addressBeans, addressModel);
        emitter.onNext(covertAddressSelectModel(selectBean.getProvinceIdxSelected(),
            selectBean.getCityIdxSelected(),
            selectBean.getAreaIdxSelected(),
            selectBean));
      }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(result -> {
        if (onAddressSelectListener != null) {
          onAddressSelectListener.onResult(result);
        }
      }, AddressUtils::log);
      compositeDisposable.add(disposable);
    });
  }

  @Override
  public void showAddressSelector(AddressModel addressModel,
      OnAddressSelectListener onAddressSelectListener) {
    // Stored for the picker's selection callback and not called here.
    this.onSelectListener = onAddressSelectListener;
    addressManager.showAddressData(addressBeans -> {
      Disposable disposable = Observable.<AddressSelectBean>create(emitter -> {
        // A null model is replaced by a fresh AddressModel, so the search uses that model's
        // default codes.
        if (addressModel == null) {
          emitter.onNext(covertAddressSelectBean(addressBeans, new AddressModel()));
        } else {
          emitter.onNext(covertAddressSelectBean(addressBeans, addressModel));
        }
      }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(result -> {
        // Must be set before any later selection, because the picker callback converts indices
        // against this field.
        addressSelectBean = result;
        if (pickerView != null) {
          pickerView.setSelectOptions(result.getProvinceIdxSelected(),
              result.getCityIdxSelected(),
              result.getAreaIdxSelected());
          // When the picker is already showing, only its selection moves. The lists are loaded and
          // the dialog opened only when it is hidden.
          if (!pickerView.isShowing()) {
            pickerView.setPicker(result.getProvinceList(),
                result.getCityList(),
                result.getAreaList());
            pickerView.show();
          }
        }
      }, AddressUtils::log);
      compositeDisposable.add(disposable);
    });
  }
}
