/*
 * Sets up networking at startup. init builds an OkHttpClient with ten-second connect, read and
 * write timeouts, a cookie store in an RxHttpCookie folder and SSL parameters from a.c, then
 * passes it to p.m. It then calls p.p and gives m.e_2.h an RxHttpCache folder, the value 100 *
 * 1000 and a cache mode, followed by m.e_2.j("time").
 */
package com.valberex.wallpaper.support;

import android.app.Application;

import java.io.File;
import java.util.concurrent.TimeUnit;

import m.f.b.b;
import m.f.i.p;
import m.f.l.a;

import okhttp3.OkHttpClient;

public class NetworkInitializer {
    /**
     * Built with default settings, and separate from the client configured in init.
     */
    private static OkHttpClient okHttpClient = new OkHttpClient.Builder().build();

    public static void init(Application application) {

        File cookieDir = new File(application.getExternalCacheDir(), "RxHttpCookie");

        a.c sslParams = a.c();

        OkHttpClient httpClient = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .cookieJar(new m.f.e.a(cookieDir))
                .sslSocketFactory(sslParams.a, sslParams.b)
                .build();

        p.m(httpClient);

        p.p(true, true);

        // Both folders sit under the external cache directory of the given Application.
        File httpCacheDirectory = new File(application.getExternalCacheDir(), "RxHttpCache");

        // 缓存配置
        m.e_2.h(httpCacheDirectory, 100 * 1000L, b.REQUEST_NETWORK_FAILED_READ_CACHE);

        m.e_2.j("time");

    }

}
