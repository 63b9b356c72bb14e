/** Stand-in for Kotlin's marker parameter of constructors with default arguments; never created. */
package j.w.d;

public final class g_2 {
    private g_2() {
    }
}
