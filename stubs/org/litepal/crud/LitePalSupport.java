/** Stand-in for LitePal's model base class, as this app calls it: save() inserts the model as a new row. */
package org.litepal.crud;

import org.litepal.LitePal;

public class LitePalSupport {
    public boolean save() {
        return LitePal.insert(this);
    }
}
