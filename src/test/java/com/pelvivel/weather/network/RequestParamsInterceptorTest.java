/*
 * Checks that RequestParamsInterceptor adds its signing query parameters to a request for the API
 * address but not to one for another host. It also checks that the server run by StandInServer
 * accepts the signed call and refuses unsigned or altered ones. send builds a fresh OkHttpClient
 * holding only this interceptor, so each answer's request shows exactly what the interceptor
 * added.
 */
package com.pelvivel.weather.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.pelvivel.weather.StandInServer;
import com.pelvivel.weather.storage.AppSettings;
import com.pelvivel.weather.utils.NativeMain;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RequestParamsInterceptorTest {

    /** The server's answer; reading its body closes it. */
    private static Response send(String url) throws Exception {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new RequestParamsInterceptor(RuntimeEnvironment.getApplication()))
                .build();
        return client.newCall(new Request.Builder().url(url).build()).execute();
    }

    @Test
    public void signsRequestsForTheApiAddressOnly() throws Exception {
        StandInServer.use();
        // The expected tk is AppSettings.getDeviceToken, so the settings store is bound to this
        // test's Application before sending.
        AppSettings.INSTANCE.init(RuntimeEnvironment.getApplication());
        Response answer = send(NetworkClient.API_SERVER + "api/v1/zytq/position/hotCity");
        assertTrue(answer.body().string().startsWith("{\"success\":true,\"code\":0,"));
        // answer.request() is the request after the interceptors ran, so its URL carries the added
        // parameters.
        HttpUrl signed = answer.request().url();

        String tk = signed.queryParameter("tk");
        assertFalse(tk.isEmpty());
        assertEquals(AppSettings.getDeviceToken(), tk);
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), signed.queryParameter("pkg"));
        // vc must equal NativeMain.getVC over tk, pkg, vn, lang and ts joined in exactly that
        // order; any other order gives a different value.
        assertEquals(NativeMain.getVC(tk + signed.queryParameter("pkg") + signed.queryParameter("vn")
                + signed.queryParameter("lang") + signed.queryParameter("ts")), signed.queryParameter("vc"));
        assertEquals("android", signed.queryParameter("os"));
        // Without a device id (Android 10 and later) no hash of it is sent.
        assertNull(signed.queryParameter("imeimd5"));

        // Another host gets nothing added, so the API refuses it unsigned, and also wrongly signed.
        Response other = send("http://localhost:" + StandInServer.SERVER.port() + "/api/v1/zytq/position/hotCity");
        // querySize 0 shows that a URL on another host goes out untouched, even though it reaches
        // the same server through its port.
        assertEquals(0, other.request().url().querySize());
        assertTrue(other.body().string().startsWith("{\"success\":false,\"code\":400,"));
        // This keeps every signed parameter but replaces vc, and sends to localhost so the
        // interceptor does not sign it again. The server then answers 401, where missing
        // parameters gave 400.
        other = send(signed.newBuilder().host("localhost").setQueryParameter("vc", "0000000000000000").build().toString());
        assertTrue(other.body().string().startsWith("{\"success\":false,\"code\":401,"));
    }
}
