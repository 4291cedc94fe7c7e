/*
 * Checks the signing headers that EncryptInterceptor adds, without any network traffic. The client
 * chains EncryptInterceptor before a second interceptor that records the request it receives and
 * answers 200 with an empty JSON body. call executes one request, closes the response, and returns
 * the recorded request, so each assertion sees the headers as they leave EncryptInterceptor. The
 * expected values are rebuilt here with the same md5 helper.
 */
package com.lorsato.common.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Request signing: every call but an image upload carries md5(md5(salt) + md5(params)). */
@RunWith(RobolectricTestRunner.class)
public class EncryptInterceptorTest {
    /**
     * Holds the last request that reached the recording interceptor; each call overwrites it.
     */
    private final AtomicReference<Request> sent = new AtomicReference<>();
    private final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(new EncryptInterceptor())
            .addInterceptor(chain -> {
                sent.set(chain.request());
                // This interceptor returns a response without calling chain.proceed, so no request
                // leaves the process.
                return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                        .code(200).message("OK").body(ResponseBody.create("{}", null)).build();
            }).build();

    private static String md5(String s) throws Exception {
        byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
        // BigInteger with signum 1 reads the 16 digest bytes as a non-negative number, and %032x
        // pads it to 32 lowercase hex digits, so a digest that starts with a zero byte keeps its
        // full length.
        return String.format("%032x", new BigInteger(1, d));
    }

    private Request call(Request request) throws Exception {
        // Closing the response frees its body; the recorded request is read only after execute has
        // returned.
        client.newCall(request).execute().close();
        return sent.get();
    }

    @Test
    public void signsBodyOfPostAndQueryOfGet() throws Exception {
        String body = "{\"mobile\":\"13800000000\"}";
        Request post = call(new Request.Builder().url("http://localhost/login/sendAuthCode")
                .post(RequestBody.create(body, MediaType.parse("application/json"))).build());
        assertEquals("Android", post.header("encryptType"));
        assertEquals(md5(md5("SIGN_SALT_PLACEHOLDER") + md5(body)), post.header("encryptValue"));

        Request get = call(new Request.Builder().url("http://localhost/item?id=7").build());
        // A GET is signed over its query string, here id=7, in place of a body.
        assertEquals(md5(md5("SIGN_SALT_PLACEHOLDER") + md5("id=7")), get.header("encryptValue"));

        Request bare = call(new Request.Builder().url("http://localhost/item").build());
        // Without a query the encryptValue header is still sent, with the empty string as its
        // value.
        assertEquals("", bare.header("encryptValue"));
    }

    @Test
    public void imageUploadIsNotSigned() throws Exception {
        Request upload = call(new Request.Builder().url("http://localhost/file/imgUpload")
                .post(RequestBody.create("x", MediaType.parse("text/plain"))).build());
        // The upload path still gets encryptType, but it gets no encryptValue header at all.
        assertEquals("Android", upload.header("encryptType"));
        assertNull(upload.header("encryptValue"));
    }
}
