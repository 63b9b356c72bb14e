package g.e.a.o;

/** Stand-in for QMUI's slide directions used by {@link n}. */
public enum e_2 {
    BOTTOM_TO_TOP,
    TOP_TO_BOTTOM
}
