/** Stand-in for QMUI's slide directions used by {@link n}. */
package g.e.a.o;

public enum e_2 {
    BOTTOM_TO_TOP,
    TOP_TO_BOTTOM
}
