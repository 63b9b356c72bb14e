/**
 * Stand-in for RxHttp's request base, as this app calls it: keeps the reply type, runs the call
 * with OkHttp, parses the reply with Gson and falls back to the reply cache (m.e_2) when the
 * network fails.
 */
package m.f.i;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.rxjava.rxlife.f_2;
import com.rxjava.rxlife.h_2;

import java.io.IOException;

import m.e_2;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public abstract class r {
    private static final String TAG = "RxHttp";
    private static final Gson gson = new Gson();
    static OkHttpClient client = new OkHttpClient();
    static boolean debug;

    private Class<?> type;

    abstract Request build();

    public r b(Class<?> type) {
        this.type = type;
        return this;
    }

    public <T> f_2<T> g(h_2 scope) {
        return new f_2<>(this, scope);
    }

    /** Runs the request; the observer is called on an OkHttp thread. */
    public <T> void enqueue(h.a.a.g.a<T> observer) {
        Request request = build();
        if (debug) {
            Log.d(TAG, "--> " + request.method() + " " + request.url());
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (debug) {
                    Log.d(TAG, "<-- failed " + request.url() + ": " + e);
                }
                String cached = e_2.read(request);
                if (cached == null) {
                    observer.onError(e);
                    return;
                }
                deliver(cached, observer);
            }

            @Override
            public void onResponse(Call call, Response response) {
                String body;
                try (response) {
                    body = response.body().string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                if (debug) {
                    Log.d(TAG, "<-- " + response.code() + " " + request.url() + " " + body);
                }
                if (!response.isSuccessful()) {
                    observer.onError(new IOException("HTTP " + response.code() + " for " + request.url()));
                } else if (deliver(body, observer)) {
                    e_2.write(request, body);
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    private <T> boolean deliver(String body, h.a.a.g.a<T> observer) {
        T value;
        try {
            value = (T) gson.fromJson(body, type);
            if (value == null) {
                throw new JsonParseException("empty reply");
            }
        } catch (RuntimeException e) {
            observer.onError(e);
            return false;
        }
        observer.d(value);
        observer.onComplete();
        return true;
    }
}
