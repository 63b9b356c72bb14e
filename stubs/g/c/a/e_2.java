package g.c.a;

import java.util.List;

/** Permission request callback: a(granted, all) when granted, b(denied, never) when denied. */
public interface e_2 {
    void a(List<String> permissions, boolean all);

    void b(List<String> permissions, boolean never);
}
