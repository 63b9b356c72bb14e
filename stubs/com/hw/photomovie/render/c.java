/** Plain stand-in for PhotoMovie's on-screen renderer: keeps its GLTextureView; nothing is drawn. */
package com.hw.photomovie.render;

public class c extends b {

    private final GLTextureView view;

    public c(GLTextureView view) {
        this.view = view;
    }
}
