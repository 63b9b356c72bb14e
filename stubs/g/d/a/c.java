/**
 * Plain stand-in for PhotoMovie's player: keeps the renderer, movie, music and listeners, reports
 * prepared on the main thread and tracks a playing flag; nothing is drawn or heard.
 */
package g.d.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import g.d.a.k.a.a_2;

public class c {

    /** Prepare listener. */
    public interface f_2 {
        void b(c player);

        void c(c player, float progress);

        void a(c player, int width, int height);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private com.hw.photomovie.render.b renderer;
    private a_2 movieListener;
    private boolean loop;
    private f_2 prepareListener;
    private a<?> movie;
    private String musicPath;
    private boolean playing;

    public c(Context context) {
    }

    public void y(com.hw.photomovie.render.b renderer) {
        this.renderer = renderer;
    }

    public void x(a_2 movieListener) {
        this.movieListener = movieListener;
    }

    public void w(boolean loop) {
        this.loop = loop;
    }

    public void A(f_2 prepareListener) {
        this.prepareListener = prepareListener;
    }

    public void v(a<?> movie) {
        this.movie = movie;
    }

    public void z(String musicPath) {
        this.musicPath = musicPath;
    }

    /** Prepares, then reports prepared on the main thread with a size of 0 x 0. */
    public void p() {
        mainHandler.post(() -> prepareListener.a(this, 0, 0));
    }

    /** Starts. */
    public void C() {
        playing = true;
    }

    /** Pauses. */
    public void o() {
        playing = false;
    }

    /** Stops. */
    public void D() {
        playing = false;
    }

    /** Whether it is playing. */
    public boolean l() {
        return playing;
    }
}
