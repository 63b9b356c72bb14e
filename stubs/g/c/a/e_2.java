/** Permission request callback: a(granted, all) when granted, b(denied, never) when denied. */
package g.c.a;

import java.util.List;

public interface e_2 {
    void a(List<String> permissions, boolean all);

    void b(List<String> permissions, boolean never);
}
