package com.lorsato.trace.api;

import com.lorsato.trace.beans.MonitorInfoBean;

import io.reactivex.m;
import io.reactivex.t;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.y.a;
import retrofit2.y.l;
import retrofit2.y.o;
import retrofit2.y.r;

public interface LogApi {
    String REPORT_URL = "statistics/appMoniter/pushAppMonitInfo";

    //采集上报的接口
    @o(REPORT_URL)
    t<HttpResponse> report(@a MonitorInfoBean monitorStatus);

    //上传文件到服务器
    @l
    @o("dacq/messageFile/upload")
    m<HttpResponse<List<String>>> uploadMultiFile(@r Map<String, RequestBody> files);


    //通知服务端有新的采集文件
    @o("dacq/messageFile/addMessageFile")
    t<HttpResponse> reportFileUrl(@a Map<String, Object> files);
}
