package com.pelvivel.weather.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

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

    private static HttpUrl send(String url) throws Exception {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new RequestParamsInterceptor(RuntimeEnvironment.getApplication()))
                .build();
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            return response.request().url();
        }
    }

    @Test
    public void signsRequestsForTheApiAddressOnly() throws Exception {
        StandInServer.use();
        AppSettings.INSTANCE.init(RuntimeEnvironment.getApplication());
        HttpUrl signed = send(NetworkClient.API_SERVER + "api/v1/zytq/position/hotCity");

        String tk = signed.queryParameter("tk");
        assertFalse(tk.isEmpty());
        assertEquals(AppSettings.getDeviceToken2(), tk);
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), signed.queryParameter("pkg"));
        assertEquals(NativeMain.getVC(tk + signed.queryParameter("pkg") + signed.queryParameter("vn")
                + signed.queryParameter("lang") + signed.queryParameter("ts")), signed.queryParameter("vc"));
        assertEquals("android", signed.queryParameter("os"));

        HttpUrl other = send("http://localhost:" + StandInServer.SERVER.port() + "/api/v1/zytq/position/hotCity");
        assertNull(other.queryParameter("tk"));
        assertEquals(0, other.querySize());
    }
}
