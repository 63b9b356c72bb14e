/** Plain stand-in for PhotoMovie's GL texture view: a plain View with a paused flag; no GL thread. */
package com.hw.photomovie.render;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class GLTextureView extends View {

    private boolean paused;

    public GLTextureView(Context context) {
        super(context);
    }

    public GLTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Pauses. */
    public void l() {
        paused = true;
    }

    /** Resumes. */
    public void m() {
        paused = false;
    }
}
