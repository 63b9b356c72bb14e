/**
 * Stand-in for RxHttp's form request, as this app calls it: a form POST of a path under the API
 * base (ApiConfig.baseUrl, or the system property "wallpaper.apiBaseUrl" when set), plus the
 * global client and logging switches.
 */
package m.f.i;

import com.valberex.wallpaper.entity.ApiConfig;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class p extends r {
    private final String path;
    private final FormBody.Builder form = new FormBody.Builder();

    private p(String path) {
        this.path = path;
    }

    public static p n(String path) {
        return new p(path);
    }

    public static void m(OkHttpClient client) {
        r.client = client;
    }

    /** segmentPrint is accepted but not used: each request and reply is logged as one line. */
    public static void p(boolean debug, boolean segmentPrint) {
        r.debug = debug;
    }

    public p d(String key, String value) {
        form.add(key, value);
        return this;
    }

    @Override
    Request build() {
        String base = System.getProperty("wallpaper.apiBaseUrl", ApiConfig.baseUrl);
        return new Request.Builder().url(base + path).post(form.build()).build();
    }
}
