/** Stand-in for Kotlin's String companion object, read before String.format calls. */
package j.w.d;

public final class v {
    public static final v a = new v();

    private v() {
    }
}
