package com.lorsato.utils.download;

import io.reactivex.Observable;
import io.reactivex.Single;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * <p/>
 * Description:用于下载文件功能
 */
public interface DownloadApi {

    /**
     * 下载文件，返回{@link Observable}
     */
    @GET
    @Streaming
    Observable<ResponseBody> downloadFile(@Url String fileUrl);

    /**
     * 下载文件，返回{@link Single}
     */
    @GET
    @Streaming
    Single<ResponseBody> downloadFileSingle(@Url String fileUrl);

}
