/** Stand-in for Kotlin's null checks as compiled into this app's Java: e() for parameters, d() for values. */
package j.w.d;

public final class j_2 {
    private j_2() {
    }

    public static void e(Object value, String parameter) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + parameter);
        }
    }

    public static void d(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }
}
