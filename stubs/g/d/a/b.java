/** Plain stand-in for PhotoMovie's movie factory: builds a movie that only keeps its source and transition type. */
package g.d.a;

import g.d.a.e.d_2;

public class b {

    /** Transition types. */
    public enum b_2 {
        HORIZONTAL_TRANS, VERTICAL_TRANS, SCALE_TRANS, WINDOW, GRADIENT, SCALE, THAW
    }

    public static a<?> c(d_2 source, b_2 type) {
        return new a<>(source, type);
    }
}
