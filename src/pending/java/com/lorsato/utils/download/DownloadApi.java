package com.lorsato.utils.download;

import io.reactivex.m;
import io.reactivex.t;

import okhttp3.ResponseBody;

import retrofit2.y.f_2;
import retrofit2.y.w;
import retrofit2.y.y;

/**
 * <p/>
 * Description:用于下载文件功能
 */
public interface DownloadApi {

    /**
     * 下载文件，返回{@link m}
     */
    @f_2
    @w
    m<ResponseBody> downloadFile(@y String fileUrl);

    /**
     * 下载文件，返回{@link t}
     */
    @f_2
    @w
    t<ResponseBody> downloadFileSingle(@y String fileUrl);

}
