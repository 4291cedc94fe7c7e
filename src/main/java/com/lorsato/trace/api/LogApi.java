/*
 * Retrofit declarations for trace reporting. One call posts a single monitoring record as the
 * request body, one uploads files as multipart parts and answers with a list of strings, and one
 * posts a map that tells the server about uploaded files.
 */
package com.lorsato.trace.api;

import com.lorsato.trace.beans.MonitorInfoBean;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

public interface LogApi {
    /**
     * A relative path, resolved against the base URL of the Retrofit instance that creates this
     * interface.
     */
    String REPORT_URL = "statistics/appMoniter/pushAppMonitInfo";

    //采集上报的接口
    @POST(REPORT_URL)
    Single<HttpResponse> report(@Body MonitorInfoBean monitorStatus);

    //上传文件到服务器
    @Multipart
    @POST("dacq/messageFile/upload")
    Observable<HttpResponse<List<String>>> uploadMultiFile(@PartMap Map<String, RequestBody> files);


    //通知服务端有新的采集文件
    @POST("dacq/messageFile/addMessageFile")
    Single<HttpResponse> reportFileUrl(@Body Map<String, Object> files);
}
