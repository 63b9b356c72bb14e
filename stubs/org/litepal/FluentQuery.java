/** Stand-in for LitePal's query chain, as this app calls it: LitePal.limit(n).offset(m).find(type). */
package org.litepal;

import java.util.List;

public class FluentQuery {
    private final int limit;
    private int offset;

    FluentQuery(int limit) {
        this.limit = limit;
    }

    public FluentQuery offset(int offset) {
        this.offset = offset;
        return this;
    }

    public <T> List<T> find(Class<T> type) {
        return LitePal.find(type, offset + "," + limit);
    }
}
