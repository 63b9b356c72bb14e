/**
 * Stand-in for RxHttp's reply cache settings, as this app calls it: h(...) turns the cache on,
 * j(...) names form fields left out of the cache key. Replies are stored one file per key (MD5 of
 * method + url + form fields) in the cache folder, oldest files dropped when over the size limit.
 */
package m;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;

import m.f.b.b;
import okhttp3.FormBody;
import okhttp3.Request;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.ByteString;
import okio.Okio;

public final class e_2 {
    private static File dir;
    private static long maxSize;
    private static final Set<String> excluded = new HashSet<>();

    private e_2() {
    }

    /** Only one mode exists (network first, stored reply on failure), so mode is not kept. */
    public static void h(File dir, long maxSize, b mode) {
        e_2.dir = dir;
        e_2.maxSize = maxSize;
    }

    public static void j(String... keys) {
        excluded.addAll(Arrays.asList(keys));
    }

    /** The stored reply for this request, or null when there is none or the cache is off. */
    public static synchronized String read(Request request) {
        if (dir == null) {
            return null;
        }
        File file = file(request);
        if (!file.exists()) {
            return null;
        }
        try (BufferedSource source = Okio.buffer(Okio.source(file))) {
            return source.readUtf8();
        } catch (IOException e) {
            return null;
        }
    }

    /** Stores a successful reply, then drops the oldest files while over maxSize. */
    public static synchronized void write(Request request, String body) {
        if (dir == null) {
            return;
        }
        dir.mkdirs();
        try (BufferedSink sink = Okio.buffer(Okio.sink(file(request), false))) {
            sink.writeUtf8(body);
        } catch (IOException e) {
            return;
        }
        File[] files = dir.listFiles();
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        long total = 0;
        for (File f : files) {
            total += f.length();
        }
        for (int i = 0; i < files.length && total > maxSize; i++) {
            total -= files[i].length();
            files[i].delete();
        }
    }

    private static File file(Request request) {
        StringBuilder key = new StringBuilder(request.method()).append(' ').append(request.url());
        if (request.body() instanceof FormBody form) {
            for (int i = 0; i < form.size(); i++) {
                if (!excluded.contains(form.name(i))) {
                    key.append('&').append(form.name(i)).append('=').append(form.value(i));
                }
            }
        }
        return new File(dir, ByteString.encodeUtf8(key.toString()).md5().hex());
    }
}
