/** The default denied behaviour of an {@link e_2} callback: nothing happens. */
package g.c.a;

import java.util.List;

public final class d_2 {
    private d_2() {
    }

    public static void a(e_2 callback, List<String> permissions, boolean never) {
    }
}
