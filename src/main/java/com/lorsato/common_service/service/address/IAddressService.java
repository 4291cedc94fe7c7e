/*
 * An ARouter IProvider contract. Callers pass getAddressBean the Intent returned by the address
 * page and get the chosen address as a ProviderAddressBean. The bean is Serializable, so it can
 * itself be put into an Intent extra or a Bundle.
 */
package com.lorsato.common_service.service.address;

import android.content.Intent;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.io.Serializable;

/**
 * 地址选择服务（/chooseAddress/service）：从地址页返回的结果中取出选中的地址。
 */
public interface IAddressService extends IProvider {

    /**
     * What is returned for an Intent with no address in it depends on the implementation, so
     * callers should allow for null.
     */
    ProviderAddressBean getAddressBean(Intent intent);

    /** 选中的收货地址 */
    class ProviderAddressBean implements Serializable {
        private String receiverName;
        private String receiverTel;
        private String detailAddress;
        private String partAddress;
        /**
         * The three codes are stored as numbers, one each for the province, city and county
         * levels.
         */
        private long provinceCode;
        private long cityCode;
        private long countiesCode;
        /**
         * Kept apart from the region codes; a value of 0 cannot be told apart from an id that was
         * never set.
         */
        private long deliveryAddressId;

        public String getReceiverName() {
            return receiverName;
        }

        public void setReceiverName(String receiverName) {
            this.receiverName = receiverName;
        }

        public String getReceiverTel() {
            return receiverTel;
        }

        public void setReceiverTel(String receiverTel) {
            this.receiverTel = receiverTel;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public void setDetailAddress(String detailAddress) {
            this.detailAddress = detailAddress;
        }

        public String getPartAddress() {
            return partAddress;
        }

        public void setPartAddress(String partAddress) {
            this.partAddress = partAddress;
        }

        public long getProvinceCode() {
            return provinceCode;
        }

        public void setProvinceCode(long provinceCode) {
            this.provinceCode = provinceCode;
        }

        public long getCityCode() {
            return cityCode;
        }

        public void setCityCode(long cityCode) {
            this.cityCode = cityCode;
        }

        public long getCountiesCode() {
            return countiesCode;
        }

        public void setCountiesCode(long countiesCode) {
            this.countiesCode = countiesCode;
        }

        public long getDeliveryAddressId() {
            return deliveryAddressId;
        }

        public void setDeliveryAddressId(long deliveryAddressId) {
            this.deliveryAddressId = deliveryAddressId;
        }
    }
}
