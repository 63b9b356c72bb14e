/** Plain stand-in for PhotoMovie's movie: keeps its photo source and transition type; nothing is animated. */
package g.d.a;

import g.d.a.e.d_2;

public class a<T> {

    private final d_2 source;
    private final b.b_2 type;

    a(d_2 source, b.b_2 type) {
        this.source = source;
        this.type = type;
    }

    /** The photo source. */
    public d_2 f() {
        return source;
    }
}
