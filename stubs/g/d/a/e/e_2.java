/** Plain stand-in for PhotoMovie's local-file photo data: keeps the path only; no bitmap is loaded. */
package g.d.a.e;

import android.content.Context;

public class e_2 extends b {

    public e_2(Context context, String path, int type) {
        super(path);
    }
}
