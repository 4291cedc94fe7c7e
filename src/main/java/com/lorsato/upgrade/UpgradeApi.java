/*
 * Retrofit calls for upgrades: a POST that queries the newest version for the given parameter map,
 * and a streamed GET of an absolute file URL, so the body is read as a stream instead of being
 * buffered whole.
 */
package com.lorsato.upgrade;

import com.lorsato.upgrade.entity.HttpResponse;
import com.lorsato.upgrade.entity.VersionInfo;

import io.reactivex.Single;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface UpgradeApi {

    @POST("dacq/toolUpgrade/queryUpgradeAndCheckTips")
    Single<HttpResponse<VersionInfo>> queryUpgrade(@Body Map<String, Object> jsonArray);

    @GET
    @Streaming
    Call<ResponseBody> downloadFile(@Url String fileUrl);
}
