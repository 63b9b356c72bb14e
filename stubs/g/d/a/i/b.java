/**
 * Plain stand-in for PhotoMovie's MP4 recorder: keeps the settings, writes only an MP4 'ftyp' box
 * to the output path (no frames, no audio) and reports one progress step per photo, then done.
 */
package g.d.a.i;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.FileOutputStream;
import java.io.IOException;

public class b {

    /** Recording listener; called on the main thread. */
    public interface c {
        void a(int current, int total);

        void b(boolean completed);
    }

    private static final byte[] FTYP = {
            0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '2'
    };

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int width;
    private int height;
    private int bitRate;
    private int frameRate;
    private int iFrameInterval;
    private String outputPath;
    private String musicPath;
    private com.hw.photomovie.render.b renderer;
    private Exception error;

    public b(Context context) {
    }

    /** Configures the output. */
    public void b(int width, int height, int bitRate, int frameRate, int iFrameInterval, String outputPath) {
        this.width = width;
        this.height = height;
        this.bitRate = bitRate;
        this.frameRate = frameRate;
        this.iFrameInterval = iFrameInterval;
        this.outputPath = outputPath;
    }

    public void k(String musicPath) {
        this.musicPath = musicPath;
    }

    /** The renderer whose movie is recorded. */
    public void j(com.hw.photomovie.render.b renderer) {
        this.renderer = renderer;
    }

    /** Records on a background thread. */
    public void l(c listener) {
        new Thread(() -> {
            int total = renderer.getMovie().f().getPhotos().size();
            try (FileOutputStream out = new FileOutputStream(outputPath)) {
                out.write(FTYP);
                for (int i = 1; i <= total; i++) {
                    int current = i;
                    mainHandler.post(() -> listener.a(current, total));
                }
                mainHandler.post(() -> listener.b(true));
            } catch (IOException e) {
                error = e;
                mainHandler.post(() -> listener.b(false));
            }
        }).start();
    }

    /** The recording error, or null. */
    public Exception f() {
        return error;
    }
}
