package j.w.d;

/** Stand-in for Kotlin's String companion object, read before String.format calls. */
public final class v {
    public static final v a = new v();

    private v() {
    }
}
