/**
 * Stand-in for RxHttp's file cookie store, as this app calls it: an OkHttp CookieJar that sends
 * back what replies set and keeps the cookies in a file under the given folder, one per line as
 * "domain<TAB>Cookie.toString()" (the domain is needed to parse host-only cookies back).
 */
package m.f.e;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

public class a implements CookieJar {
    private final File file;
    private final List<Cookie> cookies = new ArrayList<>();

    public a(File dir) {
        file = new File(dir, "cookies.txt");
        if (!file.exists()) {
            return;
        }
        try (BufferedSource source = Okio.buffer(Okio.source(file))) {
            String line;
            while ((line = source.readUtf8Line()) != null) {
                String[] parts = line.split("\t", 2);
                Cookie cookie = parts.length == 2 ? Cookie.parse(HttpUrl.get("http://" + parts[0] + "/"), parts[1]) : null;
                if (cookie != null) {
                    cookies.add(cookie);
                }
            }
        } catch (IOException | IllegalArgumentException e) {
            // An unreadable file starts with no cookies.
        }
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> received) {
        long now = System.currentTimeMillis();
        for (Cookie cookie : received) {
            cookies.removeIf(c -> c.name().equals(cookie.name()) && c.domain().equals(cookie.domain()) && c.path().equals(cookie.path()));
            if (cookie.expiresAt() > now) {
                cookies.add(cookie);
            }
        }
        file.getParentFile().mkdirs();
        try (BufferedSink sink = Okio.buffer(Okio.sink(file, false))) {
            for (Cookie cookie : cookies) {
                sink.writeUtf8(cookie.domain() + "\t" + cookie + "\n");
            }
        } catch (IOException e) {
            // Cookies still work for this run; they are just not kept.
        }
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        long now = System.currentTimeMillis();
        cookies.removeIf(c -> c.expiresAt() <= now);
        List<Cookie> matching = new ArrayList<>();
        for (Cookie cookie : cookies) {
            if (cookie.matches(url)) {
                matching.add(cookie);
            }
        }
        return matching;
    }
}
