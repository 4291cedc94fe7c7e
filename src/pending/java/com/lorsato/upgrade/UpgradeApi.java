package com.lorsato.upgrade;

import com.lorsato.upgrade.entity.HttpResponse;
import com.lorsato.upgrade.entity.VersionInfo;

import io.reactivex.t;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.d_2;
import retrofit2.y.a;
import retrofit2.y.f_2;
import retrofit2.y.o;
import retrofit2.y.w;
import retrofit2.y.y;

public interface UpgradeApi {

    @o("dacq/toolUpgrade/queryUpgradeAndCheckTips")
    t<HttpResponse<VersionInfo>> queryUpgrade(@a Map<String, Object> jsonArray);

    @f_2
    @w
    d_2<ResponseBody> downloadFile(@y String fileUrl);
}
