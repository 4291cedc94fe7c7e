/*
 * Fetches upgrade information and downloads a file to disk while reporting progress. downloadFile
 * enqueues an asynchronous Retrofit call. For a successful response with a body, it hands the copy
 * to a single-thread executor, so file writes from one repository run one after another in
 * submission order. Each outcome ends in the ProgressCallback: onStart, repeated onLoading, then
 * onSuccess, or onError for a bad status, null body, I/O failure or network failure. queryUpgrade
 * passes its parameter map straight to the API.
 */
package com.lorsato.upgrade;

import com.google.gson.Gson;
import com.lorsato.upgrade.entity.HttpResponse;
import com.lorsato.upgrade.entity.VersionInfo;
import com.lorsato.upgrade.utils.LogUtil;

import io.reactivex.Single;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class UpgradeRepository {

    /**
     * Bytes read per loop pass, 8 KiB; a read may return fewer.
     */
    private static final int BUFFER_LEN = 8192;

    private UpgradeApi upgradeApi;
    /**
     * Runs the stream copy off the Retrofit callback thread; with one worker, a later download's
     * copy waits until the earlier one finishes.
     */
    private ExecutorService singleThreadPool;

    UpgradeRepository(UpgradeApi upgradeApi) {
        this.upgradeApi = upgradeApi;
        singleThreadPool = Executors.newSingleThreadExecutor();
    }

    /**
     * Progress, success and I/O errors are reported on the executor thread, while HTTP and network
     * errors are reported on Retrofit's callback thread. The target file is only opened once a
     * successful, non-null body arrives.
     */
    void downloadFile(String url, String filePath, ProgressCallback callback) {
        LogUtil.d(url + ", " + filePath);

        File file = new File(filePath);
        upgradeApi.downloadFile(url).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                LogUtil.i(response.code() + " " + call.request().url().toString());
                if (response.isSuccessful()) {
                    final ResponseBody body = response.body();
                    if (body != null) {
                        singleThreadPool.execute(() -> {
                            // FileOutputStream creates or truncates the file; try-with-resources
                            // closes both streams on success and on exception.
                            try (FileOutputStream outputStream = new FileOutputStream(file);
                                 InputStream inputStream = body.byteStream()) {

                                // contentLength is -1 when the size is unknown, and that value is
                                // passed unchanged to onStart and onLoading.
                                long totalLen = body.contentLength();
                                callback.onStart(totalLen);

                                byte[] buffer = new byte[BUFFER_LEN];
                                int len;
                                long currentLen = 0;
                                // For example, with a 20000-byte body and full reads, onLoading
                                // reports 8192, 16384, then 20000 against the same total.
                                while ((len = inputStream.read(buffer)) != -1) {
                                    currentLen += len;
                                    outputStream.write(buffer, 0, len);
                                    callback.onLoading(totalLen, currentLen);
                                }
                                outputStream.flush();
                                callback.onSuccess();
                            } catch (IOException e) {
                                LogUtil.e("onResponse download exception >>> " + call.request().url().toString(), e);
                                callback.onError(HttpResponse.fail(e.getMessage()));
                                // After a failed copy, the callback gets the exception message and
                                // the call is cancelled.
                                call.cancel();
                            }
                        });

                    } else {
                        LogUtil.e("%s onResponse >>> null" + call.request().url().toString());
                        callback.onError(HttpResponse.fail("response body is null"));
                        call.cancel();
                    }
                } else {
                    // A non-2xx status is turned into a failed HttpResponse carrying the HTTP code
                    // and message.
                    HttpResponse httpResponse = new HttpResponse();
                    httpResponse.setResponseCode(response.code());
                    httpResponse.setMessage(response.message());
                    httpResponse.setStatus(false);
                    LogUtil.e(call.request().url().toString() + " onResponse >>> " + new Gson().toJson(httpResponse));
                    callback.onError(httpResponse);
                    call.cancel();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network failure or a request that never produced a response; the message of the
                // throwable is all the callback receives.
                LogUtil.e(">>> " + url, t);
                callback.onError(HttpResponse.fail(t.getMessage()));
            }
        });
    }


    /**
     * Returns the API's Single unchanged; nothing runs until it is subscribed, and the subscriber
     * chooses the threads.
     */
    Single<HttpResponse<VersionInfo>> queryUpgrade(Map<String, Object> map){
    return upgradeApi.queryUpgrade(map);
}



    /**
     * Reporting contract used by downloadFile: onStart once, then onLoading per chunk, then
     * exactly one of onSuccess or onError.
     */
    public interface ProgressCallback {
        void onStart(long total);
        void onLoading(long total, long current);
        void onSuccess();
        void onError(HttpResponse response);
    }

}
