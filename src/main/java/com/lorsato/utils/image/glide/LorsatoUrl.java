/*
 * Holds an image address plus the options the Glide loader reads when it rewrites that address:
 * whether to apply OSS processing, and whether and how strongly to sharpen. The public
 * constructors set only the address and the OSS flag, which leaves sharpening off with a value of
 * 0. Only Builder fills in the sharpening fields, copying them in after construction.
 */
package com.lorsato.utils.image.glide;

import java.util.Objects;

/**
 * 代理加载图片的Url, 做一些Glide中的地址处理
 */
public class LorsatoUrl {
    private String url;

    // 是否加载阿里云的图片，默认加载
    private boolean isLoadOss = true;

    // 锐化
    private boolean isSharpen;
    private int sharpenValue;

    public LorsatoUrl(String url) {
        this(url, true);
    }

    public LorsatoUrl(String url, boolean isLoadOss) {
        this.url = url;
        this.isLoadOss = isLoadOss;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LorsatoUrl lorsatoUrl = (LorsatoUrl) o;
        // Compares all four fields, and hashCode hashes the same four, so two instances that
        // differ only in a sharpen setting are unequal.
        return isLoadOss == lorsatoUrl.isLoadOss &&
            isSharpen == lorsatoUrl.isSharpen &&
            sharpenValue == lorsatoUrl.sharpenValue &&
            Objects.equals(url, lorsatoUrl.url);
    }

    public int getSharpenValue() {
        return sharpenValue;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int hashCode() {
        return Objects.hash(url, isLoadOss, isSharpen, sharpenValue);
    }

    public boolean isLoadOss() {
        return isLoadOss;
    }

    public boolean isSharpen() {
        return isSharpen;
    }

    public static class Builder {

        private String url;
        private boolean isLoadOss = true;
        private boolean isSharpen = false;
        /**
         * Used when setSharpenValue is never called; build copies it even when sharpening is off.
         */
        private int sharpenValue = 100;


        public LorsatoUrl build() {
            // Goes through the two-argument constructor so the OSS flag is kept; url stays null if
            // setUrl was never called.
            LorsatoUrl lorsatoUrl = new LorsatoUrl(url, isLoadOss);
            lorsatoUrl.isSharpen = isSharpen;
            lorsatoUrl.sharpenValue = sharpenValue;
            return lorsatoUrl;
        }

        /**
         * 设置是否加载阿里云的图片，默认加载为true
         */
        public Builder setLoadOss(boolean loadOss) {
            isLoadOss = loadOss;
            return this;
        }

        /**
         * 设置是否进行锐化，默认不开启
         */
        public Builder setSharpen(boolean sharpen) {
            isSharpen = sharpen;
            return this;
        }

        /**
         * 设置锐化值，默认值为100， 有效范围为50-399
         */
        public Builder setSharpenValue(int sharpenValue) {
            // Clamps into 50..399 instead of rejecting: 20 becomes 50, 500 becomes 399, and 120
            // stays 120.
            if (sharpenValue < 50) {
                this.sharpenValue = 50;
            } else if (sharpenValue > 399) {
                this.sharpenValue = 399;
            } else {
                this.sharpenValue = sharpenValue;
            }
            return this;
        }

        /**
         * 设置要加载的url
         */
        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }
    }

}
