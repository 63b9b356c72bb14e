package g.a.a.a.a.c;

import android.view.View;

/** Item click listener of the {@link g.a.a.a.a.a} adapter bridge. */
public interface d_2 {
    void c(g.a.a.a.a.a<?, ?> adapter, View view, int position);
}
