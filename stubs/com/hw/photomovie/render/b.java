/** Plain stand-in for PhotoMovie's movie renderer: keeps the filter and the movie; nothing is drawn. */
package com.hw.photomovie.render;

import g.d.a.a;
import g.d.a.f.d_2;

public class b {

    private d_2 filter;
    private a<?> movie;

    protected b() {
    }

    /** Copies the other renderer's filter. */
    public b(b other) {
        filter = other.filter;
    }

    public void s(d_2 filter) {
        this.filter = filter;
    }

    public void k(a<?> movie) {
        this.movie = movie;
    }

    /** The movie given to k(). */
    public a<?> getMovie() {
        return movie;
    }
}
